/*
 * Holds one delivery address's contact fields, amounts, type codes and goods list on top of what
 * ApiResponse carries. Every accessor reads or writes its field directly, with no checks or
 * derived values. Each value is exactly what was last set, or the Java default (null, 0, 0.0) when
 * never set.
 */
package com.beldano.haituangou.ui.purchase.model;

import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.pelvebex.base.model.ApiResponse;

import java.util.List;

public class AddressGoodsModel extends ApiResponse {

    private String address;

    private String cellPhone;

    /**
     * discountType and errType read 0 when never set, so a 0 alone cannot show that a value was
     * supplied.
     */
    private int discountType;

    private String distinId;

    private int errType;

    /**
     * Amounts are stored as double and nothing here adds or rounds them. For example 0.1 + 0.2
     * gives 0.30000000000000004, so round before comparing or showing sums.
     */
    private double oneAddressPrice;

    /**
     * oneAddressTotal is stored as set; it is not computed from oneAddressPrice and
     * oneAddressYunPrice.
     */
    private double oneAddressTotal;

    private double oneAddressYunPrice;

    private int regionId;

    private String shipTo;

    private String shippingRegion;

    private List<OrderGoodsModel> itemList;

    public String getAddress() {
        return address;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getDistinId() {
        return distinId;
    }

    public int getErrType() {
        return errType;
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

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setDistinId(String distinId) {
        this.distinId = distinId;
    }

    public void setErrType(int errType) {
        this.errType = errType;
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
