/*
 * Binds ActivitiesGoodsModel rows into two-column product grid cards. Each card has a title
 * (optionally led by a rounded tag), a picture box sized from the screen width, a price with a
 * small currency sign, and a sold count. A countdown to the item's begin time appears only while
 * countdownEnabled is true: convert parses the begin time and hands the remaining milliseconds to
 * startCountdown. The detach callback stops that countdown view when the card leaves the window.
 * The flag is shared by every bind, so changing it only affects cards as they are next bound.
 */
package com.beldano.haituangou.ui.goods.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.model.ActivitiesGoodsModel;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.weight.RoundedTagSpan;
import com.pelvebex.base.BaseApp;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.ScreenUtils;
import com.pelvebex.base.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ActivitiesGoodsAdapter extends BaseRvAdapter<ActivitiesGoodsModel> {

    /**
     * Read on every bind and on detach; false hides both the countdown container and the inner
     * left image.
     */
    private boolean countdownEnabled = false; // 默认关闭倒计时
    /**
     * Width in pixels of one grid card. It is computed once in the constructor and used only to
     * size the picture box.
     */
    private int itemWidth;

    public ActivitiesGoodsAdapter(@Nullable List<ActivitiesGoodsModel> data) {
        super(R.layout.item_activities_goods_list, data);
        int screnWidth = ScreenUtils.getScreenWidth(BaseApp.getInstance());
        int pxMargin = DensityUtils.dp2px(8);
        // Two cards per row share the width left after three gaps of dp2px(8): one on each side
        // and one between. If the screen is 1080 px and dp2px(8) gives 24, itemWidth is (1080 -
        // 72) / 2 = 504.
        itemWidth = (screnWidth - pxMargin * 3) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesGoodsModel item) {
        super.convert(helper, item);

        // setGone shows the view when the flag is true and removes it from layout when false.
        helper.setGone(R.id.innerLeftImg, countdownEnabled);
        helper.setGone(R.id.cdvContainer,countdownEnabled);

        String tagName = item.getTagName();
        // With a tag, the title becomes the styled tag, a space, then the product name; otherwise
        // it is the plain name.
        if (!TextUtils.isEmpty(tagName)){
            helper.setText(R.id.goodsTitleTv,buildTagText(tagName,item.getProductName()));
        }else {
            helper.setText(R.id.goodsTitleTv,item.getProductName());
        }

        ImageView mIvPic = helper.getView(R.id.goodsPicIv);
        RelativeLayout rlPic = helper.getView(R.id.iv_pic);
        //动态设置 商品图片高度（根据商品图片宽度定制高度）
        ViewGroup.LayoutParams layoutParams = rlPic.getLayoutParams();
        // The picture box is 1.5 times the card width, so itemWidth 504 gives a box 756 px tall;
        // the cast drops any fraction.
        layoutParams.height = (int) (itemWidth * 1.5);
        rlPic.setLayoutParams(layoutParams);

        ImageLoader2.loadCenterCrop(mIvPic, item.getThumbnailUrl60());

        if (countdownEnabled){

            //这种格式：2019-04-25T10:44:00
            String beginTime = item.getBeginTime();
            //格式化
            if (!TextUtils.isEmpty(beginTime) && beginTime.contains("T")){
                // Swaps the separator for a space so the string fits the "yyyy-MM-dd HH:mm:ss"
                // pattern below; replaceAll replaces every T, not only the first.
                beginTime = beginTime.replaceAll("T"," ");
            }

            CountdownView cdvCountdown = helper.getView(R.id.cdvCountdown);

            // Parsed in the device's default time zone. Only ParseException is caught; if it is
            // thrown, the countdown shows all zeros for this bind.
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long dateTime = 0;
            try {
                // A null begin time becomes an empty string, which fails to parse and takes the
                // all-zero path.
                dateTime = sdr.parse(beginTime == null ? "" : beginTime).getTime();
                LogUtils.debug("dateTime::"+dateTime);
                // Remaining time is the begin time minus now, in milliseconds. A begin time
                // already past gives zero or less, which startCountdown shows as zeros.
                startCountdown(cdvCountdown,dateTime - System.currentTimeMillis());
            } catch (ParseException e) {
                e.printStackTrace();
                startCountdown(cdvCountdown, 0);
            }

            helper.setGone(R.id.cdvContainer,true);
        }else {
            helper.setGone(R.id.cdvContainer,false);
        }

        helper.setText(R.id.priceTv, buildPriceText(TextHelper.formatMoney(item.getPrice())));
        // Sold-count label built by concatenating the raw count between the fixed words.
        helper.setText(R.id.saleTv, "已售" + item.getSaleCounts() + "件");
    }

    /**
     * 构建标签文字：商品标题
     *
     * @param tvName
     * @param title
     * @return 带有标签样式的文字
     */
    public CharSequence buildTagText(String tvName, String title) {
        // Text size and padding come from dp values so the tag scales with density. The same pixel
        // size is passed to RoundedTagSpan and also applied by the AbsoluteSizeSpan below.
        int tagTextSize = DensityUtils.dp2px(12);
        int tagPadding = DensityUtils.dp2px(8);
        // Both spans cover the first two characters of the tag, or the whole tag if shorter.
        int tagEnd = Math.min(2, tvName.length());
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(tvName);
        //将标签样式应用于该文字
        ssb.setSpan(new RoundedTagSpan(
                        mContext.getResources().getColor(R.color.product_default_tag),
                        mContext.getResources().getColor(R.color.bg_white),
                        tagPadding,
                        tagTextSize),
                0, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //这里我把文字大小兼容到了不同 density 下 。
        ssb.setSpan(new AbsoluteSizeSpan(tagTextSize), 0, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The space separates tag from title. Because the spans are exclusive at the end, the
        // appended text does not take the tag style.
        ssb.append(" ");
        ssb.append(title);

        return ssb;
    }

    //构建符号样式
    public CharSequence buildPriceText(String price) {
        // Only the sign is sized, at 12 dp (the true flag makes the size density-independent). The
        // price string appended after it keeps the TextView's own size.
        SpannableStringBuilder ssb = new SpannableStringBuilder("￥");
        ssb.setSpan(new AbsoluteSizeSpan(12, true),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(price);
        return ssb;
    }

   @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
       // Only cards bound with the flag on have a running countdown, so the stop is skipped
       // otherwise; the null check covers a holder without that view.
       if (countdownEnabled){
           //item 移出窗口时停止倒计时
           CountdownView cdvCountdown = holder.getView(R.id.cdvCountdown);
           if (cdvCountdown != null) {
               cdvCountdown.stop();
           }
       }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (countdownEnabled) {
            CountdownView cdvCountdown = holder.getView(R.id.cdvCountdown);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * leftDate is the milliseconds remaining. A positive value starts the view counting down from
     * it, with an end listener that does nothing. Zero or less stops the view and shows zeros, so
     * a recycled card does not keep running another item's time.
     */
    public void startCountdown(CountdownView cdvCountdown,long leftDate){
        if (leftDate > 0) {
            cdvCountdown.start(leftDate);
            cdvCountdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                }
            });
          } else {
            cdvCountdown.stop();//关闭倒计时
            cdvCountdown.allShowZero();//全部显示为零
          }
    }

    /**
     * Stores enable as the flag read by convert and the window callbacks; cards already on screen
     * keep their state until rebound.
     */
    public void setCountdownEnabled(boolean enabled, boolean enable) {
        this.countdownEnabled = enable;
    }
}
