/*
 * Holds one return reason with its id, code and display name, plus the id and name of its type,
 * all as Strings behind plain get/set pairs with no checks.
 */
package com.beldano.haituangou.ui.post_sale.model;

import com.pelvebex.base.model.ApiResponse;

public class ReturnReasonModel extends ApiResponse {

    private String ReturnReasonCode;
    private String ReturnReasonId;
    private String ReturnReasonName;
    /**
     * Type id and type name are separate Strings with no link between them; setting one leaves the
     * other as it was, so both must be set together to stay in step.
     */
    private String ReturnReasonTypeId;
    private String ReturnReasonTypeName;

    public String getReturnReasonCode() {
        return ReturnReasonCode;
    }

    public String getReturnReasonId() {
        return ReturnReasonId;
    }

    public String getReturnReasonName() {
        return ReturnReasonName;
    }

    public String getReturnReasonTypeId() {
        return ReturnReasonTypeId;
    }

    public String getReturnReasonTypeName() {
        return ReturnReasonTypeName;
    }

    public void setReturnReasonCode(String ReturnReasonCode) {
        this.ReturnReasonCode = ReturnReasonCode;
    }

    public void setReturnReasonId(String ReturnReasonId) {
        this.ReturnReasonId = ReturnReasonId;
    }

    public void setReturnReasonName(String ReturnReasonName) {
        this.ReturnReasonName = ReturnReasonName;
    }

    public void setReturnReasonTypeId(String ReturnReasonTypeId) {
        this.ReturnReasonTypeId = ReturnReasonTypeId;
    }

    public void setReturnReasonTypeName(String ReturnReasonTypeName) {
        this.ReturnReasonTypeName = ReturnReasonTypeName;
    }
}
