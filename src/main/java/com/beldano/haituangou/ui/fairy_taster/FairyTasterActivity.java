/*
 * Shows the signed-in member's header (avatar, name, ID) above a pager of FairyTasterFragment
 * pages, one per category loaded from the server. initData starts two independent requests. Member
 * info fills the header when it returns. The category list is turned into CategoryModel items,
 * copied into the categories field and used to build both the pager and its tab navigator. Swiping
 * between pages is turned off, so pages change only through tab clicks. Tapping the header opens
 * PersonalHomePageActivity for the current user.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.category.CategoryModel;
import com.beldano.haituangou.ui.fairy_taster.fragment.FairyTasterFragment;
import com.beldano.haituangou.ui.household.entity.RecommendTypeTopBean;
import com.beldano.haituangou.ui.main.model.MemberInfoModel;
import com.beldano.haituangou.utils.IndicatorFixUtils;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.UserPrefs;
import com.beldano.haituangou.views.NoScrollViewPager;
import com.pelvebex.base.activity.BaseActivity;
import com.beldano.haituangou.ui.base.CommonViewPagerAdapter;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.BaseObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class FairyTasterActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpagers)
    public NoScrollViewPager mViewPager;
    private CommonViewPagerAdapter pagerAdapter;
    /**
     * Shared by setupViewPager and the tab adapter, which reads its size and names each time it
     * builds tabs, so it must be filled before setupViewPager runs.
     */
    private List<CategoryModel> categories = new ArrayList<>();
    /**
     * Written by pageChangeListener whenever a page is selected.
     */
    private int currentPage;
    @BindView(R.id.brand_special_top_icon)
    CircleImageView brand_special_top_icon;
    @BindView(R.id.brand_special_top_title)
    TextView brand_special_top_title;
    @BindView(R.id.brand_special_top_sub_title)
    TextView brand_special_top_sub_title;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_magic_indicator)
    LinearLayout ll_magic_indicator;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.primaryColor);
        ImmersionBar bar = ImmersionBar.with(this);
        // Offsets the toolbar for the status bar, and with dark font off the status bar icons stay
        // light over the primary-color background.
        bar.titleBar(toolbar, false);
        bar.statusBarDarkFont(false);
        bar.init();
    }

    @Override
    protected void initData() {
        // The two requests don't depend on each other, so either may finish first.
        loadMemberInfo();
        loadCategories();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleWithIcons(this, "仙女品鉴官", R.color.primaryColor);
        llTop.setVisibility(View.VISIBLE);
        // Only the header row is shown; the tab strip container starts hidden.
        ll_magic_indicator.setVisibility(View.GONE);
        //不可左右滑动
        mViewPager.setNoScroll(true);
    }

    @Override
    protected void setListener() {
        // pageChangeListener is a field initializer, assigned when the activity object is
        // constructed, so it is already non-null when registered here.
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_household;
    }

    @OnClick({R.id.ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top:
                Intent intent=new Intent(this,PersonalHomePageActivity.class);
                // The current user's ID is passed as a string extra under "user_id".
                intent.putExtra("user_id",String.valueOf(UserPrefs.getUserInfo().getUserId()));
                startActivity(intent);
                break;
            default:
        }

    }

    private void loadCategories() {
        HashMap hashMaps = new HashMap();
        ApiClient.loadFairyTasterCategory(hashMaps, new BaseObserver<List<RecommendTypeTopBean>>(this) {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(List<RecommendTypeTopBean> list) {
                buildCategories(list);
            }
        });
    }

    /**
     * A null list leaves the pager and tabs unbuilt; an empty list still goes through
     * setCategories and yields an adapter with no pages.
     */
    private void buildCategories(List<RecommendTypeTopBean> list) {
        if (list == null) {
            return;
        }
        // This local list shadows the field of the same name; setCategories copies it into the
        // field.
        List<CategoryModel> categories = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each bean becomes a model built from its name and its numeric ID turned into a
            // string, with the other two arguments empty; e.g. ID 7 becomes "7".
            categories.add(new CategoryModel(list.get(i).getCategoryName(), "", String.valueOf(list.get(i).getCategoryId()), ""));
        }
        setCategories(categories);
    }

    private void setupMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Read at the moment the navigator asks, so it reflects the categories list as it
                // is then.
                return categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_index_tab, null);
                final TextView titleText = customLayout.findViewById(R.id.tv_title);
                final View indicator = customLayout.findViewById(R.id.indicator);
                titleText.setText(categories.get(index).getName());

                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab gets 17sp bold text and shows its own indicator view;
                        // onDeselected returns it to 15sp normal text and hides that view.
                        titleText.setTextSize(17);
                        titleText.setTextColor(getResources().getColor(R.color.view_bg));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        indicator.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                        titleText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                        titleText.setTextSize(15);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        indicator.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });

                // Jumps without animation; with swiping turned off, a tab click is how pages
                // change.
                commonPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index, false));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No shared indicator is drawn; each tab shows or hides its own indicator view
                // instead.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding makes page changes in the pager drive the tab selection callbacks above.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        IndicatorFixUtils.fixIndicatorClick(this, commonNavigator);

    }

    @SuppressLint("SetTextI18n")
    private void showMemberInfo(MemberInfoModel info) {
        ImageLoader2.loadDefault(brand_special_top_icon, info.getTopInfo().getUserHead());
        brand_special_top_title.setText(info.getTopInfo().getUserName());
        // The sub title reads "ID：" followed by the user ID, e.g. "ID：1024".
        brand_special_top_sub_title.setText("ID：" + info.getTopInfo().getUserId());

    }

    private void setCategories(List<CategoryModel> list) {
        // Any exception while copying or building the pager is printed and dropped, which can
        // leave the pager only partly set up.
        try {
            // Clearing first keeps a second load from appending duplicate tabs.
            categories.clear();
            categories.addAll(list);
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewPager() {
        List<Fragment> fragList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            titleList.add(categories.get(i).getName());
            // Fragments and titles are added at the same index, so page i matches categories entry
            // i.
            fragList.add(FairyTasterFragment.newInstance(categories.get(i).getCategoryId()));
        }
        pagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragList, titleList);
        // Keeps every page alive when off screen; with 4 categories the limit is 4, so switching
        // tabs does not rebuild pages.
        mViewPager.setOffscreenPageLimit(fragList.size());
        mViewPager.setAdapter(pagerAdapter);
        // Runs after the adapter is set so the navigator's tab count and the pager agree.
        setupMagicIndicator();
    }

    private void loadMemberInfo() {
        // The request parameters come from StringCache rather than a freshly built map.
        HashMap<String, String> userToken = StringCache.getInstance().clearAndGet();
        ApiClient.loadMemberInfo(userToken, new BaseObserver<MemberInfoModel>(this) {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(MemberInfoModel data) {
                // A null reply leaves the header as the layout shows it.
                if (data == null) {
                    return;
                }
                showMemberInfo(data);
            }
        });
    }

    /**
     * viewpager监听
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Stores the selected index; with swiping off, it changes through tab clicks.
            currentPage = position;

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
