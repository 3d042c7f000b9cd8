/*
 * Robolectric tests of the after-sale flows: a buyer applying for a refund or a return, the
 * buyer's after-sale list with its waybill form and detail, and a store owner agreeing to or
 * refusing a request. fromMeTab signs in as 13800000001 and opens an entry of 我的. row waits for a
 * text, then scans every list with id hzw_circle_recycler on the screen, one per tab. pickReason
 * and pick drive the reason sheet and the media picker; pick hands the picker's result back to the
 * screen by hand. stored reads a request from the server's returns array, so each test can check
 * what was saved.
 */
package com.beldano.haituangou.postsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.post_sale.ApplyRefundActivity;
import com.beldano.haituangou.ui.post_sale.ReturnOrderReviewDetailsActivity;
import com.beldano.haituangou.ui.post_sale.UserPostSalaOrderDetailsActivity;
import com.beldano.haituangou.ui.post_sale.UserWriteReturnGoodsInfoActivity;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvebex.base.weight.BottomBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** After-sale: apply, my after-sales and the return waybill, reviewing customers' requests (jobs 25 to 27). */
public class PostSaleTest extends AppTest {

    /** Signed in as 13800000001 and on 我的; taps the entry and answers the screen it opens. */
    private static Activity fromMeTab(int entry) {
        Activity main = signIn("13800000001", "123456");
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        // Waits until the tab shows ID:1001, the signed-in user's id, before tapping the entry.
        settle(() -> visibleTexts(main).contains("ID:1001"));
        main.findViewById(entry).performClick();
        settle();
        return follow();
    }

