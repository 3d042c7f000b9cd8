package com.beldano.haituangou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.weight.BottomBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Signing in with phone and password: job 2. */
public class LoginTest extends AppTest {

    /** The 购物车 tab opens login; the login screen, filled in. */
    private static Activity openLoginFromCart(Activity main, String phone, String password) {
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        settle();
        Activity login = follow();
        assertTrue(login instanceof LoginActivity);
        ((TextView) login.findViewById(R.id.et_user_name)).setText(phone);
        ((TextView) login.findViewById(R.id.et_user_password)).setText(password);
        return login;
    }

    @Test
    public void loggingInFromTheCartTabStoresTheSessionAndReturnsToTheCart() {
        Activity main = startAndAgree();
        Activity login = openLoginFromCart(main, "13800000001", "123456");
        login.findViewById(R.id.tv_user_agreement).performClick();
        login.findViewById(R.id.btn_login).performClick();
        settle();
        assertTrue(login.isFinishing());
        assertNotNull(server.tokens.get(UserPrefs.getToken()));
        assertEquals(1001, UserPrefs.getUserInfo().getUserId());
        assertEquals("13800000001", UserPrefs.getPhone());
        assertEquals(1, ((BottomBar) main.findViewById(R.id.bottomBar)).getCurrentItemPosition());
    }
}
