/*
 * Binds GoodsItemModel rows into the item_good_home_goods layout as a grid card with title,
 * picture area, price and sold count. Two flags, set together through setDisplayFlags, decide at
 * bind time whether the title gets a rounded tag prefix and whether the countdown block is shown.
 * When the countdown is on, the attach and detach callbacks start and stop each row's timer, so
 * only rows on screen tick. The picture container height comes from a width-based value computed
 * once per adapter instance.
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
import com.beldano.haituangou.ui.main.model.GoodsItemModel;
import com.beldano.haituangou.weight.RoundedTagSpan;
import com.pelvebex.base.BaseApp;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.ScreenUtils;

import java.util.List;

public class HomeGoodsAdapter extends BaseRvAdapter<GoodsItemModel> {

    // 用到的View控制开关。
    private boolean countdownEnabled;
    /**
     * Both flags default to false, so until setDisplayFlags is called the title is plain and
     * countdown_layout is hidden; rows already bound keep their old look until they are bound
     * again.
     */
    private boolean tagEnabled;
    // 图片容器高度：屏幕宽度减去三道间距后的一半
    private int itemHeight = (ScreenUtils.getScreenWidth(BaseApp.getInstance()) - DensityUtils.dp2px(8) * 3) / 2;

    public HomeGoodsAdapter(@Nullable List<GoodsItemModel> data) {
        super(R.layout.item_good_home_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsItemModel item) {
        super.convert(helper, item);
        helper.setGone(R.id.countdown_layout, countdownEnabled);
        if (tagEnabled) {
            helper.setText(R.id.title, buildTitleSpan(item.getTagName(), item.getProductName()));
        } else {
            helper.setText(R.id.title, item.getProductName());
        }
        ImageView image = helper.getView(R.id.pic);
        RelativeLayout relativeImage = helper.getView(R.id.pic_rlay);
        ViewGroup.LayoutParams layoutParams = relativeImage.getLayoutParams();
        layoutParams.height = itemHeight;
        relativeImage.setLayoutParams(layoutParams);
        ImageLoader2.loadCenterCrop(image, item.getThumbnailUrl60());

        helper.setText(R.id.price, buildPriceText(item.getSalePrice() + ""));
        helper.setText(R.id.sale_count, "已售" + item.getSaleCounts() + "件");
    }

    public CharSequence buildTitleSpan(String tag, String title) {
        // An empty or null tag falls back to the default label, so with tagEnabled on, every title
        // carries a badge.
        if (TextUtils.isEmpty(tag)) {
            tag = "热销";
        }
        int textSize = DensityUtils.dp2px(12);
        int corner = 4;

        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(tag);
        RoundedTagSpan span = new RoundedTagSpan(
                mContext.getResources().getColor(R.color.color_red_E62123),
                mContext.getResources().getColor(R.color.white),
                corner,
                textSize);
        // Both spans cover the whole tag and are exclusive at both ends, so the two spaces and the
        // title appended next keep normal style and size.
        ssb.setSpan(span, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(textSize), 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("  ");
        ssb.append(title);
        return ssb;
    }

    public CharSequence buildPriceText(String priceStr) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("￥");
        // Only index 0, the currency sign, is sized to 12 dp (the true flag selects dip units);
        // the appended price keeps the TextView's size. Example: a price string "29.9" renders as
        // a small ￥ followed by 29.9 at full size.
        ssb.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(priceStr);
        return ssb;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (countdownEnabled) {
            CountdownView countdown = holder.getView(R.id.countdown);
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
            // Each attach restarts the timer from 110000 ms (110 s), so a row scrolled off and
            // back starts again at 110 s rather than resuming.
            startCountdown(countdown, 110000);
        }
    }

    public void startCountdown(CountdownView countdown, long time) {
        // A positive time starts counting and installs an end listener that does nothing; zero or
        // a negative time stops the view and fills it with zeros.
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

    public void setDisplayFlags(boolean tagEnabled, boolean countdownEnabled) {
        this.countdownEnabled = countdownEnabled;
        this.tagEnabled = tagEnabled;
    }
}
