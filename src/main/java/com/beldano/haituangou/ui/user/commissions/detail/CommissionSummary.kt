/*
 * Extends ApiResponse<Any> with a Double commission total defaulting to zero and an optional list
 * of per-order entries, each with its own nested CommissionGoods children.
 */
package com.beldano.haituangou.ui.user.commissions.detail

import com.pelvebex.base.model.ApiResponse

class CommissionSummary : ApiResponse<Any>() {
    var sumTotal  = 0.00
    var list: List<CommissionItem>? = null

    /**
     * Declared inner, so each item instance is bound to an enclosing CommissionSummary instance.
     */
    inner class CommissionItem{
        var orderId :String? = null
        var userName :String? = null
        var amount :Double = 0.00
        var status :Int = 0
        var createTime :String? = null
        var payTime :String? = null
        var remark :String? = null
        var title :String? = null
        var children: List<CommissionGoods>? = null
        var icon = ""
        var source = ""
        var mobile = ""
    }

}
