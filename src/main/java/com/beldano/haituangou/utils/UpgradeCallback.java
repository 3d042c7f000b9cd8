/*
 * OkGo string callback that logs the formatted reply body and passes it, together with the Context
 * it was built with, to FirUpgradeUtils.response, which decides whether to show the upgrade
 * dialog.
 */
package com.beldano.haituangou.utils;

import android.content.Context;

import com.pelvebex.base.utils.JsonUtils;
import com.pelvebex.base.utils.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

final class UpgradeCallback extends StringCallback {
    final Context context;

    UpgradeCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Response<String> response) {
        LogUtils.debug(JsonUtils.formatJson(response.body()));
        FirUpgradeUtils.response(response.body(), context);
    }
}
