/*
 * Shows a dialog asking the user to accept the user agreement and privacy policy. It turns the two
 * bracketed titles in the message text into colored links that open WebViewActivity. Callers
 * create it with newInstance, may attach an OnAgreeListener, then call showDialog with both page
 * URLs, which are stored before showing because the links read them later. The choice is saved
 * under "agree_protocol" in SharedUtils: agree stores true and dismisses, while disagree stores
 * false and sends the task to the background with the dialog still up. Neither a touch outside nor
 * the back key closes it.
 */
package com.beldano.haituangou.ui.user.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.base.BaseDialogFragment;
import com.beldano.haituangou.ui.webview.WebViewActivity;
import com.pelvebex.base.utils.ScreenUtils;
import com.pelvebex.base.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyPolicyPopupFragment extends BaseDialogFragment {
    /**
     * Optional callback; each button checks it for null before calling.
     */
    private OnAgreeListener listener;
    private String privacyUrl;
    private String protocolUrl;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    public interface OnAgreeListener {
        void onResult(boolean agreed);
    }

    /**
     * Type 0 picks the protocol URL and its title; any other type picks the privacy URL. A null or
     * empty URL falls back to a fixed default page.
     */
    private void openWebPage(int type) {
        String url;
        String title;
        if (type == 0) {
            url = this.protocolUrl;
        } else {
            url = this.privacyUrl;
        }
        if (TextUtils.isEmpty(url)) {
            url = "http://m.shop.example/UserAgreement.html";
        }
        Intent intent = new Intent(this.activity, WebViewActivity.class);
        intent.putExtra("url", url);
        if (type == 0) {
            title = "用户协议";
        } else {
            title = "隐私政策";
        }
        intent.putExtra("title", title);
        this.activity.startActivity(intent);
    }

    /**
     * Link span that remembers an item's type and routes a tap to openWebPage with it.
     */
    class PolicyLinkSpan extends ClickableSpan {
        private int position;

        public PolicyLinkSpan(int type) {
            this.position = type;
        }

        @Override
        public void onClick(View v) {
            PrivacyPolicyPopupFragment.this.openWebPage(this.position);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the color set by the ForegroundColorSpan but removes the underline a
            // ClickableSpan draws by default.
            ds.setUnderlineText(false);
        }
    }

    // Colors and links the first occurrence of each item's title in the text
    private SpannableString buildClickableText(String text, List<AgreementItem> agreementItems) {
        // Matching runs on a lowercased copy, and each title is quoted as a literal, so case and
        // regex characters in titles have no effect. The match offsets are applied to the original
        // text, which relies on lowercasing keeping the length unchanged.
        String lowerText = text.toLowerCase();
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < agreementItems.size(); i++) {
            Matcher matcher = Pattern.compile(Pattern.quote(agreementItems.get(i).getTitle().toLowerCase())).matcher(lowerText);
            // Only the first occurrence gets spans; a title absent from the text is skipped
            // without error. For a match at offsets 3 to 9, both spans cover 3 to 9.
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                // The color span therefore never grows with text inserted at its edges, while the
                // link span would extend over text inserted at its start.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.activity, agreementItems.get(i).getColor())), start, end, 33);
                spannableString.setSpan(new PolicyLinkSpan(agreementItems.get(i).getType()), start, end, 17);
            }
        }
        return spannableString;
    }

    public static PrivacyPolicyPopupFragment newInstance() {
        Bundle args = new Bundle();
        PrivacyPolicyPopupFragment fragment = new PrivacyPolicyPopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isTouchOutsideCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy_policy_popup;
    }

    @Override
    public int getTheme() {
        return R.style.MyDialog_NoFull_Limit;
    }

    @Override
    public int getDialogWidth() {
        // Width is 70% of the screen width, truncated; a 1080-pixel screen gives 756.
        return (int) (ScreenUtils.getScreenWidth(this.activity) * 0.7);
    }

    public void setOnAgreeListener(OnAgreeListener agreeListener) {
        this.listener = agreeListener;
    }

    /**
     * Any exception from show is printed and swallowed, and the same instance is returned so calls
     * can be chained.
     */
    public PrivacyPolicyPopupFragment showDialog(FragmentActivity activity, String protocolUrl, String privacyUrl) {
        try {
            this.protocolUrl = protocolUrl;
            this.privacyUrl = privacyUrl;
            show(activity.getSupportFragmentManager(), "agree_protocol");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        List<AgreementItem> items = new ArrayList<>();
        items.add(new AgreementItem("《用户协议》", R.color.color_red_bg, 0));
        items.add(new AgreementItem("《隐私政策》", R.color.color_red_bg, 1));
        // LinkMovementMethod is what makes ClickableSpans respond to taps in a TextView; without
        // it the titles would only be colored.
        this.tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        // The message comes from the layout text, trimmed, so the titles must appear there
        // exactly, apart from case.
        this.tvMsg.setText(buildClickableText(this.tvMsg.getText().toString().trim(), items));
        if (getDialog() != null) {
            // Consume the back key so the dialog cannot be dismissed without a choice
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == 4);
        }
    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Disagree records false and moves the whole task to the background without dismissing, so
        // the dialog is still showing when the app returns.
        if (id != R.id.tv_agree) {
            if (id == R.id.tv_disagree) {
                SharedUtils.getDefault().putBoolean("agree_protocol", false);
                this.activity.moveTaskToBack(true);
                OnAgreeListener onAgreeListener = this.listener;
                if (onAgreeListener != null) {
                    onAgreeListener.onResult(false);
                }
            }
        } else {
            // Agree stores true before dismissing and then notifies the listener.
            SharedUtils.getDefault().putBoolean("agree_protocol", true);
            dismissDialog();
            OnAgreeListener onAgreeListener2 = this.listener;
            if (onAgreeListener2 != null) {
                onAgreeListener2.onResult(true);
            }
        }
    }
}
