/*
 * Drives the running app through Robolectric to check the customer service chat, the hotline call,
 * poster sharing, logging out, the settings screen, feedback, account deletion and the update
 * check. Each test builds its starting screen through shared steps such as signing in and tapping
 * through tabs. It then acts on views by id and calls settle. It asserts on visible text, toasts,
 * started intents or the JSON state the test server keeps. productDetail and settings return the
 * starting screens, confirm presses a dialog's positive button, and feedbacks reads what the
 * server stored.
 */
package com.beldano.haituangou.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.ui.setting.DeleteAccountNumberActivity;
import com.beldano.haituangou.ui.setting.FeedbackActivity;
import com.beldano.haituangou.ui.setting.SettingActivity;
import com.beldano.haituangou.utils.UserPrefs;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvebex.base.cache.CacheDirUtils;
import com.pelvebex.base.utils.SpUtils;
import com.pelvebex.base.weight.BottomBar;
import com.qiyukf.unicorn.api.ServiceChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** Customer service, share, settings and app update: jobs 42 to 45. */
public class SettingTest extends AppTest {

    /** Signed in, the home feed's first tile (澳洲进口羊毛围巾) tapped: its detail screen. */
    private static Activity productDetail() {
        // Both helpers sign in as the same account; its server id is 1001, as the feedback test
        // checks against the stored entry.
        Activity main = signIn("13800000001", "123456");
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(0).performClick();
        // The tile is looked up by adapter position only once its title shows, because before
        // layout findViewHolderForAdapterPosition can return null and the click would then throw.
        settle(() -> visibleTexts(main).contains("澳洲进口羊毛围巾"));
        ((RecyclerView) main.findViewById(R.id.hzw_circle_recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Activity detail;
        // As on a phone, the screen is laid out before the network answers.
        synchronized (server) {
            // follow returns the new screen while the server's lock is held; the wait for the
            // title runs after the block, once the lock is free again.
            detail = follow();
        }
        settle(() -> visibleTexts(detail).contains("澳洲进口羊毛围巾"));
        assertTrue(detail instanceof GoodsDetailsActivity);
        return detail;
    }

    /** Signed in, 我的 > 应用设置. */
    private static Activity settings() {
        Activity main = signIn("13800000001", "123456");
        main.findViewById(R.id.rb_application_setting).performClick();
        settle();
        // follow hands back the screen the tap started; the type check fails early if 应用设置 opened
        // something else.
        Activity setting = follow();
        assertTrue(setting instanceof SettingActivity);
        return setting;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static JsonArray feedbacks() {
        // Reads the live array in the server state on each call, so a later size check sees
        // entries stored after earlier calls; the tests expect it to start empty.
        return server.state.getAsJsonArray("feedbacks");
    }

    /** 客服 on the product detail opens the chat about the product. */
    @Test
    public void customerServiceOpensTheChatAboutTheProduct() {
        Activity detail = productDetail();
        // tv_to_home is the view that opens the chat here; the asserted texts carry the product
        // title into the chat's greeting.
        detail.findViewById(R.id.tv_to_home).performClick();
        Activity chat = follow();
        assertTrue(chat instanceof ServiceChatActivity);
        assertTrue(visibleTexts(chat).containsAll(List.of("优选商城客服", "咨询来源：咨询订单", "澳洲进口羊毛围巾",
                "你好，我正在看：\n澳洲进口羊毛围巾", "Android客户端来源")));
    }

    /** 服务热线 on 我的 asks for the phone permissions, asks, then dials the hotline. */
    @Test
    public void theHotlineIsDialled() {
        Activity main = signIn("13800000001", "123456");
        main.findViewById(R.id.rb_service_call).performClick();
        settle();
        // The user allows what the app asks for.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Both permissions must be requested in this order, because List equality compares element
        // by element.
        assertEquals(List.of(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE), List.of(asked.requestedPermissions));
        // The grant on the application shadow makes later permission checks pass, and the callback
        // then reports the same grant to the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        settle();
        // A dialog comes before the call, and confirming it is what starts the ACTION_DIAL intent
        // checked next.
        confirm();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        assertEquals("tel:55501234", dial.getDataString());
    }

    /** 分享海报 shows the product's poster, which goes to the share panel and Android's share intent. */
    @Test
    public void thePosterIsShared() {
        Activity detail = productDetail();
        detail.findViewById(R.id.tv_share_poster).performClick();
        settle();
        // The poster is a DialogFragment found by its tag share; a null here means the tap showed
        // no poster.
        DialogFragment poster = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("share");
        ImageView image = poster.requireView().findViewById(R.id.iv_poster);
        // The share button is pressed only once the poster image has a drawable.
        settle(() -> image.getDrawable() != null);
        poster.requireView().findViewById(R.id.tv_share).performClick();
        settle();
        // Item 1 of the target list is the one that must lead to the chooser with the asserted
        // title.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        settle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("微信朋友圈", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The wrapped send intent carries the poster as a stream; only its presence is checked,
        // not the file content.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** 退出登录 clears the token and opens the login screen. */
    @Test
    public void logOutClearsTheTokenAndOpensLogin() {
        Activity setting = settings();
        setting.findViewById(R.id.btn_logout).performClick();
        confirm();
        // One confirm has three effects: the settings screen finishes, the stored token is null or
        // empty (isEmpty accepts both), and the next started screen is login.
        assertTrue(setting.isFinishing());
        assertTrue(TextUtils.isEmpty(UserPrefs.getToken()));
        assertTrue(follow() instanceof LoginActivity);
    }

    /** Clearing the cache, a push switch, 关于 and a legal page. */
    @Test
    public void theOtherSettings() throws IOException {
        Activity setting = settings();
        // The file goes into the Glide cache folder that the settings screen measures and clears;
        // mkdirs covers a fresh directory where the folder does not exist yet.
        File cached = new File(CacheDirUtils.getGlideCacheFile(), "cached.0");
        cached.getParentFile().mkdirs();
        // 50 KB in the cache: a whole number of KB is no empty cache.
        Files.write(cached.toPath(), new byte[51200]);
        setting.findViewById(R.id.tv_app_cache_size).performClick();
        confirm();
        assertFalse(cached.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        // A second tap on the now empty cache shows only a toast, so no confirm follows.
        setting.findViewById(R.id.tv_app_cache_size).performClick();
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.switch_message_push).performClick();
        // A missing key would return the default false and fail this check, so the tap must have
        // stored true.
        assertEquals(true, SpUtils.getPreference(setting, "switch_message_push", false));

        setting.findViewById(R.id.tv_about_app).performClick();
        // follow() here is the about screen, and its text must contain the version name.
        assertTrue(visibleTexts(follow()).contains("v2.3.7"));
        setting.findViewById(R.id.tv_privacy_agreement).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The expected link is read from the server's config rather than written as a literal.
        assertEquals(server.state.getAsJsonObject("config").get("privacyAgreement").getAsString(), web.getStringExtra("url"));
    }

    /** 意见反馈 refuses an empty text, then sends the feedback, which the server keeps. */
    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() {
        Activity setting = settings();
        setting.findViewById(R.id.tv_feedback).performClick();
        Activity feedback = follow();
        assertTrue(feedback instanceof FeedbackActivity);
        // Only the contact is filled, so the first submit must be refused for the empty feedback
        // text.
        type(feedback, R.id.et_contact, "13800000001");
        feedback.findViewById(R.id.btn_submit).performClick();
        settle();
        // The refusal toast must equal the feedback box's hint text, and the server must have
        // stored nothing.
        assertEquals(((TextView) feedback.findViewById(R.id.et_feedback)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertEquals(0, feedbacks().size());

        type(feedback, R.id.et_feedback, "希望增加夜间模式");
        feedback.findViewById(R.id.btn_submit).performClick();
        // Waits for exactly one stored entry; its fields are checked against user id 1001 and the
        // typed texts.
        settle(() -> feedbacks().size() == 1);
        JsonObject sent = feedbacks().get(0).getAsJsonObject();
        assertEquals("1001", sent.get("userId").getAsString());
        assertEquals("希望增加夜间模式", sent.get("suggestion").getAsString());
        assertEquals("13800000001", sent.get("contact").getAsString());
        // A further settle lets the success toast appear after the answer; only the start of the
        // toast is compared.
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功"));
    }

    /** 账号注销 sends the deletion request as feedback. */
    @Test
    public void accountDeletionIsRequested() {
        Activity setting = settings();
        setting.findViewById(R.id.tv_delete_account_number).performClick();
        Activity delete = follow();
        assertTrue(delete instanceof DeleteAccountNumberActivity);
        // The text typed into et_delete_account reaches the server as the suggestion field of an
        // ordinary feedback entry.
        type(delete, R.id.et_delete_account, "张小美");
        type(delete, R.id.et_contact, "13800000001");
        delete.findViewById(R.id.btn_submit).performClick();
        settle(() -> feedbacks().size() == 1);
        assertEquals("张小美", feedbacks().get(0).getAsJsonObject().get("suggestion").getAsString());
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交删除帐号申请成功"));
    }

    /** A newer versionCode from GetAppConfig offers the update; 立即更新 downloads it. */
    @Test
    public void aNewerVersionOffersTheUpdate() {
        // The config is edited before startAndAgree, so the app's start sees the new version data.
        JsonObject version = server.state.getAsJsonObject("config").getAsJsonObject("androidVison");
        version.addProperty("appVison", "2.3.8");
        // 118 must be above the app's own versionCode; the default data holds the app's own, which
        // the next test relies on.
        version.addProperty("versionCode", 118);
        version.addProperty("isNeedUpdate", true);
        version.addProperty("desc", "修复已知问题；优化体验");
        version.addProperty("downLoadUrl", server.baseUrl() + "files/app-2.3.8.apk");
        Activity main = startAndAgree();
        settle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("UpdateVersionDialogFragment");
        assertNotNull(dialog);
        View window = dialog.getDialog().getWindow().getDecorView();
        assertEquals("2.3.8", ((TextView) window.findViewById(R.id.tv_version_name)).getText().toString());
        // The desc is shown one part per line: the full-width semicolon becomes a line break.
        assertEquals("修复已知问题\n优化体验", ((TextView) window.findViewById(R.id.tv_update_info)).getText().toString());
        // A forced update: 以后再说 and the back key leave it open.
        window.findViewById(R.id.tv_cancel).performClick();
        dialog.getDialog().onBackPressed();
        settle();
        // Both the cancel tap and the back press come before this check, so the dialog must
        // survive each one.
        assertTrue(dialog.getDialog().isShowing());
        window.findViewById(R.id.tv_update_now).performClick();
        settle();
        assertEquals("正在下载中…", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first DownloadManager request must point at downLoadUrl, which was built from the
        // test server's base URL.
        assertEquals(version.get("downLoadUrl").getAsString(), shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    /** The app's own version (the data's default) offers no update. */
    @Test
    public void theSameVersionOffersNoUpdate() {
        Activity main = startAndAgree();
        settle();
        // Both the dialog's heading text and its fragment tag must be absent.
        assertFalse(visibleTexts(main).contains("发现新版本"));
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("UpdateVersionDialogFragment"));
    }
}
