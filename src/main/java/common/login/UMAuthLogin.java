/*
 * Adapts third-party authorization callbacks into one user-info result for a subclass. onStart
 * shows a progress dialog on the activity, onComplete copies known keys into a shared UserInfo2
 * and hands it to getUserInfo, and onError or onCancel show a toast. The dialog is closed once a
 * non-null result, an error or a cancel arrives.
 */
package common.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import app.auth.UserInfo2;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class UMAuthLogin implements UMAuthListener {
    private Activity mContext;
    private UserInfo2 mUserInfo;
    private ProgressDialog mDialog;

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public UMAuthLogin(Context context) {
        mContext = new WeakReference<>((Activity) context).get();
        // One UserInfo2 serves every completion, so a key missing from a later result keeps the
        // value from an earlier one.
        mUserInfo = new UserInfo2();
    }

    public abstract void getUserInfo(UserInfo2 userInfo);

    @Override
    public void onStart(SHARE_MEDIA platform) {
        if (mContext != null && !mContext.isDestroyed()) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setMessage("正在授权中……");
            if (mDialog != null && !mDialog.isShowing()) {
                mDialog.show();
            }
        }

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        if (data == null)
            return;
        if (data.containsKey("uid")) {
            mUserInfo.setUid(data.get("uid"));
        }
        if (data.containsKey("name")) {
            mUserInfo.setName(data.get("name"));
        }
        if (data.containsKey("gender")) {
            mUserInfo.setGender(data.get("gender"));
        }
        if (data.containsKey("iconurl")) {
            mUserInfo.setIconurl(data.get("iconurl"));
        }
        if (data.containsKey("openid")) {
            mUserInfo.setOpenid(data.get("openid"));
        }
        getUserInfo(mUserInfo);
        dismissDialog();
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Toast.makeText(mContext, "授权失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        dismissDialog();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Toast.makeText(mContext, "授权取消", Toast.LENGTH_LONG).show();
        dismissDialog();
    }

    private void dismissDialog() {
        // The dialog is only touched while the activity is alive; clearing mDialog lets the next
        // onStart build a new one.
        if (mContext != null && !mContext.isDestroyed()) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog = null;
            }
        }
    }
}
