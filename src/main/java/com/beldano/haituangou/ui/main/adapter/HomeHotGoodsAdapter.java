/*
 * Binds HomeModel.ProductsBean items into the item_good_home_goods card layout. convert fills the
 * title, a picture area 1.5 times the base height, the price formatted through
 * TextHelper.formatMoney and the sold count. A title badge is added only when the item has a
 * non-empty tag. The countdownEnabled field decides whether the countdown block is shown and
 * whether attach and detach start and stop each row's timer, with null checks for rows that lack
 * the countdown view.
 */
package com.beldano.haituangou.ui.main.adapter;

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
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.weight.RoundedTagSpan;
import com.pelvebex.base.BaseApp;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.ScreenUtils;

import java.util.List;

public class HomeHotGoodsAdapter extends BaseRvAdapter<HomeModel.ProductsBean> {

    // 用到的View控制开关。
    private boolean countdownEnabled;

    // 屏幕宽度减去三道间距后的一半
    private int itemHeight = (ScreenUtils.getScreenWidth(BaseApp.getInstance()) - DensityUtils.dp2px(8) * 3) / 2;

    public HomeHotGoodsAdapter(@Nullable List<HomeModel.ProductsBean> data) {
        super(R.layout.item_good_home_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel.ProductsBean item) {
        super.convert(helper, item);
        helper.setGone(R.id.countdown_layout, countdownEnabled);
        String tag = item.getTagName();
        // Items without a tag get the bare product name, so buildTitleSpan is reached only with a
        // non-empty tag, which its length-based span range relies on.
        if (!TextUtils.isEmpty(tag)) {
            helper.setText(R.id.title, buildTitleSpan(tag, item.getProductName()));
        } else {
            helper.setText(R.id.title, item.getProductName());
        }
        ImageView image = helper.getView(R.id.pic);
        RelativeLayout relativeImage = helper.getView(R.id.pic_rlay);
        ViewGroup.LayoutParams layoutParams = relativeImage.getLayoutParams();
        layoutParams.height = (int) (itemHeight * 1.5);
        relativeImage.setLayoutParams(layoutParams);
        ImageLoader2.loadCenterCrop(image, item.getThumbnailUrl60());

        helper.setText(R.id.price, buildPriceText(TextHelper.formatMoney(item.getPrice())));
        helper.setText(R.id.sale_count, "已售" + item.getSaleCounts() + "件");
    }

    public CharSequence buildTitleSpan(String tag, String title) {
        int textSize = DensityUtils.dp2px(12);
        // Unlike the grid adapter, the corner radius is converted from dp.
        int corner = DensityUtils.dp2px(8);
        // At most the first two characters are styled as the badge. Example: tag "新品上架" gives
        // tagEnd 2, so only "新品" is drawn in the red rounded box and the rest reads as plain text;
        // a one-character tag gives tagEnd 1.
        int tagEnd = Math.min(2, tag.length());

        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(tag);
        RoundedTagSpan span = new RoundedTagSpan(
                mContext.getResources().getColor(R.color.color_red_E62123),
                mContext.getResources().getColor(R.color.white),
                corner,
                textSize);
        ssb.setSpan(span, 0, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(textSize), 0, tagEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(" ");
        ssb.append(title);
        return ssb;
    }

    public CharSequence buildPriceText(String priceStr) {
        // Only the currency sign is shrunk to 12 dp; the exclusive bounds keep the appended
        // formatted price at the view's own size.
        SpannableStringBuilder ssb = new SpannableStringBuilder("¥");
        ssb.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(priceStr);
        return ssb;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (countdownEnabled) {
            CountdownView countdown = holder.getView(R.id.countdown);
            // holder.getView yields null when the row has no view with this id, so the stop call
            // is skipped instead of failing.
            if (countdown == null) {
                return;
            }
            countdown.stop();
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (countdownEnabled) {
            CountdownView countdown = holder.getView(R.id.countdown);
            startCountdown(countdown, 110000);
        }
    }

    public void startCountdown(CountdownView countdown, long time) {
        if (countdown == null) {
            return;
        }

        if (time > 0) { // 合法实际
            countdown.start(time);

            countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                }
            });
        } else {
            countdown.stop(); //先停止时间计时，然后显示个0.
            countdown.allShowZero();
        }

    }

}
