/*
 * Error summary handed to callbacks: a message for the user and, where one is set, the server
 * status; status stays 0 unless it is set.
 */
package com.pelvebex.base.model;

/**
 * 可以使用ApiException插错误原因拆分出来
 */

public class ErrorInfo {

    /**
     * 友好的提示文案
     */
    private String errmsg;

    /**
     * 错误状态吗
     */
    private int status;

    public String getErrmsg() {
        return errmsg;
    }

    public int getStatus() {
        return status;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
