package com.beldano.haituangou.ui.user.deposit.config;

/**
 * 充值配置类
 */
public interface DepositState {
    /**
     * 未充值
     */
    int UNRECHARGED = 0;
    /**
     * 余额不足
     */
    int BALANCE_INSUFFICIENT = 1;
    /**
     * 余额充足
     */
    int BALANCE_SUFFICIENT = 2;
}
