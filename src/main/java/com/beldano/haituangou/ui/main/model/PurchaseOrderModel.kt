/*
 * Describes one purchase order as a mutable bean extending ApiResponse, with its identifiers,
 * times, amounts, status fields and four nullable UI flags that default to false.
 */
package com.beldano.haituangou.ui.main.model

import com.pelvebex.base.model.ApiResponse

class PurchaseOrderModel : ApiResponse<Any>() {
//订单id
    var orderId: String? = null
    //下单时间
    var orderDate: String? = null
    var editTime: String? = null
    //总金额
    var orderTotal: Double = 0.0
    //邮费
    var postage: Double = 0.0
    var orderStatus: Int = 0
    var orderType: Int = 0
    var agentName: String? = null
    var orderMarking: String? = null
    var comfigTime: String? = null
    var statusStr: String? = null
    //选中switch
    var isSelected: Boolean? = false
    //编辑中
    var isEdit: Boolean? = false
    //确认中
    var isComfirm: Boolean? = false
    //待提交
    var isSubmit: Boolean? = false

    /**
     * The order's goods lines, null until set.
     */
    var listItem: List<OrderGoodsModel>? = null

}
