/*
 * Handles the reply from the fir.im "latest app" API. response parses the JSON, compares its
 * numeric "version" with the installed version code, and when the server's is higher shows a
 * dialog that can't be dismissed by back or outside touch. The dialog text is built from
 * versionShort and changelog. Its update button opens update_url in a browser-type view through
 * the application context. UpgradeCallback is the path by which network replies reach response.
 */
package com.beldano.haituangou.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.pelvebex.base.utils.AppUtils;
import com.pelvebex.base.utils.ContextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FirUpgradeUtils {
    private static final String BASE_URL = "http://api.fir.im/apps/latest/";
    public static final String APP_ID = "YOUR_FIR_APP_ID";


    public static void checkAppVersion(Context context, String appId, String apiToken) {
    }

    /**
     * A null body is ignored, and malformed JSON is only printed, so no dialog appears in either
     * case.
     */
    static void response(String result, Context context) {
        if (result == null)
            return;
        try {
            JSONObject json = new JSONObject(result);
            // A missing "version" defaults to "1". For example, a server version of "12" against
            // an installed code of 11 shows the dialog, while 11 against 11 does not.
            String version = json.optString("version", "1");
            String versionShort = json.optString("versionShort", "1.0.0");
            String changelog = json.optString("changelog");
            String update_url = json.optString("update_url");

            String installUrl = json.optString("installUrl");

            int appVersionCode = AppUtils.getAppVersionCode();

            if (!TextUtils.isEmpty(version) && (Integer.parseInt(version) > appVersionCode)) {
                showUpgradeDialog(context, "新版本号：" + versionShort + "\n" + changelog, update_url, installUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void showUpgradeDialog(Context context, String msg, String updateUrl, String installUrl) {
        new AlertDialog.Builder(context)
                .setTitle("新版本提示")
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton("取消", null)
                .setPositiveButton("前往更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button opens update_url; the cancel button only closes the dialog.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                        // The activity is started from the application context, not an Activity,
                        // which Android only allows with FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ContextUtils.getApp().startActivity(intent);
                    }
                }).create().show();
    }
}
