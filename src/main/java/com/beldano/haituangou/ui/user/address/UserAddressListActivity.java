/*
 * Shows the user's shipping addresses in a list. The list loads once through ApiClient in
 * initData, and onRefresh reloads it whenever an AddressChangedEvent arrives on the main thread.
 * Tapping an item's edit control opens the address editor with that address as the "model" extra.
 * Tapping delete asks for confirmation and then calls the delete endpoint. The position of the
 * last child click is kept in selectedPosition, and the delete success callback removes that row
 * from the adapter's data. Receiving events depends on useEventBus returning true.
 */
package com.beldano.haituangou.ui.user.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.AddressChangedEvent;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.user.address.model.UserAddress;
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserAddressAdapter;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAddressListActivity extends BaseListActivity<UserAddress> {
    /**
     * Index of the row whose child control was last tapped. onItemChildClick sets it, and the
     * delete success callback reads it to drop that row locally instead of reloading the whole
     * list.
     */
    private int selectedPosition;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithOptions(R.color.white, true, true);
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<UserAddress> createAdapter(int layoutResId, List<UserAddress> items) {
        new UserAddressAdapter(items);
        return new UserAddressAdapter(items);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Recorded before the branch so a later delete success knows which row to remove. A tap on
        // any child control overwrites it, not only edit or delete.
        selectedPosition = position;
        UserAddress address = (UserAddress) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.address_edit) {
            Intent intent = new Intent(this, UserAddedAddressActivity.class);
            intent.putExtra("model", address);
            startActivity(intent);
        } else if (id == R.id.address_delete) {
            // Only the shipping id goes into the confirmation; the row to remove later comes from
            // selectedPosition.
            showDeleteConfirm(address.getShippingId());
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_address_list;
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return "收货地址";
    }

    @Override
    protected void initData() {
        super.initData();
        // Sends the params map held by the base class. On failure the error message goes to
        // showLoadError with code 0. On success the whole returned list replaces the adapter data
        // through setData.
        ApiClient.loadAddressList(this.params, new BaseObserver<List<UserAddress>>(this) {
            @Override
            public void handleError(ErrorInfo e) {
                super.handleError(e);
                UserAddressListActivity.this.showLoadError(0, e.getErrmsg());
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(List<UserAddress> data) {
                UserAddressListActivity.this.setData(data);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarHelper2.setTitle(this, getTitleText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressChangedEvent event) {
        // Any address change reported elsewhere triggers a full reload through the base class
        // refresh rather than patching single rows.
        onRefresh();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The back-area view opens the add-address screen rather than closing this one.
        findViewById(R.id.ly_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserAddressListActivity.this.navigateTo(UserAddedAddressActivity.class);
            }
        });
    }

    @Override
    protected boolean useEventBus() {
        // Returning true has the base class register this activity for events, which is what lets
        // onEvent receive AddressChangedEvent.
        return true;
    }

    private void showDeleteConfirm(final int shipId) {
        // The negative button has a null listener, so it only dismisses; deletion happens only
        // from the positive button.
        new AlertDialog.Builder(this).setMessage(getString(R.string.delete_address_tip)).setNegativeButton(android.R.string.no, null).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UserAddressListActivity.this.deleteAddress(shipId);
            }
        }).create().show();
    }

    private void deleteAddress(int shippingId) {
        // Takes the shared map from the StringCache singleton after clearing it, so keys from an
        // earlier request are not sent again. The id is sent as a decimal string, e.g. 42 becomes
        // "42".
        HashMap<String, String> param = StringCache.getInstance().clearAndGet();
        param.put("ShippingId", shippingId + "");
        ApiClient.deleteShippingAddress(param, new LoadingObserver<ApiResponse>(this, getString(R.string.loading)) {
            @Override
            public void onSuccess(ApiResponse Response) {
                ToastUtils.showShort("删除成功");
                // Removal and notification use the same stored index, so the adapter's data and
                // its displayed rows stay in step without a reload.
                UserAddressListActivity.this.adapter.getData().remove(UserAddressListActivity.this.selectedPosition);
                UserAddressListActivity.this.adapter.notifyItemRemoved(UserAddressListActivity.this.selectedPosition);
            }
        });
    }
}
