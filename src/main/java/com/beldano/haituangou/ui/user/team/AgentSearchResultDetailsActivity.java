/*
 * Lists search result details for one agent. initView reads the userId extra, and initData puts it
 * into params as targetUserId before calling ApiClient.searchAgentResults. Results replace the
 * list through replaceData, and errors show a load-error view with the server message. onFinish
 * adds a text header with the screen title, once only. Rows come from
 * AgentSearchResultDetailsAdapter in a vertical LinearLayoutManager.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.user.team.adapter.AgentSearchResultDetailsAdapter;
import com.beldano.haituangou.ui.user.team.model.AgentSearchResultDetailsModel;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;

import java.util.List;

public class AgentSearchResultDetailsActivity extends BaseListActivity<AgentSearchResultDetailsModel> {

    private String userId;
    /**
     * Guards addSearchHeader so repeated loads do not stack extra headers. It is never reset.
     */
    private boolean headerAdded;

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.white);
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    protected BaseRvAdapter<AgentSearchResultDetailsModel> createAdapter(int type, List<AgentSearchResultDetailsModel> originData) {
        return new AgentSearchResultDetailsAdapter(originData);
    }

    @Override
    protected String getTitleText() {
        return "搜索结果";
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // userId is only set in initView, so initView has to run before this or null is sent. A
        // missing "userId" extra also gives null, because getStringExtra returns null for an
        // absent key.
        params.put("targetUserId", userId);
        ApiClient.searchAgentResults(params, new BaseObserver<List<AgentSearchResultDetailsModel>>(this) {
            @Override
            public void onSuccess(List<AgentSearchResultDetailsModel> agentSearchResultDetailsModels) {
                replaceData(agentSearchResultDetailsModels,0,null);
            }

            @Override
            public void handleError(ErrorInfo errorInfo) {
                super.handleError(errorInfo);
                // Shows the common_no_more drawable with the error message, after the base
                // observer's own error handling.
                showLoadError(R.drawable.common_no_more,errorInfo.getErrmsg());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The header is added from the observer's finish callback rather than the success
                // callback.
                addSearchHeader();
            }

        });
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarHelper2.setTitle(this, getTitleText());
        userId = getIntent().getStringExtra("userId");
    }

    private void addSearchHeader(){
        if (headerAdded) return;

        // header view showing the title text, added only once
        TextView headerView = new TextView(this);
        headerView.setTextSize(15.0F);
        headerView.setText(getTitleText());
        // The width matches the parent. The height and left padding come from DensityUtils.dp2px
        // of 40 and 12.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(40.0F)));
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        headerView.setBackgroundResource(android.R.color.transparent);
        headerView.setPadding(DensityUtils.dp2px(12.0F), 0, 0, 0);
        // The header repeats getTitleText, the same string set on the toolbar in initView.
        adapter.addHeaderView(headerView);

        headerAdded = true;
    }
}
