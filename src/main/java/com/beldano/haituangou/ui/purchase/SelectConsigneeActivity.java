/*
 * initData fetches the address list into the adapter and switches the EmptyLayout's state before
 * the request and again when the result arrives; an AddressChangedEvent reruns it. Selection lives
 * on each UserAddress through its selected flag, which row taps and checkbox taps toggle. confirm
 * collects the ticked addresses in list order. Deleting asks first, then calls the server and
 * removes the row by position only once that call succeeds.
 */
package com.beldano.haituangou.ui.purchase;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.AddressChangedEvent;
import com.beldano.haituangou.event.AddressListEvent;
import com.beldano.haituangou.ui.purchase.adapter.SelectConsigneeAdapter;
import com.beldano.haituangou.ui.user.address.UserAddedAddressActivity;
import com.beldano.haituangou.ui.user.address.model.UserAddress;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.EmptyLayout;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Consignee picker of the order confirm screen: lists the user's saved addresses, several can be
 * ticked, and confirming hands the ticked ones back to PurchaseOrderConfirmActivity as an
 * AddressListEvent.
 */
public class SelectConsigneeActivity extends BaseActivity {
    /**
     * Starts with an empty list that initData replaces; toggle, confirm and delete read straight
     * from the adapter's current data.
     */
    private SelectConsigneeAdapter adapter;
    private EmptyLayout emptyLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_consignee;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ToolbarHelper2.setLightTitle(this, "选择收货地址");
        emptyLayout = findViewById(R.id.empty_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectConsigneeAdapter(new ArrayList<UserAddress>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initAfterViews() {
    }

    @Override
    protected void setListener() {
        // Tapping a row and tapping its checkbox flip the same flag, so a second tap on either one
        // undoes the first.
        adapter.setOnItemClickListener((a, view, position) -> toggle(position));
        // Child clicks are told apart by view id; any child other than the checkbox and the delete
        // button is ignored.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.checkbox) {
                toggle(position);
            } else if (view.getId() == R.id.btn_delete) {
                showDeleteConfirm(position);
            }
        });
        // Tapping the empty or error layout runs the load again.
        emptyLayout.setOnLayoutClickListener(v -> initData());
        // Opening the add screen does not reload the list here; the new address appears once the
        // change event arrives.
        findViewById(R.id.btn_add_address).setOnClickListener(v -> navigateTo(UserAddedAddressActivity.class));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
    }

    @Override
    protected void initData() {
        // The layout is set to type 2 before the request; the callbacks move it to 3, 4 or the
        // error layout.
        emptyLayout.setErrorType(2);
        // The map from StringCache is passed with no entries added.
        ApiClient.loadAddressList(StringCache.getInstance().clearAndGet(), new BaseObserver<List<UserAddress>>(this) {
            @Override
            public void handleError(ErrorInfo e) {
                // super keeps the base observer's error handling, and then the layout shows the
                // message from the error.
                super.handleError(e);
                emptyLayout.setErrorLayout(e.getErrmsg());
            }

            @Override
            public void onSuccess(List<UserAddress> data) {
                // Null and empty results are handled alike: the adapter gets a fresh empty list,
                // so earlier rows and their ticks disappear.
                if (data == null || data.isEmpty()) {
                    adapter.setNewData(new ArrayList<UserAddress>());
                    emptyLayout.setErrorType(3);
                    return;
                }
                // The adapter takes the server list as its data, so later toggles and confirm act
                // on these objects.
                emptyLayout.setErrorType(4);
                adapter.setNewData(data);
            }
        });
    }

    /**
     * A new address saved in UserAddedAddressActivity shows up in the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressChangedEvent event) {
        initData();
    }

    private void toggle(int position) {
        // position comes from the adapter's click callback and indexes its current data.
        UserAddress address = adapter.getData().get(position);
        address.setSelected(!address.isSelected());
        // Only this row is rebound, not the whole list.
        adapter.notifyItemChanged(position);
    }

    private void confirm() {
        // A new list holds the ticked addresses in adapter order; later changes to the adapter's
        // list don't change what was posted.
        List<UserAddress> selected = new ArrayList<>();
        for (UserAddress address : adapter.getData()) {
            if (address.isSelected()) {
                selected.add(address);
            }
        }
        // Confirming with nothing ticked leaves the screen open and only shows a toast.
        if (selected.isEmpty()) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }
        // The confirm screen below is registered, so it receives the list at once.
        EventBus.getDefault().post(new AddressListEvent(selected));
        finish();
    }

    private void showDeleteConfirm(final int position) {
        // The negative button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("确认删除该地址吗")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteAddress(position);
                    }
                }).create().show();
    }

    private void deleteAddress(final int position) {
        // The shipping id is added as text by joining it with an empty string.
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        params.put("ShippingId", adapter.getData().get(position).getShippingId() + "");
        ApiClient.deleteShippingAddress(params, new LoadingObserver<ApiResponse>(this) {
            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.showShort("删除成功");
                // On success the row is removed locally by position instead of reloading; on
                // failure the row stays.
                adapter.remove(position);
            }
        });
    }
}
