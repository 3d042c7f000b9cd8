/*
 * On confirmation, removes the chosen address from the list data without notifying the adapter,
 * then sends the remaining addresses to agentOrderCalcAll. DeleteAddressCallback later reinserts
 * the address at the same position and either keeps it or removes it.
 */
package com.beldano.haituangou.ui.purchase

import android.content.DialogInterface
import com.beldano.haituangou.R
import com.beldano.haituangou.api.ApiClient
import com.beldano.haituangou.ui.purchase.model.OrderAddressModel
import kotlin.jvm.internal.Ref

internal class DeleteAddressDialogListener(
    internal val listener: AddressItemClickListener,
    internal val position: Int,
    internal val addressRef: Ref.ObjectRef<OrderAddressModel>
) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Removal comes before getOrderConfirmParams reads the data, so the request leaves out the
        // deleted address.
        listener.activity.listAddressAdapter
            .getData().removeAt(position)
        val activity = listener.activity
        val data =
            activity.listAddressAdapter
                .getData()
        ApiClient.agentOrderCalcAll(
            activity.getOrderConfirmParams(data),
            DeleteAddressCallback(
                this,
                listener.activity,
                R.string.tips_loading
            )
        )
    }

}
