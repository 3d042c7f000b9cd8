/*
 * Shows a bottom sheet with the order total, hands the order's payment JSON to WxPayHelper, and
 * reports the outcome. newInstance stores a PayOrder in the arguments and onCreate reads it back.
 * onCreateView binds the views and calls showPayAmount, which also registers this fragment as the
 * PayManager listener until onDestroyView clears it. The callbacks onFinish, onError and onStart2,
 * and the cancel button, pass a result code (1, 0, -1) to finishPay. finishPay posts the outcome
 * on the EventBus, and the sheet is then dismissed.
 */
package com.beldano.haituangou.ui.pay;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.event.TextEvent;
import com.beldano.haituangou.ui.login.model.UserInfo;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.utils.UrlUtils;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

import app.pay.PayManager;
import app.pay.PayParams;
import app.pay.WxPayCallback;
import app.pay.WxPayHelper;

import java.util.HashMap;
import java.util.Objects;

public class OrderPayFragment extends BottomSheetDialogFragment implements WxPayCallback, View.OnClickListener {

    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.btn_now_pay)
    MaterialButton btnNowPay;
    /**
     * Set only in onCreate from the "model" argument, so it is null if the fragment was built
     * without that argument.
     */
    private PayOrder payOrder;
    /**
     * A single instance is reused for every post, so a field set on one call, such as payType, is
     * still present on later posts.
     */
    private PayEvent payEvent = new PayEvent();


    /**
     * Posts the order id as a TextEvent, but only for BJ orders; finishPay uses this instead of a
     * PayEvent when a BJ order does not succeed.
     */
    private void postBjOrderEvent() {
        if (payOrder == null) return;
        if (payOrder.isBJOrder()) {
            EventBus.getDefault().post(new TextEvent(payOrder.getOrderId()));
        }
    }

    /**
     * Builds the amount text and registers this fragment for payment callbacks; it needs the views
     * already bound, which is why onCreateView calls it after ButterKnife.bind.
     */
    @SuppressLint("SetTextI18n")
    private void showPayAmount() {
        if (payOrder == null) {
            ToastUtils.showShort("支付信息不存在");
            return;
        }

        // Paired with clearListener in onDestroyView, so callbacks reach this fragment only while
        // its view exists.
        PayManager.getInstance().setListener(this);

        // For a formatted total of "99.00" the text becomes "¥99.00": the currency sign spans
        // [0,1) at 12dip and the digits span [1,6) at 30dip.
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf("¥");
        builder.setSpan(new AbsoluteSizeSpan(12, true),
                0, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(TextHelper.formatMoneyString(payOrder.getOrderTotal()));
        builder.setSpan(new AbsoluteSizeSpan(30, true),
                1, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvPayAmount.setText(builder);
    }

    /**
     * The required way to create the fragment, because onCreate reads the order back from the
     * "model" argument set here.
     */
    public static OrderPayFragment newInstance(PayOrder model) {
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        OrderPayFragment fragment = new OrderPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps a result code to an event: 1 means success, 0 failure and -1 cancel. On success it
     * copies the order's payType into the event. Any other code for a BJ order posts only a
     * TextEvent and returns without a PayEvent. For other orders the code is posted as is, with
     * whatever payType the shared event already holds.
     */
    private void finishPay(int payResult) {
        switch (payResult) {
            case 1:
                payEvent.setPayType(payOrder.getPayType());
                payEvent.setPayResult(1);

                if (payOrder != null) {
                    payEvent.setPayOrder(payOrder);
                }
                EventBus.getDefault().post(payEvent);
                break;
            default:
                if (payOrder.isBJOrder()) {
                    postBjOrderEvent();
                    return;
                }
                payEvent.setPayResult(payResult);
                if (payOrder != null) {
                    payEvent.setPayOrder(payOrder);
                }
                EventBus.getDefault().post(payEvent);
                break;
        }
    }

    @Override
    public void onStart2() {
        ToastUtils.showShort("支付已取消");
        finishPay(-1);
        dismiss();
    }

    @Override
    public void onFinish() {
        if (payOrder != null) {
            String orderMarking = payOrder.getOrderMarking();
            if (!TextUtils.isEmpty(orderMarking)) {
                // The map comes from a shared cache and is cleared first, so only the marking is
                // sent.
                HashMap<String, String> params = StringCache.getInstance().clearAndGet();
                params.put("OrderMarking", orderMarking);

                final FragmentActivity activity = getActivity();
                ApiClient.syncAgentOrder(params, new BaseObserver<String>(activity) {
                    @Override
                    public void onSuccess(String result) {
                    }
                });
            }
        }

        ToastUtils.showShort("支付成功");
        finishPay(1);
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireNonNull throws if onCreateView produced no view. Clearing the container's
        // background lets the layout's own background show.
        ViewGroup parent = (ViewGroup) Objects.requireNonNull(getView()).getParent();
        if (parent != null) {
            parent.setBackgroundColor(Color.TRANSPARENT);
        }

        if (getDialog() == null) return;

        // Together with the key listener below and setHideable(false), this leaves the buttons and
        // the payment callbacks as the only ways to close the sheet.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnDismissListener(
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });

        // Swallow all key events, including back, so the sheet cannot be closed by keys
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return true;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments is null unless the fragment came from newInstance.
        payOrder = (PayOrder) args.getSerializable("model");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_order_pay, container, false);
        ButterKnife.bind(this, mView);

        if (getDialog() != null) {
            // The sheet container only exists once the dialog is shown, so the behaviour is
            // changed in the show listener. Making it non-hideable stops a swipe-down from
            // dismissing it.
            getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    BottomSheetDialog dialog1 = (BottomSheetDialog) dialog;
                    FrameLayout bottomBar1 = dialog1.findViewById(
                            com.google.android.material.R.id.design_bottom_sheet);
                    if (bottomBar1 == null) return;
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomBar1);
                    behavior.setHideable(false);
                }
            });
        }

        showPayAmount();

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops PayManager from calling back into a fragment whose views are gone.
        PayManager.getInstance().clearListener();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_now_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                //取消支付.
                if (payOrder == null) {
                    dismiss();
                    return;
                }

                // Reports -1 before dismissing, so listeners learn of the cancel.
                finishPay(-1);
                dismiss();

                break;
            case R.id.btn_now_pay:
                if (payOrder == null) {
                    ToastUtils.showShort("支付信息不存在");
                    return;
                }

                String payJson = payOrder.getPayJson();
                if (TextUtils.isEmpty(payJson)) {
                    ToastUtils.showShort("支付信息为空");
                    return;
                }

                // payJson is URL-decoded before Gson parses it into PayParams.
                payJson = UrlUtils.decodeUrl(payJson);

                Gson gson = new Gson();
                PayParams model = gson.fromJson(payJson, PayParams.class);

                UserInfo userInfo = UserPrefs.getUserInfo();
                // Uses the logged-in user's id as appid, or an empty string when no user info is
                // stored.
                String appid = userInfo == null ? "" : String.valueOf(userInfo.getUserId());
                WxPayHelper.openWxPay(getActivity(), model, appid);
                break;
        }
    }

    @Override
    public void onError() {
        ToastUtils.showShort("支付失败");
        // Error callback: reports 0 and closes the sheet.
        finishPay(0);
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Calling show again while the fragment is already added is ignored, so the same instance
        // is never added twice.
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResponse(BaseResp baseResp) {

    }
}
