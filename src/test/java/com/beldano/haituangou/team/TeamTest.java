/*
 * Exercises the store owner's team screens against the test server: the team list with its search
 * and a member's detail, changing a member's level, the store block hidden from a plain member,
 * the commission report and its filters, the invite code countdown and renewal, and approving or
 * rejecting new members. Helpers open 我的 as the user with a given phone, find users in the
 * server's JSON state by phone, and wait for list rows that show a text. order writes orders dated
 * now straight into the server state. Tests that add orders do so before opening any screen;
 * others edit user records in the state and check how the app and the server answered.
 */
package com.beldano.haituangou.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.invite_code.MyInviteCodeActivity;
import com.beldano.haituangou.ui.me.MeLevelChangeActivity;
import com.beldano.haituangou.ui.me.MeMyTeamActivity;
import com.beldano.haituangou.ui.me.MyStoreManagerActivity;
import com.beldano.haituangou.ui.me.MyStorePerformanceActivity;
import com.beldano.haituangou.ui.user.other.UserAccountVerifyActivity;
import com.beldano.haituangou.ui.user.team.AgentSearchResultDetailsActivity;
import com.beldano.haituangou.ui.user.team.UserAgentInfoActivity2;
import com.beldano.haituangou.ui.user.team.fragment.UserMakerDetailsActivity2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvebex.base.weight.BottomBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The store and its team, the commission report, the invite code, member approvals: jobs 36 to 39. */
public class TeamTest extends AppTest {

    /** Signed in on 我的; answers MainActivity. */
    private static Activity meTab(String phone) {
        // Every account signs in with the same password; only the phone chooses the user.
        Activity main = signIn(phone, "123456");
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        // Waits until the tab shows this user's ID from the server state, so the right account has
        // loaded before a caller taps on it.
        settle(() -> visibleTexts(main).contains("ID:" + user(phone).get("UserId").getAsString()));
        return main;
    }

    /** The store owner 张小美 on 我的 > 我的合伙人. */
    private static Activity store() {
        Activity store = tap(meTab("13800000001"), R.id.ll_my_partner);
        assertTrue(store instanceof UserAgentInfoActivity2);
        return store;
    }

