/*
 * Wraps the Umeng share SDK so an Activity can share text, images, web links, video, music, GIFs
 * and WeChat mini-programs. Each share method first checks that the stored Activity is still
 * usable. It then checks its inputs, showing a toast and returning at the first empty or missing
 * one. Finally it builds the matching Umeng media object and hands it to a ShareAction. That
 * action either opens a panel limited to WeChat targets or shares straight to one platform, and a
 * WUMShareListener reports the outcome.
 */
package common.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import app.share.ShareParams;

import com.beldano.haituangou.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import app.util.ContextUtils;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 类描述 UM 分享
 */
public class UMShare {

    /**
     * The Activity used for every toast, UMImage construction and ShareAction. It stays null when
     * the constructor receives null.
     */
    private Activity mActivity;

    /**
     * A null context leaves mActivity unset, so later calls depend on ContextUtils.isContextGone
     * to stop before it is used.
     */
    public UMShare(Activity context) {
        if (context != null) {
            mActivity = new WeakReference<>(context).get();
        }
    }

    /**
     * 分享纯文本
     *
     * @param text 分享内容
     */
    public void shareText(String text) {
        if (ContextUtils.isContextGone(mActivity)) {
            return;
        }
        // Empty covers both null and "", so neither reaches the SDK.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(mActivity, "分享内容不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // The panel offers only WEIXIN, WEIXIN_CIRCLE and WEIXIN_FAVORITE, and the default
        // listener toasts the result on this Activity.
        new ShareAction(mActivity).withText(text).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new WUMShareListener(mActivity)).open();
    }

    /**
     * 分享图片，medium为空时弹出分享面板，否则直接分享到该平台
     *
     * @param mText    分享文字
     * @param imageUrl 本地File 或bitmap 或者网络图片url
     * @param thumbUrl 本地File 或bitmap；网络图片url时使用默认缩略图
     * @param medium   分享平台
     */
    public <E, T> void shareImage(String mText, E imageUrl, T thumbUrl, SHARE_MEDIA medium) {
        if (ContextUtils.isContextGone(mActivity)) {
            return;
        }
        UMImage image = null;
        UMImage thumb = null;
        // Both image and thumb must be non-null, even on the String path where the thumb is not
        // used.
        if (imageUrl == null) {
            Toast.makeText(mActivity, "图片链接不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        if (thumbUrl == null) {
            Toast.makeText(mActivity, "缩略图不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // Dispatch is decided by the image's runtime type alone. For a String URL the thumbnail is
        // always the bundled umeng_socialize_share_video drawable, and the passed thumbUrl is
        // ignored.
        if (imageUrl instanceof String) {
            image = new UMImage(mActivity, (String) imageUrl);
            thumb = new UMImage(mActivity, R.drawable.umeng_socialize_share_video);
        } else if (imageUrl instanceof Bitmap) {
            image = new UMImage(mActivity, (Bitmap) imageUrl);//本地文件
            // thumbUrl is cast to the same type as the image, so a Bitmap image needs a Bitmap
            // thumb (and a File image a File thumb) or the cast throws.
            thumb = new UMImage(mActivity, (Bitmap) thumbUrl);
        } else if (imageUrl instanceof File) {
            image = new UMImage(mActivity, (File) imageUrl);//本地文件
            thumb = new UMImage(mActivity, (File) thumbUrl);
        }
        // Any other image type, such as a Uri or resource id, matches no branch and leaves image
        // null.
        if (image == null) {
            Toast.makeText(mActivity, "资源不存在", Toast.LENGTH_LONG).show();
            return;
        }
        //设置缩略图
        image.setThumb(thumb);
        // SCALE selects size-based compression of the image before it is sent.
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        ShareContent shareContent = new ShareContent();
        shareContent.mText = mText;
        // A null medium opens the panel with the three WeChat targets. A non-null medium calls
        // share() directly on that platform with no panel.
        if (medium == null) {
            new ShareAction(mActivity).withMedia(image).setShareContent(shareContent).withText(mText).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                    .setCallback(new WUMShareListener(mActivity)).open();
        } else {
            new ShareAction(mActivity)
                    .withMedia(image)
                    .withText(mText)
                    .setPlatform(medium)//传入平台
                    .setCallback(new WUMShareListener(mActivity))//回调监听器
                    .share();

        }

    }

    /**
     * 分享网页链接
     *
     * @param targetUrl   跳转url
     * @param mTitle      title
     * @param description description
     * @param thumb       图标
     * @param listener    分享监听器
     */
    public void shareWeb(String targetUrl, String mTitle, String description, Object thumb, WUMShareListener listener) {
        if (ContextUtils.isContextGone(mActivity)) {
            return;
        }
        // Passes the caller's listener through, so this overload can report results somewhere
        // other than the default toasts.
        openWx(targetUrl, mTitle, description, thumb, listener);
    }

    /**
     * 分享网页链接
     *
     * @param targetUrl   跳转url
     * @param mTitle      title
     * @param description description
     * @param thumb       图标
     */
    public void shareWeb(String targetUrl, String mTitle, String description, Object thumb) {
        // This overload skips its own context check and relies on the one in openWx, supplying the
        // default toast listener.
        openWx(targetUrl, mTitle, description, thumb, new WUMShareListener(mActivity));
    }

    //调用微信分享
    private void openWx(String targetUrl, String mTitle, String description, Object thumb,
                        WUMShareListener listener) {
        if (ContextUtils.isContextGone(mActivity)) {
            return;
        }
        // Fields are checked in the order url, title, description, thumb, and only the first
        // missing one is reported.
        if (TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(mActivity, "分享链接不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(mTitle)) {
            Toast.makeText(mActivity, "分享标题不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(description)) {
            Toast.makeText(mActivity, "分享描述不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (thumb == null) {
            Toast.makeText(mActivity, "分享缩略图不存在", Toast.LENGTH_LONG).show();
            return;
        }
        UMWeb web = new UMWeb(targetUrl);
        UMImage thumbImage;
        // A String thumb is treated as a network image URL and an Integer as a drawable resource
        // id. Anything else, such as a File or Bitmap, aborts with a toast.
        if (thumb instanceof String) {
            thumbImage = new UMImage(mActivity, thumb.toString());//网络图片
        } else if (thumb instanceof Integer) {
            thumbImage = new UMImage(mActivity, (Integer) thumb);//本地资源
        } else {
            Toast.makeText(mActivity, "分享缩略图不存在", Toast.LENGTH_LONG).show();
            return;
        }
        web.setThumb(thumbImage);  //缩略图
        web.setTitle(mTitle);//标题
        web.setDescription(description);//描述
        // Unlike the other panels, this one omits WEIXIN_FAVORITE and offers only the two WeChat
        // targets.
        new ShareAction(mActivity)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(listener)
                .open();
    }

    /**
     * 分享视频
     *
     * @param videoUrl    视频url
     * @param mTitle      title
     * @param description description
     * @param thumbUrl    图片缩略图
     */
    public void shareVideo(String videoUrl, String mTitle, String description, String thumbUrl) {
        if (ContextUtils.isContextGone(mActivity)) {
            return;
        }
        if (TextUtils.isEmpty(videoUrl)) {
            Toast.makeText(mActivity, "分享链接不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(mTitle)) {
            Toast.makeText(mActivity, "分享标题不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(description)) {
            Toast.makeText(mActivity, "分享描述不存在", Toast.LENGTH_LONG).show();
            return;
        }
        // The thumbnail is only null-checked here, so an empty string passes through to UMImage,
        // unlike shareMusic and shareGIF.
        if (thumbUrl == null) {
            Toast.makeText(mActivity, "分享缩略图不存在", Toast.LENGTH_LONG).show();
            return;
        }
        UMImage thumbImage = new UMImage(mActivity, thumbUrl);
        UMVideo video = new UMVideo(videoUrl);
        video.setTitle(mTitle);  //视频的标题
        video.setThumb(thumbImage);  //视频的缩略图
        video.setDescription(description); //视频的描述
        new ShareAction(mActivity)
                .withMedia(video)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new WUMShareListener(mActivity)).open();
    }

    /**
     * 分享音频
     *
     * @param musicUrl    音频播放地址
     * @param mTitle      title
     * @param description 描述
     * @param targetUrl   跳转url
     * @param thumbUrl    缩略图路径
     */
    public void shareMusic(String musicUrl, String mTitle, String description, String targetUrl, String thumbUrl) {
        if (ContextUtils.isContextGone(mActivity)) {
            return;
        }
        if (TextUtils.isEmpty(musicUrl)) {
            Toast.makeText(mActivity, "播放链接不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(mTitle)) {
            Toast.makeText(mActivity, "分享标题不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(description)) {
            Toast.makeText(mActivity, "分享描述不存在", Toast.LENGTH_LONG).show();
            return;
        }
        // The thumbnail is validated before targetUrl, so when both are empty only the thumbnail
        // toast appears.
        if (TextUtils.isEmpty(thumbUrl)) {
            Toast.makeText(mActivity, "分享缩略图不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(mActivity, "跳转链接不存在", Toast.LENGTH_LONG).show();
            return;
        }

        UMImage thumbImage = new UMImage(mActivity, thumbUrl);
        UMusic music = new UMusic(musicUrl);
        //设置音频标题
        music.setTitle(mTitle);
        //设置音频缩略图
        music.setThumb(thumbImage);
        //设置音频描述
        music.setDescription(description);
        //设置音频跳转链接
        music.setmTargetUrl(targetUrl);
        new ShareAction(mActivity)
                .withMedia(music)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new WUMShareListener(mActivity)).open();
    }

    /**
     * 分享GIF动图
     *
     * @param emojiPath gif图路径 ，可以是网络链接也可以是本地资源
     * @param thumbUrl  缩略图url路径
     */
    public void shareGIF(String emojiPath, String thumbUrl) {
        if (ContextUtils.isContextGone(mActivity)) {
            return;
        }
        if (TextUtils.isEmpty(emojiPath)) {
            Toast.makeText(mActivity, "GIF链接不存在", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(thumbUrl)) {
            Toast.makeText(mActivity, "分享缩略图不存在", Toast.LENGTH_LONG).show();
            return;
        }
        // emojiPath may be a network link or a local path, and UMEmoji receives it unchanged.
        UMEmoji emoji = new UMEmoji(mActivity, emojiPath);
        emoji.setThumb(new UMImage(mActivity, thumbUrl));
        new ShareAction(mActivity)
                .withMedia(emoji)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new WUMShareListener(mActivity)).open();
    }

    /**
     * 分享小程序
     *
     * @param mShareInfo 分享内容
     * @param path       小程序对应的路径
     * @param userName   小程序原始id
     * @param listener   分享监听器
     */
    public void shareWXMin(ShareParams mShareInfo, String path, String userName, WUMShareListener listener) {
        if (ContextUtils.isContextGone(mActivity)) {
            return;
        }
        // A null mShareInfo returns silently. Other failures have already toasted inside
        // isShareContentNull.
        if (isShareContentNull(mShareInfo)) {
            return;
        }
        // The mini-program message uses the params URL, and getThumb() is passed to UMImage
        // without having been validated.
        UMMin umMin = new UMMin(mShareInfo.getUrl());
        // 小程序消息封面图片
        umMin.setThumb(new UMImage(mActivity, mShareInfo.getThumb()));
        // 小程序消息title
        umMin.setTitle(mShareInfo.getTitle());
        // 小程序消息描述
        umMin.setDescription(mShareInfo.getDesc());
        //小程序页面路径
        umMin.setPath(path);
        // 小程序原始id
        umMin.setUserName(userName);
        // Shares straight to WEIXIN without a panel, reporting through the caller's listener.
        new ShareAction(mActivity)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener).share();
    }

    /**
     * Returns true when sharing should stop. Null returns true with no toast. Otherwise url, title
     * and desc are checked in order and the first empty one is toasted. For example, a params
     * object with a URL but an empty title shows "分享标题不存在" and returns true, while all three
     * present return false.
     */
    public boolean isShareContentNull(ShareParams mShareInfo) {
        if (mShareInfo == null) {
            return true;
        }
        //判断分享链接
        if (TextUtils.isEmpty(mShareInfo.getUrl())) {
            Toast.makeText(mActivity, "分享链接不存在", Toast.LENGTH_LONG).show();
            return true;
        }
        //判断标题
        if (TextUtils.isEmpty(mShareInfo.getTitle())) {
            Toast.makeText(mActivity, "分享标题不存在", Toast.LENGTH_LONG).show();
            return true;
        }
        //判断描述
        if (TextUtils.isEmpty(mShareInfo.getDesc())) {
            Toast.makeText(mActivity, "分享描述不存在", Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

}
