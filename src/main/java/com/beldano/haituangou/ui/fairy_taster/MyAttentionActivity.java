/*
 * Shows a list of followed users on top of BaseListActivity, which takes its adapter from
 * createAdapter and its layout manager from getLayoutManager. isDataLoadEnabled returns false.
 * initData fills attentionUsers with ten local entries and passes them to the adapter, so the list
 * content comes from this class. The click and listener overrides only defer to the base class.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.fairy_taster.adapter.MyAttentionAdapter;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.AttentionUser;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */
public class MyAttentionActivity extends BaseListActivity<AttentionUser>{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set by createAdapter. initData dereferences it, so the base class must call createAdapter
     * before initData runs.
     */
    private MyAttentionAdapter attentionAdapter;

    /**
     * This same list instance is passed to setNewData. Entries accumulate in it if initData runs
     * more than once.
     */
    private List<AttentionUser> attentionUsers = new ArrayList<>();

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
       immersionBarWithColor(R.color.daynight_gray_DFDFDF);
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    public boolean isDataLoadEnabled() {
        return false;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected BaseRvAdapter<AttentionUser> createAdapter(int currentPage, List<AttentionUser> dataList) {
        attentionAdapter = new MyAttentionAdapter(MyAttentionActivity.this,dataList);
        return attentionAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter,view,position);

    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        // Even i gives a followed entry (last argument true) and odd i an unfollowed one, so five
        // of each. The second argument is i followed by "1", e.g. i = 3 gives "31" and i = 0 gives
        // "01".
        for(int i=0;i<10;i++) {
            if(i%2 == 0) {
                AttentionUser attentionUser = new AttentionUser("赵丽颖",i+"1","我就是我不一样的烟火","",true);
                attentionUsers.add(attentionUser);
            } else {
                AttentionUser attentionUser = new AttentionUser("知足常乐",""+i+"1","暂无个人介绍","",false);
                attentionUsers.add(attentionUser);
            }
        }
        attentionAdapter.setNewData(attentionUsers);
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding happens after super.initView, so these two fields are still null while the base
        // setup runs.
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleStyled(this,"我的关注", getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.daynight_gray_DFDFDF),false,R.color.colorPrimary);
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }


}
