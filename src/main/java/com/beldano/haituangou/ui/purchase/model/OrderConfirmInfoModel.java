/*
 * Holds order-level totals, customs details, and the order's addresses, goods and shipping modes
 * on top of ApiResponse. Address entries are OrderAddressModel objects, goods are OrderGoodsModel,
 * and shipping modes are the nested ShoppingTemplateBean. Each accessor reads or writes its field
 * directly with no checks. Fields starting with Is are exposed through isX and setX methods
 * without that prefix; for example, isPerfectCustoms reads IsPerfectCustoms.
 */
package com.beldano.haituangou.ui.purchase.model;

import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class OrderConfirmInfoModel extends ApiResponse {

    private String downLoadExcelPath;
    /**
     * The capitalized field names differ from the setter parameter names, so setters such as
     * setRemark assign without this. and still write the field.
     */
    private boolean IsPerfectCustoms;
    private int CustomsStatus;
    private String CustomsVeriCardId;
    private String CustomsVeriName;
    private String Remark;

    /**
     * Amounts are stored as set, and orderTotal is not summed from allItemPrice and
     * adjustedFreight here. With 100.0 and 8.0 set, orderTotal still holds whatever setOrderTotal
     * last stored.
     */
    private double adjustedFreight;
    private double allItemPrice;
    private double chairmanMiner;
    private double orderTotal;
    private String userName;
    private String orderId;
    private String tempOrderId;
    /**
     * Reads false when never set, like IsPerfectCustoms.
     */
    private boolean IsCanUpload;

    /**
     * Reads 0 when never set; this class gives its values no meaning.
     */
    private int orderStatus;

    /**
     * The three lists are null until set, and each getter returns the stored list itself, not a
     * copy.
     */
    private List<ShoppingTemplateBean> shoppingTemplate;

    private List<OrderAddressModel> addressList;

    private List<OrderGoodsModel> itemList;

    public String getOrderId() {
        return orderId;
    }

    public List<OrderAddressModel> getAddressList() {
        return addressList;
    }

    public List<ShoppingTemplateBean> getShoppingTemplate() {
        return shoppingTemplate;
    }

    public void setShoppingTemplate(List<ShoppingTemplateBean> shoppingTemplate) {
        this.shoppingTemplate = shoppingTemplate;
    }

    public void setAddressList(List<OrderAddressModel> addressList) {
        this.addressList = addressList;
    }

    public double getAdjustedFreight() {
        return adjustedFreight;
    }

    public double getAllItemPrice() {
        return allItemPrice;
    }

    public double getChairmanMiner() {
        return chairmanMiner;
    }

    public double getOrderTotal() {
        return orderTotal;
    }

    public String getUserName() {
        return userName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTempOrderId() {
        return tempOrderId;
    }

    public void setAdjustedFreight(double adjustedFreight) {
        this.adjustedFreight = adjustedFreight;
    }

    public void setAllItemPrice(double allItemPrice) {
        this.allItemPrice = allItemPrice;
    }

    public boolean isCanUpload() {
        return IsCanUpload;
    }

    /**
     * Writes IsCanUpload; the bean-style name pairs with isCanUpload rather than getIsCanUpload.
     */
    public void setCanUpload(boolean canUpload) {
        IsCanUpload = canUpload;
    }

    public void setChairmanMiner(double chairmanMiner) {
        this.chairmanMiner = chairmanMiner;
    }

    public void setOrderTotal(double orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTempOrderId(String tempOrderId) {
        this.tempOrderId = tempOrderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCustomsVeriName() {
        return CustomsVeriName;
    }

    public String getDownLoadExcelPath() {
        return downLoadExcelPath;
    }

    public int getCustomsStatus() {
        return CustomsStatus;
    }

    public String getCustomsVeriCardId() {
        return CustomsVeriCardId;
    }

    public String getRemark() {
        return Remark;
    }

    public boolean isPerfectCustoms() {
        return IsPerfectCustoms;
    }

    public void setCustomsVeriName(String customsVeriName) {
        CustomsVeriName = customsVeriName;
    }

    public void setDownLoadExcelPath(String downLoadExcelPath) {
        this.downLoadExcelPath = downLoadExcelPath;
    }

    public void setPerfectCustoms(boolean perfectCustoms) {
        IsPerfectCustoms = perfectCustoms;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setCustomsVeriCardId(String customsVeriCardId) {
        CustomsVeriCardId = customsVeriCardId;
    }

    public void setCustomsStatus(int customsStatus) {
        CustomsStatus = customsStatus;
    }

    public List<OrderGoodsModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderGoodsModel> itemList) {
        this.itemList = itemList;
    }

    /**
     * Static, so an instance can be created without an OrderConfirmInfoModel; it holds one line of
     * goods with price, quantity and total.
     */
    public static class ItemListBean {

        private int aOrderQty;
        private String notRegionId;
        private double price;
        private String productName;
        private int quantity;
        private String sku;
        private String skuId;
        private String thumbnailUrl;
        /**
         * total is stored, not computed: price 2.5 and quantity 4 leave total at 0.0 until
         * setTotal(10.0) is called.
         */
        private double total;

        /**
         * The accessor pair for field aOrderQty is named getAOrderQty and setAOrderQty.
         */
        public int getAOrderQty() {
            return aOrderQty;
        }

        public String getNotRegionId() {
            return notRegionId;
        }

        public double getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getSku() {
            return sku;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public double getTotal() {
            return total;
        }

        public void setAOrderQty(int aOrderQty) {
            this.aOrderQty = aOrderQty;
        }

        public void setNotRegionId(String notRegionId) {
            this.notRegionId = notRegionId;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }

    /**
     * Static and Serializable, so serializing one needs no outer instance; OrderConfirmInfoModel
     * keeps a list of these in shoppingTemplate.
     */
    public static class ShoppingTemplateBean implements Serializable {

        /**
         * An int, not a boolean; it reads 0 when never set, and this class does not interpret
         * other values.
         */
        private int IsSelected;
        private int modeId;
        private String modeName;
        private int templateId;

        public int getIsSelected() {
            return IsSelected;
        }

        public int getModeId() {
            return modeId;
        }

        public String getModeName() {
            return modeName;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setIsSelected(int IsSelected) {
            this.IsSelected = IsSelected;
        }

        public void setModeId(int modeId) {
            this.modeId = modeId;
        }

        public void setModeName(String modeName) {
            this.modeName = modeName;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }
    }
}
