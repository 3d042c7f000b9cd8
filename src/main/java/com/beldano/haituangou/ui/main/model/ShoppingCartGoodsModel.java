/*
 * Cart group model holding a template id, the group's product list and a group check flag. Each
 * product also carries its own check flag with a setter, so group and item check states are stored
 * separately and stay in step only when whoever sets one also sets the other.
 */
package com.beldano.haituangou.ui.main.model;

import java.util.List;

/**
 * One cart group. selected is kept by the app for the group check box.
 */
public class ShoppingCartGoodsModel {

    /**
     * setTempProducts replaces the whole list, and the getter returns that same list, so edits
     * made through it show in the group.
     */
    private List<TempProductsBean> tempProducts;
    private boolean selected;
    private int templateId;

    public List<TempProductsBean> getTempProducts() {
        return tempProducts;
    }

    public void setTempProducts(List<TempProductsBean> tempProducts) {
        this.tempProducts = tempProducts;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTemplateId() {
        return templateId;
    }

    /**
     * One product row of the group: its SKU and SKU text, price, quantity in the cart, stock and a
     * background colour value.
     */
    public static class TempProductsBean {

        private String productId;
        private String productName;
        private String img;
        private String skuId;
        private String skuContent;
        /**
         * The price is a string, so any total must parse it before multiplying by quantity.
         */
        private String price;
        private int quantity;
        private int stock;
        private String itemColorBg;
        /**
         * Item check state, independent of the group's selected flag; setting one never changes
         * the other.
         */
        private boolean selected;

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getImg() {
            return img;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuContent() {
            return skuContent;
        }

        public String getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getStock() {
            return stock;
        }

        public String getItemColorBg() {
            return itemColorBg;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
