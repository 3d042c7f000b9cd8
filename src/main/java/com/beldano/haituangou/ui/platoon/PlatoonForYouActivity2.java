/*
 * Shows a voting screen: a banner of background images above a list of goods the user can like or
 * step on. initData calls loadVotingData, which sends votingId to the platoon info endpoint.
 * bindVotingData then fills the banner, numbers the goods on the first page and passes them to the
 * list. A tap on a row's like or step button is checked against that row's flag and sent through
 * submitVote. Its success handler then closes the row to further votes.
 */
package com.beldano.haituangou.ui.platoon;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.ui.base.BaseListActivity;
import com.beldano.haituangou.ui.platoon.adapter.PlatoonForYouAdapter;
import com.beldano.haituangou.ui.platoon.model.VotingData;
import com.beldano.haituangou.ui.platoon.model.VotingData.VotingBgImage;
import com.beldano.haituangou.ui.platoon.model.VotingData.VotingGood;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.weight.DividerItemDecoration;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 排品投票
 */

public class PlatoonForYouActivity2 extends BaseListActivity<VotingGood> {


    @BindView(R.id.banner)
    BGABanner banner;


    /**
     * Replaced with the response's image list on each first-page load and handed to the banner.
     */
    private List<VotingBgImage> bannerImages = new ArrayList<>();

    /**
     * Holds the last vote type chosen: "1" for like, "2" for step.
     */
    private String operaType = "";
    /**
     * Sent as the votingId parameter when the voting data is loaded; nothing in this class changes
     * it.
     */
    private String votingId = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_platoon_for_you;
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
    protected BaseRvAdapter<VotingGood> createAdapter(int layoutId,
                                                      List<VotingGood> datas) {
        return new PlatoonForYouAdapter(this, datas);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(this, R.drawable.divider_bg_f0eded2dp_horizontal);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getSpanCount() {
        return 0;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    protected void onAdapterReady() {
        super.onAdapterReady();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ToolbarHelper2.applyShadow(this, toolbar);
        toolbar.setElevation(0.0F);
    }

    @Override
    public void initView() {
        super.initView();
        // banner stays null until this binding runs, and initBanner right after it sets the
        // banner's adapter.
        ButterKnife.bind(this);
        ToolbarHelper2.setTitle(this, getTitleText());
        ToolbarHelper.bindTitleWithIcons(this, "排品您来说", R.color.white);
        toolbar.setBackgroundResource(R.drawable.ic_toolbar_bg_red);
        initBanner();
    }

    @Override
    protected void initData() {
        super.initData();
        loadVotingData();
    }


    @Override
    protected void setListener() {
        super.setListener();
        banner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model,
                                          int position) {
                // Only shows a toast with the tapped banner index.
                ToastUtils.showShort("第" + position + "个轮播图");
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        // Reads the row from this.adapter, the activity's list adapter, and not from the adapter
        // parameter; position indexes that adapter's data.
        VotingGood data = this.adapter.getData().get(position);

        switch (view.getId()) {
            case R.id.item_platoon_bottom_not_like:
                //踩
                if (!data.isCanStep()) {
                    ToastUtils.showShort("温馨提示：您已投票过了");
                    return;
                }
                operaType = "2";

                submitVote(String.valueOf(data.getVotingGoodId()),
                           String.valueOf(data.getVotingId()),
                           operaType, position);

                break;
            case R.id.item_platoon_bottom_want:
                //喜欢
                if (!data.isCanLike()) {
                    ToastUtils.showShort("温馨提示：您已投票过了");
                    return;
                }

                operaType = "1";

                submitVote(String.valueOf(data.getVotingGoodId()),
                           String.valueOf(data.getVotingId()),
                           operaType, position);

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        VotingGood data = this.adapter.getData().get(position);
    }


    /**
     * 数据加载
     *
     * @param data 请求结果数据
     */
    @SuppressLint("CheckResult")
    private void bindVotingData(VotingData data) {
        // A null response leaves the banner and the list as they were.
        if (data == null) {
            return;
        }
        // Banner and ranks are set only for the first page. Ranks count from 1 in response order,
        // so goods at indexes 0, 1 and 2 get ranks 1, 2 and 3.
        if (pageIndex == 1) {
            bannerImages = data.getVotingBgImages();
            banner.setData(bannerImages, null);


            for (int i = 0; i < data.getVotingList().size(); i++) {
                VotingGood votingGood = data.getVotingList().get(i);
                votingGood.setRank(i + 1);
            }


        }
        // Runs for every page, including pages whose goods get no rank from this method.
        setData(data.getVotingList());
    }


    /**
     * 初始化banner
     */
    private void initBanner() {
        banner.setAdapter(new BGABanner.Adapter<ImageView, VotingBgImage>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView,
                                       @Nullable VotingBgImage model, int position) {

                // A null model is loaded as an empty string. The image placeholder color shows
                // while loading and on error.
                GlideApp
                        .with(PlatoonForYouActivity2.this)
                        .load(model != null ? model.getUrl() : "")
                        .placeholder(R.color.image_placeholder)
                        .error(R.color.image_placeholder)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);

            }
        });
    }

    /**
     * 获取投票数据
     */
    private void loadVotingData() {

        // Puts votingId into the params map the activity holds, and the whole map goes with the
        // request.
        params.put("votingId", votingId);


        ApiClient.loadPlatoonInfo(params,
                                  new BaseObserver<VotingData>(PlatoonForYouActivity2.this) {
                                      @Override
                                      public void handleError(ErrorInfo info) {
                                          super.handleError(info);
                                          // A failed request shows the error view with the
                                          // server's message.
                                          showLoadError(R.drawable.ic_load_error, info.getErrmsg());
                                      }

                                      @Override
                                      public void onSuccess(VotingData data) {
                                          bindVotingData(data);
                                      }
                                  });
    }


    /**
     * 提交投票
     *
     * @param votingGoodId 商品的编号id
     * @param votingId     投票编号
     * @param operaType    1 喜欢 点赞   2 不喜欢  踩
     * @param position     列表位置
     */
    private void submitVote(String votingGoodId, String votingId, final String operaType,
                            final int position) {
        // A new map is built here, so the vote parameters stay apart from the load params.
        HashMap<String, String> params = new HashMap<>();
        params.put("votingGoodId", votingGoodId);
        params.put("votingId", votingId);
        params.put("operaType", operaType);

        ApiClient.memberVotingPurchaseCommodity(params, new BaseObserver<String>(this) {
            @Override
            public void handleError(ErrorInfo info) {
                super.handleError(info);
                showLoadError(R.drawable.ic_load_error, info.getErrmsg());
            }

            @Override
            public void onSuccess(String data) {
                // position is the row tapped when the vote was sent. The row takes no further vote.
                VotingGood votingGood = adapter.getData().get(position);
                // Both flags are cleared whichever operaType was sent, so one vote closes both
                // buttons of the row. Only the data changes here; the next tap reads these flags.
                votingGood.setCanLike(false);
                votingGood.setCanStep(false);
                ToastUtils.showShort("投票成功");
            }
        });
    }

}
