/*
 * Holds one order's details as an HttpResult: status codes, identifiers, text for the recipient
 * and delivery, three double amounts, and lists of goods, post-sale entries and LogisticsItem
 * records. Every field is read and written only through plain getters and setters, with no checks
 * and no derived values.
 */
package com.beldano.haituangou.ui.user.order.model;

import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.ui.post_sale.model.ApplyPostSaleModel;
import com.pelvebex.base.network.model.HttpResult;

import java.util.List;

public class UserOrderDetailsModel extends HttpResult {
    //售后状态
    @Deprecated
    private int postSaleStatus = -1;


    //订单状态
    private int orderStatus;
    //快递方式id
    private int typeId;
    //订单号
    private String orderId;

    private String cellPhone; //手机串
    //收货人
    private String shipTo;
    //收货地址
    private String adress;
    //运输方式
    private String modeName;
    //备注
    private String marking;
    //货物金额
    private double amount;
    //运费
    private double postage;
    //合计
    private double total;

    //商品列表
    private List<OrderGoodsModel> listItem;
    /**
     * Null until set. Like the other list fields, it is stored and returned by reference, so
     * changes made to a list obtained from a getter show up in this model.
     */
    private List<ApplyPostSaleModel> salePostList;
    private String postSaleMsg;
    /**
     * Independent of the deprecated postSaleStatus; nothing here keeps the two in step, and this
     * one starts at 0.
     */
    private int postSaleStatusNew;
    private List<LogisticsItem> logistics;

    public List<LogisticsItem> getLogistics() {
        return logistics;
    }

    public void setLogistics(List<LogisticsItem> logistics) {
        this.logistics = logistics;
    }

    public int getPostSaleStatusNew() {
        return postSaleStatusNew;
    }

    public void setPostSaleStatusNew(int postSaleStatusNew) {
        this.postSaleStatusNew = postSaleStatusNew;
    }

    public String getPostSaleMsg() {
        return postSaleMsg;
    }

    public void setPostSaleMsg(String postSaleMsg) {
        this.postSaleMsg = postSaleMsg;
    }

    public List<ApplyPostSaleModel> getSalePostList() {
        return salePostList;
    }

    public void setSalePostList(List<ApplyPostSaleModel> salePostList) {
        this.salePostList = salePostList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns -1 until a value is assigned, because the deprecated field is initialised to -1
     * rather than 0.
     */
    public int getPostSaleStatus() {
        return postSaleStatus;
    }

    public void setPostSaleStatus(int postSaleStatus) {
        this.postSaleStatus = postSaleStatus;
    }

    /**
     * No check ties this value to the codes in OrderState; any int is stored as given.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getShipTo() {
        return shipTo;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPostage() {
        return postage;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    /**
     * Returns the total exactly as it was set; no method here adds amount and postage to derive or
     * check it.
     */
    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<OrderGoodsModel> getListItem() {
        return listItem;
    }

    public void setListItem(List<OrderGoodsModel> listItem) {
        this.listItem = listItem;
    }
}
