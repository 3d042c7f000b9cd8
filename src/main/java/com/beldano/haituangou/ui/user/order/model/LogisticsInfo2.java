/*
 * Holds the logistics data for an order: contact phone, eCode and eName, express company
 * abbreviation and tapName, each as a String. It extends ApiResponse, and OrderInfo and
 * OrderSummary keep lists of it. Accessors only store and return values, with no checks, so each
 * field stays null until it is set.
 */
package com.beldano.haituangou.ui.user.order.model;

import com.pelvebex.base.model.ApiResponse;

public class LogisticsInfo2
		extends ApiResponse {
	private String cellPhone;
	private String eCode;

	private String eName;

	private String expressCompanyAbb;

	private String tapName;

	public String getCellPhone() {
		return this.cellPhone;
	}

	public String getECode() {
		return this.eCode;
	}

	public String getEName() {
		return this.eName;
	}

	public String getExpressCompanyAbb() {
		return this.expressCompanyAbb;
	}

	public String getTapName() {
		return this.tapName;
	}


	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	public void setECode(String eCode) {
		this.eCode = eCode;
	}

	public void setEName(String eName) {
		this.eName = eName;
	}

	public void setExpressCompanyAbb(String expressCompanyAbb) {
		this.expressCompanyAbb = expressCompanyAbb;
	}

	public void setTapName(String tapName) {
		this.tapName = tapName;
	}

}
