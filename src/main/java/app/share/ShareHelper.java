/*
 * Shares through Umeng's ShareAction from one Activity: shareImage sends an image built from a
 * URL, Bitmap or File, either by opening a panel of three WeChat targets or by sharing straight to
 * a given platform, and shareMiniProgram sends a WeChat mini-program card after checkParams
 * validates its ShareParams. Both stop without sharing when ContextUtils reports the activity
 * gone, and validation failures are shown as long toasts.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import app.util.ContextUtils;

import com.beldano.haituangou.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 分享工具类
 */
public class ShareHelper {
    private Activity activity;

    /**
     * A null activity leaves the field null, which makes both share methods return at their first
     * check.
     */
    public ShareHelper(Activity activity) {
        if (activity != null) {
            WeakReference<Activity> obj = new WeakReference<>(activity);
            this.activity = obj.get();
        }
    }

    /**
     * Returns true when the params cannot be used, which callers treat as a signal to stop; checks
     * run url, title, then description, only the first missing one gets a toast, and null params
     * return true with no toast.
     */
    public boolean checkParams(ShareParams params) {
        if (params == null) {
            return true;
        }
        if (TextUtils.isEmpty(params.getUrl())) {
            Toast.makeText(activity, "分享链接不存在", Toast.LENGTH_LONG).show();
            return true;
        }
        if (TextUtils.isEmpty(params.getTitle())) {
            Toast.makeText(activity, "分享标题不存在", Toast.LENGTH_LONG).show();
            return true;
        }
        if (TextUtils.isEmpty(params.getDesc())) {
            Toast.makeText(activity, "分享描述不存在", Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    /**
     * 图片分享，支持网络图片、Bitmap、本地文件
     *
     * @param obj        网络地址、Bitmap、File
     * @param thumbObj   缩略图，类型同上（网络地址时使用内置缩略图）
     * @param share_type 分享平台，为空时弹出 WEIXIN、WEIXIN_CIRCLE、WEIXIN_FAVORITE 分享面板
     */
    public <E, T> void shareImage(String text, E obj, T thumbObj, SHARE_MEDIA share_type) {
        if (ContextUtils.isContextGone(activity)) {
            return;
        }
        if (obj == null) {
            Toast.makeText(activity, "图片链接不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // thumbObj is required even for a URL image, whose thumbnail comes from a built-in
        // drawable instead.
        if (thumbObj == null) {
            Toast.makeText(activity, "缩略图不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        UMImage imagePic = null;
        UMImage image = null;
        if (obj instanceof String) {
            imagePic = new UMImage(activity, (String) obj);//网络图片
            image = new UMImage(activity, R.drawable.umeng_socialize_share_video);
        } else if (obj instanceof Bitmap) {
            imagePic = new UMImage(activity, (Bitmap) obj);
            image = new UMImage(activity, (Bitmap) thumbObj);
        } else if (obj instanceof File) {
            imagePic = new UMImage(activity, (File) obj);
            image = new UMImage(activity, (File) thumbObj);
        }
        // Any other obj type leaves imagePic null and ends here.
        if (imagePic == null) {
            Toast.makeText(activity, "资源不存在", Toast.LENGTH_LONG).show();
            return;
        }
        imagePic.setThumb(image);
        imagePic.compressStyle = UMImage.CompressStyle.SCALE;
        ShareContent shareContent = new ShareContent();
        shareContent.mText = text;
        // Only the panel path attaches the ShareContent; the direct path passes the text through
        // withText alone.
        if (share_type == null) {
            new ShareAction(activity)
                    .withMedia(imagePic)
                    .setShareContent(shareContent)
                    .withText(text)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.WEIXIN_FAVORITE)
                    .setCallback(new ShareListener(activity)).open();
        } else {
            new ShareAction(activity)
                    .withMedia(imagePic)
                    .withText(text)
                    .setPlatform(share_type)
                    .setCallback(new ShareListener(activity))
                    .share();
        }
    }



    /**
     * 微信小程序
     *
     * @param params   分享参数
     * @param path     小程序页面路径
     * @param username 小程序原始id
     * @param listener 分享回调
     */
    public void shareMiniProgram(ShareParams params, String path, String username,
                                 ShareListener listener) {
        if (ContextUtils.isContextGone(activity)) {
            return;
        }
        // Invalid or null params stop here, so the getUrl call below never sees a null params
        // object.
        if (checkParams(params)) {
            return;
        }
        UMMin umMin = new UMMin(params.getUrl());
        // 兼容不支持小程序的低版本，网页链接
        umMin.setThumb(new UMImage(activity, params.getThumb()));
        //小程序消息封面图片
        umMin.setTitle(params.getTitle());
        //小程序消息title
        umMin.setDescription(params.getDesc());
        //小程序消息描述
        umMin.setPath(path);
        //小程序页面路径
        umMin.setUserName(username);
        //小程序原始id,在微信平台查询
        new ShareAction(activity).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener)
                .share();
    }
}
