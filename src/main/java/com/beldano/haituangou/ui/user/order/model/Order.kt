/*
 * Holds one order as received in an `ApiResponse`. It carries the id, status, goods lines, agent,
 * type, totals and date strings. It also has nullable flags that list screens set on the item for
 * selection, editing, confirmation and submission.
 */
package com.beldano.haituangou.ui.user.order.model

import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.pelvebex.base.model.ApiResponse

class Order : ApiResponse<Any>() {
    var orderId: String? = null// string订单id
    var orderStatus: Int = 0//订单状态
    var listItem: List<OrderGoodsModel>? = null
    var agentName: String? = null
    var orderType: Int = 0
    /**
     * `orderTotal` and `postage` are plain Doubles that default to 0.0 when absent.
     */
    var orderTotal: Double = 0.toDouble()
    var postage: Double = 0.toDouble()
    //列表传递的用字段
    var isSelected: Boolean? = false
    var isEdit: Boolean? = false
    var isComfirm: Boolean? = false
    var isSubmit: Boolean? = false
    var statusStr: String? = null
    var editTime: String? = null
    var comfigTime: String? = null
    var orderMarking: String? = null
    var orderDate: String? = null
}
