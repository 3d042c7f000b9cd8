/*
 * Collects a card number and phone, checks that the agreement line is toggled on, and submits them
 * to the bind-card endpoint. The card number can be typed or filled by a card.io scan, started
 * with request code 10 and read back in onActivityResult. On success a tips dialog appears. Its
 * confirm posts the wallet-change flag on LiveBus and, based on entranceFlag from the
 * "is_entrance_flag" extra, opens the bank-manager or wallet page before finishing. From the
 * wallet entrance, the toolbar back and the hardware back key both reopen the wallet page.
 */
package com.beldano.haituangou.ui.me.bank;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.me.wallet.MyWalletActivity;
import com.beldano.haituangou.utils.ToolbarHelper;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.ToastUtils;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.HashMap;

/**
 * 绑定银行卡页面
 */
public class BindBankActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_bank_card_number)
    EditText etBankCardNumber;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;

    /**
     * Filled by validateInput from the edit texts; they keep the values of the last submit
     * attempt.
     */
    private String cardNumber;
    private String phoneNumber;

    /**
     * Set only in initView from the intent; an absent extra leaves 0, under which success and back
     * just finish the page.
     */
    int entranceFlag = 0;  // 0 其他    1 银行卡管理页面   2 钱包页面


    @Override
    protected void initAfterViews() {

    }

    /**
     * 绑定银行卡
     */
    private void submitBindBank() {
        // validateInput returns true when input is invalid, so a true result aborts the submit
        // after its toast.
        if (this.validateInput()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Phone and card number are sent as typed, with no trimming or format check beyond being
        // non-empty.
        params.put("CellPhone", phoneNumber);
        params.put("banckAccount", cardNumber);
        ApiClient.bindBank(params, new BaseObserver<String>(this) {
            @Override
            public void handleError(ErrorInfo error) {
                super.handleError(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(String data) {
                showBindSuccessDialog();
            }
        });
    }

    private void showBindSuccessDialog() {
        BankTipsDialogFragment bankTipsDialogFragment = new BankTipsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dialog_tips_content", "银行卡绑定成功");
        bankTipsDialogFragment.setArguments(bundle);
        bankTipsDialogFragment.show(getSupportFragmentManager(), "BankTipsDialogFragment");
        bankTipsDialogFragment.setConfirmListener(() -> {
            LiveBus.getInstance().post2("wallet_data_change_flag", true);
            // Entrance 1 opens the bank-manager page, entrance 2 the wallet page, and any other
            // value only finishes this page.
            if (entranceFlag == 1) {
                navigateTo(BankManagerActivity.class);
            } else if (entranceFlag == 2) {
                navigateTo(MyWalletActivity.class);
            }
            finish();
        });
    }

    /**
     * Checks run in the order card number, phone, agreement, and the first failure shows its toast
     * and returns true. Fields are assigned as they are read, so a failed phone check has still
     * updated cardNumber. TextUtils.isEmpty lets a string of spaces pass.
     */
    private boolean validateInput() {
        this.cardNumber = etBankCardNumber.getText().toString();
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.showShort("请输入银行卡号");
            return true;
        }
        this.phoneNumber = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
            return true;
        }
        // The agreement's accepted state is the TextView's selected flag, which its click listener
        // in initView toggles.
        if (!this.tv_user_agreement.isSelected()) {
            ToastUtils.showShort("请先同意协议");
            return true;
        }
        return false;
    }

    /**
     * Click span for the agreement text; tapping it only shows a toast saying there is no
     * agreement content.
     */
    private class AgreementClickSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            ToastUtils.showShort("暂无协议内容");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Sets the link color and turns off the underline that ClickableSpan draws by default.
            ds.linkColor = getResources().getColor(R.color.color_agreement_link);
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(mToolbar, false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initData() {

    }

    /**
     * 打开银行卡扫描页面
     */
    public void openCardScanner() {
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        // Expiry, CVV and postal code are not requested, since only the number is used; manual
        // entry inside the scanner is suppressed and its UI is set to Simplified Chinese.
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, "zh-Hans");
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        // Request code 10 is the value onActivityResult checks for.
        startActivityForResult(scanIntent, 10);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Read before the toolbar callback and the other handlers, which all branch on it.
        entranceFlag = getIntent().getIntExtra("is_entrance_flag", 0);
        ToolbarHelper.bindTitleBoldWithCallback(this, "绑定银行卡",
                getResources().getColor(R.color.txtHighLightColor),
                true, this.getResources().getColor(R.color.color_ff8f00),
                false, view -> {
                    // Toolbar back from the wallet entrance opens the wallet page before
                    // finishing; other entrances just finish.
                    if (entranceFlag == 2) {
                        navigateTo(MyWalletActivity.class);
                    }
                    finish();
                }
                , R.color.color_ff8f00);
        SpannableStringBuilder builder = new SpannableStringBuilder(tv_user_agreement.getText().toString());
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline runs from index 9 to the end of the agreement text, while the click span
        // and link color cover its last 12 characters. The text must be long enough for these
        // offsets, or setSpan throws.
        builder.setSpan(underlineSpan, 9, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AgreementClickSpan(), builder.length() - 12, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_agreement_link)), builder.length() - 12, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        tv_user_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_user_agreement.setText(builder);
        // Taps on the line flip its selected state, which validateInput reads as agreement
        // accepted.
        tv_user_agreement.setOnClickListener(v -> {
            tv_user_agreement.setSelected(!tv_user_agreement.isSelected());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the scanner without a scan result, including a cancel, shows the retry
        // toast.
        if (requestCode == 10) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                // Only the card number is copied, and it replaces whatever was typed.
                etBankCardNumber.setText(scanResult.cardNumber);
            } else {
                ToastUtils.showShort("识别失败，请重新扫描识别");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key from the wallet entrance is intercepted: it opens the wallet page with
        // an empty extras bundle, finishes and consumes the event.
        if (entranceFlag == 2) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                navigateToWithExtras(MyWalletActivity.class, new Bundle());
                finish();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_bind_bank, R.id.iv_scan})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_bind_bank) {
            this.submitBindBank();
        } else if (viewId == R.id.iv_scan) {
            this.openCardScanner();
        }
    }

    @Override
    protected void setListener() {
        etBankCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text color tracks whether the field has content: highlight when non-empty,
                // secondary once cleared.
                if (s.length() > 0) {
                    etBankCardNumber.setTextColor(getResources().getColor(R.color.txtHighLightColor));
                } else {
                    etBankCardNumber.setTextColor(getResources().getColor(R.color.txtSecondaryColor));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same color switch as the card-number field, applied to the phone field.
                if (s.length() > 0) {
                    etPhone.setTextColor(getResources().getColor(R.color.txtHighLightColor));
                } else {
                    etPhone.setTextColor(getResources().getColor(R.color.txtSecondaryColor));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
