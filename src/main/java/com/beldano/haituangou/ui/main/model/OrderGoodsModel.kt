/*
 * Holds one ordered product line as a mutable bean that extends ApiResponse: product, SKU,
 * quantity and price fields, the consignee's address fields, and freight and totals kept as text.
 * Every field starts as null, zero or false until it is filled in.
 */
package com.beldano.haituangou.ui.main.model

import com.pelvebex.base.model.ApiResponse

class OrderGoodsModel : ApiResponse<Any>() {

    var productId: String? = null
    var shipTo: String? = null
    var cellPhone: String? = null
    var address: String? = null
    var notRegionId: String? = null
    var orderItemId: String? = null
    var total: Double = 0.0
    var thumbnailUrl: String? = null
    var productName: String? = null
    var sku: String? = null
    var quantity: Int = 0
    var price: Double = 0.0
    /**
     * Reached only through getThumbnailsUrl and setThumbnailsUrl; ApplyReturnGoodsAdapter reads it
     * alongside thumbnailUrl.
     */
    private var thumbnailsUrl: String? = null
    var oneAddressPrice: String? = null
    var freightPriceText: String? = null
    var adjustedFreight: String? = null
    var oneAddressYunPrice: String? = null
    var aOrderQty: String? = null
    var oneAddressTotal:String? = null
    var upCommissonTotal:String? = null
    var skuId: String? = null
    var regionId: String? = null
    var shippingRegion: String? = null
    var expressTypeText: String? = null
    var isShowCustomInfo: Boolean = false
    private var goodsName: String? = null

    fun getThumbnailsUrl(): String? {
        return thumbnailsUrl
    }

    fun setThumbnailsUrl(thumbnailsUrl: String) {
        this.thumbnailsUrl = thumbnailsUrl
    }
}
