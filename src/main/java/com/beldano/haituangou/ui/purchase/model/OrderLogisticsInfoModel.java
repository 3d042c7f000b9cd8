package com.beldano.haituangou.ui.purchase.model;

import com.beldano.haituangou.ui.user.order.model.LogisticsInfo;
import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking result for one shipment. listItem uses LogisticsInfo from the user order package and is
 * null when never set.
 */
public class OrderLogisticsInfoModel extends ApiResponse {

    private String expressCompanyName;
    private String shipOrderNumber;
    private List<LogisticsInfo> listItem;

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getShipOrderNumber() {
        return shipOrderNumber;
    }

    public List<LogisticsInfo> getListItem() {
        return listItem;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public void setShipOrderNumber(String shipOrderNumber) {
        this.shipOrderNumber = shipOrderNumber;
    }

    public void setListItem(List<LogisticsInfo> listItem) {
        this.listItem = listItem;
    }


    /**
     * One tracking entry. time is a String, so no date parsing or ordering happens in this class.
     */
    public static class ListItemBean implements Serializable {

        private String desc;
        private String time;

        public String getDesc() {
            return desc;
        }

        public String getTime() {
            return time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
