/*
 * Robolectric tests of placing a purchase order from the cart, importing addresses, the ID card
 * rule for cross-border goods, paying through the WeChat mini program or app, and editing a paid
 * order. checkout signs in, ticks one cart group and opens the confirm screen; pickSavedAddress,
 * goodsOfFirstAddress and dialog then drive that screen. Results are checked against server.state,
 * where lastOrder takes the order appended last, and against server.calls filtered through calls.
 * Payment never completes in these tests, so the pay tests check that orders stay unpaid and that
 * the expected pay requests were made.
 */
package com.beldano.haituangou.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.ShoppingCartFragment;
import com.beldano.haituangou.ui.me.improve_info.ImproveInformationActivity;
import com.beldano.haituangou.ui.purchase.PurchaseOrderConfirmActivity;
import com.beldano.haituangou.ui.pay.PayEvent;
import com.beldano.haituangou.ui.pay.PayForSuccessActivity;
import com.beldano.haituangou.ui.pay.PayOrder;
import org.greenrobot.eventbus.EventBus;
import com.beldano.haituangou.ui.purchase.SelectConsigneeActivity;
import com.beldano.haituangou.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import android.os.Looper;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import com.google.gson.JsonObject;
import server.BackendStandIn;
import com.google.gson.JsonParser;
import com.pelvebex.base.weight.BottomBar;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Placing a purchase order, paying it and editing it: jobs 18 to 20. */
public class PurchaseTest extends AppTest {

    /** Signs in, ticks the cart's first line (日本保温杯, 202-1) and taps 去结算: the confirm screen. */
    private static Activity checkout(String phone, String password) {
        // Group 0 is the cart's first group.
        return checkout(phone, password, 0);
    }

