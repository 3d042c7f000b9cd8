/*
 * Holds an order's id, date, line items and money figures, and extends ApiResponse. Accessors only
 * store and return values.
 */
package com.beldano.haituangou.ui.user.order.model;

import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.pelvebex.base.model.ApiResponse;

import java.util.List;

public class OrderDetail
		extends ApiResponse {

	/**
	 * Freight, order total and upCommissonTotal are stored as Strings, so any arithmetic on them
	 * needs parsing first.
	 */
	private String adjustedFreight;
	private String orderDate;
	private String orderId;
	/**
	 * The getter returns this same list reference, so changes made through it change this object.
	 */
	private List<OrderGoodsModel> orderItem;
	private String orderTotal;
	private String upCommissonTotal;

	public String getAdjustedFreight() {
		return this.adjustedFreight;
	}

	public String getOrderDate() {
		return this.orderDate;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public List<OrderGoodsModel> getOrderItem() {
		return this.orderItem;
	}

	public String getOrderTotal() {
		return this.orderTotal;
	}

	public String getUpCommissonTotal() {
		return this.upCommissonTotal;
	}

	public void setAdjustedFreight(String adjustedFreight) {
		this.adjustedFreight = adjustedFreight;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderItem(List<OrderGoodsModel> orderItem) {
		this.orderItem = orderItem;
	}

	public void setOrderTotal(String orderTotal) {
		this.orderTotal = orderTotal;
	}

	public void setUpCommissonTotal(String upCommissonTotal) {
		this.upCommissonTotal = upCommissonTotal;
	}
}
