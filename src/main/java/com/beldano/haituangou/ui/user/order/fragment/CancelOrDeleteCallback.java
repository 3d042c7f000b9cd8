/*
 * Handles the reply to a cancel or delete request for one order row by removing that row from the
 * list fragment's adapter and showing a toast.
 */
package com.beldano.haituangou.ui.user.order.fragment;

import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.ToastUtils;

class CancelOrDeleteCallback extends BaseObserver<ApiResponse> {
    final UserOrderListFragment UserOrderListFragment;
    final int pos;
    final int status;

    CancelOrDeleteCallback(UserOrderListFragment fragment, int pos, int status) {
        this.UserOrderListFragment = fragment;
        this.pos = pos;
        this.status = status;
    }

    @Override
    public void onSuccess(ApiResponse result) {
        // pos is fixed when the request is sent; status 1 gives the cancel toast and any other
        // value gives the delete toast.
        UserOrderListFragment.listAdapter.remove(pos);
        ToastUtils.showShort(status == 1 ? "已取消订单" : "删除成功");
    }
}
