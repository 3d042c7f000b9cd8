package common.pay;

/**
 * @Description 抽象支付回调（封装）
 */

public interface BasePayResultListener {
    //支付成功
    void onPaySuccess();

    //支付失败
    void onPayFailed();

    //支付取消
    void onPayCancel();
}
