/*
 * Carries a deposit-detail response: the current deposit amount and a log of records. Both list
 * fragments request it through loadDepositDetail, the payment history with type "1" and the order
 * deductions with type "2". Each hands listLog to its adapter, and each adapter reads its own
 * subset of a record's fields, so one record class serves both lists.
 */
package com.beldano.haituangou.ui.user.deposit.bean;

import com.pelvebex.base.model.ApiResponse;

import java.io.Serializable;
import java.util.List;

public class DepositRecord extends ApiResponse {
    /**
     * Stored as a double while its setter takes an int, which is widened on assignment, so a value
     * set through the setter carries no fractional part.
     */
    private double earnestMoney;
    /**
     * Null when the response has no log. Both fragments show the empty state for null, while an
     * empty list is still passed on as data.
     */
    private List<DeductionRecord> listLog;

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public List<DeductionRecord> getListLog() {
        return listLog;
    }

    public void setEarnestMoney(int earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public void setListLog(List<DeductionRecord> listLog) {
        this.listLog = listLog;
    }

    /**
     * One log entry. The deductions list reads serialNumber, orderId, createTime, amount, userName
     * and refundMoney; the payment-history list reads typeStr, amount, serialNumber and
     * createTime.
     */
    public static class DeductionRecord implements Serializable {

        /**
         * Shown through formatMoney in both lists, with a minus prefix for deductions and a plus
         * prefix for payments.
         */
        private double amount;
        private String applyForTime;
        private String createTime;
        private int id;
        private String logId;
        private String orderId;
        private double refundMoney;
        private String serialNumber;
        private int type;
        private String typeStr;
        private String userName;

        public double getAmount() {
            return amount;
        }

        public String getApplyForTime() {
            return applyForTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getLogId() {
            return logId;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getType() {
            return type;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getUserName() {
            return userName;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setApplyForTime(String applyForTime) {
            this.applyForTime = applyForTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogId(String logId) {
            this.logId = logId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
