package com.beldano.haituangou.ui.goods.model;

/**
 * Price, stock and picture of the SKU matching the selected options. stock is an integer in text.
 */
public class SKUModel {

    private String skuId;
    private String stock;
    private String salePrice;
    private String skuPic;

    public String getSkuId() {
        return skuId;
    }

    public String getStock() {
        return stock;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSkuPic() {
        return skuPic;
    }
}
