/*
 * Shows an agent hierarchy as a stack. A root AgentStructureMemberFragment for the current user
 * sits in member_flayout. A horizontal breadcrumb list above it grows by one title for each
 * AgentStructureEvent received. Back presses and breadcrumb taps walk up the hierarchy by popping
 * the fragment and removing trailing titles together. When the fragment back stack holds one entry
 * or none, back falls through to the default behaviour.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.ui.user.team.adapter.AgentStructureTitleAdapter;
import com.beldano.haituangou.ui.user.team.fragment.AgentStructureMemberFragment;
import com.beldano.haituangou.ui.user.team.model.AgentStructureEvent;
import com.beldano.haituangou.ui.user.team.model.AgentStructureTitleModel;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.utils.LogUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class AgentMemberStructureActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    /**
     * One breadcrumb per level shown. Every pop on memberFragment is paired with removing the
     * last title, so the two stay in step.
     */
    private AgentStructureTitleAdapter titleAdapter;
    /**
     * Kept from initView so the back handler and breadcrumb taps can call pop on it.
     */
    private AgentStructureMemberFragment memberFragment;


    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_member_structure;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.white);
    }

    @Override
    public void onBackPressedSupport() {
        // A count above 1 means at least one level sits on top of the root. With only the root
        // left, back goes to the default handling.
        int stackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        LogUtils.debug("test::: " + stackEntryCount);
        if (stackEntryCount > 1) {
            memberFragment.pop();
            // Removes the last breadcrumb to match the level just popped.
            titleAdapter.remove(titleAdapter.getData().size() - 1);
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, "代理架构");

        titleAdapter = new AgentStructureTitleAdapter(new ArrayList<>());
        // Horizontal and not reversed, so the breadcrumbs read left to right from the root.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(titleAdapter);

        UserInfo userInfo = UserPrefs.getUserInfo();
        LogUtils.debug("userId::" + (userInfo != null ? userInfo.getUserId() + "" : ""));
        // The user id is passed as a string, empty when no user is stored. The inline assignment
        // keeps memberFragment for the later pop calls.
        loadRootFragment(R.id.member_flayout, memberFragment = AgentStructureMemberFragment.newInstanceWithFlags(userInfo != null ? userInfo.getUserId() + "" : "", true, false));
    }

    @Subscribe
    public void onEvent(AgentStructureEvent event) {
        // Copies the event's team count, head image, user name and distributor name into a new
        // title model. It appends the model to the breadcrumbs, then scrolls so the newest one is
        // visible.
        LogUtils.debug("onEvent::" + event.getUserName());

        AgentStructureTitleModel agentStructureTitleModel = new AgentStructureTitleModel();
        agentStructureTitleModel.setTeamCount(event.getTeamCount());
        agentStructureTitleModel.setUserHead(event.getUserHead());
        agentStructureTitleModel.setUserName(event.getUserName());
        agentStructureTitleModel.setDistributorName(event.getDistributorName());
        titleAdapter.addData(agentStructureTitleModel);
        recyclerView.scrollToPosition(titleAdapter.getData().size() - 1);
    }

    @Override
    protected void initAfterViews() {

    }


    @Override
    protected void setListener() {
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping breadcrumb position p pops size - p - 1 levels. For example, with 4
                // titles, tapping position 1 pops twice and leaves titles 0 and 1.
                int stackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
                int size = titleAdapter.getData().size();
                // Nothing happens when only the root is on the stack or memberFragment is unset.
                // The stack count is read once, before the loop, and is not checked again between
                // pops.
                if (memberFragment != null && stackEntryCount > 1) {
                    // Tapping the current, last breadcrumb does nothing.
                    if (position == size - 1) return;
                    for (int i = 0; i < size - position - 1; i++) {
                        memberFragment.pop();
                        // Re-reads the list size on each pass because the previous removal
                        // shortened it.
                        titleAdapter.remove(titleAdapter.getData().size() - 1);
                    }
                }
            }
        });
    }
}
