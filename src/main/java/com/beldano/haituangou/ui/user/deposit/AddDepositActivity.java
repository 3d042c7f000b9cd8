/*
 * Lets the user choose a deposit amount and start paying it. initData fills a three-column grid
 * with six options: 50 is preselected and the last one is a custom entry. Each tap leaves exactly
 * one option selected, and tapping the custom entry opens a dialog whose text watcher limits the
 * input; the confirmed value is then written back into that option. The submit button calls
 * onViewClicked, which sends the selected value to depositEarnestMoney and hands the returned
 * PayOrder to OrderPayFragment.
 */
package com.beldano.haituangou.ui.user.deposit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.api.ApiClient;
import com.beldano.haituangou.api.StringCache;
import com.beldano.haituangou.ui.pay.OrderPayFragment;
import com.beldano.haituangou.ui.pay.PayOrder;
import com.beldano.haituangou.ui.user.deposit.bean.DepositOption;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.beldano.haituangou.weight.recyclerviewmargin.LayoutMarginDecoration;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.network.callback.LoadingObserver;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.KeyboardUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddDepositActivity extends BaseActivity {


    /**
     * Assigned by ButterKnife.bind in initView, and initData uses it, so bind must happen first.
     */
    @BindView(R.id.mRecyclerView)
    NoScrollRecyclerView mRecyclerView;

    private DepositAmountAdapter adapter;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.white);
    }

    /**
     * Option order matters: index 0 starts selected, and the last index is the custom entry, which
     * the click handler and showAmountInputDialog find as size minus one.
     */
    @Override
    protected void initData() {
        List<DepositOption> depositOptions = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            DepositOption depositOption = new DepositOption();
            //默认选中第一项50
            if(i==0)
            {
                depositOption.setSelected(true);
                depositOption.setValue("50");
            }
            if(i==1)
            {
                depositOption.setValue("100");
            }
            if(i==2)
            {
                depositOption.setValue("200");
            }
            if(i==3)
            {
                depositOption.setValue("500");
            }
            if(i==4)
            {
                depositOption.setValue("1000");
            }
            if(i==5)
            {
                depositOption.setValue("自定义金额");
            }
            depositOptions.add(depositOption);
        }
        // spaceSize is 15dp converted to pixels, used both for the decoration and for applyPadding
        // on all four sides.
        int spaceSize = DensityUtils.dp2px(15f);
        LayoutMarginDecoration ItemDecoration = new LayoutMarginDecoration(3, spaceSize);
        ItemDecoration.applyPadding(mRecyclerView,spaceSize, spaceSize, spaceSize, spaceSize);
        adapter = new DepositAmountAdapter(depositOptions);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(ItemDecoration);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //单选：只选中当前点击项
                for(int i=0;i<adapter.getData().size();i++)
                {
                    // The listener's adapter parameter shadows the field, so the field is reached
                    // through AddDepositActivity.this. Every row is rewritten, not only the old
                    // and new selection, so exactly one item is selected after any tap.
                    DepositOption option = AddDepositActivity.this.adapter.getData().get(i);
                    option.setSelected(i == position);
                    AddDepositActivity.this.adapter.getData().set(i, option);
                    AddDepositActivity.this.adapter.notifyItemChanged(i, option);
                }
                // 检查是否是自定义金额
                if (position == adapter.getData().size()-1) {
                    // 弹出自定义金额对话框
                    showAmountInputDialog(position);
                }


            }
        });
    }

    private void showAmountInputDialog(final int position) {
        // Reads the custom item's current value to prefill the input box.
        String defaultValue = adapter.getItem(adapter.getData().size()-1).getValue();
        final int dlgPadding = DensityUtils.dp2px(10);
        final EditText editText = new EditText(this);
        editText.setHint("输入充值金额");
        editText.setTextSize(14);
        // Allows digits and a decimal point only; the watcher below enforces the remaining limits.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setPadding(dlgPadding, 0, dlgPadding, 0);
        editText.setFocusable(true);
        editText.requestFocus();

        editText.addTextChangedListener(new TextWatcher() {
            private int decimalDigits = 2;

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (!TextUtils.isEmpty(temp)) {
                    double amount = TextHelper.toDoubleSafe(temp);
                    // A value above 10000000 is replaced by 10000000 with the cursor at its end
                    // and a toast naming the limit; this setText fires the watcher again with the
                    // clamped text.
                    if (amount > 10000000) {
                        editText.setText(10000000 + "");
                        editText.setSelection((10000000 + "").length());
                        ToastUtils.showShort("最多只能充值" + 10000000 + "元");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the input to two digits after the point. In "12.345" the point is at index
                // 2 and 6-1-2=3 > 2, so it becomes subSequence(0, 5), "12.34".
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > decimalDigits) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + decimalDigits + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }
                // A leading zero may only be followed by a point: "05" is cut back to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }
        });
        //原value如果不为空且不为0，则显示在输入框
        if (!TextUtils.isEmpty(defaultValue) && TextHelper.toDoubleSafe(defaultValue) != 0.0) {
            // Prefills only a value that is non-empty and converts to a non-zero number, such as a
            // previously confirmed amount.
            editText.setText(defaultValue);
            editText.setSelection(editText.length());
        }
        // 创建布局包裹editText
        LinearLayout linearLayout = new LinearLayout(this);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(editText);
        // addView gave the EditText LinearLayout params, which are read back here to set 10dp
        // margins and a 44dp height.
        params = (LinearLayout.LayoutParams) editText.getLayoutParams();
        params.setMargins(dlgPadding, dlgPadding, dlgPadding, dlgPadding);
        params.height = DensityUtils.dp2px(44);
        editText.setLayoutParams(params);

        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("输入金额");
        builder.setNegativeButton("取消", null);
        // The listener is null here; the real one is attached after show.
        builder.setPositiveButton("确认", null);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(linearLayout);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(AddDepositActivity.this);
            }
        });
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                KeyboardUtils.showSoftInput(AddDepositActivity.this);
            }
        });
        // Only the buttons or back close the dialog, and any dismissal hides the keyboard.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        // getButton works only after show. Replacing the positive button's listener this way keeps
        // the dialog open when the amount is empty or zero, and only a valid amount calls dismiss.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = editText.getText().toString();
                if (TextUtils.isEmpty(amount) || TextHelper.toDoubleSafe(amount) == 0.0) {
                    ToastUtils.showShort("请输入金额");
                    return;
                }
                //更新自定义金额项
                DepositOption option = adapter.getData().get(position);
                // position is the custom item's index from the click; the typed text is stored
                // unchanged as its value.
                option.setValue(amount);
                adapter.getData().set(position, option);
                adapter.notifyItemChanged(position, option);
                alertDialog.dismiss();
            }
        });

    }


    /**
     * Shows each option's value followed by 元, and the selected flag drives the checked state of
     * the title view, so that view must be checkable.
     */
    public static class DepositAmountAdapter extends BaseRvAdapter<DepositOption> {

        public DepositAmountAdapter(@Nullable List<DepositOption> data) {
            super(R.layout.item_deposit_amount, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DepositOption item) {
            super.convert(helper, item);
            //设置item数据
            helper.setText(R.id.title, item.getValue()+"元");
            helper.getLayoutPosition();
            //设置选中框
            helper.setChecked(R.id.title,item.isSelected());
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //设置标题
        ToolbarHelper2.setTitle(this, "充值保证金");
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_deposit;
    }


    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Takes the first selected item's value; after a custom amount is confirmed, that value is
        // the typed amount.
        List<DepositOption> data = adapter.getData();
        String amount = "";
        for(int i=0;i<data.size();i++)
        {
            //找出选中的item
            if(data.get(i).isSelected())
            {
                amount=data.get(i).getValue();
                break;
            }
        }
        if(TextUtils.isEmpty(amount)) {
            ToastUtils.showShort("请选择充值金额");
            return;
        }
        // Rejects a value that converts to zero.
        if ( TextHelper.toDoubleSafe(amount) == 0.0) {
            ToastUtils.showShort("请输入充值金额");
            return;
        }
        //提交充值申请
        HashMap<String, String> stringHashMap = StringCache.getInstance().clearAndGet();
        // The map from StringCache.clearAndGet gets only the amount key here.
        stringHashMap.put("amount", amount);
        ApiClient.depositEarnestMoney(stringHashMap, new LoadingObserver<PayOrder>(this,R.string.loading_text) {
            @Override
            public void onSuccess(PayOrder payOrder) {
                // A missing order or pay JSON stops here with a toast instead of opening the
                // payment sheet.
                if (payOrder == null || payOrder.getPayJson() == null) {
                    ToastUtils.showShort("支付信息不存在");
                    return;
                }
                // Pay type 1 is set before the order reaches OrderPayFragment, which is shown with
                // the tag "pay".
                payOrder.setPayType(1);
                OrderPayFragment.newInstance(payOrder)
                        .show(getSupportFragmentManager(), "pay");
            }
        });
    }
}
