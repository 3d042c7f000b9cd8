/*
 * Holds one address with contact fields, amounts, type codes, its goods and its discounts;
 * OrderConfirmInfoModel keeps a list of these in addressList. Each accessor reads or writes its
 * field directly, so values are whatever was last set or the Java defaults.
 */
package com.beldano.haituangou.ui.purchase.model;

import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.pelvebex.base.model.ApiResponse;

import java.util.List;

public class OrderAddressModel extends ApiResponse {

    private int errType;

    private String distinId;

    private String address;

    private String cellPhone;

    private String shipTo;

    private String shippingRegion;

    /**
     * Amounts are double and stored as set. oneAddressTotal is not derived from oneAddressPrice
     * plus oneAddressYunPrice, so setting those to 10.0 and 2.5 leaves the total at 0.0 unless
     * setOneAddressTotal is called.
     */
    private double oneAddressPrice;

    private double oneAddressYunPrice;

    private double oneAddressTotal;

    private int regionId;

    /**
     * Reads 0 when never set, the same as errType and regionId.
     */
    private int discountType;

    /**
     * itemList and discountList are null until set, so callers must check before iterating.
     */
    private List<OrderGoodsModel> itemList;

    private List<DiscountModel> discountList;

    public String getAddress() {
        return address;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public List<DiscountModel> getDiscountList() {
        return discountList;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public String getDistinId() {
        return distinId;
    }

    public int getErrType() {
        return errType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by every
     * holder of this model.
     */
    public List<OrderGoodsModel> getItemList() {
        return itemList;
    }

    public double getOneAddressPrice() {
        return oneAddressPrice;
    }

    public double getOneAddressTotal() {
        return oneAddressTotal;
    }

    public double getOneAddressYunPrice() {
        return oneAddressYunPrice;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getShipTo() {
        return shipTo;
    }

    public String getShippingRegion() {
        return shippingRegion;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getDiscountList.
     */
    public void setDiscountList(List<DiscountModel> discountList) {
        this.discountList = discountList;
    }

    public void setDistinId(String distinId) {
        this.distinId = distinId;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }

    public void setItemList(List<OrderGoodsModel> itemList) {
        this.itemList = itemList;
    }

    public void setOneAddressPrice(double oneAddressPrice) {
        this.oneAddressPrice = oneAddressPrice;
    }

    public void setOneAddressTotal(double oneAddressTotal) {
        this.oneAddressTotal = oneAddressTotal;
    }

    public void setOneAddressYunPrice(double oneAddressYunPrice) {
        this.oneAddressYunPrice = oneAddressYunPrice;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setShipTo(String shipTo) {
        this.shipTo = shipTo;
    }

    public void setShippingRegion(String shippingRegion) {
        this.shippingRegion = shippingRegion;
    }
}
