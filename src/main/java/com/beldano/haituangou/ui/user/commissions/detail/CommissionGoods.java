package com.beldano.haituangou.ui.user.commissions.detail;

import java.io.Serializable;

/**
 * One goods entry of a commission row (CommissionSummary.CommissionItem.children) and of a product's
 * joined items (GoodsDetailsModel.joinItemList). Its rows are bound by BaseRvAdapter, which reads no
 * field of it; GoodsDetailsActivity opens the joined item's product by productId.
 */
public class CommissionGoods implements Serializable {
    private String productId;

    public String getProductId() {
        return productId;
    }
}
