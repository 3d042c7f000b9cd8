/*
 * Implements the Umeng share callback by turning each outcome into a long toast on the given
 * Context. It reports success, cancellation and errors, with a shorter message when the error text
 * says the target app is missing. Errors are also logged. Start events are ignored.
 */
package common.share;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 类描述 UM分享回调
 */

public class WUMShareListener implements UMShareListener {

    /**
     * The context used for every toast. It is stored as passed, with no null check.
     */
    private Context mContext;

    public WUMShareListener(Context context) {
        mContext = context;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // A substring match on the SDK's error message chooses the "app not installed" wording.
        // Any other message is shown verbatim after the failure prefix.
        if (throwable.getMessage().contains("没有安装应用")) {
            Toast.makeText(mContext, "分享失败：没有安装该应用", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "分享失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
        Log.e("onError", "onError:::" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(mContext, "分享取消", Toast.LENGTH_LONG).show();
    }

    /**
     * Intentionally empty; no feedback is given when a share begins.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
}
