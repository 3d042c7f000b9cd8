/*
 * Robolectric tests that drive the order screens reached from the 我的 tab, then check what the
 * screens show and what the server recorded in server.state and server.calls. Each test signs in
 * through fromMe, which opens an entry screen. page finds a tab's list by its fragment's status
 * argument, and row scrolls that list until a row with the text is bound. Actions that ask a
 * question go through confirm, and shows polls the main looper until a text appears. order reads
 * an order back from the server's JSON, so the tests can assert status changes and deletions.
 */
package com.beldano.haituangou.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.purchase.PurchaseOrderDetailActivity;
import com.beldano.haituangou.ui.user.order.UserOrderDetailActivity;
import com.beldano.haituangou.ui.user.order.fragment.OrderLogisticsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvebex.base.weight.BottomBar;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Orders after purchase: purchase orders, approvals, my orders, logistics (jobs 21 to 24). */
public class OrderTest extends AppTest {

    /** Signed in as the user, taps the entry on 我的 and answers the screen it opens. */
    private static Activity fromMe(String phone, String pwd, int entry) {
        // getItem(2) of the bottom bar is the 我的 tab that holds the entry id. A settle() follows
        // each tap so the views the next step looks up exist before findViewById(entry) runs.
        Activity main = signIn(phone, pwd);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        settle();
        main.findViewById(entry).performClick();
        settle();
        return follow();
    }

    /** The view of the list page whose fragment was made for the status. */
    private static View page(FragmentManager fm, int status) {
        // Depth-first over the manager's fragments in list order. The first fragment whose
        // arguments carry a matching status wins, whether at this level or nested. Its view is
        // null if that fragment has not made one yet.
        for (Fragment f : fm.getFragments()) {
            if (f.getArguments() != null && f.getArguments().containsKey("status")
                    && f.getArguments().getInt("status") == status) {
                return f.getView();
            }
            // Only added fragments are searched inside, since asking a fragment that is not
            // attached for its child manager throws IllegalStateException.
            View inner = f.isAdded() ? page(f.getChildFragmentManager(), status) : null;
            if (inner != null) return inner;
        }
        // Null when no fragment on any level carries the status.
        return null;
    }

    private static View page(Activity a, int status) {
        // Starts the search at the activity's own support fragment manager; the cast assumes a
        // FragmentActivity.
        return page(((FragmentActivity) a).getSupportFragmentManager(), status);
    }

