/*
 * Turns a Umeng third-party authorization into a UserInfo2 for the subclass: onStart shows a
 * progress dialog, onComplete copies the returned fields and calls handleUserInfo, and onCancel
 * and onError show a long toast, with each of those three ending in dismissProgress. The dialog
 * field is shared between these callbacks, so onStart has to run before a later callback can close
 * the dialog.
 */
package app.auth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class LoginAuthListener implements UMAuthListener {
    private Activity activity;
    private UserInfo2 userInfo;
    private ProgressDialog progressDialog;

    /**
     * The context must be an Activity, since it is cast directly; any other Context throws
     * ClassCastException here.
     */
    public LoginAuthListener(Context context) {
        WeakReference<Activity> obj = new WeakReference<>((Activity) context);
        this.activity = obj.get();
        this.userInfo = new UserInfo2();
    }


    // 处理用户信息
    public abstract void handleUserInfo(UserInfo2 userInfo);

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        Toast.makeText(activity, "授权取消", Toast.LENGTH_LONG).show();
        dismissProgress();

    }


    /**
     * 获取用户信息
     */
    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        Map<String, String> map = data;
        // A null map dismisses the dialog and returns without calling handleUserInfo.
        if (map == null) {
            dismissProgress();
            return;
        }
        // One UserInfo2 instance is reused across callbacks, so a key missing from this map keeps
        // whatever value an earlier completion set.
        if (map.containsKey("uid")) {
            userInfo.setUid(map.get("uid"));
        }
        if (map.containsKey("name")) {
            userInfo.setName(map.get("name"));
        }
        if (map.containsKey("gender")) {
            userInfo.setGender(map.get("gender"));
        }
        if (map.containsKey("iconurl")) {
            userInfo.setIconurl(map.get("iconurl"));
        }
        if (map.containsKey("openid")) {
            userInfo.setOpenid(map.get("openid"));
        }
        // handleUserInfo runs before the dialog is dismissed, so the dialog stays up while the
        // subclass handles the data.
        handleUserInfo(userInfo);
        dismissProgress();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
        Toast.makeText(activity, "授权失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        dismissProgress();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("正在授权中……");
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭进度条
     */
    private void dismissProgress() {
        // Once the activity is destroyed the dialog is left untouched and the field keeps its
        // reference.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
