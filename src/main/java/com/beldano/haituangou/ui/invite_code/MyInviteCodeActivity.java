/*
 * Shows the user's own invite code with their name, avatar and a live countdown to the code's
 * expiry. The data is fetched when the screen starts and again on each renew tap. loadInviteCode
 * feeds showInviteInfo, which calls loadHeadIcon and startCountdown. The single mCountDownTimer
 * field is shared, so each reload cancels the previous timer before starting a new one, and
 * onDestroy cancels the last one. The copy button copies whatever code the text view currently
 * shows.
 */
package com.beldano.haituangou.ui.invite_code;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.invite_code.model.ManageInviteCodeModel;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.DateUtils;
import com.pelvebex.base.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class MyInviteCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.invite_imageView)
    CircleImageView ivHeadIcon;

    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;

    @BindView(R.id.tv_my_invitation_code)
    TextView tvMyInviteCode;

    @BindView(R.id.invite_countdown)
    TextView tvCountdown;

    @BindView(R.id.btn_renew)
    TextView btnUpdateInviteCode;

    @BindView(R.id.btn_copy)
    CardView cvCopyInviteCode;

    /**
     * Holds the one running countdown; it is null before the first successful load and after
     * onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invite_code;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Pads the toolbar by the status-bar height so the title is not drawn under the status
        // bar.
        immersionBar.titleBar(mToolbar, false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initData() {
        loadInviteCode();

    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        ToolbarHelper.bindTitleBold(this, "我的邀请码", getResources().getColor(R.color.white), true, getResources().getColor(R.color.globalTextTitle), false, R.color.globalTextTitle);

    }

    @Override
    protected void setListener() {
        cvCopyInviteCode.setOnClickListener(view -> {
            // The code is read from the text view, so a tap before any successful load finds it
            // empty and shows a toast.
            String myInviteCode = tvMyInviteCode.getText().toString();
            if (TextUtils.isEmpty(myInviteCode)) {
                ToastUtils.showShort("邀请推广码不存在");
                return;
            }
            TextHelper.copyToClipboard(myInviteCode);
            ToastUtils.showShort("复制成功");

        });

        btnUpdateInviteCode.setOnClickListener(view ->{
            // Renew fetches the code again; whatever the server returns replaces the shown code
            // and restarts the countdown.
            loadInviteCode();
        });
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so later ticks cannot write to the views
        // of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    private void loadInviteCode() {
        // No parameters are added, so the map is sent as StringCache returns it.
        HashMap<String, String> map = StringCache.getInstance().clearAndGet();
        ApiClient.loadInviteCodeManage(map, new LoadingObserver<ManageInviteCodeModel>(MyInviteCodeActivity.this) {
            @Override
            public void onSuccess(ManageInviteCodeModel response) {
                showInviteInfo(response);
            }
        });
    }


    private void loadHeadIcon(String url) {
        // A transparent placeholder and error image leave the circle blank while the avatar loads
        // or if loading fails.
        RequestOptions requestOptions = ImageLoader2.defaultOptions()
                .placeholder(new ColorDrawable(getResources().getColor(android.R.color.transparent)))
                .error(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        ImageLoader2.loadWithOptions(ivHeadIcon, url, requestOptions);
    }

    private void startCountdown(String timeString) {
        // Without this cancel, the old and new timers would both keep writing to tvCountdown.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The countdown runs for the time from now until the expiry time and ticks once per
        // second. Android's CountDownTimer calls onFinish at start when that duration is zero or
        // less.
        CountDownTimer countDownTimer = new CountDownTimer(DateUtils.diffFromNow(timeString), 1000) {
            @Override
            public void onTick(long l) {
                String tipText = "距离有效期还剩：" + DateUtils.formatDuration(l);
                SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(tipText);
                // Offset 8 is the length of the fixed label before the duration, so the colour and
                // bold style cover only the remaining time.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), 8, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 8, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCountdown.setText(spannableStringBuilder);
            }

            @Override
            public void onFinish() {
                // When the timer ends, the same label is shown with a zeroed duration and the same
                // styling.
                String tipText = "距离有效期还剩：00 : 00";
                SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(tipText);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color)), 8, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 8, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCountdown.setText(spannableStringBuilder);
                cancel();
            }
        };
        mCountDownTimer = countDownTimer;
        countDownTimer.start();
    }

    private void showInviteInfo(ManageInviteCodeModel inviteInfoModel) {
        // A null reply keeps the previously shown values and the running timer.
        if (inviteInfoModel == null) return;

        loadHeadIcon(inviteInfoModel.getUserHead());
        tvInviteName.setText(inviteInfoModel.getUserName());
        tvMyInviteCode.setText(inviteInfoModel.getInviteCode());
        // The code's expiry time from the server drives the countdown.
        startCountdown(inviteInfoModel.getInCodeExpiryTime());
    }


}
