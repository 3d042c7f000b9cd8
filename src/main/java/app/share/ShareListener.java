/*
 * Reports share outcomes to the user as long toasts on the stored context; onStart does nothing.
 */
package app.share;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareListener implements UMShareListener {
    private Context context;

    public ShareListener(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        Toast.makeText(context, "分享取消", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable throwable) {
        // An error message containing the not-installed text is replaced with a fixed
        // not-installed toast; a null message is shown as the string null through concatenation.
        if (throwable.getMessage() != null && throwable.getMessage().contains("没有安装应用")) {
            Toast.makeText(context, "分享失败：" + "没有安装该应用", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, "分享失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Also logged through the WeChat SDK's Log utility.
        Log.e("onError", "onError:::" + throwable.getMessage());
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart(SHARE_MEDIA media) {
    }

}
