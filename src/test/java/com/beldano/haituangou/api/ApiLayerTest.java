/*
 * Calls ApiClient directly with a Recorder observer and checks how BaseObserver handles the
 * server's reply. A successful reply delivers its data to onSuccess. A failing status reaches
 * handleError and shows the reply's message as a toast. The token-invalid status clears the stored
 * token and posts a logged-out LoginStateEvent. The last two tests read `server.calls` to see how
 * the token saved through UserPrefs is put into each request.
 */
package com.beldano.haituangou.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.ui.login.model.AppConfigModel;
import com.beldano.haituangou.ui.login.model.User;
import com.beldano.haituangou.ui.main.model.HomeModel;
import com.beldano.haituangou.ui.user.other.favorite.AccountVerifyInfo;
import com.beldano.haituangou.utils.UserPrefs;
import com.pelvebex.base.event.LoginStateEvent;
import com.pelvebex.base.model.ApiResponse;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.network.callback.BaseObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendStandIn;

/** The response envelope and the request interceptor, through ApiClient as the screens call it. */
public class ApiLayerTest extends AppTest {

    /** Records what an observer was handed. */
    static class Recorder<T> extends BaseObserver<T> {
        /**
         * Each slot keeps the last value handed in. The settle conditions poll them, so null means
         * that callback has not run.
         */
        final AtomicReference<T> data = new AtomicReference<>();
        final AtomicReference<ErrorInfo> error = new AtomicReference<>();

        Recorder() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onSuccess(T d) {
            data.set(d);
        }

        @Override
        public void handleError(ErrorInfo errorInfo) {
            error.set(errorInfo);
            // Calling the base handler keeps its toast and token handling, which the error tests
            // assert on.
            super.handleError(errorInfo);
        }
    }

    public static class LoginStateSubscriber {
        final AtomicReference<LoginStateEvent> event = new AtomicReference<>();

        @Subscribe
        public void onLoginState(LoginStateEvent e) {
            event.set(e);
        }
    }

    @Test
    public void statusZeroHandsTheDataToOnSuccess() {
        Recorder<AppConfigModel> r = new Recorder<>();
        ApiClient.loadAppConfig(r);
        // The wait ends on either callback, so a failing reply is reported by the null check
        // instead of timing out.
        settle(() -> r.data.get() != null || r.error.get() != null);
        assertNull(r.error.get());
        assertTrue(r.data.get().isShowWeChat());
        // Version code 117 comes from the app config held in the test server's state.
        assertEquals(117, r.data.get().getAndroidVersion().getVersionCode());
    }

    @Test
    public void anotherStatusShowsItsErrmsg() {
        Recorder<User> r = new Recorder<>();
        // A wrong password must produce status 1 and a toast with the server's message, with no
        // data delivered.
        ApiClient.loginUser("13800000001", "wrong", r);
        settle(() -> r.error.get() != null || r.data.get() != null);
        assertNull(r.data.get());
        assertEquals(1, r.error.get().getStatus());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tokenInvalidClearsTheTokenAndAsksForLogin() {
        LoginStateSubscriber subscriber = new LoginStateSubscriber();
        // The subscriber is registered before the call and removed in finally, so later tests do
        // not keep a stale listener on the shared default bus.
        EventBus.getDefault().register(subscriber);
        try {
            UserPrefs.saveToken("expired-token");
            Recorder<AccountVerifyInfo> r = new Recorder<>();
            ApiClient.loadCurrentUserInfo(r);
            settle(() -> r.error.get() != null || r.data.get() != null);
            // An expired token yields TOKEN_INVALID. The base observer must then clear the saved
            // token and announce loggedIn false.
            assertEquals(BackendStandIn.TOKEN_INVALID, r.error.get().getStatus());
            assertNull(UserPrefs.getToken());
            assertFalse(subscriber.event.get().loggedIn);
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void theTokenIsAddedToFormBodiesAndGetQueries() {
        UserPrefs.saveToken("t-1");
        Map<String, String> form = new HashMap<>();
        form.put("productId", "201");
        ApiClient.addFavorites(form, new Recorder<ApiResponse>());
        Map<String, String> query = new HashMap<>();
        query.put("pageIndex", "1");
        query.put("pageSize", "4");
        Recorder<HomeModel> home = new Recorder<>();
        ApiClient.loadHomeModel(query, home);
        // The wait covers both requests and the home data. The test then checks the token in the
        // POST form and the GET query, and that pageSize 4 returned exactly four products.
        settle(() -> server.calls.size() == 2 && home.data.get() != null);
        BackendStandIn.Call post = server.calls.stream().filter(c -> c.method.equals("POST")).findFirst().get();
        BackendStandIn.Call get = server.calls.stream().filter(c -> c.method.equals("GET")).findFirst().get();
        assertEquals("t-1", post.param("token"));
        assertEquals("201", post.param("productId"));
        assertEquals("t-1", get.param("token"));
        assertEquals(4, home.data.get().getProducts().size());
    }

    @Test
    public void aFormThatHasATokenKeepsIt() {
        // When the form already has a token ("mine"), that token is sent instead of the saved one.
        UserPrefs.saveToken("stored");
        Map<String, String> form = new HashMap<>();
        form.put("productId", "201");
        form.put("token", "mine");
        ApiClient.addFavorites(form, new Recorder<ApiResponse>());
        settle(() -> server.calls.size() == 1);
        assertEquals("mine", server.calls.get(0).param("token"));
    }
}
