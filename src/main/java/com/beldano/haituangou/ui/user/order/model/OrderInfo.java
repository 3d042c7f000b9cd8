/*
 * Holds full order data: shipping and contact details, line items, logistics entries, after-sale
 * records and status codes, with amounts kept as double. It extends ApiResponse. Every accessor
 * only stores or returns a field, with no checks or derived values. Lists are returned by
 * reference, so callers share them with this object.
 */
package com.beldano.haituangou.ui.user.order.model;

import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.beldano.haituangou.ui.post_sale.model.ApplyPostSaleModel;
import com.pelvebex.base.model.ApiResponse;

import java.util.List;

public class OrderInfo
		extends ApiResponse {
	/**
	 * The field and accessor names use the spelling "adress" as written.
	 */
	private String adress;
	/**
	 * amount, postage and total are binary doubles, so decimal money values may not be exact and
	 * should be rounded before display or comparison.
	 */
	private double amount;
	private String cellPhone;
	private List<OrderGoodsModel> listItem;
	private List<LogisticsInfo2> logistics;
	private String marking;
	private String modeName;
	private String orderId;
	/**
	 * The int orderStatus code is stored without checks; nothing here maps it to a name.
	 */
	private int orderStatus;
	private String postSaleMsg;
	/**
	 * The deprecated field starts at -1 and keeps that value until setPostSaleStatus runs, unlike
	 * postSaleStatusNew, which defaults to 0.
	 */
	@Deprecated

	private int postSaleStatus = -1;

	private int postSaleStatusNew;
	private double postage;
	/**
	 * Each after-sale record is an ApplyPostSaleModel; the list is null until set.
	 */
	private List<ApplyPostSaleModel> salePostList;
	private String shipTo;
	private double total;

	private int typeId;

	public String getAdress() {
		return this.adress;
	}

	public double getAmount() {
		return this.amount;
	}

	public String getCellPhone() {
		return this.cellPhone;
	}

	public List<OrderGoodsModel> getListItem() {
		return this.listItem;
	}

	public List<LogisticsInfo2> getLogistics() {
		return this.logistics;
	}

	public String getMarking() {
		return this.marking;
	}

	public String getModeName() {
		return this.modeName;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public int getOrderStatus() {
		return this.orderStatus;
	}

	public String getPostSaleMsg() {
		return this.postSaleMsg;
	}

	public int getPostSaleStatus() {
		return this.postSaleStatus;
	}

	public int getPostSaleStatusNew() {
		return this.postSaleStatusNew;
	}

	public double getPostage() {
		return this.postage;
	}

	public List<ApplyPostSaleModel> getSalePostList() {
		return this.salePostList;
	}

	public String getShipTo() {
		return this.shipTo;
	}

	public double getTotal() {
		return this.total;
	}

	public int getTypeId() {
		return this.typeId;
	}

	public void setAdress(String adress) {
		this.adress = adress;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public void setListItem(List<OrderGoodsModel> listItem) {
		this.listItem = listItem;
	}

	public void setLogistics(List<LogisticsInfo2> logistics) {
		this.logistics = logistics;
	}

	public void setMarking(String marking) {
		this.marking = marking;
	}

	public void setModeName(String modeName) {
		this.modeName = modeName;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setPostSaleMsg(String postSaleMsg) {
		this.postSaleMsg = postSaleMsg;
	}

	public void setPostSaleStatus(int postSaleStatus) {
		this.postSaleStatus = postSaleStatus;
	}

	public void setPostSaleStatusNew(int postSaleStatusNew) {
		this.postSaleStatusNew = postSaleStatusNew;
	}

	public void setPostage(double postage) {
		this.postage = postage;
	}

	public void setSalePostList(List<ApplyPostSaleModel> salePostList) {
		this.salePostList = salePostList;
	}

	public void setShipTo(String shipTo) {
		this.shipTo = shipTo;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
}
