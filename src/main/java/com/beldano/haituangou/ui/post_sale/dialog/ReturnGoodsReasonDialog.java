/*
 * Shows return reasons in a bottom sheet. Tapping a reason posts that ReturnReasonModel on the
 * default EventBus and closes the sheet, while cancel only closes it. onCreate reads the list from
 * the Serializable argument set by newInstance. onCreateView inflates the layout, binds views
 * through ButterKnife and then fills the list.
 */
package com.beldano.haituangou.ui.post_sale.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.post_sale.model.ReturnReasonModel;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ReturnGoodsReasonDialog extends BottomSheetDialogFragment {
    @BindView(R.id.recycler_view)
    NoScrollRecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Null when no arguments are given, in which case setupRecyclerView swaps in an empty list so
     * the adapter is never handed null.
     */
    private ArrayList<ReturnReasonModel> reasons;

    private void setupRecyclerView() {
        if (reasons == null) {
            reasons = new ArrayList<>();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new BaseRvAdapter<ReturnReasonModel>(R.layout.item_return_goods_reason, reasons) {
            @Override
            protected void convert(BaseViewHolder helper, ReturnReasonModel item) {
                super.convert(helper, item);
                helper.setText(R.id.tv_content, item.getReturnReasonName());

                helper.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The position is read at click time, so a recycled row posts the item it
                        // currently shows, not the one it was first bound to.
                        ReturnReasonModel reason = (ReturnReasonModel) getData().get(helper.getLayoutPosition());
                        // Subscribers registered for ReturnReasonModel receive it, and this post
                        // is the dialog's only way of returning a choice.
                        EventBus.getDefault().post(reason);

                        dismiss();
                    }
                });
            }
        });
    }

    public static ReturnGoodsReasonDialog newInstance(ArrayList<ReturnReasonModel> reasons) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", reasons);
        ReturnGoodsReasonDialog fragment = new ReturnGoodsReasonDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            reasons = (ArrayList<ReturnReasonModel>) getArguments().getSerializable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_return_goods_reason, container, false);
        // Must run before setupRecyclerView, because recyclerView stays null until the binding
        // sets it.
        ButterKnife.bind(this, view);

        setupRecyclerView();

        return view;
    }

    /**
     * The binding class routes cancel taps here through a debouncing listener.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
