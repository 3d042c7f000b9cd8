/*
 * Drives the login screen against the test server: each test starts the app, taps the cart tab
 * while signed out, and then logs in with phone and password or through WeChat. Each test checks
 * the result in two places. On the app side it checks the stored session in UserPrefs and which
 * tab is selected. On the server side it checks the token map and the users list. noWeChatUser
 * clears the system property that signInWithWeChat sets, so a WeChat user chosen by one test
 * cannot reach the next.
 */
package com.beldano.haituangou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.utils.UserPrefs;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvebex.base.weight.BottomBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Signing in with phone and password and with WeChat. */
public class LoginTest extends AppTest {

    /**
     * JUnit runs this after every test, failed ones included, which matters because a system
     * property is JVM-wide and would otherwise persist.
     */
    @After
    public void noWeChatUser() {
        System.clearProperty("umeng.auth.user");
    }

    /** The 购物车 tab of a fresh start opens login. */
    private static Activity openLoginFromCart(Activity main) {
        // Clears finished activities before the tap, so the screen followed afterwards comes from
        // this tap.
        destroyFinished();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        // Item 1 of the bar is the cart; while signed out its tap is expected to open
        // LoginActivity, which the instanceof check enforces.
        settle();
        Activity login = follow();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    private static void type(Activity login, String phone, String password) {
        ((TextView) login.findViewById(R.id.et_user_name)).setText(phone);
        ((TextView) login.findViewById(R.id.et_user_password)).setText(password);
    }

    @Test
    public void loggingInFromTheCartTabStoresTheSessionAndReturnsToTheCart() {
        Activity main = startAndAgree();
        Activity login = openLoginFromCart(main);
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // Lets a second of main-looper time pass; the bar must still be on item 0, so the cart is
        // not selected before login succeeds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, bar.getCurrentItemPosition());
        type(login, "13800000001", "123456");
        // Ticks the agreement; without the tick, login only shows a toast, as the next test
        // checks.
        login.findViewById(R.id.tv_user_agreement).performClick();
        login.findViewById(R.id.btn_login).performClick();
        settle();
        assertTrue(login.isFinishing());
        // server.tokens maps each issued token to a user id, so looking up the stored token proves
        // it was issued for user 1001.
        assertEquals("1001", server.tokens.get(UserPrefs.getToken()));
        assertEquals(1001, UserPrefs.getUserInfo().getUserId());
        assertEquals("13800000001", UserPrefs.getPhone());
        // After login the bar has moved to item 1, the cart the user first tapped.
        assertEquals(1, bar.getCurrentItemPosition());
    }

    @Test
    public void withoutTheTickOrWithAWrongPasswordNoOneIsSignedIn() {
        Activity login = openLoginFromCart(startAndAgree());
        type(login, "13800000001", "123456");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("请先阅读并勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // No UserLogin request reached the server, so the agreement check runs on the client
        // before any call.
        assertTrue(server.calls.stream().noneMatch(c -> "UserLogin".equals(c.action)));

        // This click ticks the box, which was left unticked above.
        login.findViewById(R.id.tv_user_agreement).performClick();
        type(login, "13800000001", "999999");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the login screen open and stores no token.
        assertFalse(login.isFinishing());
        assertNull(UserPrefs.getToken());

        type(login, "", "123456");
        // No settle follows, so the empty-phone toast is raised directly in the click handler.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat's authorisation hands over the user named by the UMeng stand-in's setting. */
    private static Activity signInWithWeChat(String user) {
        // The property chooses the WeChat user that the authorisation answers with; noWeChatUser
        // removes it after the test.
        System.setProperty("umeng.auth.user", user);
        Activity login = openLoginFromCart(startAndAgree());
        // The WeChat entry must be visible before it is tapped.
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_wechat_login).getVisibility());
        login.findViewById(R.id.tv_user_agreement).performClick();
        login.findViewById(R.id.tv_wechat_login).performClick();
        settle();
        return login;
    }

    @Test
    public void aNewWeChatUserGetsAMember() {
        // The value is a list of key=value fields separated by commas; this unionid belongs to no
        // existing user.
        Activity login = signInWithWeChat("openid=wx-open-77,unionid=wx-union-77,name=微信小王,iconurl=,gender=1");
        assertTrue(login.isFinishing());
        JsonObject made = null;
        // Finds the member created for this unionid; if none was created, made stays null and the
        // next line throws.
        for (JsonElement u : server.state.getAsJsonArray("users")) {
            if ("wx-union-77".equals(u.getAsJsonObject().get("unionid").getAsString())) made = u.getAsJsonObject();
        }
        assertEquals("微信小王", made.get("UserName").getAsString());
        // The session token belongs to the new member's UserId.
        assertEquals(made.get("UserId").getAsString(), server.tokens.get(UserPrefs.getToken()));
    }

    @Test
    public void aKnownWeChatUserSignsInAsTheirMember() {
        // The user count is taken before signing in, so that the test can show below that a known
        // unionid adds no member.
        int users = server.state.getAsJsonArray("users").size();
        assertTrue(signInWithWeChat("openid=wx-open-1001,unionid=wx-union-1001,name=张小美,iconurl=").isFinishing());
        // The unionid matches user 1001, so the token is issued for that member.
        assertEquals("1001", server.tokens.get(UserPrefs.getToken()));
        assertEquals(users, server.state.getAsJsonArray("users").size());
    }
}