    private static JsonObject stored(String returnsId) {
        // Linear scan by returnsId, giving null when absent. The object returned belongs to
        // server.state itself, so a property added to it changes the server's data.
        for (JsonElement e : server.state.getAsJsonArray("returns")) {
            if (e.getAsJsonObject().get("returnsId").getAsString().equals(returnsId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The row of the screen's lists (one per tab) that shows the text. */
    private static View row(Activity a, String text) {
        // Waits for the text first, so lists that load late are filled before the scan.
        settle(() -> visibleTexts(a).contains(text));
        List<RecyclerView> lists = new ArrayList<>();
        // Collects the lists of every tab, not only the visible one, and tries them in view-tree
        // order.
        lists(a.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            // Each position is scrolled to and settled so its holder is bound. The whole item view
            // is returned, not the text view.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                settle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && findText(holder.itemView, text) != null) return holder.itemView;
            }
        }
        // A missing row fails the test here instead of giving null.
        throw new AssertionError("no row " + text);
    }

    private static void lists(View v, List<RecyclerView> out) {
        // Lists are matched by id; the cast assumes that id sits on RecyclerViews, and the search
        // also goes on inside matched views.
        if (v.getId() == R.id.hzw_circle_recycler) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** On the apply screen: the reason row opens the reasons sheet, the user taps one. */
    private static void pickReason(Activity apply, String reason) {
        apply.findViewById(R.id.ll_select_reason).performClick();
        settle();
        // The reasons sheet is a fragment tagged reason; the reason is tapped by its text.
        Fragment sheet = ((FragmentActivity) apply).getSupportFragmentManager().findFragmentByTag("reason");
        findText(sheet.getView(), reason).performClick();
        settle();
    }

    /** In the picker the screen opened: taps the grid's cell and 确定; the screen gets the result. */
    private static void pick(Activity screen, int cell) {
        // The request intent is read before follow(), so it can be paired with the picker's result
        // below.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = follow();
        View root = picker.findViewById(android.R.id.content);
        // The grid gets a click at the cell's position, with the same number passed as the row id.
        findType(root, GridView.class).performItemClick(null, cell, cell);
        // The confirm button is matched by prefix, since its label only starts with 确定.
        findPrefix(root, "确定").performClick();
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are delivered to the screen through receiveResult.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    @Test
    public void applyForAReturnAndRefundWithAPhotoAndAVideo() throws IOException {
        Activity orders = fromMeTab(R.id.rb_wait_receiving);
        // The honey order is listed under 待收货; its order_cancel button starts the after-sale.
        row(orders, "新西兰蜂蜜 250g").findViewById(R.id.order_cancel).performClick();
        settle();
        Activity types = follow();
        assertTrue(types instanceof ApplyRefundActivity);
        RecyclerView typeList = types.findViewById(R.id.recycler_view_type);
        // Position 0 of the type list leads to the 退货退款申请 form.
        typeList.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Activity apply = follow();
        assertTrue(visibleTexts(apply).contains("退货退款申请"));
        pickReason(apply, "质量问题");
        assertTrue(visibleTexts(apply).contains("质量问题"));
        // A photo from the picker is compressed and uploaded first.
        pictureOnPhone("honey.png");
        apply.findViewById(R.id.iv_image2).performClick();
        settle();
        pick(apply, 1);
        // With one of the three photos chosen, the picker offers two more.
        apply.findViewById(R.id.iv_image2).performClick();
        settle();
        // The second picker start is taken off the screen's queue to read its config. The same
        // start is removed from the application's started list without being opened.
        Intent more = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, ((BoxingConfig) more.getParcelableExtra(Boxing.EXTRA_CONFIG)).getMaxCount());
        // And a video, uploaded on its own.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "honey.mp4"))) {
            // 2048 bytes are written under DCIM as honey.mp4, the name the stored videoUrl must
            // end with.
            out.write(new byte[2048]);
        }
        apply.findViewById(R.id.iv_video2).performClick();
        settle();
        pick(apply, 0);
        type(apply.getWindow().getDecorView(), R.id.et_input_reason, "蜂蜜结块了");
        apply.findViewById(R.id.btn_submit).performClick();
        settle();
        // The new request is T1004 on order P20240504001. It has returnType 1, the order's 128.0
        // as money, the typed remark, an image URL under the server's files/ path and the video's
        // name.
        assertTrue(ShadowToast.showedToast("提交成功，等待审核！"));
        JsonObject r = stored("T1004");
        assertEquals("P20240504001", r.get("orderId").getAsString());
        assertEquals(1, r.get("returnType").getAsInt());
        assertEquals(128.0, r.get("money").getAsDouble(), 0.001);
        assertEquals("蜂蜜结块了", r.get("remark").getAsString());
        assertTrue(r.get("imgUrls").getAsString().startsWith(server.baseUrl() + "files/"));
        assertTrue(r.get("videoUrl").getAsString().endsWith("honey.mp4"));
        // The order itself must now have status 4, labelled 售后中 in the assertion message.
        for (JsonElement o : server.state.getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("orderId").getAsString().equals("P20240504001")) {
                assertEquals("售后中", 4, o.getAsJsonObject().get("orderStatus").getAsInt());
            }
        }
    }

    @Test
    public void aRefundAboveWhatIsLeftToRefundIsRefused() {
        // Part of the order was refunded before: the seeded request of 30.00, agreed here.
        stored("T1000").addProperty("examineState", 1);
        // The change is made before sign-in, so every screen loaded afterwards sees it.
        Activity orders = fromMeTab(R.id.rb_wait_ship);
        // order_cancel on an order awaiting shipment first asks a question. Its positive answer
        // opens a dialog of after-sale types.
        row(orders, "法国护手霜礼盒").findViewById(R.id.order_cancel).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView typeList = types.findViewById(R.id.recycler_view);
        // Ticking check_tv in the first type row and submitting opens the 退款申请 form.
        typeList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_tv).performClick();
        types.findViewById(R.id.tv_submit).performClick();
        settle();
        Activity apply = follow();
        assertTrue(visibleTexts(apply).contains("退款申请"));
        pickReason(apply, "拍错/多拍");
        // The count of stored requests is kept to prove that the refused submit stored nothing.
        int before = server.state.getAsJsonArray("returns").size();
        apply.findViewById(R.id.btn_submit).performClick();
        settle();
        // 59.90 paid, 30.00 refunded before.
        assertEquals("退款金额不能超过可退金额￥29.90", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.state.getAsJsonArray("returns").size());
    }

    @Test
    public void myAgreedReturnGetsItsWaybillAndTheDetailShowsIt() {
        Activity list = fromMeTab(R.id.rb_post_sale);
        View row = row(list, "订单编号：P20240505001");
        assertNotNull(findText(row, "已同意，待寄回商品"));
        // 联系商家: the consult dialog asks what the user wants, then the service chat opens.
        row.findViewById(R.id.item_return_order_list_tv_customer_service).performClick();
        settle();
        // The consult dialog is the latest dialog. A question is typed and submitted, and follow()
        // must then give a started screen.
        Dialog consult = ShadowDialog.getLatestDialog();
        type(consult.getWindow().getDecorView(), R.id.et_reason, "什么时候退款？");
        consult.findViewById(R.id.tv_submit).performClick();
        settle();
        assertNotNull(follow());
        // The ship icon on the agreed row opens the waybill form, which shows the return address
        // before any input.
        row.findViewById(R.id.item_user_return_order_iv_ship).performClick();
        settle();
        Activity form = follow();
        assertTrue(form instanceof UserWriteReturnGoodsInfoActivity);
        assertTrue(visibleTexts(form).contains("海淘团购售后仓  4008008800"));
        // An empty submit is refused with 请填写物流公司. With the company and number filled in, it
        // succeeds and the number is saved as expressOrderId on T1001.
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请填写物流公司", ShadowToast.getTextOfLatestToast());
        type(form.getWindow().getDecorView(), R.id.et_logistics_company, "顺丰速运");
        type(form.getWindow().getDecorView(), R.id.et_logistics_number, "SF9876543210");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("信息已经提交成功"));
        assertEquals("SF9876543210", stored("T1001").get("expressOrderId").getAsString());
        // The list reloads: the request is done now; its detail shows the return waybill.
        settle(() -> !visibleTexts(list).contains("已同意，待寄回商品"));
        // The row is found again because the list was rebuilt. Its detail must show the goods, the
        // reason and a visible tv_ReturnLogistics.
        row(list, "订单编号：P20240505001").performClick();
        settle();
        Activity detail = follow();
        assertTrue(detail instanceof UserPostSalaOrderDetailsActivity);
        settle(() -> visibleTexts(detail).contains("美国坚果礼包"));
        assertTrue(visibleTexts(detail).contains("包装破损受潮"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_ReturnLogistics).getVisibility());
    }

