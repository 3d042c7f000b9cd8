/*
 * Lets the user build a list of topics for a friends-circle post and hand it back through LiveBus.
 * Suggested topics load from loadFriendsCircleTopics into the base class's list. Tapping a child
 * view in a row copies that topic into mVals, typing a name and tapping add appends a new one, and
 * tapping a tag in the flow layout removes it. mVals backs the TagAdapter, so each change is
 * followed by notifyDataChanged. The finish button posts mVals under "friend_circle_topic_list"
 * and closes the screen.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.fairy_taster.adapter.TopicContentAdapter;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.TopicHit;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectTopicActivity extends BaseListActivity<TopicHit> {

    @BindView(R.id.input_topic_content)
    EditText input_topic_content;
    @BindView(R.id.flow_layout)
    TagFlowLayout flow_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * These are the chosen topics shown as tags. Duplicates are not filtered; picking the same
     * suggestion twice adds it twice.
     */
    ArrayList<TopicHit> mVals = new ArrayList<TopicHit>();
    private TagAdapter mAdapter;

    /**
     * Sends the base class's params and hands the whole result list to setData.
     */
    private void loadTopics() {
        ApiClient.loadFriendsCircleTopics(params
                , new BaseObserver<List<TopicHit>>() {

                    @Override
                    public void handleError(ErrorInfo error) {
                        super.handleError(error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(List<TopicHit> topicHits) {
                        setData(topicHits);
                    }
                });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.blueNew);
    }


    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();

    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_topic;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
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
    protected BaseRvAdapter<TopicHit> createAdapter(int mViewType, List<TopicHit> mData) {
        return new TopicContentAdapter(mData);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void initData() {
        super.initData();
        loadTopics();
        // The TagAdapter wraps mVals itself, so later edits to the list only need
        // notifyDataChanged to redraw.
        mAdapter = new TagAdapter<TopicHit>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, TopicHit s) {
                // return a view for each item
                View view = View.inflate(parent.getContext(), R.layout.mianpo_item, null);
                TextView tv = view.findViewById(R.id.item_mianpo_tv);
                tv.setText(s.getTopic());
                // The inflated root is dropped and its TextView is used as the tag view.
                return tv;
            }
        };
        flow_layout.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The tag's position indexes mVals directly, because the adapter was built over that same
        // list.
        flow_layout.setOnTagClickListener((view, position, parent) -> {
            mVals.remove(position);
            mAdapter.notifyDataChanged();
            return false;
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Reads the row from the base class's list adapter and appends that same object to mVals.
        TopicHit topicHit = (TopicHit) this.adapter.getData().get(position);
        mVals.add(topicHit);
        mAdapter.notifyDataChanged();
    }


    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleStyled(this, "",
                getResources().getColor(R.color.whiteColor),
                getResources().getColor(R.color.blueNew),
                false,
                R.color.whiteColor);
    }

    @OnClick({R.id.btn_add_topic, R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_topic:
                // Input "food," becomes "#food," and then "#food". Input "a#b" stays as it is,
                // since a # anywhere skips the prefix. Empty input yields the tag "#".
                String str = input_topic_content.getText().toString();
                if (!str.contains("#")) {
                    str = "#" + str;
                }
                str = str.replace(",", "");
                TopicHit newTopic = new TopicHit(str, 0);
                mVals.add(newTopic);
                mAdapter.notifyDataChanged();
                break;
            case R.id.btn_finish:
                // Posts the live list itself, holding every tag currently shown, including typed
                // ones.
                LiveBus.getInstance().post2("friend_circle_topic_list", mVals);
                finish();
                break;

            default:
                break;
        }
    }
}
