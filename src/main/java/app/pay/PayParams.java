/*
 * Read-only holder for the values a payment call needs: app and merchant ids, prepay id, nonce,
 * timestamp, signature and order id. With no setters, each getter returns null until whatever
 * parses the order's data fills the field.
 */
package app.pay;

/**
 * WeChat app-pay parameters, parsed from the order's payJson.
 */
public class PayParams {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;
    private String orderId;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderId() {
        return orderId;
    }
}