    /** The row of the page's list showing the text, scrolled into view (or null). */
    private static View row(View page, String text) {
        RecyclerView list = list(page);
        // RecyclerView binds only the rows near its visible window, so each position is scrolled
        // to and laid out before its holder is asked for. A position that is still not bound gives
        // a null holder and is skipped. A page without a list gives null at once.
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View found = holder == null ? null : find(holder.itemView, text);
            if (found != null) return found;
        }
        return null;
    }

    private static void gone(View page, String text) {
        // Passes quietly when no row shows the text. Otherwise the error gives the list's item
        // count, every server action called so far and the last toast, to show why the row stayed.
        if (row(page, text) == null) return;
        List<String> calls = new ArrayList<>();
        server.calls.forEach(c -> calls.add(c.action));
        throw new AssertionError(text + " still listed; items " + list(page).getAdapter().getItemCount() + " calls " + calls
                + " toast " + ShadowToast.getTextOfLatestToast());
    }

    private static RecyclerView list(View v) {
        // Depth-first, returning the first RecyclerView found, the view itself included.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The innermost list row under root holding the text. */
    private static View find(View root, String text) {
        // Climbs from the matched view until its parent is the RecyclerView, so the result is the
        // row's item view and findViewById on it reaches the row's buttons. With no RecyclerView
        // above, it climbs to the top view; it gives null when the text is absent.
        View v = findText(root, text);
        while (v != null && v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps 确定 on the question the app asks; the list's animations then end. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // One second of main-looper time lets delayed tasks posted by the answer run, with a
        // settle on each side.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** Waits until the screen shows the text (the screen's own timers run meanwhile). */
    private static void shows(Activity a, String text) {
        // Polls at most 100 times, 200 ms each, so up to 20 seconds of the screen's timers run
        // before giving up. The visible texts are joined into one string, so a text inside a
        // longer line also matches.
        for (int i = 0; i < 100 && !visibleTexts(a).toString().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            settle();
        }
        // Fails with every visible text and the server actions called, to tell a missing response
        // from a slow one.
        if (!visibleTexts(a).toString().contains(text)) {
            List<String> calls = new ArrayList<>();
            server.calls.forEach(c -> calls.add(c.action));
            throw new AssertionError("no " + text + " in " + visibleTexts(a) + " calls " + calls);
        }
    }

    private static JsonObject order(String id) {
        // Linear scan of the server's orders by orderId. It gives null when none has that id,
        // which the tests use to check a deletion.
        for (JsonElement e : server.state.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void purchaseOrdersPaySubmitAndCancel() {
        Activity a = fromMe("13800000001", "123456", R.id.rb_all);
        shows(a, "订单号：P20240502001");
        // Tab pages are told apart by their status argument. P20240501001 is expected on status 14
        // but P20240503001 is not; that one sits on status 2 instead.
        View pending = page(a, 14);
        assertNotNull(row(pending, "订单号：P20240501001"));
        assertNull(row(pending, "订单号：P20240503001"));
        assertNotNull(row(page(a, 2), "订单号：P20240503001"));

        // Paying a ticked order goes to the mini program's pay check with its number.
        row(pending, "订单号：P20240502001").findViewById(R.id.cb_buy).performClick();
        // After only this row is ticked, the bottom total must include ¥188.00.
        settle();
        assertTrue(((TextView) a.findViewById(R.id.tvTotal)).getText().toString().contains("¥188.00"));
        // The pay tap is checked on the server log: some CheckMiniProgamPay call must carry this
        // order number as out_trade_no.
        a.findViewById(R.id.btnPay).performClick();
        settle();
        assertTrue(server.calls.stream().anyMatch(c -> c.action.equals("CheckMiniProgamPay")
                && "P20240502001".equals(c.param("out_trade_no"))));

        // Deleting asks first and confirm() answers. The order must then be gone both from the
        // server's orders and from the rows the pending list binds.
        row(pending, "订单号：P20240502001").findViewById(R.id.btn_del).performClick();
        confirm();
        assertNull(order("P20240502001"));
        gone(pending, "订单号：P20240502001");

        // Submitting the temporary order: with no recommender to review it, it becomes payable.
        row(page(a, 2), "订单号：P20240501001").findViewById(R.id.btn_submit).performClick();
        confirm();
        // Status 1 on the server and a hidden submit button mark the submitted order. The row is
        // looked up again rather than reused.
        assertEquals(1, order("P20240501001").get("orderStatus").getAsInt());
        assertEquals(View.GONE, row(page(a, 2), "订单号：P20240501001").findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void purchaseOrderDetailTakesTheIdCard() {
        Activity a = fromMe("13800000001", "123456", R.id.rb_all);
        row(page(a, 2), "订单号：P20240504001").performClick();
        settle();
        Activity detail = follow();
        assertEquals(PurchaseOrderDetailActivity.class, detail.getClass());
        shows(detail, "¥128.00");
        // The assertion message is the list of visible texts, so a failure shows what the screen
        // held instead of the masked ID number.
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).toString().contains("3101**********1234"));

        detail.findViewById(R.id.identity_card_view).performClick();
        settle();
        // The ID card form is a fragment tagged info; its view is used directly to fill the
        // fields.
        View dialog = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("info").getView();
        ((TextView) dialog.findViewById(R.id.et_identity_id)).setText("12345");
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        // A five-digit number is refused with a toast, and nothing is stored on the order.
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_real_name)).setText("李四");
        ((TextView) dialog.findViewById(R.id.et_identity_id)).setText("11010519491231002X");
        dialog.findViewById(R.id.tv_confirm).performClick();
        settle();
        // A valid 18-character number together with a name is saved on the server's order, and the
        // name appears on the detail screen.
        assertEquals("11010519491231002X", order("P20240504001").get("idCard").getAsString());
        assertTrue(visibleTexts(detail).toString().contains("李四"));

        // The order goes out as a mini-program card.
        detail.findViewById(R.id.btn_sharing_applet).performClick();
        settle();
        // The share goes through a chooser. The started intent is the chooser, and the send intent
        // rides in its EXTRA_INTENT; that intent's EXTRA_TEXT holds the mini-program path with
        // orderId and role=1.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("pages/index/index?orderId=P20240504001&role=1"));
    }

    @Test
    public void approveSubordinatesOrders() {
        Activity a = fromMe("13800000001", "123456", R.id.rb_review_order);
        shows(a, "订单号：P20240506001");
        // Page 0 holds orders waiting for approval and page 1 approved ones; 赵驳回 must be visible
        // somewhere on the screen.
        View waiting = page(a, 0);
        assertTrue(visibleTexts(a).contains("赵驳回"));
        row(waiting, "订单号：P20240506001").findViewById(R.id.btn_order_operate).performClick();
        confirm();
        // Approving and confirming sets status 1 on the server and takes the row off the waiting
        // page.
        assertEquals(1, order("P20240506001").get("orderStatus").getAsInt());
        gone(waiting, "订单号：P20240506001");
        assertNotNull(row(page(a, 1), "订单号：P20240507001"));
    }

    @Test
    public void myOrdersConfirmReceiptAndDetail() {
        Activity a = fromMe("13800000001", "123456", R.id.ll_all_order);
        // The status 4 page lists every order. Page 3 must show a 待发货 row but no 待收货 row.
        View all = page(a, 4);
        shows(a, "待收货");
        assertNull(row(page(a, 3), "待收货"));
        assertNotNull(row(page(a, 3), "待发货"));

        row(all, "待收货").findViewById(R.id.order_confirm).performClick();
        confirm();
        // Confirming receipt on P20240504001, the 待收货 row, moves it to status 5, and the all page
        // then has no 待收货 row.
        assertEquals(5, order("P20240504001").get("orderStatus").getAsInt());
        assertNull(row(all, "待收货"));

        shows(a, "待发货");
        // Opening the 待发货 row leads to UserOrderDetailActivity for P20240503001, with its goods
        // name.
        row(all, "待发货").performClick();
        settle();
        Activity detail = follow();
        assertEquals(UserOrderDetailActivity.class, detail.getClass());
        shows(detail, "P20240503001");
        assertTrue(visibleTexts(detail).contains("法国护手霜礼盒"));
    }

    @Test
    public void trackLogistics() {
        Activity a = fromMe("13800000001", "123456", R.id.ll_all_order);
        shows(a, "待收货");
        // The row's logistics button opens OrderLogisticsActivity, which must show a tracking
        // entry and the waybill number.
        row(page(a, 4), "待收货").findViewById(R.id.order_logistic).performClick();
        settle();
        Activity track = follow();
        assertEquals(OrderLogisticsActivity.class, track.getClass());
        shows(track, "快件已到达上海徐汇营业点");
        assertTrue(visibleTexts(track).contains("单号：SF1234567890"));
    }
}
