package com.beldano.haituangou;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvebex.base.utils.ActivityStackUtils;
import com.pelvebex.base.utils.SharedUtils;
import com.pelvebex.base.weight.BottomBar;

import org.greenrobot.eventbus.EventBus;
import butterknife.internal.DebouncingOnClickListener;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import server.BackendStandIn;

/**
 * Base of the app's tests: the backend stand-in runs on the port of the app's base-URL setting and
 * is back to its seeded state before each test; the app (AppContext from the manifest) starts fresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendStandIn server;
    /** The screens launchApp() and follow() created, in order. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = BackendStandIn.start(BackendStandIn.PORT);
        }
    }

    @Before
    public void resetServer() throws ReflectiveOperationException {
        server.reset();
        // Each test is a fresh install: the app's process-wide singletons start empty, as they do
        // in a new process.
        clearStatic(SharedUtils.class, "instance");
        clearStatic(EventBus.class, "defaultInstance");
        ActivityStackUtils.getActivityStack().clear();
        screens.clear();
        // ButterKnife's click gate, left shut by a test that ended right after a click, opens again.
        Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
        gate.setAccessible(true);
        gate.setBoolean(null, true);
    }

    private static void clearStatic(Class<?> c, String field) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void settle(BooleanSupplier until) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests finish and the main looper run them. */
    protected static void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 10_000;
        int seen = -1;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = server.calls.size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app as the launcher does: SplashActivity. */
    protected static Activity launchApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = shown(Robolectric.buildActivity(SplashActivity.class, launch).setup());
        settle();
        return splash;
    }

    /** The screen the app opened last, created and shown as Android would; null if none. */
    @SuppressWarnings("unchecked")
    protected static Activity follow() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Screens that finished while this one was created end before it shows, as on a phone.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, next).create();
            destroyFinished();
            Activity a = shown(controller.start().postCreate(null).resume().visible().topActivityResumed(true));
            settle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity shown(ActivityController<? extends Activity> controller) {
        screens.add(controller);
        return controller.get();
    }

    /** Ends the screens that finished, as Android does soon after finish(): paused, stopped, destroyed. */
    protected static void destroyFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                screens.remove(c);
            }
        }
        settle();
    }

    /** The screen as Android makes it again after a rotation. */
    protected static Activity recreate(Activity a) {
        for (ActivityController<? extends Activity> c : screens) {
            if (c.get() == a) {
                c.recreate();
                settle();
                return c.get();
            }
        }
        throw new AssertionError(a + " not shown");
    }

    /** A first start: the user agrees to the privacy policy and the app opens MainActivity. */
    protected static Activity startAndAgree() {
        Activity splash = launchApp();
        privacyView(splash, R.id.tv_agree).performClick();
        settle();
        return follow();
    }

    /**
     * A signed-in start: the app starts, the user taps the 我的 tab, ticks the agreement on the login
     * screen, types phone and password and taps login; answers the MainActivity, back on 我的.
     */
    protected static Activity signIn(String phone, String password) {
        Activity main = startAndAgree();
        destroyFinished();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        settle();
        Activity login = follow();
        // The user takes a moment to type: the tab bar's delayed return to 首页 runs meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.tv_user_agreement).performClick();
        ((TextView) login.findViewById(R.id.et_user_name)).setText(phone);
        ((TextView) login.findViewById(R.id.et_user_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
        if (!login.isFinishing()) {
            throw new AssertionError("login failed: " + ShadowToast.getTextOfLatestToast());
        }
        destroyFinished();
        return main;
    }

    /** A view of the privacy popup while it shows, else null. */
    protected static View privacyView(Activity activity, int id) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    /** The texts a user sees on the activity's window. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Whether a visible text of the activity holds the given one (titles may carry a tag before the name). */
    protected static boolean showsText(Activity activity, String text) {
        return visibleTexts(activity).stream().anyMatch(t -> t.contains(text));
    }

    /** All the texts under v, shown or not, empty ones too. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The text of the activity's view with the id. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types the text into the activity's field with the id. */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the activity's view with the id and answers the screen it opens (null if none). */
    protected static Activity tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
        return follow();
    }

    /** Taps the view, or the nearest clickable view around it, as a finger on it would. */
    protected static void tapClickable(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Taps the shown text view with exactly this text under root (or the view around it that listens for taps). */
    protected static void tapShown(View root, String text) {
        View v = findShown(root, text);
        assertNotNull("no " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** The first text view under root, shown or not, with exactly this text; null if none. */
    protected static TextView findText(View root, String text) {
        return findText(root, false, text::equals);
    }

    /** The first text view under root, shown or not, whose text starts with the prefix; null if none. */
    protected static TextView findPrefix(View root, String prefix) {
        return findText(root, false, t -> t.startsWith(prefix));
    }

    /** The first shown text view under root with exactly this text; null if none. */
    protected static TextView findShown(View root, String text) {
        return findText(root, true, text::equals);
    }

    /** The first text view under root whose text passes the test; with shownOnly, among shown views only. */
    protected static TextView findText(View root, boolean shownOnly, Predicate<String> test) {
        return (TextView) findView(root, shownOnly, v -> v instanceof TextView && test.test(((TextView) v).getText().toString()));
    }

    /** The first view under root of the type, shown or not; null if none. */
    protected static <T> T findType(View root, Class<T> type) {
        return type.cast(findView(root, false, type::isInstance));
    }

    /** The first view under root, depth first, that matches; with shownOnly, hidden views and their children are left out. */
    private static View findView(View v, boolean shownOnly, Predicate<View> match) {
        if (shownOnly && v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findView(((ViewGroup) v).getChildAt(i), shownOnly, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A picture in the phone's DCIM folder, and the camera and storage allowed, for the image pickers. */
    protected static void pictureOnPhone(String name) throws IOException {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dcim, name))) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