    /** The same with the cart's group at that position ticked. */
    private static Activity checkout(String phone, String password, int group) {
        Activity main = signIn(phone, password);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        // getItem(1) is the cart tab. The wait for 日本保温杯 500ml means the signed-in user's cart
        // must hold that goods; anUnverifiedBuyerIsSentToCompleteTheProfile seeds it for user
        // 1002.
        settle(() -> visibleTexts(main).contains("日本保温杯 500ml"));
        View cart = null;
        // ShoppingCartFragment is looked for one level down, among the children of the activity's
        // fragments. If none matches, cart stays null and the next lookup throws.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof ShoppingCartFragment) cart = c.getView();
            }
        }
        RecyclerView groups = cart.findViewById(R.id.hzw_circle_recycler);
        // getChildAt counts laid-out child views, not adapter positions, so the group must be
        // among the rows on screen.
        groups.getChildAt(group).findViewById(R.id.cb_store).performClick();
        settle();
        cart.findViewById(R.id.btn_now_order).performClick();
        settle();
        Activity confirm = follow();
        settle();
        return confirm;
    }

    private static View dialog(Activity activity, String tag) {
        DialogFragment f = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        // Fails with the tag in the message when no fragment has that tag. Otherwise the decor
        // view of its dialog is returned for searching.
        assertNotNull(tag + " not shown", f);
        return f.getDialog().getWindow().getDecorView();
    }

    /** The first address row's goods line on the confirm screen. */
    private static View goodsOfFirstAddress(Activity confirm) {
        RecyclerView rows = confirm.findViewById(R.id.recycler_view_recipient);
        // Both lists are read through getChildAt(0): the first laid-out address row, and the first
        // goods row inside it.
        return ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_order_details_goods)).getChildAt(0);
    }

    /** Ticks the saved address in the consignee picker and confirms. */
    private static void pickSavedAddress(Activity confirm) {
        confirm.findViewById(R.id.btn_add_address).performClick();
        Activity picker = follow();
        assertTrue(picker instanceof SelectConsigneeActivity);
        // The picker loads the saved addresses asynchronously, so the test waits for the address
        // text before ticking the first row.
        settle(() -> visibleTexts(picker).contains("上海市 上海市 徐汇区漕溪北路88号1201室"));
        ((RecyclerView) picker.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.checkbox).performClick();
        picker.findViewById(R.id.btn_confirm).performClick();
        settle();
        destroyFinished();
    }

    private static JsonObject lastOrder() {
        // Takes the last element of the orders array; the tests rely on each submit appending its
        // order at the end.
        return server.state.getAsJsonArray("orders").get(server.state.getAsJsonArray("orders").size() - 1).getAsJsonObject();
    }

    /**
     * From the cart, an address from the picker, one more piece, 顺丰 and a remark; submit
     * makes the order (first without an address, the code's message).
     */
    @Test
    public void anOrderIsPlacedFromTheCart() {
        Activity confirm = checkout("13800000001", "123456");
        assertTrue(confirm instanceof PurchaseOrderConfirmActivity);
        assertTrue(visibleTexts(confirm).contains("日本保温杯 500ml"));
        confirm.findViewById(R.id.btn_submit_order).performClick();
        // Asserted with no settle, so this message comes from the click itself, with no address
        // chosen.
        assertEquals("请先添加地址或上传文件导入地址", ShadowToast.getTextOfLatestToast());

        pickSavedAddress(confirm);
        assertTrue(visibleTexts(confirm).contains("张小美  13800000001"));
        goodsOfFirstAddress(confirm).findViewById(R.id.iv_plus).performClick();
        settle();
        assertEquals("2", ((TextView) goodsOfFirstAddress(confirm).findViewById(R.id.tv_goods_count)).getText().toString());
        assertEquals("¥178.00", ((TextView) confirm.findViewById(R.id.tv_order_total_amount)).getText().toString());
        // The recalculation keeps the default delivery's name.
        assertEquals("中通快递", ((TextView) confirm.findViewById(R.id.tv_logistics_way)).getText().toString());

        confirm.findViewById(R.id.tv_logistics_way).performClick();
        settle();
        // The delivery sheet is a dialog fragment tagged sku.
        View sheet = dialog(confirm, "sku");
        tapShown(sheet, "顺丰速运");
        sheet.findViewById(R.id.btn_sure).performClick();
        settle();
        // Choosing 顺丰速运 raises the total by exactly the new freight: 178.00 + 12.00 = 190.00.
        assertEquals("¥12.00", ((TextView) confirm.findViewById(R.id.tv_order_freight)).getText().toString());
        assertEquals("¥190.00", ((TextView) confirm.findViewById(R.id.tv_order_total_amount)).getText().toString());

        ((TextView) confirm.findViewById(R.id.et_order_remark2)).setText("请周末送货");
        confirm.findViewById(R.id.btn_submit_order).performClick();
        settle();
        // The stored order must match the screen: user 1001, status 1, total 190.0, the remark,
        // the address joined without the spaces shown, and quantity 2.
        JsonObject order = lastOrder();
        assertEquals(1001, order.get("userId").getAsInt());
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals(190.0, order.get("orderTotal").getAsDouble(), 0.001);
        assertEquals("请周末送货", order.get("orderMarking").getAsString());
        assertEquals("上海市上海市徐汇区漕溪北路88号1201室", order.get("address").getAsString());
        assertEquals(2, order.getAsJsonArray("listItem").get(0).getAsJsonObject().get("quantity").getAsInt());
        // Afterwards the cart holds only skuId 206-0 with 2 pieces, so the ordered line is gone
        // from it.
        assertEquals("[{\"skuId\":\"206-0\",\"quantity\":2}]", server.state.getAsJsonObject("carts").getAsJsonArray("1001").toString());
    }

    /** The chosen address file goes to ExcelImportAddress and its rows become the order's addresses. */
    @Test
    public void addressesAreImportedFromAFile() throws IOException {
        // Storage permissions are granted on the application before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity confirm = checkout("13800000001", "123456");
        File sheet = new File(confirm.getCacheDir(), "addresses.xls");
        // The file is tab-separated text named .xls, with a header row and one address row for 李雷.
        Files.write(sheet.toPath(), "收货人\t手机\t省\t市\t区\t地址\n李雷\t13900000001\t上海市\t上海市\t徐汇区\t漕溪北路1号\n".getBytes(StandardCharsets.UTF_8));
        confirm.findViewById(R.id.tv_select_file).performClick();
        // The file picker's intent is answered by hand with RESULT_OK and the file's Uri;
        // btn_ok_file then sends it.
        Intent picker = shadowOf(confirm).getNextStartedActivityForResult().intent;
        shadowOf(confirm).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(sheet)));
        confirm.findViewById(R.id.btn_ok_file).performClick();
        settle();
        assertTrue(visibleTexts(confirm).toString(), visibleTexts(confirm).contains("李雷  13900000001"));
    }

    /** Cross-border goods (the bonded-warehouse honey) need the buyer's ID card for customs. */
    @Test
    public void crossBorderGoodsNeedTheIdCard() {
        // Group 1 is the cart's second group, the one holding 新西兰蜂蜜 250g.
        Activity confirm = checkout("13800000001", "123456", 1);
        assertTrue(visibleTexts(confirm).contains("新西兰蜂蜜 250g"));
        pickSavedAddress(confirm);
        confirm.findViewById(R.id.btn_submit_order).performClick();
        settle();
        // A submit with an address but no ID is refused with 请先填写身份证信息.
        assertEquals("请先填写身份证信息", ShadowToast.getTextOfLatestToast());
        confirm.findViewById(R.id.identity_card_view).performClick();
        settle();
        View info = dialog(confirm, "info");
        ((TextView) info.findViewById(R.id.et_real_name)).setText("张小美");
        ((TextView) info.findViewById(R.id.et_identity_id)).setText("31010419900101123X");
        info.findViewById(R.id.tv_confirm).performClick();
        settle();
        confirm.findViewById(R.id.btn_submit_order).performClick();
        settle();
        // The second submit stores the typed ID number and storeType 1 on the new order.
        assertEquals("31010419900101123X", lastOrder().get("idCard").getAsString());
        assertEquals(1, lastOrder().get("storeType").getAsInt());
    }

    /** A buyer who hasn't completed the profile is sent to complete it. */
    @Test
    public void anUnverifiedBuyerIsSentToCompleteTheProfile() {
        // User 1002 gets a cart line for 202-1, so checkout's wait for 日本保温杯 500ml also ends for
        // this user.
        server.state.getAsJsonObject("carts").add("1002", JsonParser.parseString("[{\"skuId\":\"202-1\",\"quantity\":1}]"));
        Activity confirm = checkout("13800000002", "654321");
        assertTrue(confirm instanceof PurchaseOrderConfirmActivity);
        // The confirm screen opens, then starts ImproveInformationActivity, read from the
        // application's started list, and shows the message.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImproveInformationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(visibleTexts(confirm).contains("请先完善个人信息后再下单"));
    }

    /**
     * Submitting opens the pay mini program through WeChat; back from it without paying,
     * the app asks for the result and shows 支付失败, the order unpaid.
     */
    @Test
    public void aNewOrderIsPaidInTheMiniProgramAndStaysUnpaid() {
        Activity confirm = checkout("13800000001", "123456");
        pickSavedAddress(confirm);
        confirm.findViewById(R.id.btn_submit_order).performClick();
        settle();
        String orderId = lastOrder().get("orderId").getAsString();
        // The first CheckMiniProgamPay call carries the new order's id and paytype 2; the edit
        // test below expects 1 on its difference order.
        BackendStandIn.Call check = calls("CheckMiniProgamPay").get(0);
        assertEquals(orderId, check.param("out_trade_no"));
        assertEquals("2", check.param("paytype"));

        // The user leaves the mini program without paying; WeChat hands its message to the app.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // extMsg holds the order id and t=2 in query form.
        resp.extMsg = "o=" + orderId + "&t=2";
        // WXEntryActivity is built on its own and given the response directly. Three seconds of
        // looper time then let its delayed work run.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        // The QueryOrderResult parameter o can carry more after an &, so only its first part is
        // compared with the order id.
        assertEquals(orderId, calls("QueryOrderResult").get(0).param("o").split("&")[0]);
        Activity result = follow();
        assertTrue(result instanceof PayForSuccessActivity);
        assertTrue(visibleTexts(result).containsAll(List.of("支付失败", "重新查询")));
        // An empty payDate means the order was never marked paid.
        assertEquals("", lastOrder().get("payDate").getAsString());
    }

    /** The pay result dialogs come back with their text when the screen is made again, as on a rotation. */
    @Test
    public void thePayResultDialogsOutliveARotation() {
        Activity confirm = checkout("13800000001", "123456");
        // Two PayEvents for the same 89.00 order, results 1 then 0, are posted on the default
        // EventBus.
        for (int result : new int[]{1, 0}) {
            PayOrder order = new PayOrder();
            order.setOrderTotal("89.00");
            PayEvent event = new PayEvent();
            event.setPayResult(result);
            event.setPayOrder(order);
            EventBus.getDefault().post(event);
        }
        settle();
        List<String> shown = new ArrayList<>();
        // After recreate, the texts of every DialogFragment's dialog are gathered; both the
        // success text with 89.00 and 支付失败 must be among them.
        for (Fragment f : ((FragmentActivity) recreate(confirm)).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) shown.addAll(texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("支付成功89.00元", "支付失败")));
    }

    /**
     * A paid order is edited from the order list (OrderSource 2): one more piece, the
     * difference is confirmed and goes to the mini program as a difference order.
     */
    @Test
    public void aPaidOrderIsEditedAndTheDifferenceIsToPay() {
        Activity confirm = checkout("13800000001", "123456");
        pickSavedAddress(confirm);
        confirm.findViewById(R.id.btn_submit_order).performClick();
        settle();
        destroyFinished();
        JsonObject order = lastOrder();
        // Paid meanwhile (payment can't succeed here, so the test marks it paid).
        order.addProperty("payDate", "2024-05-01 10:00:00");
        order.addProperty("orderStatus", 2);

        // OrderSource 2 with an orderId opens the confirm screen in edit mode for that order.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderConfirmActivity.class)
                .putExtra("OrderSource", 2).putExtra("orderId", order.get("orderId").getAsString());
        Activity editor = Robolectric.buildActivity(PurchaseOrderConfirmActivity.class, edit).setup().get();
        settle();
        assertTrue(visibleTexts(editor).containsAll(List.of("编辑订单", "提交信息", "张小美  13800000001")));
        goodsOfFirstAddress(editor).findViewById(R.id.iv_plus).performClick();
        settle();
        editor.findViewById(R.id.btn_submit_order).performClick();
        settle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Two pieces showed ¥178.00 in anOrderIsPlacedFromTheCart, so one more piece on this
        // one-piece order asks ¥89.00. The message ends with a space, and the assertion keeps it.
        assertEquals("修改后需补差价¥89.00，确认提交并支付吗？ ", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming adds a new order with orderType 3 and total 89.0, while the paid order's
        // quantity stays 1. The second CheckMiniProgamPay call pays the new order with paytype 1.
        JsonObject bj = lastOrder();
        assertEquals(3, bj.get("orderType").getAsInt());
        assertEquals(89.0, bj.get("orderTotal").getAsDouble(), 0.001);
        assertEquals(1, order.getAsJsonArray("listItem").get(0).getAsJsonObject().get("quantity").getAsInt());
        BackendStandIn.Call check = calls("CheckMiniProgamPay").get(1);
        assertEquals(bj.get("orderId").getAsString(), check.param("out_trade_no"));
        assertEquals("1", check.param("paytype"));
    }

    /**
     * App pay: 确认付款 on an unpaid order of 我的订单 opens the pay sheet with WeChat's pay
     * request; with no WeChat paying, the user cancels and the order stays unpaid.
     */
    @Test
    public void anOrderOfTheListIsPaidInTheWeChatAppAndStaysUnpaid() {
        Activity main = signIn("13800000001", "123456");
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        settle();
        main.findViewById(R.id.ll_all_order).performClick();
        settle();
        Activity list = follow();
        // Waits until a row with status 待付款 appears, then climbs from that text to the row's item
        // view.
        settle(() -> unpaid(list.getWindow().getDecorView()) != null);
        View row = unpaid(list.getWindow().getDecorView());
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // 确认付款 asks first; the positive answer sends PayWxPayOrder for P20240502001.
        row.findViewById(R.id.order_confirm).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        BackendStandIn.Call pay = calls("PayWxPayOrder").get(0);
        assertEquals("P20240502001", pay.param("out_trade_no"));
        // The pay sheet is a DialogFragment tagged pay, which may be nested in child fragment
        // managers.
        View sheet = payDialog(((FragmentActivity) list).getSupportFragmentManager());
        assertNotNull(findShown(sheet, "¥188.00"));
        // Paying then cancelling leaves no SyncAgnetOrder call. The first payment record stays
        // unpaid and the order keeps status 1.
        sheet.findViewById(R.id.btn_now_pay).performClick();
        settle();
        sheet.findViewById(R.id.btn_cancel).performClick();
        settle();
        assertTrue(calls("SyncAgnetOrder").isEmpty());
        assertEquals(false, server.state.getAsJsonObject("payments").entrySet().iterator().next().getValue()
                .getAsJsonObject().get("paid").getAsBoolean());
        for (com.google.gson.JsonElement e : server.state.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals("P20240502001")) {
                assertEquals(1, e.getAsJsonObject().get("orderStatus").getAsInt());
            }
        }
    }

    /** The status text 待付款 of an order row. */
    private static View unpaid(View v) {
        // Depth-first search for the first tv_order_status view that reads 待付款.
        if (v.getId() == R.id.tv_order_status && "待付款".equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = unpaid(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The pay sheet's view, wherever in the screen's fragments it was added. */
    private static View payDialog(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // The same nested search as the order pages use, looking inside added fragments only.
            if ("pay".equals(f.getTag())) return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            View inner = f.isAdded() ? payDialog(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static List<BackendStandIn.Call> calls(String action) {
        List<BackendStandIn.Call> out = new java.util.ArrayList<>();
        for (BackendStandIn.Call c : server.calls) {
            // Action names are matched ignoring case, and server order is kept, so get(0) is the
            // first such call.
            if (c.action.equalsIgnoreCase(action)) out.add(c);
        }
        return out;
    }
}