    private static JsonObject user(String phone) {
        // Scans the users in order and returns the first with a matching phone; with no match it
        // throws an AssertionError naming the phone, which fails the test at once.
        for (JsonElement e : server.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("mobilePhone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        throw new AssertionError(phone);
    }

    /** The list row showing the text, once it shows. */
    private static View row(Activity a, int list, String text) {
        RecyclerView rv = a.findViewById(list);
        // rowOf runs again after the wait because settle only confirms that some row matched; the
        // view itself is fetched fresh.
        settle(() -> rowOf(rv, text) != null);
        return rowOf(rv, text);
    }

    private static View rowOf(RecyclerView rv, String text) {
        // Only children attached to the RecyclerView are searched, so a row that is out of view is
        // not found and null comes back.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        return null;
    }

    /** An order of today in the orders' stored format (see OrderActions). */
    private static void order(int userId, String orderId, double total, String product, int quantity) {
        // The orders array is created on first use, so order also works on data that holds none.
        if (!server.state.has("orders")) server.state.add("orders", new JsonArray());
        JsonObject item = new JsonObject();
        item.addProperty("productId", "203");
        item.addProperty("skuId", "203-0");
        item.addProperty("productName", product);
        item.addProperty("sku", "");
        item.addProperty("thumbnailUrl", "");
        item.addProperty("quantity", quantity);
        // The unit price is derived from the total: 200 over 2 pieces gives 100.0 per piece.
        item.addProperty("price", total / quantity);
        item.addProperty("total", total);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("userId", userId);
        o.addProperty("orderStatus", 5);
        // The date is the current time in this pattern, so the report's today-to-today filter
        // includes these orders.
        o.addProperty("orderDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        o.addProperty("orderTotal", total);
        o.addProperty("postage", 0.0);
        JsonArray items = new JsonArray();
        items.add(item);
        o.add("listItem", items);
        server.state.getAsJsonArray("orders").add(o);
    }

    @Test
    public void theTeamItsSearchAMembersLineAndDetail() {
        // The order belongs to user 1004, whose detail later shows order T1 with 200.00.
        order(1004, "T1", 200, "法国护手霜礼盒", 2);
        Activity store = store();
        Activity team = tap(store, R.id.btn_my_team);
        assertTrue(team instanceof MeMyTeamActivity);
        row(team, R.id.recyclerview, "刘三");
        assertTrue(visibleTexts(team).containsAll(List.of("王一", "全部订单：2单", "张小美　(3)人")));
        // A member further down the team is not among the rows shown before the search.
        assertFalse(visibleTexts(team).contains("陈二"));
        // Searching finds a member further down the team; 查看详情 shows the line down to it.
        ((TextView) team.findViewById(R.id.et_search)).setText("陈二");
        // Setting the search text alone refilters the list, and row waits for the matching member
        // to appear.
        row(team, R.id.recyclerview, "陈二").findViewById(R.id.rl_to_detail).performClick();
        settle();
        Activity line = follow();
        assertTrue(line instanceof AgentSearchResultDetailsActivity);
        row(line, R.id.recyclerview, "陈二");
        assertTrue(visibleTexts(line).containsAll(List.of("张小美", "王一", "店长", "会员")));
        // The member's detail: its numbers and its orders of this month.
        ((TextView) team.findViewById(R.id.et_search)).setText("");
        // With the search emptied, the full list returns and a direct member's row opens that
        // member's detail.
        row(team, R.id.recyclerview, "王一").performClick();
        settle();
        Activity detail = follow();
        assertTrue(detail instanceof UserMakerDetailsActivity2);
        row(detail, R.id.recyclerview, "订单编号：T1");
        assertEquals("王一", text(detail, R.id.tv_name));
        // This field shows the order count with its unit; the 200.00 below is order T1's total.
        assertEquals("1单", text(detail, R.id.teamCommissionSum));
        assertEquals("200.00", text(detail, R.id.personalCommissionSum));
        assertEquals("1", text(detail, R.id.totalSalesGoodsSum));
    }

    @Test
    public void theStoreOwnerChangesAMembersLevel() {
        Activity manager = tap(store(), R.id.btn_store_manager);
        assertTrue(manager instanceof MyStoreManagerActivity);
        // Waits until the total shows 3 members, so the list has loaded before rows are looked
        // for.
        settle(() -> text(manager, R.id.tv_team_total_person_sum).equals("3"));
        row(manager, R.id.recyclerview, "刘三");
        row(manager, R.id.recyclerview, "王一").findViewById(R.id.tv_update).performClick();
        settle();
        Activity level = follow();
        assertTrue(level instanceof MeLevelChangeActivity);
        // Only the grades below the owner's own are offered.
        row(level, R.id.level_change_rv, "店长");
        assertFalse(visibleTexts(level).contains("店主"));
        // Picking a grade only selects it; btn_sure sends the change.
        row(level, R.id.level_change_rv, "会员").performClick();
        level.findViewById(R.id.btn_sure).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("升级信息提交成功"));
        // The change is checked in the server record of the user with phone 13800000004.
        assertEquals(13, user("13800000004").get("distributorGradeId").getAsInt());
        assertTrue(level.isFinishing());
    }

    @Test
    public void aMemberWhoIsNoStoreOwnerSeesNoStoreManagement() {
        Activity store = tap(meTab("13800000004"), R.id.ll_my_partner);
        // The visibility check waits until the screen has sent its ManageInviteCode request,
        // because an earlier check could pass before the screen had decided what to hide.
        settle(() -> server.calls.stream().anyMatch(c -> c.action.equals("ManageInviteCode")));
        assertEquals(View.GONE, store.findViewById(R.id.ll_my_shop_content).getVisibility());
        assertTrue(visibleTexts(store).contains("我的团队"));
    }

    @Test
    public void theCommissionReportWithItsFilters() {
        // Three orders dated today: the owner's own 100 for 1 piece, then 200 for 2 pieces and 50
        // for 5 pieces from the team.
        order(1001, "S1", 100, "法国护手霜礼盒", 1);
        order(1004, "S2", 200, "法国护手霜礼盒", 2);
        order(1005, "S3", 50, "速溶咖啡", 5);
        Activity report = tap(store(), R.id.btn_store_performance);
        assertTrue(report instanceof MyStorePerformanceActivity);
        row(report, R.id.recyclerview, "王一");
        // Today's orders only: the user picks today as start and end.
        for (int id : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
            report.findViewById(id).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle();
        }
        report.findViewById(R.id.btn_filter).performClick();
        settle();
        // Own 100 x 15%; from 王一's line (250) the difference of 15% and its 10%; 8 pieces sold.
        assertEquals("15.00", text(report, R.id.personal_commission_sum));
        assertEquals("12.50", text(report, R.id.team_commission_sum));
        assertEquals("8", text(report, R.id.total_sales_goods_sum));
        assertTrue(visibleTexts(report).containsAll(List.of("个人业绩： ¥200.00", "团队业绩：¥250.00")));
        // Only the orders of one product, of one customer.
        ((TextView) report.findViewById(R.id.et_commodity_name)).setText("速溶咖啡");
        ((TextView) report.findViewById(R.id.et_customer_name)).setText("王一");
        report.findViewById(R.id.btn_filter).performClick();
        settle();
        // Only S3 passes both filters: personal 0.00, and team 50 × 5% = 2.50.
        assertEquals("0.00", text(report, R.id.personal_commission_sum));
        assertEquals("2.50", text(report, R.id.team_commission_sum));
        assertTrue(visibleTexts(report).contains("团队业绩：¥50.00"));
        assertFalse(visibleTexts(report).contains("刘三"));
        // Emptied boxes filter no more: the whole day's figures again.
        ((TextView) report.findViewById(R.id.et_commodity_name)).setText("");
        ((TextView) report.findViewById(R.id.et_customer_name)).setText("");
        report.findViewById(R.id.btn_filter).performClick();
        settle();
        assertEquals("15.00", text(report, R.id.personal_commission_sum));
        assertEquals("8", text(report, R.id.total_sales_goods_sum));
    }

    @Test
    public void myInviteCodeWithItsCountdown() {
        Activity code = tap(store(), R.id.btn_invite_codes);
        assertTrue(code instanceof MyInviteCodeActivity);
        settle(() -> text(code, R.id.tv_my_invitation_code).equals("ZXM888"));
        // A code without expiry is given seven days.
        assertTrue(text(code, R.id.invite_countdown).startsWith("距离有效期还剩：167 : 59"));
        assertEquals("张小美", text(code, R.id.tv_invite_name));
    }

    @Test
    public void anExpiredInviteCodeIsRenewed() {
        Activity code = tap(store(), R.id.btn_invite_codes);
        settle(() -> text(code, R.id.tv_my_invitation_code).equals("ZXM888"));
        // The expiry is moved into the past only in the server state, after the screen has loaded,
        // so the renew request finds the code expired.
        user("13800000001").addProperty("inCodeExpiryTime", "2020-01-01 00:00:00");
        code.findViewById(R.id.btn_renew).performClick();
        settle();
        String renewed = user("13800000001").get("inviteCode").getAsString();
        // The server must have issued a new code, and the screen must show exactly that stored
        // value.
        assertNotEquals("ZXM888", renewed);
        assertEquals(renewed, text(code, R.id.tv_my_invitation_code));
    }

    @Test
    public void approveAndRejectNewMembers() {
        // Makes the user with phone 13800000002 a pending member referred by id 1001, so it joins
        // the review list.
        user("13800000002").addProperty("recmentUserId", 1001);
        user("13800000002").addProperty("IsVerify", 0);
        Activity verify = tap(meTab("13800000001"), R.id.rb_account_review);
        assertTrue(verify instanceof UserAccountVerifyActivity);
        row(verify, R.id.hzw_circle_recycler, "刘三").findViewById(R.id.btn_verify).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Approving the first row's member sets IsVerify to 1 on the user with phone 13800000006.
        assertEquals(1, user("13800000006").get("IsVerify").getAsInt());
        row(verify, R.id.hzw_circle_recycler, "李新人").findViewById(R.id.btn_unverify).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, user("13800000002").get("IsVerify").getAsInt());
        RecyclerView pending = verify.findViewById(R.id.hzw_circle_recycler);
        // With both members handled, the adapter's data is empty, so decided members leave the
        // list.
        assertTrue(((BaseQuickAdapter<?, ?>) pending.getAdapter()).getData().isEmpty());
    }
}
