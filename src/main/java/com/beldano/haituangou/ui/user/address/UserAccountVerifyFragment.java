/*
 * Shows a paged list of account verification entries filtered by a status that arrives through the
 * fragment arguments. initData adds the status and paging values to the inherited params and feeds
 * the result list to setDefaultData, and createAdapter builds rows with that same status. A tap on
 * either row button records the row index in a field and opens a confirm dialog. The dialog's
 * choice goes to verifyAccount, whose success callback removes the recorded row from the adapter.
 */
package com.beldano.haituangou.ui.user.address;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.user.order.adapter.adapter.UserAccountVerifyAdapter;
import com.beldano.haituangou.ui.user.team.model.AccountVerifyModel;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.HashMap;
import java.util.List;

public class UserAccountVerifyFragment extends BaseListFragment<AccountVerifyModel> {

    /**
     * Status filter read from the arguments; it is sent with each page request and handed to the
     * adapter, and it is 0 when the key is absent.
     */
    private int verifyStatus;
    private UserAccountVerifyAdapter adapter4;
    /**
     * Row index of the last tapped button, kept so the approval callback knows which row to drop;
     * each later tap overwrites it.
     */
    private int position;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    /**
     * The system keeps the arguments bundle when it re-creates the fragment, but constructor
     * parameters would be lost, so verifyStatus travels in the bundle.
     */
    public static UserAccountVerifyFragment newInstance(int verifyStatus) {
        Bundle b = new Bundle();
        b.putInt("verifyStatus", verifyStatus);
        UserAccountVerifyFragment f = new UserAccountVerifyFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        verifyStatus = arguments.getInt("verifyStatus", 0);
    }

    @Override
    protected int getItemLayoutId() {
        // createAdapter ignores its itemLayoutId argument, so this value is not used to build rows
        // here.
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();
        // All values go in as strings; with pageIndex 2 the request carries page=2 and
        // pagesize=10.
        params.put("verifyStatus", Integer.toString(verifyStatus));
        params.put("page", Integer.toString(pageIndex));
        params.put("pagesize", "10");
        ApiClient.loadAccountVerifications(params, new BaseObserver<List<AccountVerifyModel>>(_mActivity) {
            @Override
            public void onSuccess(List<AccountVerifyModel> accountVerifyModels) {

                setDefaultData(accountVerifyModels);
            }

            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                // The base handler runs first, then the server's message is passed to
                // showLoadError.
                showLoadError(0, errorInfo.getErrmsg());
            }
        });
    }

    @Override
    protected BaseRvAdapter<AccountVerifyModel> createAdapter(int itemLayoutId, List<AccountVerifyModel> datas) {
        // Kept in a field so click handling and the approval callback can reach the rows; the
        // status is set before the adapter is returned.
        adapter4 = new UserAccountVerifyAdapter(datas);
        adapter4.setStatus(verifyStatus);
        return adapter4;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Reads the row from adapter4 rather than from the adapter parameter.
        AccountVerifyModel accountVerifyModel= (AccountVerifyModel) adapter4.getData().get(position);
        String userId = accountVerifyModel.getUserId();
        this.position = position;
        // Both buttons open the same dialog, so the final decision comes from the dialog button,
        // not from which row button was tapped.
        switch (view.getId()) {
            case R.id.btn_verify:
                showVerifyDialog(userId);
                break;
            case R.id.btn_unverify:
                showVerifyDialog(userId);
                break;
        }
    }

    // VerifySign: 1 approves the account, 2 rejects it
    private void verifyAccount(int verifyStatus, String userId) {
        HashMap<String, String> map = StringCache.getInstance().clearAndGet();
        map.put("UserId", userId);
        // VerifySign is sent as text; for example, 2 becomes "2".
        map.put("VerifySign", verifyStatus + "");
        ApiClient.verifyMemberNew(map, new LoadingObserver<ApiResponse>(_mActivity, R.string.processing) {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                // Removes whatever row position holds when the response arrives. The data list
                // shrinks first, so the notified removal matches the new item count and later rows
                // shift up by one.
                adapter4.getData().remove(position);
                adapter4.notifyItemRemoved(position);
            }
        });
    }

    private void showVerifyDialog(String userId) {
        new AlertDialog.Builder(_mActivity)
                .setMessage("是否通过审核")
                .setNegativeButton("驳回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        verifyAccount(2, userId);
                    }
                })
                .setPositiveButton("通过", (dialog, which) -> verifyAccount(1, userId))
                .create()
                .show();
    }
}
