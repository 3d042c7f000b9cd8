/*
 * Response model, extending ApiResponse, for an order's delivery details: the recipient, their
 * phone and address, the ordered goods, the quantity as text, a thumbnail URL and discounts. Every
 * field starts null.
 */
package com.beldano.haituangou.ui.purchase.model

import com.beldano.haituangou.ui.main.model.OrderGoodsModel
import com.pelvebex.base.model.ApiResponse

class OrderAddressDetailsModel : ApiResponse<Any>() {
    var adress: String? = null//收货地址
    var itemList: MutableList<OrderGoodsModel>? = null
    var shipTo: String? = null//收货人
    var cellPhone: String? =null //收货人手机号码
    var quantity: String? = null //商品数量
    var thumbnailsUrl: String? = null//头图
    var discountList: List<DiscountModel>? = null

    private var receiverName: String? =null
    private var receiverAddress: String? =null
}
