/*
 * Serializable holder for an app id, a path and a needPay flag, exposed through plain getters and
 * setters with no logic of their own.
 */
package com.beldano.haituangou.ui.purchase.payment;

import java.io.Serializable;

public class PayAppInfo implements Serializable {

    private String appId;
    private String path;

    private boolean needPay;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }
}
