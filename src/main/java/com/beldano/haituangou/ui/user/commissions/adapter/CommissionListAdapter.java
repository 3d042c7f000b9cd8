/*
 * Binds each commission record to a card row and nests a horizontal list of the record's goods
 * inside that card. convert fills the text, image and total fields from the record. It then builds
 * a new CommissionGoodsAdapter over the record's children on every bind, so no goods adapter is
 * shared between rows. CommissionGoodsAdapter gives each goods position its own view type.
 */
package com.beldano.haituangou.ui.user.commissions.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionGoods;
import com.beldano.haituangou.ui.user.commissions.detail.CommissionSummary;
import com.beldano.haituangou.utils.TextHelper;
import com.pelvebex.base.image2.ImageLoader2;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

import java.util.List;

public class CommissionListAdapter extends BaseRvAdapter<CommissionSummary.CommissionItem> {

    public CommissionListAdapter(@Nullable List<CommissionSummary.CommissionItem> data) {
        super(R.layout.item_my_commission_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionSummary.CommissionItem item) {
        super.convert(helper, item);
        // A null record returns early, so the recycled row keeps whatever the previous bind wrote
        // into it.
        if(item == null) return;
        String orderId = item.getOrderId();
        helper.setText(R.id.toptip,"编号："+item.getUserName()+"  "+item.getCreateTime());
        ImageView iconView = helper.getView(R.id.img);
        ImageLoader2.loadDefault(iconView,item.getPayTime());
        helper.setText(R.id.type,item.getRemark());

        helper.setText(R.id.count,"件数  "+item.getStatus()+"件");
        helper.setText(R.id.money,"+"+item.getOrderId());
        RecyclerView goodsView = helper.getView(R.id.goods);
        CommissionGoodsAdapter adapter = new CommissionGoodsAdapter(item.getChildren());

        // The layout manager and adapter are replaced on every bind because the row view may be
        // recycled from another record.
        goodsView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        goodsView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        goodsView.setTag(helper.getLayoutPosition());
        // While suppressed, the nested list drops later layout requests, scroll calls and touch
        // events until it is unsuppressed.
        goodsView.suppressLayout(true);
        helper.setText(R.id.name,item.getTitle());
        helper.setText(R.id.total,"总额:¥"+ TextHelper.formatMoney(item.getAmount()));
    }

    public static class CommissionGoodsAdapter extends BaseRvAdapter<CommissionGoods>{

        public CommissionGoodsAdapter(@Nullable List<CommissionGoods> data) {
            super(R.layout.item_commsion_list_goods, data);
        }



        public void onSelect(String name){

        }
        /**
         * Each data position returns its own index as its view type, so three goods give types 0,
         * 1 and 2 and no goods view holder is shared between positions. An empty list, and
         * positions past the data such as the base adapter's headers or footers, use the inherited
         * type.
         */
        @Override
        public int getItemViewType(int position) {
            if(mData.size() == 0) return super.getItemViewType(position);
            if (position <= mData.size() - 1)
                return position; //每个item独有的标记
            else
                return super.getItemViewType(position);
        }
        @Override
        protected void convert(BaseViewHolder helper, CommissionGoods item) {
            super.convert(helper, item);
        }
    }


}
