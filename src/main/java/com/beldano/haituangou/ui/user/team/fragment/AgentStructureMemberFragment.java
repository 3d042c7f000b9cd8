/*
 * Lists an agent's team members in a paged list, in one of two modes fixed by the arguments. In
 * search mode initData queries the team list with the keyword from the latest MessageEvent;
 * otherwise it loads the structure under userId, and the root instance posts an
 * AgentStructureEvent describing that user on its first load. Tapping a row either opens a
 * search-result detail screen or posts an event for the member and pushes a new instance for them,
 * so drilling down stacks one fragment per level. Tapping a member's avatar opens a details
 * screen.
 */
package com.beldano.haituangou.ui.user.team.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.event.MessageEvent;
import com.beldano.haituangou.ui.base.BaseListFragment;
import com.beldano.haituangou.ui.user.team.AgentSearchResultDetailsActivity;
import com.beldano.haituangou.ui.user.team.adapter.AgentStructureMemberAdapter;
import com.beldano.haituangou.ui.user.team.model.AgentStructureEvent;
import com.beldano.haituangou.ui.user.team.model.AgentStructureModel;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @描述: 代理架构 成员
 */

public class AgentStructureMemberFragment extends BaseListFragment<AgentStructureModel.TeamListBean> {

    /**
     * Member whose downline is loaded in structure mode.
     */
    private String userId;

    /**
     * Set only through newInstanceWithFlags; it marks the root instance that reports its own
     * user's header data.
     */
    private boolean isFirstOne;

    /**
     * Switches both initData and row taps between search and structure mode.
     */
    private boolean isSearch;

    /**
     * Keyword sent as seachStr; it starts empty and each MessageEvent replaces it.
     */
    private String searchKeyword = "";

    /**
     * Lets the root instance post its header event once, not on every refresh or page.
     */
    private boolean firstLoad = true;

    /**
     * Drill-down factory: both flags stay false, so the new level is a structure list that posts
     * no header event.
     */
    public static AgentStructureMemberFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        AgentStructureMemberFragment fragment = new AgentStructureMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static AgentStructureMemberFragment newInstanceWithFlags(String userId, boolean isFirstOne, boolean isSearch) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putBoolean("isFirstOne", isFirstOne);
        args.putBoolean("isSearch", isSearch);
        AgentStructureMemberFragment fragment = new AgentStructureMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected BaseRvAdapter<AgentStructureModel.TeamListBean> createAdapter(int layoutResId, @Nullable List<AgentStructureModel.TeamListBean> list) {
        return new AgentStructureMemberAdapter(list);
    }

    @Override
    protected int getItemLayoutId() {
        // Returns 0 because createAdapter does not pass the layout id on to
        // AgentStructureMemberAdapter.
        return 0;
    }

    @Override
    protected void initData() {
        super.initData();

        if (isSearch) {
            // Adds the keyword to the params map inherited from the base list class; the key is
            // spelled as the request expects.
            params.put("seachStr", searchKeyword);
            ApiClient.loadTeamList(params, new BaseObserver<List<AgentStructureModel.TeamListBean>>(
                    _mActivity
            ) {

                @Override
                public void handleError(ErrorInfo errorInfo) {
                    super.handleError(errorInfo);
                    // Load errors show the empty_cart image with the server's message.
                    showLoadError(R.drawable.empty_cart, errorInfo.getErrmsg());
                }

                @Override
                public void onSuccess(List<AgentStructureModel.TeamListBean> response) {
                    setDefaultData(response);
                }
            });
        } else {
            params.put("userId", userId);
            ApiClient.loadAgentStructure(params, new BaseObserver<AgentStructureModel>(_mActivity) {
                @Override
                public void handleError(ErrorInfo errorInfo) {
                    super.handleError(errorInfo);
                    showLoadError(R.drawable.empty_cart, errorInfo.getErrmsg());

                }

                @Override
                public void onSuccess(AgentStructureModel response) {

                    // A null body is shown as the "no team member" status rather than as an error.
                    if (response == null) {
                        showStatusDefaultImage(3, getResources().getString(R.string.no_team_member));
                        return;
                    }

                    // Only the root instance reports, and only on its first successful load.
                    if (isFirstOne && firstLoad) {
                        firstLoad = false;
                        AgentStructureEvent event = new AgentStructureEvent();
                        event.setTeamCount("" + response.getTeamCount());
                        event.setUserHead(response.getUserHead());
                        event.setUserName(response.getUserName());
                        event.setDistributorName(response.getDistributorName());
                        EventBus.getDefault().post(event);
                    }
                    // Only teamList feeds the list; the header fields serve just the event above.
                    setDefaultData(response.getTeamList());
                }
            });
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: userId null and both flags false.
        if (getArguments() == null) {
            return;
        }
        userId = getArguments().getString("userId");
        isFirstOne = getArguments().getBoolean("isFirstOne");
        isSearch = getArguments().getBoolean("isSearch");
    }

    /**
     * Each MessageEvent replaces the keyword and reloads through onRefresh; a null event is
     * ignored.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {

        if (event == null) {
            return;
        }

        searchKeyword = event.message;

        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // Reads the tapped bean from the fragment's own adapter field, not from the callback
        // parameter.
        final AgentStructureModel.TeamListBean bean = (AgentStructureModel.TeamListBean) this.adapter
                .getData()
                .get(position);

        if (isSearch) {
            Intent intent = new Intent(_mActivity, AgentSearchResultDetailsActivity.class);
            intent.putExtra("userId", "" + bean.getUserId());
            startActivity(intent);
        } else {
            // Posts the tapped member's header data before pushing the next level, so listeners
            // can show the member being opened.
            AgentStructureEvent event = new AgentStructureEvent();
            event.setTeamCount("" + bean.getTeamCount());
            event.setUserHead(bean.getUserHead());
            event.setUserName(bean.getUserName());
            event.setDistributorName(bean.getDistributorName());
            EventBus.getDefault().post(event);

            // Pushes a structure list for the tapped member, with the numeric id turned into a
            // string argument.
            start(AgentStructureMemberFragment.newInstance("" + bean.getUserId()));
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        // The member id is read first, but only a tap on civ_member_head opens the details screen.
        int userId = ((AgentStructureModel.TeamListBean) this.adapter.getData().get(position)).getUserId();

        if (view.getId() == R.id.civ_member_head) {
            Intent intent = new Intent(_mActivity, UserMakerDetailsActivity2.class);
            intent.putExtra("userId", "" + userId);
            startActivity(intent);
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // No transition animation between drill-down levels.
        return new DefaultNoAnimator();
    }
}
