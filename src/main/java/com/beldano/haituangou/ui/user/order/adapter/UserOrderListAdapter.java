/*
 * Binds one order summary per row of the user's order list. Each bind builds a fresh nested goods
 * list, writes a colored count-and-total line, then uses the numeric order status to choose which
 * action buttons and which express-fee line are visible. Freight is shown with a colored amount
 * through buildColoredText. Taps on the cancel, logistics, card and confirm views are forwarded to
 * the adapter's child click listener, so the hosting screen decides what each action does. The
 * context passed to the constructor serves every string, color and layout-manager lookup.
 */
package com.beldano.haituangou.ui.user.order.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.ui.user.order.model.OrderSummary;
import com.beldano.haituangou.utils.TextHelper;
import com.beldano.haituangou.weight.NoScrollRecyclerView;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.Collections;
import java.util.List;

public class UserOrderListAdapter extends BaseRvAdapter<OrderSummary> {

    /**
     * Needed for resource lookups and for the inner list's layout manager; it is set once in the
     * constructor.
     */
    private Context context;

    public UserOrderListAdapter(Context context, @Nullable List<OrderSummary> data) {
        super(R.layout.adapter_order_list, data);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, OrderSummary item) {
        super.convert(helper, item);
        // The new goods adapter starts empty and receives the row's items below, so each bind
        // replaces any goods shown for an order previously bound to this holder.
        BaseQuickAdapter<OrderGoodsModel, BaseViewHolder> r = new UserOrderListGoodsAdapter2(Collections.<OrderGoodsModel>emptyList());
        NoScrollRecyclerView righter = helper.getView(R.id.recyclerview);
        righter.setNestedScrollingEnabled(false);
        righter.setLayoutManager(new LinearLayoutManager(context));
        righter.setAdapter(r);
        // Dropping focus and freezing layout keep the inner list from taking focus or scrolling on
        // its own, which leaves scrolling to the outer list.
        righter.setFocusable(false);
        righter.setFocusableInTouchMode(false);
        righter.setLayoutFrozen(true);
        List<OrderGoodsModel> listitem = item.getListItem();
        r.setNewData(listitem);
        // Reads the first goods entry's total, so the goods list must hold at least one item; the
        // format receives the item count and that total.
        String contact_fmt = context.getString(R.string.order_contact_desc, listitem.size(), listitem.get(0).getTotal());
        String contact_desc = String.format(contact_fmt);
        SpannableStringBuilder contact_content = SpannableStringBuilder.valueOf(contact_desc);
        // These are fixed offsets: characters 0 to 5 take the accent color and index 7 to the end
        // takes the price color, leaving index 6 in the default color. Rewording the string
        // resource shifts what these ranges cover.
        contact_content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorAccent)), 0, 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contact_content.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.order_price_color)), 7,
                contact_content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.order_contact_summary, contact_content);

        helper.setText(R.id.tv_order_status, item.getStatusStr());
        // setGone(id, true) shows a view and false hides it. Status 3 shows confirm, logistics,
        // cancel and the fee line. Status 16 overrides the status text and hides cancel and the
        // fee line. Status 2 relabels logistics but hides it. Status 4, 5 and any other value hide
        // all three buttons.
        switch (item.getOrderStatus()) {
            case 2:
                helper.setGone(R.id.order_logistic, false);
                helper.setText(R.id.order_logistic,"联系商家");
                helper.setGone(R.id.order_confirm, false);
                helper.setGone(R.id.ll_order_express_fee, false);
                break;
            case 3:
                helper.setGone(R.id.order_confirm, true);
                helper.setText(R.id.order_confirm, "确认收货");
                helper.setGone(R.id.order_logistic, true);
                helper.setText(R.id.order_logistic, "查看物流");
                helper.setGone(R.id.order_cancel, true);
                helper.setGone(R.id.ll_order_express_fee, true);
                break;
            case 4:
                helper.setGone(R.id.order_confirm, false);
                helper.setGone(R.id.order_logistic, false);
                helper.setGone(R.id.order_cancel, false);
                break;
            case 5:
                helper.setGone(R.id.order_confirm, false);
                helper.setGone(R.id.order_logistic, false);
                helper.setGone(R.id.order_cancel, false);
                break;
            case 16:
                helper.setText(R.id.tv_order_status, "待付款");
                helper.setGone(R.id.order_cancel, false);
                helper.setGone(R.id.ll_order_express_fee, false);
                break;
            default:
                helper.setGone(R.id.order_confirm, false);
                helper.setGone(R.id.order_logistic, false);
                helper.setGone(R.id.order_cancel, false);
                break;
        }
        String express_charges_desc = context.getString(R.string.order_express_charges);
        SpannableStringBuilder express_charges_content = SpannableStringBuilder.valueOf(express_charges_desc);
        // Only the first three characters of the express-charges string take the price color.
        express_charges_content.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.order_price_color)), 0, 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.ll_order_express_fee, express_charges_content);
        helper.setText(R.id.tv_order_freight,
                buildColoredText("运费", "¥" + TextHelper.formatMoney(item.getPostage())));
        helper.setText(R.id.tv_order_up,"");
        // These ids reach the adapter's child click listener; a view that is not registered here
        // produces no callback.
        helper.addOnClickListener(R.id.order_cancel);
        helper.addOnClickListener(R.id.order_logistic);
        helper.addOnClickListener(R.id.order_card);
        helper.addOnClickListener(R.id.order_confirm);
    }


    /**
     * Leaves the label in the default color and colors only the appended value, with the span
     * starting at the label's length. For "运费" plus "¥5.00" the span covers indexes 2 to 7, end
     * exclusive.
     */
    private CharSequence buildColoredText(String label, String value) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(label);
        builder.append(value);
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.order_summary_color1)),
                label.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }


}
