/*
 * Collects a reason for an order's after-sale request and returns it inside the model fetched
 * through ApiClient.getAfterSaleInfo. onCreate reads the order id and returns id from the
 * arguments set by newInstance. initView stores the root view and runs setupViews, which wires the
 * buttons and dialog listeners and then starts the first fetch. The fetched model is kept in
 * launchModel, and submit can only hand a result back once the model has arrived.
 */
package com.beldano.haituangou.ui.post_sale.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.base.BaseDialogFragment;
import com.beldano.haituangou.ui.post_sale.model.LaunchPostSaleModel;
import com.pelvebex.base.network.callback.BaseObserver;
import com.pelvebex.base.utils.KeyboardUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

/**
 * Asks for a reason text for an order's after-sale request. The text is stored in the model
 * fetched from getAfterSaleInfo and handed back through ResultListener.
 */
public class LaunchPostSaleDialog extends BaseDialogFragment {
    private View rootView;

    private EditText reasonInput;
    /**
     * Stays null until getAfterSaleInfo reports success, because onSuccess is the only place that
     * assigns it.
     */
    private LaunchPostSaleModel launchModel;

    private String orderId;
    private String returnsId;

    private ResultListener resultListener;

    private void setupViews() {
        TextView title = rootView.findViewById(R.id.title);
        title.setText("订单号：" + orderId);

        reasonInput = rootView.findViewById(R.id.et_reason);
        reasonInput.setFocusableInTouchMode(true);
        reasonInput.setFocusable(true);

        // The submit button is drawn in its selected state from the start, before any text is
        // entered.
        rootView.findViewById(R.id.tv_submit).setSelected(true);

        rootView.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String reason = reasonInput.getText().toString();
            // An empty reason shows the input's hint text as the toast and keeps the dialog open.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort(reasonInput.getHint());
                return;
            }
            // setResultListener must have been called for submit to do anything. If the model has
            // not arrived yet, a tap starts another fetch and leaves the dialog open, so the user
            // has to tap again after it lands.
            if (resultListener != null) {
                if (launchModel != null) {
                    // The reason text goes into the model's handleMethod field before the model is
                    // handed back.
                    launchModel.setHandleMethod(reason);
                    resultListener.onResult(launchModel);
                    dismiss();
                } else {
                    initData();
                }
            }
        });

        dialog.setOnDismissListener(dialog1 -> KeyboardUtils.hideKeyboard(activity));
        dialog.setOnCancelListener(dialog1 -> KeyboardUtils.hideKeyboard(activity));
        // Back is consumed after the keyboard is hidden, so it does not close the dialog; every
        // other key passes through.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                KeyboardUtils.hideKeyboard(activity);
                return true;
            }
            return false;
        });
        dialog.setOnShowListener(dialog1 -> KeyboardUtils.showKeyboard(activity));

        initData();
    }

    public static LaunchPostSaleDialog newInstance(String orderId, String returnsId) {
        Bundle bundle = new Bundle();
        bundle.putString("OrderId", orderId);
        bundle.putString("ReturnsId", returnsId);
        LaunchPostSaleDialog fragment = new LaunchPostSaleDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initData() {
        HashMap<String, String> params = StringCache.getInstance().clearAndGet();
        params.put("OrderId", orderId);
        params.put("ReturnsId", returnsId);
        // The result is only stored, so nothing on screen changes when it arrives.
        ApiClient.getAfterSaleInfo(params, new BaseObserver<LaunchPostSaleModel>(activity) {
            @Override
            public void onSuccess(LaunchPostSaleModel data) {
                launchModel = data;
            }
        });
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void initView(View rootView) {
        this.rootView = rootView;
        setupViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments are present, so the dialog must be created through newInstance.
        orderId = getArguments().getString("OrderId");
        returnsId = getArguments().getString("ReturnsId");
    }

    @Override
    public void onDestroyView() {
        KeyboardUtils.hideKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override
    public boolean isTouchOutsideCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_launch_post_sale;
    }

    public interface ResultListener {
        void onResult(LaunchPostSaleModel model);
    }
}
