/*
 * Response model for a commission listing: a summed total plus entries, each carrying commission,
 * order, buyer contact and goods details.
 */
package com.beldano.haituangou.ui.user.commissions.model

import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.pelvebex.base.network.model.HttpResult

class MyCommissionsModel : HttpResult<Any>() {
    var sumTotal:Double=0.0
    var list: List<Commissions>? = null

    /**
     * Being inner, each entry can only be constructed through an enclosing MyCommissionsModel
     * instance.
     */
    inner class Commissions(var commTotal: String, var orderId: String, var orderTotal: Double, var quantity: Int, var tradeTime: String, var userHead: String, var userName: String, var commRemark: String, var itemlist: List<OrderGoodsModel>, val cellPhone: String, val userId: String, val weChat: String)
}
