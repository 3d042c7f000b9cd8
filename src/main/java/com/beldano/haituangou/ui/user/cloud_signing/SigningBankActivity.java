/*
 * Lets the user add or edit the bank card tied to their signing record, with the real name and
 * identity number taken from that record. initData fills in the form, locks the identity fields
 * when both are present and runs a first card lookup. While the card number is edited, a delayed
 * lookup posted on the field asks the server for bank details, shows them and records in
 * bankSupported whether the card is accepted. Submitting checks every field and that flag, saves
 * the card and shows a result dialog that, on success, finishes after a three-second countdown.
 */
package com.beldano.haituangou.ui.user.cloud_signing;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.setting.SettingInfo;
import com.beldano.haituangou.ui.user.cloud_signing.cardformat.BankCardTextWatcher;
import com.beldano.haituangou.ui.user.cloud_signing.model.BankInfo;
import com.beldano.haituangou.ui.user.cloud_signing.model.SigningInfo;
import com.beldano.haituangou.utils.DialogUtils;
import com.beldano.haituangou.weight.MarqueeTextView;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.utils.ToastUtils;
import com.pelvebex.base.weight.ClearEditText;

import java.util.HashMap;

/**
 * 添加银行卡
 */
public class SigningBankActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.et_real_name)
    ClearEditText mEtRealName;
    @BindView(R.id.et_idNumber)
    ClearEditText mEtIdNumber;
    @BindView(R.id.et_bank_number)
    ClearEditText mEtBankNumber;
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.btn_submit)
    MaterialButton mBtnSubmit;
    @BindView(R.id.tv_bank_info)
    TextView mTvBankInfo;
    @BindView(R.id.tv_tips)
    MarqueeTextView mTvTips;
    @BindView(R.id.tips_wrapper)
    CardView mTipsWrapper;
    private CountDownTimer countDownTimer;
    /**
     * A single Runnable instance, so removeCallbacks can cancel the exact task that postDelayed
     * queued. A new lambda for each edit would never match.
     */
    private Runnable bankLookupTask = () -> queryBankInfo();
    /**
     * Starts true so submitting is allowed before any lookup answers. Each edit of the number
     * resets it, and each successful lookup for the number still in the field overwrites it.
     */
    private boolean bankSupported = true;

    @Override
    protected void initView() {
        getWindow().getDecorView().setBackgroundResource(R.color.color_binding_bank_card_background);
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbar.setBackgroundResource(R.drawable.bg_toolbar_signing);
        mIbBack.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        mTvRightText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        mTvTitle.setText("添加银行卡");
        mTvRightText.setText("添加");
        // Stays hidden. initData still updates its label, and a click on it takes the same path as
        // submit.
        mTvRightText.setVisibility(View.GONE);

        AppContext appCxt = AppContext.appInstance;
        SettingInfo settingConfig = appCxt.getSettingConfig();

        // The tips appear only when the settings config exists and has non-empty card tips.
        // Otherwise the wrapper keeps the layout's visibility.
        if (settingConfig != null && !TextUtils.isEmpty(settingConfig.getYunBankCardTips())) {
            mTipsWrapper.setVisibility(View.VISIBLE);
            mTvTips.setText("温馨提示：" + settingConfig.getYunBankCardTips());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signing_bank;
    }

    @Override
    protected void setListener() {
        EditText editText = mEtBankNumber;
        // The watcher's own behaviour runs first through the super calls. The field text may
        // contain spaces, and getTrimmedBankNumber removes them before any length check or
        // request.
        mEtBankNumber.addTextChangedListener(new BankCardTextWatcher(editText) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clearing the field hides the last lookup's details, since no new lookup gets
                // scheduled for an empty number.
                if (TextUtils.isEmpty(s)) {
                    mTvBankInfo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                //移除之前的任务
                mEtBankNumber.removeCallbacks(bankLookupTask);
                bankSupported = true;
                String bankNumber = getTrimmedBankNumber();
                //延迟向服务器请求数据
                if (bankNumber != null && bankNumber.length() > 12) {
                    // Each edit cancels the queued lookup and posts a new one, so a number typed
                    // quickly is looked up once, 1.5 s after the last keystroke. This only happens
                    // once it has more than 12 digits without spaces; for example, "1234 5678 9012
                    // 3" has 13 and qualifies.
                    mEtBankNumber.postDelayed(bankLookupTask, 1500);
                }
            }
        });
    }

    /**
     * Reads the field when it runs, not when it was scheduled, and an empty field means no
     * request. The captured number is compared with the field again when the answer arrives.
     */
    private void queryBankInfo() {
        String bankNumber = getTrimmedBankNumber();
        if (bankNumber == null) {
            return;
        }

        SigningBankActivity activity = SigningBankActivity.this;

        HashMap<String, String> hashMap = StringCache.getInstance().clearAndGet();
        hashMap.put("BankNo", bankNumber);
        ApiClient.getCardInfo(hashMap, new BaseObserver<BankInfo>(activity) {
            @Override
            public void handleError(ErrorInfo error) {
                // A failed lookup hides the details but leaves bankSupported unchanged.
                super.handleError(error);
                mTvBankInfo.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BankInfo info) {
                if (info == null) return;
                // Ignores answers for a number the user has since changed, so a slow reply cannot
                // overwrite the state for the newer number.
                if (!bankNumber.equals(getTrimmedBankNumber())) return;

                String bank_code = info.getBank_code();
                String bank_name = info.getBank_name();
                String card_type = info.getCard_type();
                // An answer for the number still in the field decides whether submit is blocked.
                bankSupported = info.isIs_support();

                // Details show only when both the bank name and the card type are present; a
                // full-width space separates them.
                if (!TextUtils.isEmpty(bank_name) && !TextUtils.isEmpty(card_type)) {
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    sb.append("银行名称：").append(bank_name).append("　")
                            .append("卡类型：").append(card_type);
                    mTvBankInfo.setText(sb);
                    mTvBankInfo.setVisibility(View.VISIBLE);
                } else {
                    mTvBankInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns null for an empty field, otherwise the text with every space removed. A field of
     * only spaces gives an empty string rather than null.
     */
    private String getTrimmedBankNumber() {
        String bankNumber = mEtBankNumber.getText().toString();
        if (TextUtils.isEmpty(bankNumber)) {
            return null;
        }
        bankNumber = bankNumber.replaceAll(" ", "");
        return bankNumber;
    }

    @Override
    protected void initData() {

        SigningBankActivity activity = SigningBankActivity.this;

        ApiClient.loadUserSigning(StringCache.getInstance().clearAndGet(), new LoadingObserver<SigningInfo>(activity) {
            @Override
            public void onSuccess(SigningInfo info) {
                if (info == null) return;

                String name = info.getRealName();
                String idNumber = info.getCardId();
                String bankNo = info.getBankNo();
                mEtRealName.setText(name);
                mEtIdNumber.setText(idNumber);
                // Setting the number fires the text watcher. The watcher resets bankSupported and,
                // for a number over 12 digits, posts a delayed lookup on top of the direct
                // queryBankInfo call below.
                mEtBankNumber.setText(bankNo);
                if (!TextUtils.isEmpty(name)) {
                    mEtRealName.setSelection(name.length());
                }

                // A saved bank number switches the title and both labels to edit wording;
                // otherwise they get add wording.
                if (!TextUtils.isEmpty(bankNo)) {
                    mTvTitle.setText("编辑银行卡");
                    mBtnSubmit.setText("编辑修改");
                    mTvRightText.setText("编辑");
                } else {
                    mTvTitle.setText("添加银行卡");
                    mBtnSubmit.setText("添加");
                    mTvRightText.setText("添加");
                }

                // The identity fields are locked only when both name and identity number are
                // present. If either is missing, both stay editable.
                if (!(TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber))) {
                    //实名信息不能编辑
                    mEtRealName.setFocusable(false);
                    mEtIdNumber.setFocusable(false);
                    mEtRealName.setEnabled(false);
                    mEtIdNumber.setEnabled(false);
                }

                // Looks up the loaded number right away, so its details and bankSupported are
                // known without waiting for an edit.
                queryBankInfo();
            }
        });

    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the queued lookup and cancelling the countdown stops either from running after
        // the activity stops.
        mEtBankNumber.removeCallbacks(bankLookupTask);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.btn_submit, R.id.ib_back, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // The right-hand text falls through to the same checks and save as the submit button.
            case R.id.tv_right_text:
            case R.id.btn_submit:
                // Fields are checked in order: name, identity number, bank number, phone. The
                // first empty one shows its hint as a toast and stops. The bank number is checked
                // after its spaces are removed.
                String name = mEtRealName.getText().toString();
                String idNumber = mEtIdNumber.getText().toString();
                String bankNumber = getTrimmedBankNumber();
                String phone = mEtPhone.getText().toString();

                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(mEtRealName.getHint());
                    return;
                }
                if (TextUtils.isEmpty(idNumber)) {
                    ToastUtils.showShort(mEtIdNumber.getHint());
                    return;
                }
                if (TextUtils.isEmpty(bankNumber)) {
                    ToastUtils.showShort(mEtBankNumber.getHint());
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(mEtPhone.getHint());
                    return;
                }

                // Blocks submission when the lookup for the current number reported the card as unsupported.
                if (!bankSupported) {
                    ToastUtils.showShort("暂不支持该银行卡");
                    return;
                }

                SigningBankActivity activity = SigningBankActivity.this;

                // The card is saved with the number without spaces, so spaces typed in the field
                // never reach the server.
                HashMap<String, String> hashMap = StringCache.getInstance().clearAndGet();
                hashMap.put("Name", name);
                hashMap.put("CardId", idNumber);
                hashMap.put("BankNo", bankNumber);
                hashMap.put("CellPhone", phone);
                ApiClient.saveMemberBankCard(hashMap, new LoadingObserver<SigningInfo>(activity) {
                    @Override
                    public void handleError(ErrorInfo error) {
                        super.handleError(error);
                        showResultDialog(false, error.getErrmsg());
                    }

                    @Override
                    public void onSuccess(SigningInfo signingInfo) {
                        showResultDialog(true, null);
                    }
                });
                break;
        }
    }

    /**
     * On success the dialog counts down and then finishes. On failure it shows a red retry button
     * that only dismisses, keeping the entered values for another attempt. isFinishing keeps the
     * dialog from opening on a closing activity.
     */
    private void showResultDialog(boolean success, String errmsg) {
        if (isFinishing()) return;
        AlertDialog dialog = DialogUtils.showLayoutDialog(SigningBankActivity.this, R.layout.dialog_signing_result);
        Window window = dialog.getWindow();
        if (window != null) {
            TextView title = window.findViewById(R.id.tv_signing_state);
            TextView content = window.findViewById(R.id.btn_ok);
            if (success) {
                title.setText("提交成功");
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_signing_success, 0, 0);
                content.setTextColor(ContextCompat.getColor(this, R.color.colorTxtGray));
                startDismissCountdown(content, dialog);
            } else {
                // Falls back to a generic failure title when the server sent no message.
                title.setText(TextUtils.isEmpty(errmsg) ? "提交失败" : errmsg);
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.icon_signing_failed, 0, 0);
                content.setTextColor(Color.RED);
                content.setText("重新提交");
            }

            // A tap on a successful result finishes at once instead of waiting out the countdown.
            content.setOnClickListener((v) -> {
                dialog.dismiss();
                if (success) {
                    finish();
                }
            });
        }
    }

    /**
     * Three one-second ticks label the button with the whole seconds left, truncated so 2999 ms
     * reads 2s. Then the dialog is dismissed and the activity finishes, unless onStop has
     * cancelled the timer.
     */
    private void startDismissCountdown(TextView content, Dialog dialog) {
        countDownTimer = new CountDownTimer(3000, 1000) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                if (content != null) {
                    content.setText("我知道了(" + millisUntilFinished / 1000 + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (dialog != null) {
                    dialog.dismiss();
                    finish();
                }
            }
        };
        countDownTimer.start();
    }
}
