/*
 * Tests the account flows end to end: registering with an SMS code, resetting and changing
 * passwords, an expired session, binding a recommender's invite code and re-applying after a
 * rejected audit. Each test drives the screens through the shared AppTest helpers, then checks
 * both the toast shown and the server's JSON state, which smsCode and user read back by phone
 * number. Settings such as isCheckPhoneCode are changed in that state before the screen that uses
 * them is opened, so a test's steps must keep that order.
 */
package com.beldano.haituangou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.invite_code.BindingInviteCodeActivity;
import com.beldano.haituangou.ui.login.AccountWaitAuditActivity;
import com.beldano.haituangou.ui.login.FindPasswordActivity;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.ui.login.ReapplyAccountActivity;
import com.beldano.haituangou.ui.login.RegisterActivity;
import com.beldano.haituangou.ui.login.UpdatePasswordActivity;
import com.beldano.haituangou.utils.UserPrefs;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvebex.base.weight.BottomBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Registering, passwords, the account audit and the recommender's invite code: jobs 4 to 8. */
public class AccountTest extends AppTest {

    /** The code the stand-in sent to the phone, as the user reads it from the SMS. */
    private static String smsCode(String phone) {
        // Fails with an exception if no code was ever requested for the phone, so call it only
        // after btn_get_sms_code has been tapped for that same number.
        return server.state.getAsJsonObject("smsCodes").getAsJsonObject(phone).get("code").getAsString();
    }

    /**
     * Scans the users array for the record whose mobilePhone matches. It answers null when none
     * does, which the refusal tests use to prove that nothing was stored.
     */
    private static JsonObject user(String phone) {
        for (JsonElement u : server.state.getAsJsonArray("users")) {
            if (phone.equals(u.getAsJsonObject().get("mobilePhone").getAsString())) return u.getAsJsonObject();
        }
        return null;
    }

    /** A fresh start, the 我的 tab, then login's screen. */
    private static Activity openLogin() {
        // As a guest, the 我的 tab leads to the login screen; follow returns the activity that tap
        // started.
        Activity main = startAndAgree();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        settle();
        return follow();
    }

    /** Fills the password fields and the real-name data of the register and re-apply screens. */
    private static void fillProfile(Activity a, String name, String password) {
        type(a, R.id.et_real_name, name);
        // Every profile is filled with this same ID card number; only the name and password vary
        // between tests.
        type(a, R.id.et_card_number, "110101199001011234");
        type(a, R.id.et_password, password);
        type(a, R.id.et_password_ok, password);
    }

    @Test
    public void aNewUserRegistersWithTheSmsCode() {
        Activity register = tap(openLogin(), R.id.tv_register);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.et_phone, "13900000009");
        tap(register, R.id.btn_get_sms_code);
        assertEquals("已发送，请注意查收短信", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_sms_code, smsCode("13900000009"));
        fillProfile(register, "周新", "abc123");
        tap(register, R.id.btn_register);
        assertEquals("注册成功，赶快登录去吧", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", user("13900000009").get("password").getAsString());
        // The register screen closes itself one second after success, so the main looper's clock
        // is advanced before checking that it is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(register.isFinishing());
    }

    @Test
    public void aRegisteredPhoneAndAWrongCodeFail() {
        Activity register = tap(openLogin(), R.id.tv_register);
        type(register, R.id.et_phone, "13800000001");
        tap(register, R.id.btn_get_sms_code);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_phone, "13900000009");
        register.findViewById(R.id.btn_get_sms_code).performClick();
        settle();
        // Chooses a code that surely differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(register, R.id.et_sms_code, smsCode("13900000009").equals("000000") ? "111111" : "000000");
        fillProfile(register, "周新", "abc123");
        tap(register, R.id.btn_register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(user("13900000009"));
    }

    @Test
    public void withoutSmsCodesTheProfileIsStillChecked() {
        // With the phone-code check switched off, the form is submitted without requesting a code;
        // the three-character password must still be refused by the six-character minimum, and no
        // user is created.
        server.state.getAsJsonObject("config").addProperty("isCheckPhoneCode", false);
        Activity register = tap(openLogin(), R.id.tv_register);
        type(register, R.id.et_phone, "13900000009");
        fillProfile(register, "周新", "abc");
        tap(register, R.id.btn_register);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertNull(user("13900000009"));
    }

    @Test
    public void aForgottenPasswordIsResetBySmsAndTheNewOneSignsIn() {
        Activity login = openLogin();
        Activity find = tap(login, R.id.tv_forget_password);
        assertTrue(find instanceof FindPasswordActivity);
        type(find, R.id.et_phone, "13800000002");
        tap(find, R.id.btn_get_sms_code);
        type(find, R.id.et_sms_code, smsCode("13800000002"));
        type(find, R.id.et_password, "newpass1");
        type(find, R.id.et_password_ok, "newpass1");
        tap(find, R.id.btn_submit);
        assertEquals("重置成功，赶快去登录吧", ShadowToast.getTextOfLatestToast());
        assertTrue(find.isFinishing());

        login.findViewById(R.id.tv_user_agreement).performClick();
        type(login, R.id.et_user_name, "13800000002");
        type(login, R.id.et_user_password, "newpass1");
        tap(login, R.id.btn_login);
        // The token saved on the device must map on the server to user 1002, the owner of
        // 13800000002, which proves the new password signed in that account.
        assertEquals("1002", server.tokens.get(UserPrefs.getToken()));
    }

