/*
 * Declares no fields or methods, so an instance holds only what ApiResponse itself provides.
 */
package com.beldano.haituangou.ui.purchase.model;

import com.pelvebex.base.model.ApiResponse;

public class ConsigneeAddressModel extends ApiResponse {
}
