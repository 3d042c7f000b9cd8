/*
 * Holds a group order from an `ApiResponse`. It carries the same fields as `Order` plus a user
 * name, its child orders in `orderList` and a group total. A list screen can also keep on it the
 * position of the clicked child order and an adapter object for the children. The group total is a
 * String, while `orderTotal` is a Double.
 */
package com.beldano.haituangou.ui.user.order.model

import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.pelvebex.base.model.ApiResponse

class OrderGroup : ApiResponse<Any>() {
    var orderId: String? = null// string订单id
    var orderStatus: Int = 0//订单状态
    var listItem: List<OrderGoodsModel>? = null
    var agentName: String? = null
    var orderType: Int = 0
    /**
     * This is the group's own total as a Double. The combined total is the separate String
     * `allOrderTotal`.
     */
    var orderTotal: Double = 0.toDouble()
    var postage: Double = 0.toDouble()
    //列表传递的用字段
    var isSelected: Boolean? = false
    var isEdit: Boolean? = false
    var isComfirm: Boolean? = false
    var isSubmit: Boolean? = false
    //大订单子字段
    var userName: String? = null
    var statusStr: String? = null
    var editTime: String? = null
    var comfigTime: String? = null
    var orderMarking: String? = null
    var orderDate: String? = null

    /**
     * 大订单子字段
     */
    var orderList: MutableList<Order>? = null
    /**
     * 1个大订单下点对用的子订单的position
     */
    var childClickPosition: Int = 0
    /**
     * This is typed `Any`, so callers must cast it before use, and it is null until set.
     */
    var itemOrderAdapter: Any? = null
    /**
     * 大订单总金额
     */
    var allOrderTotal: String? = null
}
