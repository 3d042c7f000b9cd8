/*
 * Handles taps on the delete and edit controls inside rows of the order-confirmation address list.
 * The tapped OrderAddressModel is put into a Ref.ObjectRef so the delete path can hand the same
 * holder to DeleteAddressDialogListener, which later uses it to reinsert the row at that position.
 * Delete asks for confirmation first, while edit records the index on PurchaseOrderConfirmActivity
 * and opens UserAddedAddressActivity with a UserAddress copy.
 */
package com.beldano.haituangou.ui.purchase

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.purchase.adapter.PurchaseOrderConsigneeAdapter
import com.beldano.haituangou.ui.purchase.model.OrderAddressModel
import com.beldano.haituangou.ui.user.address.UserAddedAddressActivity
import com.beldano.haituangou.ui.user.address.model.UserAddress
import kotlin.jvm.internal.Ref

internal class AddressItemClickListener(internal val activity: PurchaseOrderConfirmActivity) :
    BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // The cast assumes this listener is attached to a PurchaseOrderConsigneeAdapter; any other
        // adapter throws ClassCastException.
        val consigneeAdapter = adapter as PurchaseOrderConsigneeAdapter
        val addressRef = Ref.ObjectRef<OrderAddressModel>()
        addressRef.element =
            consigneeAdapter.getData().get(position) as OrderAddressModel
        when (view.getId()) {
            R.id.tv_delete_address -> {
                // Nothing is removed until the positive button is pressed; the negative button has
                // no listener and only dismisses the dialog.
                val builder = AlertDialog.Builder(activity)
                builder.setMessage("确认删除该地址吗")
                    .setNegativeButton(android.R.string.no, null).setPositiveButton(
                        android.R.string.yes, DeleteAddressDialogListener(
                            this,
                            position,
                            addressRef
                        )
                    )
                builder.create().show()
            }

            R.id.tv_edit_address -> {
                activity.selectedAddressIndex = position
                val address =
                    UserAddress()
                address.shipTo = addressRef.element!!.shipTo
                address.cellPhone = addressRef.element!!.cellPhone
                // The order model's shippingRegion text goes into regionStr, while regionId is
                // copied unchanged.
                address.regionStr = addressRef.element!!.shippingRegion
                address.address = addressRef.element!!.address
                address.regionId = addressRef.element!!.regionId
                // Every address sent from here has isOrderAddressEdit set to true.
                address.isOrderAddressEdit = true
                val intent =
                    Intent(activity, UserAddedAddressActivity::class.java)
                intent.putExtra(
                    "model",
                    address
                )
                activity.startActivity(intent)
            }
        }
    }
}
