package common.pay;

/**
 * @Description 支付宝支付回调
 */

public interface AliPayResultListener extends BasePayResultListener {
}
