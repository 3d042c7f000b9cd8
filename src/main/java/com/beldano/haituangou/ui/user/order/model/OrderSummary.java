/*
 * Holds a shorter view of an order: its items, logistics entries, dates, status and postage. It
 * extends ApiResponse. Accessors only store and return values, and lists are returned by
 * reference.
 */
package com.beldano.haituangou.ui.user.order.model;

import com.beldano.haituangou.ui.main.model.OrderGoodsModel;
import com.pelvebex.base.model.ApiResponse;

import java.util.List;

public class OrderSummary
		extends ApiResponse {
	private List<OrderGoodsModel> listItem;
	private List<LogisticsInfo2> logistics;
	private String orderDate;
	private String orderId;
	private int orderStatus;
	private String payDate;

	/**
	 * Starts at -1 and keeps that value until a setter runs, so an unset status can be told apart
	 * from 0.
	 */
	private int postSaleStatus = -1;

	private double postage;
	/**
	 * The text status and the int orderStatus are set separately; changing one never updates the
	 * other.
	 */
	private String statusStr;

	public List<OrderGoodsModel> getListItem() {
		return this.listItem;
	}

	public List<LogisticsInfo2> getLogistics() {
		return this.logistics;
	}

	public String getOrderDate() {
		return this.orderDate;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public int getOrderStatus() {
		return this.orderStatus;
	}

	public String getPayDate() {
		return this.payDate;
	}

	public int getPostSaleStatus() {
		return this.postSaleStatus;
	}

	public double getPostage() {
		return this.postage;
	}

	public String getStatusStr() {
		return this.statusStr;
	}

	public void setListItem(List<OrderGoodsModel> listItem) {
		this.listItem = listItem;
	}

	public void setLogistics(List<LogisticsInfo2> logistics) {
		this.logistics = logistics;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public void setPostSaleStatus(int postSaleStatus) {
		this.postSaleStatus = postSaleStatus;
	}

	public void setPostage(double postage) {
		this.postage = postage;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}
}
