/*
 * Holds one order as a network response model that extends HttpResult<Any>: agent, dates, id,
 * type, status, totals, postage and its goods, plus flags for selection, editing, confirmation and
 * submission.
 */
package com.beldano.haituangou.ui.user.order.model

import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.pelvebex.base.network.model.HttpResult

class OrderVerifyInfoModel : HttpResult<Any>() {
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
    /**
     * These Boolean? flags start false but can be set to null, so readers must treat null as a
     * separate case.
     */
    var isSelected: Boolean? = false
    var isEdit: Boolean? = false
    var isComfirm: Boolean? = false
    var isSubmit: Boolean? = false
    var comfigTime: String? = null
    var statusStr: String? = null
}
