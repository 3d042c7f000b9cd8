/*
 * Dialog for changing how many units of an order line to buy. onCreate reads the posted event from
 * the arguments and takes the starting quantity and the step (the minimum order quantity) from the
 * adapter item at the event's position. onCreateView then binds the views and initData writes that
 * quantity into the field. Typing, the + and − buttons and the text watcher keep quantity between
 * 0 and 10000. Confirm requires a non-zero multiple of step, writes it into the same event and
 * posts it on the default EventBus.
 */
package com.beldano.haituangou.ui.purchase.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvebex.base.utils.ScreenUtils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.event.ChangeBuyQuantityEvent;
import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.KeyboardUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ChangeBuyQuantityFragment extends DialogFragment {

    @BindView(R.id.et_quantity)
    EditText etQuantity;
    /**
     * Current quantity, updated both by the buttons and by the text watcher on every edit.
     */
    private int quantity;  // 数量
    /**
     * Increment for the + and − buttons and the divisor checked on confirm.
     */
    private int step;

    /**
     * Carries the adapter and position of the line being edited, and is posted back with the
     * chosen quantity.
     */
    private ChangeBuyQuantityEvent event;

    public static ChangeBuyQuantityFragment newInstance(ChangeBuyQuantityEvent event) {
        Bundle args = new Bundle();
        args.putParcelable("event", event);
        ChangeBuyQuantityFragment fragment = new ChangeBuyQuantityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The field is filled before the watcher is attached, so the initial value does not pass
     * through the clamping logic.
     */
    @SuppressLint("SetTextI18n")
    private void initData() {
        etQuantity.setText(quantity + "");
        etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s)){
                    quantity = TextHelper.toIntSafe(s.toString());
                    // Typing 12000 shows a toast and resets the field to 10000. That setText runs
                    // this watcher again with "10000", which passes both checks, so it does not
                    // loop.
                    if (quantity > 10000) {
                        ToastUtils.showShort("最多只能购买10000件");
                        quantity = 10000;
                        etQuantity.setText(quantity + "");
                    }
                    if (quantity < 0) {
                        quantity = 0;
                        etQuantity.setText(quantity + "");
                    }
                    // Moves the cursor to the end after a programmatic setText.
                    etQuantity.setSelection(etQuantity.length());
                }else{
                    // An empty field counts as 0, which confirm rejects with a prompt.
                    quantity = 0;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the dialog container's background, so only the layout's own background is drawn.
        Objects.requireNonNull(getView()).getParent();
        ViewGroup parent = (ViewGroup) getView().getParent();
        if (parent != null) parent.setBackgroundColor(Color.TRANSPARENT);

        // Focuses the input and opens the keyboard once the dialog is shown.
        etQuantity.requestFocus();
        etQuantity.setFocusable(true);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                KeyboardUtils.showKeyboard(getActivity());
            }
        });
        // Setting these dialog listeners replaces the DialogFragment's own, so each one hides the
        // keyboard and then forwards to the fragment callback to keep its cancel and dismiss
        // handling.
        getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(getActivity());
                ChangeBuyQuantityFragment.this.onCancel(dialog);
            }
        });
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(getActivity());
                ChangeBuyQuantityFragment.this.onDismiss(dialog);
            }
        });

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Leaves a 50 dp margin overall. For example, on a 1080 px screen at density 3 the width
        // is 1080 − 150 = 930 px.
        attributes.width = ScreenUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(50.0F);
        window.setAttributes(attributes);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) return;
        // newInstance only stores "event", so these lookups fall back to 1 and 0 unless a caller
        // adds the keys itself.
        quantity = getArguments().getInt("quantity", 1);
        step = getArguments().getInt("aQuantity");

        //处理修改数量dialog
        event = getArguments().getParcelable("event");
        if (null != event) {
            // Values taken from the adapter item override the argument defaults. AOrderQty must be
            // non-null and a decimal integer, or requireNonNull or parseInt throws.
            OrderGoodsModel model = (OrderGoodsModel) event.getAdapter().getData().get(event.getPosition()); //当前操作的分类的数据
            // A null item keeps the defaults read above.
            if (model == null) return;
            quantity = model.getQuantity();
            step = Integer.parseInt(Objects.requireNonNull(model.getAOrderQty())); //最小起订量
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_buy_quantity_fragment, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @OnClick({R.id.btn_reduce, R.id.iv_add, R.id.tv_cancel, R.id.tv_confirm})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // With quantity 6 and step 3 this gives 9. setText runs the watcher, which still
                // caps the value at 10000.
                quantity = quantity + step;
                etQuantity.setText(quantity + "");
                etQuantity.setSelection(etQuantity.getText().length());
                break;
            case R.id.btn_reduce:
                // Never reduces below one step. With step 3, quantity 6 becomes 3, and at 3 the
                // tap does nothing.
                if (quantity <= step) {
                    return;
                }
                quantity = quantity - step;
                etQuantity.setText(quantity + "");
                etQuantity.setSelection(etQuantity.getText().length());
                break;
            case R.id.tv_cancel:
                KeyboardUtils.hideKeyboard(getActivity());
                dismiss();
                break;
            case R.id.tv_confirm:
                // Blocks confirming an empty or zero quantity.
                if (quantity == 0) {
                    ToastUtils.showLong("请输入购买数量");
                    return;
                }

                // With step 3, a quantity of 10 is rejected with a prompt naming 3, while 9 is
                // accepted.
                if (quantity % step != 0) {
                    ToastUtils.showLong("请输入" + step + "的倍数数量");
                    return;
                }
                KeyboardUtils.hideKeyboard(getActivity());
                // The same event object is reused, so subscribers receive the original adapter and
                // position along with the new quantity.
                event.setQuantity(quantity);
                EventBus.getDefault().post(event);
                dismiss();
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!this.isAdded()) {
            super.show(manager, tag);
        }
    }

}
