/*
 * Int codes for a user's verification and profile state. They run without gaps from -1 to 5, so no
 * value repeats.
 */
package com.beldano.haituangou.ui.config;

public interface UserVerifyConfig {
    public static final int NOT_SUBMITTED = -1;//未提交申请
    public static final int NOT_VERIFY = 0;//待审核
    public static final int VERIFIED = 1;//审核通过
    public static final int DENIED = 2;//审核拒绝
    public static final int COMMON_USER = 3;//普通用户
    public static final int FILL_INFO = 4;//填写资料
    public static final int INVITE_CODE_REBIND = 5;//邀请码变更

}
