/*
 * Screen listing group bargain offers in a vertical RecyclerView. initView binds views with
 * ButterKnife, sets the toolbar title, then builds ten BargainTogetherBean rows in place, ranked 1
 * to 10 and all sharing one list of five LikeMember avatars, and hands them to
 * BargainTogetherAdapter. The two tab texts above the list only show a toast with the tab's name
 * when tapped. initAfterViews, initData and setListener do nothing.
 */
package com.beldano.haituangou.ui.bargain_group;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.bargain_group.adapter.BargainTogetherAdapter;
import com.beldano.haituangou.ui.bargain_group.entity.BargainTogetherBean;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BargainGroupActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.popular_recommendation)
    TextView popularRecommendation;//爆款推荐
    @BindView(R.id.all_products)
    TextView allProducts;//全部商品
    @BindView(R.id.bargainTogetherRv)
    RecyclerView bargainTogetherRv;
    private BargainTogetherAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bargain_group;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.color_title_toolbar);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(toolbar, false);    //解决状态栏和布局重叠问题
        immersionBar.statusBarDarkFont(true);
        // init applies the settings made above, so it has to come after titleBar and
        // statusBarDarkFont or they would not take effect.
        immersionBar.init();
    }

    @Override
    protected void initView() {
        // Must run before anything reads the @BindView fields; toolbar and bargainTogetherRv stay
        // null until binding.
        ButterKnife.bind(this);
        ToolbarHelper.bindTitleWithIcons(this, "抱团去砍价", new int[]{R.color.color_title_toolbar});
        // One list instance is passed to every row, so editing the members of one row changes all
        // ten.
        List<BargainTogetherBean.LikeMember> likeMemberList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            likeMemberList.add(new BargainTogetherBean.LikeMember("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang" +
                    ".com%2Fuploads%2Fblog%2F202108%2F11%2F20210811130239_16d6e.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang" +
                    ".com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1658570148&t=0409ba9797def72ab8970ebdbbb75078"));
        }
        List<BargainTogetherBean> bargainTogetherBeanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Rank is i+1, giving 1 to 10; the adapter shows a TOP badge only for ranks 1 to 3, so
            // rows four to ten hide it.
            bargainTogetherBeanList.add(new BargainTogetherBean(
                    i+1,
                    "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang" +
                            ".com%2Fuploads%2Fblog%2F202108%2F11%2F20210811130239_16d6e.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang" +
                            ".com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1658570148&t=0409ba9797def72ab8970ebdbbb75078",
                    "2021年冬季新款悦享联名&amp;罗蒙羽绒朋克服...",
                    "开团倒计时： 22 时 23 分 34 秒",
                    "3.5万人正在抢购",
                    "399",
                    "799",
                    likeMemberList));
        }
        adapter = new BargainTogetherAdapter(this, bargainTogetherBeanList);
        bargainTogetherRv.setLayoutManager(new LinearLayoutManager(this));
        bargainTogetherRv.setAdapter(adapter);
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * ButterKnife routes only these two ids here; the switch has no default, so any other view id
     * would be ignored.
     */
    @OnClick({R.id.popular_recommendation, R.id.all_products})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.popular_recommendation:
                ToastUtils.showShort("爆款推荐");
                break;
            case R.id.all_products:
                ToastUtils.showShort("全部商品");
                break;
        }
    }
}
