/*
 * Renders the home screen as a list of sections, inflating a layout per numeric view type
 * registered in initItemTypes and filling it in convert with the matching bind method. Each binder
 * reads the section's content dataset, returns early when it is missing, and wires a banner,
 * nested RecyclerViews or styled text. Exceptions inside a binder are caught and printed, so one
 * bad section does not stop the rest of the list. Every user click is forwarded to the single
 * OnItemActionListener set through setListener, tagged with a link type that is either read from
 * the data or fixed per slot. The double section also keeps a running CountDownTimer attached to
 * its view between binds.
 */
package com.beldano.haituangou.ui.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.bean.HomeSection;
import com.beldano.haituangou.ui.main.bean.HomeSection.SectionContent;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.glide.GlideApp;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseMultiRvAdapter;
import com.pelvebex.base.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class NewHomeContentAdapter extends BaseMultiRvAdapter<HomeSection> {

    /**
     * Used for image loading, colour resources, and the layout managers and child adapters built
     * in each binder.
     */
    private Context context;

    public NewHomeContentAdapter(Context context, List<HomeSection> dataList) {
        super(dataList);
        this.context = context;
        // Item types are registered here so that every type convert switches on already has a
        // layout when binding starts.
        initItemTypes();
    }


    /**
     * Maps view type codes to layouts. Types -1 and 25 share an empty layout, and convert's
     * default branch leaves them unbound.
     */
    private void initItemTypes() {
        addItemType(-1, R.layout.default_empty_layout);
        addItemType(9, R.layout.item_new_home_section_banner);
        addItemType(8, R.layout.item_new_home_section_navigation);
        addItemType(212, R.layout.item_new_home_section_double);
        addItemType(22, R.layout.item_new_home_section_friends_circle);
        addItemType(23, R.layout.item_new_home_section_voting_list);
        addItemType(24, R.layout.item_new_home_section_title);
        addItemType(25, R.layout.default_empty_layout);
    }

    /**
     * Fills the banner with one image per dataset item and reports a tap as onBannerClick with the
     * tapped page index. A null model still goes through the same request, with the placeholder
     * and error colours.
     */
    private void bindBanner(BaseViewHolder helper, HomeSection homeSection) {
        try {
            if (null == homeSection
                    || null == homeSection.getContent()
                    || null == homeSection.getContent().getDataset()) {
                return;
            }
            BGABanner banner = helper.getView(R.id.banner);
            banner.setAdapter((BGABanner.Adapter<ImageView, SectionContent.SectionItem>) (bgaBanner, view, model, position) ->
                    GlideApp.with(context).load(model == null ? "" : model.getPic())
                            .placeholder(R.color.colorPlaceholder).error(R.color.colorPlaceholder)
                            .centerCrop().dontAnimate().into(view));
            List<SectionContent.SectionItem> list = homeSection.getContent().getDataset();
            banner.setDelegate((bgaBanner, view, model, position) -> listener.onBannerClick(homeSection, position));
            // The null second argument passes no tip list alongside the models.
            banner.setData(list, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles two texts already present in the title layout rather than text from the section. The
     * first three characters of tv_title become bold, 1.2 times larger and coloured, and
     * tv_evaluation becomes bold and coloured up to and including its first closing quote mark.
     */
    private void bindTitleSpans(BaseViewHolder helper, HomeSection homeSection) {
        if (null == homeSection) {
            return;
        }
        try {
            LinearLayout mLlViewAIPK = helper.getView(R.id.ll_view_more_ai);
            // The more link always reports link type 17, whatever the section data holds.
            mLlViewAIPK.setOnClickListener(v -> listener.onLinkClick(homeSection, 17));

            TextView tvTitle = helper.getView(R.id.tv_title);
            SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(tvTitle.getText().toString());
            // A title shorter than three characters makes setSpan throw. The catch below absorbs
            // it and skips the rest of this method, so the evaluation is left unstyled too.
            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_0BA0E6)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);

            TextView tvEvaluation = helper.getView(R.id.tv_evaluation);
            // indexOf gives -1 when there is no closing quote, so end becomes 0 and the spans
            // cover nothing. With the quote at index 5, end is 6 and characters 0 to 5 are styled.
            int end = tvEvaluation.getText().toString().indexOf("”") + 1;
            SpannableStringBuilder spannableString2 = SpannableStringBuilder.valueOf(tvEvaluation.getText().toString());
            spannableString2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_FF7861)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEvaluation.setText(spannableString2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindVotingList(BaseViewHolder helper, HomeSection homeSection) {
        try {
            if (null == homeSection
                    || null == homeSection.getContent()
                    || null == homeSection.getContent().getDataset()
                    || homeSection.getContent().getDataset().size() == 0
                    || null == homeSection.getContent().getDataset().get(0).getGoodslist()) {
                return;
            }
            TextView tvFirst = helper.getView(R.id.tv_first);
            TextView tvSecond = helper.getView(R.id.tv_second);
            TextView tvThird = helper.getView(R.id.tv_third);

            // Each title is set only when that rank exists, so with two goods the third TextView
            // keeps whatever text it had before.
            if (homeSection.getContent().getDataset().get(0).getGoodslist().size() > 0) {
                tvFirst.setText(homeSection.getContent().getDataset().get(0).getGoodslist().get(0).getVotingGoodTitle() + " 榜1");
            }
            if (homeSection.getContent().getDataset().get(0).getGoodslist().size() > 1) {
                tvSecond.setText(homeSection.getContent().getDataset().get(0).getGoodslist().get(1).getVotingGoodTitle() + " 榜2");
            }
            if (homeSection.getContent().getDataset().get(0).getGoodslist().size() > 2) {
                tvThird.setText(homeSection.getContent().getDataset().get(0).getGoodslist().get(2).getVotingGoodTitle() + " 榜3");
            }

            ConstraintLayout clGoodsTitle = helper.getView(R.id.cl_goods_title);
            // The link type is read at click time from the first dataset entry.
            clGoodsTitle.setOnClickListener(v -> listener.onLinkClick(homeSection, homeSection.getContent().getDataset().get(0).getLinkType()));

            NoScrollRecyclerView mRecyclerView = helper.getView(R.id.goods_rank_rv);
            // Ranks are written into the goods themselves, 1-based, before the grid adapter reads
            // them. For four goods they become 1, 2, 3 and 4.
            for (int i = 0; i < homeSection.getContent().getDataset().get(0).getGoodslist().size(); i++) {
                homeSection.getContent().getDataset().get(0).getGoodslist().get(i).setRankNumber(i + 1);
            }

            HomePlatoonForYouAdapter homePlatoonForYouAdapter = new HomePlatoonForYouAdapter(context, homeSection.getContent().getDataset().get(0).getGoodslist());
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            mRecyclerView.setAdapter(homePlatoonForYouAdapter);
            // Item taps pass the voting good's ID, not the grid position, as the third argument.
            homePlatoonForYouAdapter.setOnItemClickListener((adapter, view, position) ->
                    listener.onItemClick(homeSection, homeSection.getContent().getDataset().get(0).getLinkType(), homeSection.getContent().getDataset().get(0).getGoodslist().get(position).getVotingGoodId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void bindDoubleSection(BaseViewHolder helper, HomeSection homeSection) {
        try {
            if (null == homeSection
                    || null == homeSection.getContent()
                    || null == homeSection.getContent().getDataset()) {
                return;
            }
            // The view may be recycled from an earlier bind, so any timer stored on it as a tag is
            // cancelled first. Without this, two timers would write to the same TextView.
            Object oldTimer = helper.getView(R.id.tv_countdown).getTag(R.id.tv_countdown);
            if (oldTimer instanceof CountDownTimer) {
                ((CountDownTimer) oldTimer).cancel();
            }
            // Without a deadline the countdown view is neither shown nor hidden here, and no new
            // timer starts.
            if (homeSection.getContent().getDataset().size() > 0) {
                if (!TextUtils.isEmpty(homeSection.getContent().getDataset().get(0).getDeadline())) {
                    TextView tvCountdown = helper.getView(R.id.tv_countdown);
                    tvCountdown.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_content_hint, homeSection.getContent().getDataset().get(0).getShowtitle());
                    // The duration is the time from now until the deadline, ticking every 1000 ms.
                    // Each tick rebuilds the label with a grey four-character prefix and a bold
                    // remaining-time part.
                    CountDownTimer countDownTimer = new CountDownTimer(DateUtils.diffFromNow(homeSection.getContent().getDataset().get(0).getDeadline()), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            SpannableStringBuilder spannableSB = SpannableStringBuilder.valueOf("距结束: " + DateUtils.formatDuration(millisUntilFinished));
                            spannableSB.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.order_text_gray_color9)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableSB.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 4, spannableSB.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvCountdown.setText(spannableSB);
                        }

                        @Override
                        public void onFinish() {
                            SpannableStringBuilder spannableSB = SpannableStringBuilder.valueOf("距结束: 00 : 00 : 00");
                            spannableSB.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.order_text_gray_color9)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableSB.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 4, spannableSB.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvCountdown.setText(spannableSB);
                            cancel();
                        }
                    };
                    // Storing the timer on the view lets the next bind of this same view find it
                    // and cancel it.
                    tvCountdown.setTag(R.id.tv_countdown, countDownTimer);
                    countDownTimer.start();
                }
            }

            NoScrollRecyclerView firstRecyclerView = helper.getView(R.id.first_rv);
            List firstList = new ArrayList<>();
            // Only the first two goods are shown. A list of five becomes a subList view of items 0
            // and 1, while a list of one or two is used as it is.
            if (homeSection.getContent().getDataset().size() > 0 && homeSection.getContent().getDataset().get(0).getHmgoodslist() != null) {
                if (homeSection.getContent().getDataset().get(0).getHmgoodslist().size() > 2) {
                    firstList = homeSection.getContent().getDataset().get(0).getHmgoodslist().subList(0, 2);
                } else {
                    firstList = homeSection.getContent().getDataset().get(0).getHmgoodslist();
                }
            }
            HomeSubNavigationAdapter firstSubNavigationAdapter = new HomeSubNavigationAdapter(context, firstList);
            firstRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            firstRecyclerView.setAdapter(firstSubNavigationAdapter);
            // Taps in the first half report the fixed link type 10 together with the grid
            // position.
            firstSubNavigationAdapter.setOnItemClickListener((adapter, view, position) ->
                    listener.onItemClick(homeSection, 10, position));
            ImageView mFirstPicture = helper.getView(R.id.first_pic);
            if (homeSection.getContent().getDataset().size() > 0) {
                ImageLoader2.loadDefault(mFirstPicture, homeSection.getContent().getDataset().get(0).getPic());
            }
            // The grid replaces the picture whenever the goods list exists, even if that list is
            // empty.
            if (homeSection.getContent().getDataset().size() > 0 && homeSection.getContent().getDataset().get(0).getHmgoodslist() != null) {
                firstRecyclerView.setVisibility(View.VISIBLE);
                mFirstPicture.setVisibility(View.GONE);
            } else {
                firstRecyclerView.setVisibility(View.GONE);
                mFirstPicture.setVisibility(View.VISIBLE);
            }
            LinearLayout mFirstMore = helper.getView(R.id.first_more);
            mFirstMore.setOnClickListener(v -> listener.onLinkClick(homeSection, 10));

            NoScrollRecyclerView secondRecyclerView = helper.getView(R.id.second_rv);
            List secondList = new ArrayList<>();
            // The second half mirrors the first, using dataset entry 1 and link type 11. With
            // fewer than two entries it gets an empty grid and the picture view, with no image
            // loaded here.
            if (homeSection.getContent().getDataset().size() > 1 && homeSection.getContent().getDataset().get(1).getHmgoodslist() != null) {
                if (homeSection.getContent().getDataset().get(1).getHmgoodslist().size() > 2) {
                    secondList = homeSection.getContent().getDataset().get(1).getHmgoodslist().subList(0, 2);
                } else {
                    secondList = homeSection.getContent().getDataset().get(1).getHmgoodslist();
                }
            }
            HomeSubNavigationAdapter secondSubNavigationAdapter = new HomeSubNavigationAdapter(context, secondList);
            secondRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            secondRecyclerView.setAdapter(secondSubNavigationAdapter);
            secondSubNavigationAdapter.setOnItemClickListener((adapter, view, position) ->
                    listener.onItemClick(homeSection, 11, position));
            ImageView mSecondPicture = helper.getView(R.id.second_pic);
            if (homeSection.getContent().getDataset().size() > 1) {
                helper.setText(R.id.second_hint, homeSection.getContent().getDataset().get(1).getShowtitle());
                ImageLoader2.loadDefault(mSecondPicture, homeSection.getContent().getDataset().get(1).getPic());
            }
            if (homeSection.getContent().getDataset().size() > 1 && homeSection.getContent().getDataset().get(1).getHmgoodslist() != null) {
                secondRecyclerView.setVisibility(View.VISIBLE);
                mSecondPicture.setVisibility(View.GONE);
            } else {
                secondRecyclerView.setVisibility(View.GONE);
                mSecondPicture.setVisibility(View.VISIBLE);
            }
            LinearLayout mSecondMore = helper.getView(R.id.second_more);
            mSecondMore.setOnClickListener(v -> listener.onLinkClick(homeSection, 11));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays the navigation items out in a single grid row whose span count equals the dataset size,
     * so five items give five columns.
     */
    private void bindNavigation(BaseViewHolder helper, HomeSection homeSection) {
        try {
            if (null == homeSection
                    || null == homeSection.getContent()
                    || null == homeSection.getContent().getDataset()) {
                return;
            }
            NoScrollRecyclerView mRecyclerView = helper.getView(R.id.recycler_view_nav);
            List<SectionContent.SectionItem> list = homeSection.getContent().getDataset();
            HomeNavigationAdapter homeNavigationAdapter = new HomeNavigationAdapter(context, list);
            // An empty dataset gives a span count of 0, which GridLayoutManager rejects with an
            // exception. The catch absorbs it and the list is left without a layout manager or
            // adapter.
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, homeSection.getContent().getDataset().size()));
            mRecyclerView.setAdapter(homeNavigationAdapter);
            // Clicks go through dispatchItemClick, using the tapped item's own link type.
            homeNavigationAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (homeSection.getContent().getDataset().size() > 0) {
                    dispatchItemClick(homeSection, homeSection.getContent().getDataset().get(position).getLinkType(), position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a top block from dataset entry 0 and a bottom block from entry 1. The bottom block
     * shows a vertical list of friends-circle items when there are any, and a picture otherwise.
     */
    private void bindFriendsCircle(BaseViewHolder helper, HomeSection homeSection) {
        try {
            if (null == homeSection
                    || null == homeSection.getContent()
                    || null == homeSection.getContent().getDataset()) {
                return;
            }
            ImageView mTopImage = helper.getView(R.id.brand_special_img);
            if (homeSection.getContent().getDataset().size() > 0) {
                helper.setText(R.id.tv_top_hint, homeSection.getContent().getDataset().get(0).getShowtitle());
                Glide.with(context).load(homeSection.getContent().getDataset().get(0).getPic()).into(mTopImage);
            }
            LinearLayout mLlTopContent = helper.getView(R.id.ll_top_content);
            // The size check runs at click time, so a tap on a section with no entries does
            // nothing.
            mLlTopContent.setOnClickListener(v -> {
                if (homeSection.getContent().getDataset().size() > 0) {
                    listener.onLinkClick(homeSection, homeSection.getContent().getDataset().get(0).getLinkType());
                }
            });

            NoScrollRecyclerView mRecyclerView = helper.getView(R.id.fairy_taster_rv);
            List<SectionContent.SectionItem.FriendsCircleItem> list = new ArrayList<>();
            if (homeSection.getContent().getDataset().size() > 1) {
                helper.setText(R.id.tv_bottom_hint, homeSection.getContent().getDataset().get(1).getShowtitle());
                // With fewer than two entries, the adapter gets an empty list.
                list = homeSection.getContent().getDataset().get(1).getFriendscirclelist();
            }
            FairyTasterAdapter friendsCircleAdapter = new FairyTasterAdapter(context, list);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(friendsCircleAdapter);
            // Any item in the list, like the bottom hint row, opens entry 1's link rather than a
            // per-item target.
            friendsCircleAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (homeSection.getContent().getDataset().size() > 1) {
                    listener.onLinkClick(homeSection, homeSection.getContent().getDataset().get(1).getLinkType());
                }
            });

            ImageView mBottomPicture = helper.getView(R.id.bottom_pic);
            if (homeSection.getContent().getDataset().size() > 1) {
                ImageLoader2.loadDefault(mBottomPicture, homeSection.getContent().getDataset().get(1).getPic());
            }
            // Unlike the double section, an empty list here also falls back to the picture.
            if (homeSection.getContent().getDataset().size() > 1
                    && homeSection.getContent().getDataset().get(1).getFriendscirclelist() != null
                    && homeSection.getContent().getDataset().get(1).getFriendscirclelist().size() > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mBottomPicture.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mBottomPicture.setVisibility(View.VISIBLE);
            }
            LinearLayout mLlBottomHint = helper.getView(R.id.ll_bottom_hint);
            mLlBottomHint.setOnClickListener(v -> {
                if (homeSection.getContent().getDataset().size() > 1) {
                    listener.onLinkClick(homeSection, homeSection.getContent().getDataset().get(1).getLinkType());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSection item) {
        super.convert(helper, item);
        // The view type decides which binder runs. Each type is bound by the binder for its own
        // inflated layout.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 9:
                bindBanner(helper, item);
                break;
            case 8:
                bindNavigation(helper, item);
                break;
            case 212:
                bindDoubleSection(helper, item);
                break;
            case 22:
                bindFriendsCircle(helper, item);
                break;
            case 23:
                bindVotingList(helper, item);
                break;
            case 24:
                bindTitleSpans(helper, item);
                break;
            // Types -1 and 25, and any type not registered in initItemTypes, bind nothing.
            default:
                break;
        }
    }

    /**
     * Forwards an item click only when a listener has been set. The other handlers in this class
     * call the listener directly, so setListener must run before those views can be tapped.
     */
    private void dispatchItemClick(HomeSection homeSection, int linkType, int itemPosition) {
        if (null != listener) {
            listener.onItemClick(homeSection, linkType, itemPosition);
        }
    }

    /**
     * Null until setListener is called.
     */
    private OnItemActionListener listener;

    /**
     * The link type is either taken from the section data or fixed per slot (10, 11, 17). The
     * position argument of onItemClick is a list index, except in the voting list, where it
     * carries a voting good ID.
     */
    public interface OnItemActionListener {

        void onLinkClick(HomeSection homeSection, int linkType);

        void onBannerClick(HomeSection homeSection, int position);

        void onItemClick(HomeSection homeSection, int linkType, int position);

    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }
}
