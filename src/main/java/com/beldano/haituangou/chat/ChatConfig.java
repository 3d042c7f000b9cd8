package com.beldano.haituangou.chat;

import com.qiyukf.unicorn.api.YSFOptions;

/**
 * options must be set before ChatHelper.openService, which writes into it.
 */
public class ChatConfig {

    // 客服 SDK 选项
    public static YSFOptions options;
}
