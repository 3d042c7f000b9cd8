/*
 * An HttpResult subtype with no fields of its own, used as a distinct type.
 */
package com.beldano.haituangou.ui.user.deposit.model;

import com.pelvebex.base.network.model.HttpResult;

public class OrderDeductionsModel extends HttpResult{
}
