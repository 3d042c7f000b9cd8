/*
 * Shows a two-tab screen for reviewing orders: a ViewPager holds two PurchaseOrderVerifyFragment
 * pages, "未审核" at index 0 and "已审核" at index 1, with one select-all check box and one action
 * button shared by both. The checkedStates array keeps a separate check-box value for each tab.
 * Changing the page restores that value and relabels the button. Clicks on the check box or button
 * go to the fragment of the page now shown. A SelectAllEvent from the EventBus writes into the
 * slot of the current page. Views are bound in initView, so it must run before any field below is
 * read.
 */
package com.beldano.haituangou.ui.user.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;
import com.beldano.haituangou.event.SelectAllEvent;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.beldano.haituangou.ui.user.order.fragment.PurchaseOrderVerifyFragment;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单审核
 */
public class UserOrderVerifyActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(com.beldano.haituangou.R.id.rl_verify_container)
    RelativeLayout rlVerifyContainer;
    @BindView(com.beldano.haituangou.R.id.btn_ok)
    Button btnOk;
    /**
     * One check box serves both tabs; its per-tab value is kept in checkedStates and put back on
     * every page change.
     */
    @BindView(com.beldano.haituangou.R.id.check_box)
    CheckBox checkBox;

    /**
     * Page 0 fragment, created with a first argument of 0; verifiedFragment below uses 1 and
     * becomes page 1.
     */
    private PurchaseOrderVerifyFragment unverifiedFragment;
    private PurchaseOrderVerifyFragment verifiedFragment;
    /**
     * Indexed by pager position (0 or 1). The boxed elements start as null, so they must be
     * filled, as initView does, before onPageSelected unboxes them.
     */
    private Boolean checkedStates[] = new Boolean[2];

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_order_verify;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, "审核订单");
        // The "index" extra picks the first tab shown and defaults to 0; for example, an extra of
        // 1 opens the reviewed tab.
        final int index = getIntent().getIntExtra("index", 0);
        // Clears every sticky event on the default bus, so subscribers that register after this
        // point are not handed sticky events posted earlier.
        EventBus.getDefault().removeAllStickyEvents();
        ArrayList<Fragment> fragments = new ArrayList<>();
        unverifiedFragment = PurchaseOrderVerifyFragment.Companion.newInstance(0, 0);
        verifiedFragment = PurchaseOrderVerifyFragment.Companion.newInstance(1, 0);
        fragments.add(unverifiedFragment);
        fragments.add(verifiedFragment);

        // Titles are matched to fragments by position, so this list must stay in the same order as
        // the fragments list.
        CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList("未审核", "已审核"));
        viewPager.setAdapter(adapter);
        // The limit equals the page count (2), so both fragments stay created while the user
        // switches tabs and keep their selections.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(index, true);
        checkedStates[0] = checkedStates[1] = false;
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void setListener() {

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is used directly as an index into checkedStates, so the pager must
                // never hold more than two pages.
                checkBox.setChecked(checkedStates[position]);
                if (position == 0) {
                    btnOk.setText(getResources().getString(R.string.verify_order_confirm));
                } else {
                    btnOk.setText(getResources().getString(R.string.verify_order_submit));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Both views share this handler, which branches on the id of the clicked view.
     */
    @OnClick({com.beldano.haituangou.R.id.check_box, com.beldano.haituangou.R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.beldano.haituangou.R.id.check_box:
                if (unverifiedFragment == null || viewPager == null) {
                    return;
                }
                if (viewPager.getCurrentItem() == 0) {
                    // The state is stored before it is passed to the fragment, so switching away
                    // and back restores the same check-box value.
                    checkedStates[0] = checkBox.isChecked();
                    unverifiedFragment.setAllSelected(checkBox.isChecked());
                } else {
                    checkedStates[1] = checkBox.isChecked();
                    verifiedFragment.setAllSelected(checkBox.isChecked());
                }
                break;
            case com.beldano.haituangou.R.id.btn_ok:
                if (unverifiedFragment == null || viewPager == null) {
                    return;
                }
                if (viewPager.getCurrentItem() == 0) {
                    // An empty selection shows a toast and stops, so confirmVerify is never called
                    // with no ids.
                    if (unverifiedFragment.getSelectedOrderIds().size() == 0) {
                        ToastUtils.showShort("请选择需要审核的订单");
                        return;
                    }
                    unverifiedFragment.confirmVerify(unverifiedFragment.getSelectedOrderIds());
                } else {
                    if (verifiedFragment.getSelectedOrderIds().size() == 0) {
                        ToastUtils.showShort("请选择需要提交的订单");
                        return;
                    }
                    // On the reviewed tab the selected ids are joined by buildOrderIdsString,
                    // turned into a String with toString, and sent to confirmSubmit with true.
                    verifiedFragment.confirmSubmit(verifiedFragment.buildOrderIdsString(verifiedFragment.getSelectedOrderIds()).toString(), true);
                }
                break;
        }
    }

    /**
     * Records the event's value for the current tab and mirrors it on the check box; setChecked
     * fires no click listener, so this does not loop back through onViewClicked.
     */
    @Subscribe
    public void onEvent(SelectAllEvent event) {
        checkedStates[viewPager.getCurrentItem()] = event.getEnabled();
        checkBox.setChecked(event.getEnabled());
    }
}
