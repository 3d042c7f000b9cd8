/*
 * Dialog for entering or correcting the real name and identity card number on an order. onCreate
 * reads the model from the arguments, and initView wires the buttons and pre-fills both fields
 * from it. Confirm checks that both fields are non-empty and submits them through one of two
 * ApiClient calls. Each call's onSuccess posts a new IdentityInfoModel on the default EventBus,
 * hides the keyboard and dismisses the dialog.
 */
package com.beldano.haituangou.ui.purchase.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.base.BaseDialogFragment;
import com.beldano.haituangou.ui.purchase.model.IdentityInfoModel;
import com.beldano.haituangou.ui.purchase.model.OrderConfirmInfoModel;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.utils.KeyboardUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class EditIdentityInfoDialogFragment extends BaseDialogFragment {

    /**
     * Set in onCreate from the arguments. The confirm path reads it with no null check, so it must
     * be present before confirm is tapped.
     */
    private IdentityInfoModel model;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_identity_info_dialog;
    }

    @Override
    public boolean isTouchOutsideCancelable() {
        return false;
    }

    public static EditIdentityInfoDialogFragment newInstance(IdentityInfoModel model) {
        Bundle args = new Bundle();
        // Stored as Serializable, so the model survives fragment recreation through the arguments.
        args.putSerializable("model", model);
        EditIdentityInfoDialogFragment fragment = new EditIdentityInfoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the published model from the submitted text and the same tempOrderId. The status is
     * copied only when it is not -100, so for -100 the new model keeps whatever status its
     * constructor sets.
     */
    private void publishIdentity(String name, String identityId) {
        IdentityInfoModel newModel = new IdentityInfoModel(name, identityId, model.tempOrderId);
        if (model.getCustomsVeriStatus() != -100) {
            newModel.setCustomsVeriStatus(model.getCustomsVeriStatus());
        }
        EventBus.getDefault().post(newModel);
        KeyboardUtils.hideKeyboard(activity);
        dismissDialog();
    }

    @Override
    public void initView(View rootView) {

        EditText etRealName = rootView.findViewById(R.id.et_real_name);
        EditText etIdentityId = rootView.findViewById(R.id.et_identity_id);
        // Cancel and close both dismiss without posting anything.
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                KeyboardUtils.hideKeyboard(activity);
            }
        });
        rootView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                KeyboardUtils.hideKeyboard(activity);
            }
        });
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = etRealName.getText().toString();
                String cardId = etIdentityId.getText().toString();
                // The name is checked first, so when both fields are empty only the name prompt is
                // shown.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入身份证姓名");
                    return;
                }

                if (TextUtils.isEmpty(cardId)) {
                    ToastUtils.showShort("请输入身份证号");
                    return;
                }

                // -100 picks both the key and the call. For -100, tempOrderId goes to
                // perfectTempAgentOrderCard. Otherwise the same id goes as agentOrderId to
                // updatePerfectAgentOrderCard.
                int customsVeriStatus = model.getCustomsVeriStatus();
                HashMap<String, String> params = StringCache.getInstance().clearAndGet();
                if (customsVeriStatus == -100) {
                    params.put("tempOrderId", model.tempOrderId);
                } else {
                    params.put("agentOrderId", model.tempOrderId);
                }
                params.put("name", name);
                params.put("cardId", cardId);
                if (customsVeriStatus == -100) {
                    ApiClient.perfectTempAgentOrderCard(params, new LoadingObserver<OrderConfirmInfoModel>(activity) {
                        @Override
                        public void onSuccess(OrderConfirmInfoModel entity) {
                            // Both branches publish only inside onSuccess, and that is where the
                            // dialog is dismissed after a submit.
                            ToastUtils.showShort("提交成功");
                            publishIdentity(name, cardId);
                        }
                    });
                } else {
                    ApiClient.updatePerfectAgentOrderCard(params, new LoadingObserver<String>() {
                        @Override
                        public void onSuccess(String model) {
                            // Shows the server's returned string, prefixed with a space.
                            ToastUtils.showShort(" " + model);
                            publishIdentity(name, cardId);
                        }
                    });
                }

            }
        });
        // Pre-filling runs after the listeners are wired, so a missing model skips only the
        // pre-fill.
        if (model == null) return;
        etRealName.setText(model.realName);
        etIdentityId.setText(model.identityId);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the arguments exist, as they do when the fragment is created through
        // newInstance.
        model = (IdentityInfoModel) getArguments().getSerializable("model");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
