/*
 * Receives the recalculated order after an address deletion and keeps the address list in step
 * with it. Both paths first put the removed address back at its old position. On failure it stays,
 * and on success the adapter's remove takes it out again, after which the activity rebinds the
 * order.
 */
package com.beldano.haituangou.ui.purchase

import android.content.Context
import com.beldano.haituangou.ui.purchase.model.OrderConfirmInfoModel
import com.pelvebex.base.model.ErrorInfo
import com.pelvebex.base.network.callback.LoadingObserver

class DeleteAddressCallback internal constructor(
    private val dialogListener: DeleteAddressDialogListener,
    context: Context,
    loadingTextRid: Int
) :
    LoadingObserver<OrderConfirmInfoModel>(context, loadingTextRid) {

    override fun handleError(error: ErrorInfo) {
        super.handleError(error)
        val data =
            dialogListener.listener.activity.listAddressAdapter
                .getData()
        // Undoes the removal that DeleteAddressDialogListener made before the request, then
        // refreshes that one position.
        data.add(dialogListener.position, dialogListener.addressRef.element)
        dialogListener.listener.activity.listAddressAdapter
            .notifyItemChanged(dialogListener.position)
    }

    override fun onSuccess(model: OrderConfirmInfoModel) {
        val data =
            dialogListener.listener.activity.listAddressAdapter
                .getData()
        // The re-insert lets remove(position) delete it through the adapter, which also notifies
        // the list.
        data.add(dialogListener.position, dialogListener.addressRef.element)
        dialogListener.listener.activity.listAddressAdapter
            .remove(dialogListener.position);
        dialogListener.listener.activity.bindOrderInfo(
            model,
            false,
            false
        );
    }
}
