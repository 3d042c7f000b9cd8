/*
 * Shows a bottom-sheet dialog where the user picks one delivery template from an
 * order-confirmation model, then publishes that choice. newInstance puts the model into the
 * arguments, and onCreate reads it back. onCreateView inflates the layout and adds a show listener
 * that opens the sheet to full height. It then calls initView, which binds views, registers with
 * EventBus and fills a list whose rows draw each template as a tag. Tag clicks write the static
 * selectedTemplate, and the sure button posts it through LiveBus.
 */
package com.beldano.haituangou.ui.goods.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.beldano.haituangou.R;
import com.beldano.haituangou.event.ExpressTypeEvent;
import com.beldano.haituangou.bus.LiveBus;
import com.beldano.haituangou.ui.purchase.model.OrderConfirmInfoModel;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.pelvebex.base.utils.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类功能：配送方式选择弹框
 */
public class SelectExpressTypeFragment extends BottomSheetDialogFragment {

    /**
     * Read from the arguments in onCreate. It is null when there are no arguments or no "model"
     * entry, and then initView builds no list.
     */
    private OrderConfirmInfoModel model;
    /**
     * Static, so it is shared by every instance; it is cleared when a new dialog is created. It
     * stays null until a tag is checked, and the sure button posts whatever it holds.
     */
    private static OrderConfirmInfoModel.ShoppingTemplateBean selectedTemplate;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    @BindView(R.id.recycler_view_express)
    NoScrollRecyclerView recycler_view_express;
    /**
     * The list the adapter draws. initView appends the model to it, because the adapter takes a
     * list of rows.
     */
    private List<OrderConfirmInfoModel> models = new ArrayList<>();

    /**
     * The key "model" must match the one onCreate reads, or model stays null.
     */
    public static SelectExpressTypeFragment newInstance(OrderConfirmInfoModel argument) {
        Bundle args = new Bundle();
        args.putSerializable("model", argument);
        SelectExpressTypeFragment fragment = new SelectExpressTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    private void initView(View view) {
        // Must run before recycler_view_express is used, because binding is what fills that field.
        ButterKnife.bind(this, view);
        // Registration comes before the null check, so it also happens when model is null. That
        // keeps it paired with the unregister call in onDestroyView, which has no condition.
        EventBus.getDefault().register(this);
        if (model == null) {
            return;
        }
        // An empty template list leaves the recycler without an adapter, so nothing can be picked
        // and sure posts null.
        if (model.getShoppingTemplate().size() > 0) {
            models.add(model);
            SelectTagAdapter selectTagAdapter = new SelectTagAdapter(this, models);
            recycler_view_express.setNestedScrollingEnabled(false);
            recycler_view_express.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler_view_express.setAdapter(selectTagAdapter);
        }
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // Throws if the fragment has no view. Otherwise it clears the container's background so
        // only the inflated layout's own background shows.
        ViewGroup parent = (ViewGroup) Objects.requireNonNull(getView()).getParent();
        if (parent != null) parent.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null state means a fresh creation rather than a restore, so a pick left over from an
        // earlier dialog is dropped. After a restore the pick is kept.
        if (savedInstanceState == null) {
            selectedTemplate = null;
        }
        if (getArguments() == null) {
            return;
        }
        model = (OrderConfirmInfoModel) getArguments().getSerializable("model");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_select_express_type, container, false);
        if (getDialog() != null) {
            // expand the bottom sheet to its full height once shown
            getDialog().setOnShowListener(dialog -> {
                // Runs after the sheet is shown and laid out, so getHeight returns the measured
                // height.
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet == null) {
                    return;
                }
                ViewGroup parent = (CoordinatorLayout) bottomSheet.getParent();
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                // With the peek height equal to the full height, the collapsed state already shows
                // the whole sheet.
                behavior.setPeekHeight(bottomSheet.getHeight());
                parent.getParent().requestLayout();
            });
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressTypeEvent event) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Called for both buttons through the bindings. Cancel closes the dialog without posting
     * anything.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_sure) {
            // Posts the checked template under the key "shopping_template_bean". The value is
            // null if no tag is checked.
            LiveBus.getInstance().post2("shopping_template_bean", selectedTemplate);
            dismiss();
        }
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing a fragment that is already added would add it a second time, so that case only
        // logs.
        if (!isAdded()) {
            super.show(manager, tag);
        } else {
            LogUtils.debug("has add");
        }
    }

    /**
     * Renders each model row as a hidden title plus a flow layout of tags, one per shopping
     * template.
     */
    public static class SelectTagAdapter extends BaseRvAdapter<OrderConfirmInfoModel> {

        public SelectTagAdapter(SelectExpressTypeFragment fragment, @Nullable List<OrderConfirmInfoModel> data) {
            super(R.layout.select_express_item, data);
            SelectExpressTypeFragment selectExpressTypeFragment = new WeakReference<>(fragment).get();
        }

        @Override
        protected void convert(BaseViewHolder helpers, OrderConfirmInfoModel items) {
            super.convert(helpers, items);
            // The title is emptied and hidden, so each row shows only its tags.
            helpers.setText(R.id.text_title, "");
            helpers.setGone(R.id.text_title, true);
            List<OrderConfirmInfoModel.ShoppingTemplateBean> data = items.getShoppingTemplate();
            TagFlowLayout tagLayout = helpers.getView(R.id.tag_flow_layout);
            // Each tag inflates select_express_tag_item and shows the template's mode name.
            TagAdapter<OrderConfirmInfoModel.ShoppingTemplateBean> tagAdapter = new TagAdapter<OrderConfirmInfoModel.ShoppingTemplateBean>(data) {
                @Override
                public View getView(FlowLayout parent, int position, OrderConfirmInfoModel.ShoppingTemplateBean bean) {
                    TextView tagView = (TextView) View.inflate(mContext, R.layout.select_express_tag_item, null)
                            .findViewById(R.id.tv_tag);
                    tagView.setText(bean.getModeName());
                    return tagView;
                }
            };
            tagLayout.setAdapter(tagAdapter);
            tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    int layoutPosition = helpers.getLayoutPosition();
                    final OrderConfirmInfoModel.ShoppingTemplateBean item = ((TagAdapter<OrderConfirmInfoModel.ShoppingTemplateBean>) tagLayout.getAdapter()).getItem(position);
                    // By the time this listener runs the tag has already toggled its checked
                    // state. Example: tapping tag 2 checks it, so template 2 is stored; tapping it
                    // again unchecks it, so the value becomes null.
                    selectedTemplate = ((TagView) parent.getChildAt(position)).isChecked() ? item : null;
                    return false;
                }
            });
        }
    }

}
