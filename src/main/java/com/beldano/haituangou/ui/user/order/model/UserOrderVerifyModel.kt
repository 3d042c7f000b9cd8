/*
 * Holds a user's orders as a response model: orderList nests OrderVerifyInfoModel entries, and
 * every single-order field from that class is repeated here as well.
 */
package com.beldano.haituangou.ui.user.order.model

import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.pelvebex.base.network.model.HttpResult

class UserOrderVerifyModel : HttpResult<Any>() {
    /**
     * This total is a String, while orderTotal below is a Double.
     */
    var allOrderTotal: String? = null
    var orderList: List<OrderVerifyInfoModel>? = null
    var userName: String? = null
    /**
     * Typed Any?, so any object can be stored here and callers must cast it.
     */
    var itemOrderAdapter: Any? = null
    var childClickPosition: Int = 0
    var agentName: String? = null
    var editTime: String? = null
    var orderDate: String? = null
    var orderId: String? = null
    var orderType: Int = 0
    var orderTotal: Double = 0.0
    var orderStatus: Int = 0
    var orderMarking: String? = null
    var postage: Double = 0.0
    var listItem: List<OrderGoodsModel>? = null
    var isSelected: Boolean? = false
    var isEdit: Boolean? = false
    var isComfirm: Boolean? = false
    var isSubmit: Boolean? = false
    var comfigTime: String? = null
    var statusStr: String? = null
}
