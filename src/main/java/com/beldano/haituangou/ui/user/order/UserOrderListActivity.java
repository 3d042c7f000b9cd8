/*
 * Hosts the order center: a tab strip over a ViewPager of four order-list fragments, plus a search
 * box. initView binds views, sets the toolbar and builds the pages, opening the tab given by the
 * "index" extra. setListener wires the keyboard search action and the search button. A search
 * posts the box text as a MessageEvent on the default EventBus rather than calling a page
 * directly.
 */
package com.beldano.haituangou.ui.user.order;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.event.MessageEvent;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.user.order.fragment.UserOrderListFragment;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class UserOrderListActivity extends BaseActivity {


    @BindView(R.id.et_search_order)
    EditText etSearchOrder;
    @BindView(R.id.tv_start_search)
    TextView tvStartSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.custom_toolbar)
    Toolbar mToolbar;

    /**
     * Posts the current text unchanged, whether or not it is empty; both callers ignore the return
     * value.
     */
    private boolean submitSearch() {
        String text = Objects.requireNonNull(etSearchOrder.getText()).toString();

        EventBus.getDefault().post(new MessageEvent(text));
        return false;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Lets ImmersionBar place the toolbar against the status bar, and switches to a dark
        // status-bar font.
        ImmersionBar.with(this)
                .titleBar(mToolbar, false)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        ToolbarHelper.bindTitleBold(this, "订单中心", getResources().getColor(R.color.color_F7F7F7), true, getResources().getColor(R.color.color_212121),
                false, R.color.color_212121);

        // The starting tab is 0 when the extra is absent; for example, 2 opens the third page.
        int index = getIntent().getIntExtra("index", 0);

        // Each fragment pairs by position with the title in the same slot of the list below, so
        // both lists must keep the same order and length.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(UserOrderListFragment.newInstance(4));
        fragments.add(UserOrderListFragment.newInstance(2));
        fragments.add(UserOrderListFragment.newInstance(3));
        fragments.add(UserOrderListFragment.newInstance(1));
        viewPager.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), fragments,
                Arrays.asList(getString(R.string.all_order), getString(R.string.wait_payment), getString(R.string.wait_deliver_goods), getString(R.string.completed))));

        // A limit equal to the page count keeps all four pages alive while the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        // setupWithViewPager takes the tab titles from the adapter's list.
        tabLayout.setupWithViewPager(viewPager);
        // Set after linking the tabs so the tab strip shows the same selection.
        viewPager.setCurrentItem(index, true);
    }

    @Override
    protected void initAfterViews() {

    }




    @Override
    protected void setListener() {
        // Marks the search button selected and enabled so it shows its active state.
        tvStartSearch.setSelected(true);
        tvStartSearch.setEnabled(true);

        etSearchOrder.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: it hides the keyboard, posts the
                // search and consumes the event. Other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(UserOrderListActivity.this);
                    submitSearch();
                    return true;
                }
                return false;
            }
        });

        tvStartSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the keyboard action, the button posts without hiding the keyboard.
                submitSearch();

            }
        });
    }

    @Override
    protected void initData() {

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_user_order_list;
    }


    @OnClick(R.id.tv_start_search)
    public void onViewClicked() {
    }
}
