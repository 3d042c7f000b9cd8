/*
 * Maps a response with the same three summary fields as TeamCommissionModel but with rows typed as
 * CommissionSummary.CommissionItem, so the row shape is defined in the commissions detail package
 * rather than here; all values are kept as received.
 */
package com.beldano.haituangou.ui.user.team.model;

import com.beldano.haituangou.ui.user.commissions.detail.CommissionSummary.CommissionItem;
import com.pelvebex.base.model.ApiResponse;

import java.util.List;

public class UserCommissionDetailModel extends ApiResponse {
    private String singleCom;
    private String teamGetCom;
    private String teamQuantity;
    /**
     * Null when the JSON omits the list key.
     */
    private List<CommissionItem> list;

    public List<CommissionItem> getList() {
        return list;
    }

    public String getSingleCom() {
        return singleCom;
    }

    public String getTeamGetCom() {
        return teamGetCom;
    }

    public String getTeamQuantity() {
        return teamQuantity;
    }

    public void setList(List<CommissionItem> list) {
        this.list = list;
    }

    public void setSingleCom(String singleCom) {
        this.singleCom = singleCom;
    }

    public void setTeamGetCom(String teamGetCom) {
        this.teamGetCom = teamGetCom;
    }

    public void setTeamQuantity(String teamQuantity) {
        this.teamQuantity = teamQuantity;
    }
}
