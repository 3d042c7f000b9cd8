/*
 * Shows one row per OrderGroup, with a checkbox labelled by the group's user name and a nested
 * list of that group's orders drawn by UserOrderVerifyInfoAdapter. The status and type set here
 * are copied into each nested adapter at bind time, so they should be set before rows are bound or
 * refreshed. Clicks in the nested list and on the group checkbox go to the registered listener
 * along with the outer row position. Each bind also stores the nested adapter on its OrderGroup so
 * callers can reach its orders later.
 */
package com.beldano.haituangou.ui.user.order.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.beldano.haituangou.R
import com.beldano.haituangou.ui.user.order.model.OrderGroup
import com.beldano.haituangou.weight.NoScrollRecyclerView
import com.pelvebex.base.recyclerview.BaseRvAdapter

class UserOrderVerifyAdapter(list: MutableList<OrderGroup>?) : BaseRvAdapter<OrderGroup>(R.layout.item_user_order_group_verify,list) {

    private var type: Int = 0
    private var status = 0
    private var listener: OrderVerifyListener? = null

    // Each position gets its own view type, so rows are not recycled between items
    override fun getItemViewType(position: Int): Int {
        // Positions past the data, such as extra rows the base adapter adds, keep the base view
        // type; with three groups, position 3 falls back to super.
        return if (mData.size == 0) {
            super.getItemViewType(position)
        } else {
            if (position > mData.size - 1) super.getItemViewType(position) else position
        }
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder?, item: OrderGroup?) {
        super.convert(helper, item)
        helper?.setText(R.id.ckd_b, item?.userName)

        // Status 0 mirrors the group's selection; any other status hides the box graphic so only
        // the user name text remains.
        if (status == 0) {
            item?.isSelected?.let { helper?.setChecked(R.id.ckd_b, it) }
        } else {
            val cb = helper?.getView<View>(R.id.ckd_b) as CheckBox?
            cb?.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
        }
        var rv: NoScrollRecyclerView? = helper?.getView<View>(R.id.rv) as NoScrollRecyclerView?

        rv?.tag
        val orderVerifyInfoAdapter = UserOrderVerifyInfoAdapter(item?.orderList)
        orderVerifyInfoAdapter.status = status
        orderVerifyInfoAdapter.type = type
        rv?.layoutManager = LinearLayoutManager(mContext)
        rv?.setNestedScrollingEnabled(false)
        rv?.adapter = orderVerifyInfoAdapter
        rv?.tag = orderVerifyInfoAdapter

        // The nested position identifies the order, and helper's adapterPosition identifies the
        // group that holds it.
        orderVerifyInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            listener?.let {
                it.onItemChildClick(adapter, view, position, helper!!.adapterPosition)
            }
        }
        helper?.getView<CheckBox>(R.id.ckd_b)?.setOnClickListener { view ->
            listener?.let { it.onCheckClick(view, helper!!.adapterPosition, orderVerifyInfoAdapter) }
        }

        mData[helper!!.adapterPosition].itemOrderAdapter = orderVerifyInfoAdapter


    }

    fun setListener(listener: SimpleOrderVerifyListener) {
        this.listener = listener
    }

    interface OrderVerifyListener {
        fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int, position2: Int)

        fun onCheckClick(view: View, position: Int, adapter: UserOrderVerifyInfoAdapter)
    }

    public abstract class SimpleOrderVerifyListener : OrderVerifyListener {

    }
}
