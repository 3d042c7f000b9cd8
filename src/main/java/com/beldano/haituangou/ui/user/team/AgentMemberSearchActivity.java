/*
 * Provides a search page for agent members. It loads an AgentStructureMemberFragment into
 * member_flayout with a null id and the flags false and true. A typed keyword becomes a
 * MessageEvent posted on the default EventBus. A search starts from either the start-search text
 * button or the keyboard's search action, and both go through submitSearch, which rejects an empty
 * field with a toast. The back button finishes the activity.
 */
package com.beldano.haituangou.ui.user.team;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.event.MessageEvent;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.ui.user.team.fragment.AgentStructureMemberFragment;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ToastUtils;
import com.pelvebex.base.weight.ClearEditText;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AgentMemberSearchActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_start_search)
    TextView tvStartSearch;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @Override
    public boolean useImmersionBar() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_member_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, mToolbar);

        etSearch.setSelected(true);
        etSearch.setHint("输入微信昵称/手机号/用户名搜索");


        UserInfo userInfo = UserPrefs.getUserInfo();
        // Only logs the stored user id, or an empty string when no user is stored. The id is not
        // passed on from here.
        LogUtils.debug("userId::" + (userInfo != null ? userInfo.getUserId() + "" : ""));

        // Unlike the structure screen, which passes the current user's id, this fragment gets a
        // null id.
        loadRootFragment(R.id.member_flayout, AgentStructureMemberFragment.newInstanceWithFlags(null, false, true));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAfterViews() {

    }


    @OnClick({R.id.ib_back, R.id.tv_start_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
              finish();
                break;
            case R.id.tv_start_search:
                submitSearch();
                break;
        }
    }

    @Override
    protected void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // submitSearch returns true only for empty input. The listener then returns
                    // false so the key event goes on. After a post it returns true, which consumes
                    // the action.
                    if (submitSearch()) return false;
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns true when the field is empty, after showing a toast and posting nothing. Returns
     * false after posting the keyword. The text is sent as typed with no trimming, so a single
     * space counts as a keyword.
     */
    private boolean submitSearch() {

        // requireNonNull throws NullPointerException if the field's Editable is null.
        String userName = Objects.requireNonNull(etSearch.getText()).toString();
        if (userName.isEmpty()) {
            ToastUtils.showShort("请输入搜索关键字");
            return true;
        }

        EventBus.getDefault().post(new MessageEvent(userName));
        return false;
    }
}