    @Test
    public void theStoreOwnerAgreesToACustomersRequest() {
        Activity list = fromMeTab(R.id.rb_post_sale_review);
        // The review list is searched by order number; the asserts below show the request is
        // T1002.
        row(list, "P20240601201").performClick();
        settle();
        Activity detail = follow();
        assertTrue(detail instanceof ReturnOrderReviewDetailsActivity);
        settle(() -> visibleTexts(detail).contains("多拍了一条"));
        detail.findViewById(R.id.btn_agree).performClick();
        settle();
        // Agreeing opens a dialog whose submit sends the decision with nothing typed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertEquals(1, stored("T1002").get("examineState").getAsInt());
        // After one more second of looper time, the detail screen must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRefusalNeedsItsReason() {
        Activity list = fromMeTab(R.id.rb_post_sale_review);
        row(list, "P20240601201").performClick();
        settle();
        Activity detail = follow();
        settle(() -> visibleTexts(detail).contains("多拍了一条"));
        detail.findViewById(R.id.btn_refused).performClick();
        settle();
        Dialog refuse = ShadowDialog.getLatestDialog();
        // The first submit has no settle, so the empty-reason toast comes straight from the click.
        refuse.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入拒绝的原因", ShadowToast.getTextOfLatestToast());
        type(refuse.getWindow().getDecorView(), R.id.et_reason, "商品已拆封");
        refuse.findViewById(R.id.tv_submit).performClick();
        settle();
        JsonObject r = stored("T1002");
        // A refusal stores examineState 2 and appends a log entry whose ExamineRemake is the typed
        // reason.
        assertEquals(2, r.get("examineState").getAsInt());
        JsonObject last = r.getAsJsonArray("log").get(r.getAsJsonArray("log").size() - 1).getAsJsonObject();
        assertEquals("商品已拆封", last.get("ExamineRemake").getAsString());
    }
}
