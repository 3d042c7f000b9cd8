/*
 * Holds a carrier name, a shipment number and a list of time-and-description entries on top of
 * ApiResponse. The entries are the nested ListItemBean, and every accessor reads or writes its
 * field directly.
 */
package com.beldano.haituangou.ui.purchase.model;

import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking result for one shipment. listItem holds ListItemBean entries and is null when never
 * set.
 */
public class OrderLogisticsInfoModel extends ApiResponse {

    private String expressCompanyName;
    private String shipOrderNumber;
    private List<ListItemBean> listItem;

    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public String getShipOrderNumber() {
        return shipOrderNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so callers share it with this model.
     */
    public List<ListItemBean> getListItem() {
        return listItem;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
    }

    public void setShipOrderNumber(String shipOrderNumber) {
        this.shipOrderNumber = shipOrderNumber;
    }

    public void setListItem(List<ListItemBean> listItem) {
        this.listItem = listItem;
    }


    /**
     * Static and Serializable, so an entry can be serialized without an outer instance.
     */
    public static class ListItemBean implements Serializable {

        private String desc;
        /**
         * Kept as a String; nothing here parses it or sorts entries by it.
         */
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
