/*
 * Team screen built on BaseListActivity. loadOverview fills the header with the user's avatar,
 * name and member count, and loadTeamList fills the list using the search box's text. The list
 * reloads on every text change and on the search button. A row click opens
 * UserMakerDetailsActivity2, and a child-view click opens AgentSearchResultDetailsActivity, each
 * passing the row's userId as a string.
 */
package com.beldano.haituangou.ui.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.household.entity.GetDisdributorsOverviewByUserIdBean;
import com.beldano.haituangou.ui.me.adapter.MyTeamAdapter;
import com.beldano.haituangou.ui.user.team.AgentSearchResultDetailsActivity;
import com.beldano.haituangou.ui.user.team.fragment.UserMakerDetailsActivity2;
import com.beldano.haituangou.ui.user.team.model.AgentStructureModel;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 我的团队
 */
public class MeMyTeamActivity extends BaseListActivity<AgentStructureModel.TeamListBean> {

    /**
     * The header and search views are bound by ButterKnife in initView; loadOverview and
     * loadTeamList read them, so neither may run before that bind.
     */
    @BindView(R.id.civ_image_head)
    CircleImageView civ_image_head;
    @BindView(R.id.tv_name_head)
    TextView tv_name_head;
    @BindView(R.id.et_search)
    EditText et_search;

    private void loadOverview() {
        // The request carries only whatever the shared StringCache map holds after clearAndGet;
        // this method adds no parameter.
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        ApiClient.loadDistributorOverview(params, new BaseObserver<GetDisdributorsOverviewByUserIdBean>(this) {

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(GetDisdributorsOverviewByUserIdBean bean) {
                // A null bean leaves the header as the layout drew it.
                if (bean == null) {
                    return;
                }
                //显示头像
                ImageLoader2.loadDefault(civ_image_head, bean.getUserHead());
                tv_name_head.setText(bean.getUserName() + "　(" + bean.getTotalMemberCount() + ")人");
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void handleError(ErrorInfo ei) {
                super.handleError(ei);
                // Shows the server's error message with the load-error image in place of the
                // content.
                showLoadError(R.drawable.icon_load_error, ei.getErrmsg());
            }
        });
    }

    /**
     * 加载列表数据
     */
    private void loadTeamList() {
        //添加查询条件
        final String query = et_search.getText().toString();
        params.put("seachStr", query);
        // Uses the inherited params map, with seachStr taken from the search box at call time.
        // Each call therefore filters by the current text, and results go to setData only while
        // the box still holds that text.
        ApiClient.loadTeamList(params, new BaseObserver<List<AgentStructureModel.TeamListBean>>(this) {

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(List<AgentStructureModel.TeamListBean> datas) {
                // Typing "a" then "ab" starts two requests; if the "a" reply comes back after the
                // box holds "ab", it is dropped here. onFinish still runs for a dropped reply.
                if (!query.equals(et_search.getText().toString())) {
                    return;
                }
                setData(datas);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success, a dropped reply and an error alike, so the refresh indicator
                // always stops.
                stopRefreshing();
            }

            @Override
            public void handleError(ErrorInfo ei) {
                super.handleError(ei);
                // Shows the server's error message with the load-error image in place of the list.
                showLoadError(R.drawable.icon_load_error, ei.getErrmsg());
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(toolbar, false)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * getLayoutManager supplies a linear layout, and createAdapter ignores spanCount.
     */
    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();

    }

    @Override
    protected BaseRvAdapter<AgentStructureModel.TeamListBean> createAdapter(int spanCount, List<AgentStructureModel.TeamListBean> list) {
        // Only the list is handed to MyTeamAdapter; spanCount is not used.
        return new MyTeamAdapter(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The row is read from the activity's adapter field, not the adapter parameter, and its
        // int userId is turned into a string by concatenation before the intent is built.
        int dataId = ((AgentStructureModel.TeamListBean) this.adapter.getData().get(position)).getUserId();

        // Navigation happens only when the clicked view's id is consl_click_item; other ids do
        // nothing beyond the base class's handling.
        if (view.getId() == R.id.consl_click_item) {
            Intent intent = new Intent(this, UserMakerDetailsActivity2.class);
            intent.putExtra("userId", "" + dataId);
            startActivity(intent);
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_my_team;
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the list with the search box's current text, using the same method as typing and
        // the search button.
        loadTeamList();
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected boolean shouldInitData() {
        return true;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Binds the header and search fields after the base class's setup; loadOverview below
        // depends on this bind having run.
        ButterKnife.bind(this);

        //设置toolbar
        ToolbarHelper2.setTitle(MeMyTeamActivity.this, getTitleText());


        // Sets the visible title and colours after the base title has been set from getTitleText.
        ToolbarHelper.bindTitleBold(this, "我的团队",
                getResources().getColor(R.color.white),
                true,
                getResources().getColor(R.color.blue_027BFF),
                false,
                R.color.blue_027BFF);


        // The header loads once per initView, while the list reloads separately on search.
        loadOverview();
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Only onTextChanged acts, so every edit, including each keystroke, starts a new
        // loadTeamList request; stale replies are filtered in onSuccess.
        et_search.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                loadTeamList();
            }
        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // A child-view click opens the agent detail screen, while a row click opens
        // UserMakerDetailsActivity2; both pass userId as a string.
        AgentStructureModel.TeamListBean teamListBean = (AgentStructureModel.TeamListBean) this.adapter.getData().get(position);
        Intent intent=new Intent(this, AgentSearchResultDetailsActivity.class);
        intent.putExtra("userId", "" + teamListBean.getUserId());
        startActivity(intent);
    }

    @OnClick({R.id.tv_search})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // The search button reloads with the current text, the same request typing already
            // sends.
            case R.id.tv_search:
                loadTeamList();
                break;
        }


    }
}
