/*
 * Bottom-tab container holding three child fragments, home, cart and user center, at indexes 0 to
 * 2 in both the fragments list and the bottom bar. A tab change, from a tap or from switchTab,
 * shows the chosen child and hides the previous one. While no token is stored, tapping a non-home
 * tab opens login and puts the bar back on home. onCreate reads the start index, initView applies
 * it to the bar and onActivityCreated to the loaded children; on recreation the children are found
 * again by class. A sticky CountEvent and a LiveBus gray flag also drive the tabs.
 */
package com.beldano.haituangou.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.beldano.haituangou.R;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.event.CountEvent;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.utils.GrayscaleHelper;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.fragment.BaseFragment;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.weight.BottomBar;
import com.pelvebex.base.weight.BottomBarTab;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainFragment extends BaseFragment {

    /**
     * Indexes here must follow the bottom bar's tab order, since both the tab listener and
     * switchTab index this list by tab position.
     */
    private List<SupportFragment> fragments = new ArrayList<>();

    private BottomBar bottomBar;
    private int startIndex; // 启动时的page index
    /**
     * Stays -1 until some tab is unselected; switchTab ignores negatives, so switchToLastTab does
     * nothing before the first tab change.
     */
    private int lastSelectedIndex = -1;//上次一选择的index
    /**
     * Makes sure onResume registers the gray observer once per fragment instance.
     */
    private boolean grayObserved;
    private void initBottomBar(View view) {
        bottomBar = view.findViewById(R.id.bottomBar);
        bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.bottom_tab_home_selector, R.drawable.bottom_tab_home_selected, "首页"));
        bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.bottom_tab_cart_selector, R.drawable.bottom_tab_cart_selected, getString(R.string.tab_cart)));
        bottomBar.addItem(new BottomBarTab(_mActivity, R.drawable.bottom_tab_user_selector, R.drawable.bottom_tab_user_selected, getString(R.string.tab_user)));

        bottomBar.setCurrentItem(startIndex);
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Any exception, such as a position beyond the filled list, is printed and the tab
                // change is otherwise dropped.
                try {
                    // 未登录时只允许停留在首页
                    if (TextUtils.isEmpty(UserPrefs.getToken()) && position != 0) {
                        openActivity(LoginActivity.class);
                        // No fragments are swapped in this branch, so home stays visible while the
                        // bar is put back on home after 300 ms.
                        bottomBar.postDelayed(() -> {
                            bottomBar.setCurrentItem(0);
                        }, 300);
                    } else {
                        showHideFragment(fragments.get(position), fragments.get(prePosition));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTabUnselected(int position) {
                lastSelectedIndex = position;
            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    public static MainFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean shouldInitImmersion() {
        return true;
    }

    @Override
    protected void initComponents() {

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultNoAnimator();
    }

    /**
     * No-op before initBottomBar has run, and negative positions are ignored; a position above 2
     * throws from fragments.get. Show/hide reads the bar's current item before setCurrentItem
     * moves it: from tab 0, switchTab(2) shows child 2, hides child 0, then selects tab 2. Unlike
     * a tap, it does not check the login token.
     */
    public void switchTab(int position) {
        if (bottomBar == null) {
            return;
        }

        if (position >= 0) {
            showHideFragment(fragments.get(position), fragments.get(bottomBar.getCurrentItemPosition()));
            bottomBar.setCurrentItem(position);
        }
    }

    public void switchToLastTab() {
        switchTab(lastSelectedIndex);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        initBottomBar(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When findChildFragment returns null, the three tabs are created and loaded. Otherwise the list is filled
        // from findChildFragment for each class, in the same order.
        NewHomeFragment3 homeFragment = findChildFragment(NewHomeFragment3.class);
        if (null == homeFragment) {
            fragments.add(NewHomeFragment3.newInstance());
            fragments.add(ShoppingCartFragment.newInstance());
            fragments.add(UserCenterFragment.newInstance());
            // The tab at startIndex is shown first, matching the bottom bar.
            loadMultipleRootFragment(R.id.fl_tab_container, startIndex, fragments.get(0),
                    fragments.get(1),
                    fragments.get(2));
        } else {
            fragments.add(homeFragment);
            fragments.add(findChildFragment(ShoppingCartFragment.class));
            fragments.add(findChildFragment(UserCenterFragment.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments startIndex stays 0, so the home tab is shown first.
            startIndex = getArguments().getInt("index", 0);
        }
    }

    /**
     * Sticky, so a count posted before this fragment registered still arrives; the count is used
     * directly as a tab index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(CountEvent event) {
        if (event == null) {
            return;
        }
        switchTab(event.count);
        LogUtils.debug("main::MainActionEvent  " + event.count);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (grayObserved) {
            return;
        }
        grayObserved = true;

        // Observed with the activity as lifecycle owner, so the observer lives as long as the
        // activity, not the fragment view; saturation 0 grays the home tab, 1 restores its colors.
        LiveBus.getInstance().observe("is_home_page_gray_bg", Boolean.class).observe(_mActivity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowGraySet) {
                if (isShowGraySet) {
                    GrayscaleHelper.getInstance().setSaturation(bottomBar.getItem(0), 0.0f);
                } else {
                    GrayscaleHelper.getInstance().setSaturation(bottomBar.getItem(0), 1.0f);
                }

            }
        });
    }
}
