/*
 * Shows a centered dialog listing the after-sale types carried by an order, lets the user tick
 * one, and on submit opens ApplyPostSaleActivity with the chosen type id and the order.
 * newInstance stores the order as a Serializable argument, and onCreate reads it back.
 * onCreateDialog then inflates the layout and calls initViews, which binds the order's type list
 * to CommonAdapter. The check flag on each ApplyPostSaleModel holds the selection: the row click
 * listener sets it and submitApply reads it.
 */
package com.beldano.haituangou.ui.post_sale.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvebex.base.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.post_sale.ApplyPostSaleActivity;
import com.beldano.haituangou.ui.post_sale.model.ApplyPostSaleModel;
import com.beldano.haituangou.ui.user.order.model.OrderInfo;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.DensityUtils;
import com.pelvebex.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyPostSaleDialog extends DialogFragment {
    private Context context;
    private View rootView;

    private OrderInfo orderDetails;
    private CommonAdapter adapter;
    private ArrayList<ApplyPostSaleModel> salePosts;
    /**
     * Holds -1 until submitApply finds a checked item, and submit stops with a toast while it is
     * still -1.
     */
    private int selectedTypeId = -1;

    private AnimatorSet animatorSet;

    /**
     * Takes the type id of the first checked item in adapter order; the single-choice listener
     * keeps at most one item checked. Example: if rows have type ids 3 and 5 and the second is
     * ticked, selectedTypeId becomes 5 and is sent as the "typeId" extra.
     */
    private void submitApply() {
        List<ApplyPostSaleModel> data = adapter.getData();
        for (ApplyPostSaleModel datum : data) {
            if (datum.isCheck()){
                selectedTypeId = datum.getTypeId();
                break;
            }
        }

        if (selectedTypeId == -1) {
            ToastUtils.showShort("请选择售后类型");
            return;
        }

        // The id is also written onto the order, so the activity receives it both as its own extra
        // and inside the serialized "orderDetails".
        if (orderDetails != null) {
            orderDetails.setTypeId(selectedTypeId);
        }

        Intent intent = new Intent(context, ApplyPostSaleActivity.class);
        intent.putExtra("typeId", selectedTypeId);
        intent.putExtra("orderDetails", orderDetails);

        startActivity(intent);

        dismiss();
    }

    /**
     * orderDetails must be non-null here because it is dereferenced without a check; onCreate sets
     * it before onCreateDialog calls this method.
     */
    private void initViews() {
        rootView.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.tv_submit).setOnClickListener(v -> submitApply());

        if (salePosts == null) {
            salePosts = new ArrayList<>();
        }
        orderDetails.getPostSaleStatus();
        // The order's list is cast to ArrayList, so any other List implementation would throw
        // ClassCastException here; the adapter and the click loop below then share this one list.
        salePosts = (ArrayList<ApplyPostSaleModel>) orderDetails.getSalePostList();

        adapter = new CommonAdapter(salePosts);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Single choice: only the tapped item stays checked
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.check_tv) {
                    // Example: tapping position 1 of three rows leaves the flags false, true,
                    // false, and notifyDataSetChanged then rebinds every row so each one's
                    // selected state matches its flag.
                    for (int i = 0; i < salePosts.size(); i++) {
                        ApplyPostSaleModel bean = (ApplyPostSaleModel) ApplyPostSaleDialog.this.adapter.getData().get(i);
                        if (i == position) {
                            bean.setCheck(true);
                        } else {
                            bean.setCheck(false);
                        }
                        ApplyPostSaleDialog.this.adapter.getData().set(i, bean);
                    }
                    ApplyPostSaleDialog.this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public static ApplyPostSaleDialog newInstance(OrderInfo orderDetails) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", orderDetails);
        ApplyPostSaleDialog fragment = new ApplyPostSaleDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the dialog under the tag "returnType"; if show throws, the exception is printed and
     * swallowed, so the caller gets no error and no dialog.
     */
    public static void show2(FragmentManager manager, OrderInfo orderDetails) {
        try {
            newInstance(orderDetails).show(manager, "returnType");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderDetails = (OrderInfo) getArguments().getSerializable("model");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog_style);
        rootView = View.inflate(context, R.layout.dialog_apply_post_sale, null);
        initViews();

        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Screen width less dp2px(100), split evenly on both sides of the centered window.
        // Example: a 1080px-wide screen with dp2px returning 300 gives a width of 780px.
        lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(100.0F);
        dialogWindow.setAttributes(lp);

        // 动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rootView, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rootView, "scaleY", 0f, 1f);
        // Scales the root view from 0 to full size on both axes together over 800ms, with a bounce
        // at the end.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.setDuration(800);
        animatorSet.start();

        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        super.onDestroyView();
    }

    public static class CommonAdapter extends BaseRvAdapter<ApplyPostSaleModel> {
        public CommonAdapter(@Nullable List<ApplyPostSaleModel> data) {
            super(R.layout.item_apply_post_sale_type, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ApplyPostSaleModel item) {
            super.convert(helper, item);
            helper.setText(R.id.check_tv, item.getTypeName());
            TextView colorView = helper.getView(R.id.check_tv);
            colorView.setPadding(0, 0, 0, 0);
            // The view's selected state follows the model's check flag, so after
            // notifyDataSetChanged each row shows the current choice.
            colorView.setSelected(item.isCheck());
            helper.addOnClickListener(R.id.check_tv);
        }
    }
}