    @Test
    public void anUnregisteredPhoneGetsNoResetCode() {
        Activity find = tap(openLogin(), R.id.tv_forget_password);
        type(find, R.id.et_phone, "13900000009");
        tap(find, R.id.btn_get_sms_code);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }

    /** 我的 -> 应用设置 -> 卡密修改, filled in and submitted. */
    private static Activity changePassword(Activity main, String old, String password) {
        Activity settings = tap(main, R.id.rb_application_setting);
        Activity change = tap(settings, R.id.tv_modify_password);
        assertTrue(change instanceof UpdatePasswordActivity);
        type(change, R.id.et_old_password, old);
        type(change, R.id.et_new_password, password);
        type(change, R.id.et_new_password_ok, password);
        // Submitted by click and settle rather than through tap, so the caller sees the resulting
        // toast and can follow the next screen itself; the change screen is returned for its
        // finishing state.
        change.findViewById(R.id.btn_submit).performClick();
        settle();
        return change;
    }

    @Test
    public void theMemberChangesThePasswordAndSignsInAgain() {
        Activity change = changePassword(signIn("13800000001", "123456"), "123456", "654321a");
        assertEquals("修改成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("654321a", user("13800000001").get("password").getAsString());
        assertTrue(change.isFinishing());
        assertTrue(follow() instanceof LoginActivity);
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        Activity change = changePassword(signIn("13800000001", "123456"), "111111", "654321a");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", user("13800000001").get("password").getAsString());
        // A refused change leaves the screen open, and the stored password stays at its old value.
        assertTrue(!change.isFinishing());
    }

    @Test
    public void anExpiredSessionSignsOutAndOpensLogin() {
        Activity main = signIn("13800000001", "123456");
        // Emptying the server's tokens invalidates the session, so the next authenticated request,
        // the password change, is answered as expired. The app must then drop its saved token and
        // open login.
        server.tokens.clear();
        changePassword(main, "123456", "654321a");
        assertNull(UserPrefs.getToken());
        assertTrue(follow() instanceof LoginActivity);
    }

    /** On the invite-code screen: the code typed, looked up and confirmed in the dialog. */
    private static Activity bindInviteCode(Activity bind, String code) {
        assertTrue(bind instanceof BindingInviteCodeActivity);
        type(bind, R.id.et_invitation_code, code);
        tap(bind, R.id.btn_submit);
        // The lookup shows the recommender's name in the confirmation view; 张小美 is the name
        // expected for ZXM888.
        assertEquals("张小美", ((TextView) privacyView(bind, R.id.tv_invite_name)).getText().toString());
        privacyView(bind, R.id.btn_submit).performClick();
        settle();
        // Returns the screen that confirming leads to: registration for a new member,
        // re-application after a rejection.
        return follow();
    }

    @Test
    public void aNewMemberBindsARecommenderAndCompletesTheProfile() {
        Activity main = signIn("13800000002", "654321");
        Activity profile = bindInviteCode(tap(main, R.id.btn_complete_info), "ZXM888");
        assertTrue(profile instanceof RegisterActivity);
        // After binding, the skip button is hidden, so the profile must be completed.
        assertEquals(View.GONE, profile.findViewById(R.id.btn_skip).getVisibility());
        type(profile, R.id.et_phone, "13800000002");
        tap(profile, R.id.btn_get_sms_code);
        type(profile, R.id.et_sms_code, smsCode("13800000002"));
        fillProfile(profile, "李新人", "654321");
        tap(profile, R.id.btn_register);
        assertEquals("资料已提交，等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject u = user("13800000002");
        // The submitted profile waits for audit (IsVerify 0) and carries the recommender's id
        // 1001, the one that ZXM888 resolved to.
        assertEquals(0, u.get("IsVerify").getAsInt());
        assertEquals(1001, u.get("recmentUserId").getAsInt());
    }

    @Test
    public void anUnknownInviteCodeIsRefused() {
        Activity bind = tap(signIn("13800000002", "654321"), R.id.btn_complete_info);
        type(bind, R.id.et_invitation_code, "NOPE99");
        tap(bind, R.id.btn_submit);
        assertEquals("邀请码不存在", ShadowToast.getTextOfLatestToast());
        // An unknown code opens no confirmation, so the name view is absent.
        assertNull(privacyView(bind, R.id.tv_invite_name));
    }

    @Test
    public void aRejectedMemberSeesTheAuditStateAndReapplies() {
        Activity audit = tap(signIn("13800000003", "112233"), R.id.btn_complete_info);
        assertTrue(audit instanceof AccountWaitAuditActivity);
        // The audit screen shows the member's name and the rejection on one text, separated by a
        // newline.
        assertTrue(visibleTexts(audit).contains("赵驳回\n审核被拒绝！"));
        Activity reapply = bindInviteCode(tap(audit, R.id.btn_next), "ZXM888");
        assertTrue(reapply instanceof ReapplyAccountActivity);
        fillProfile(reapply, "赵驳回", "112233");
        tap(reapply, R.id.btn_register);
        assertEquals("资料提交成功,等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user("13800000003").get("IsVerify").getAsInt());
    }
}
