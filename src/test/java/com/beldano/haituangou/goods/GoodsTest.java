package com.beldano.haituangou.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.ui.main.ShoppingCartFragment;
import com.beldano.haituangou.ui.purchase.PurchaseOrderConfirmActivity;
import com.beldano.haituangou.ui.user.other.UserFavoritesListActivity;
import com.google.gson.JsonArray;
import com.pelvebex.base.weight.BottomBar;
import java.time.Duration;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Product detail, favorites, SKU and cart: jobs 14 to 17. */
public class GoodsTest extends AppTest {

    /** The home feed's tile at the position, tapped; answers the detail screen it opens. */
    private static Activity openTile(Activity main, int position) {
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(0).performClick();
        settle(() -> visibleTexts(main).contains("澳洲进口羊毛围巾"));
        RecyclerView grid = main.findViewById(R.id.hzw_circle_recycler);
        grid.scrollToPosition(position);
        settle();
        started();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        Activity detail;
        // As on a phone, the screen is laid out before the network answers: the stand-in holds its
        // answers meanwhile.
        synchronized (server) {
            detail = follow();
        }
        settle();
        assertTrue(detail instanceof GoodsDetailsActivity);
        return detail;
    }

    /** The shown view of the dialog fragment with the tag, wherever on the screen it was added. */
    private static View dialog(Activity activity, String tag) {
        DialogFragment f = (DialogFragment) find(((FragmentActivity) activity).getSupportFragmentManager(), tag);
        assertNotNull(tag + " not shown", f);
        return f.getDialog().getWindow().getDecorView();
    }

    /** The fragment with the tag or of the class, searched through the nested fragments. */
    private static Fragment find(FragmentManager fm, Object tagOrClass) {
        for (Fragment f : fm.getFragments()) {
            if (tagOrClass.equals(f.getTag()) || tagOrClass.equals(f.getClass())) {
                return f;
            }
            Fragment nested = f.isAdded() ? find(f.getChildFragmentManager(), tagOrClass) : null;
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    /** The cart tab's view. */
    private static View cart(Activity main) {
        return find(((FragmentActivity) main).getSupportFragmentManager(), ShoppingCartFragment.class).getView();
    }

    /** The activity the app started last, without creating it; null if none since the last look. */
    private static Intent started() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    private static JsonArray stateOf(String section, String user) {
        return server.state.getAsJsonObject(section).getAsJsonArray(user);
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Gallery, price, freight, graphic detail and the notice dialog. */
    @Test
    public void aTileShowsTheProductDetail() {
        Activity detail = openTile(signIn("13800000001", "123456"), 0);
        assertTrue(visibleTexts(detail).containsAll(List.of("澳洲进口羊毛围巾", "¥129.00-139.00",
                "100%美利奴羊毛，柔软亲肤", "邮费说明  全国包邮", "1/3")));
        WebView web = detail.findViewById(R.id.x5_webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("澳洲美利奴羊毛围巾"));
        detail.findViewById(R.id.tv_announcement).performClick();
        settle();
        View notice = dialog(detail, "AnnouncementFragmentDialog");
        assertNotNull(findShown(notice, "春节发货安排"));
        assertNotNull(findShown(notice, "海关监管"));
    }

    /** A product whose sale has not started counts down and can't be bought. */
    @Test
    public void aProductNotYetOnSaleCountsDown() {
        Activity detail = openTile(signIn("13800000001", "123456"), 8);
        assertTrue(visibleTexts(detail).containsAll(List.of("距开始", "该商品暂不支持开放购买")));
        started();
        detail.findViewById(R.id.tv_now_order).performClick();
        settle();
        assertEquals("该商品暂不支持开放购买", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    /** The detail page's buttons send a guest to sign in. */
    @Test
    public void aGuestIsSentToSignIn() {
        Activity detail = openTile(startAndAgree(), 0);
        detail.findViewById(R.id.tv_add_cart).performClick();
        assertTrue(follow() instanceof LoginActivity);
    }

    /** 收藏 on the detail page, then the favorites list of 我的, where one is removed. */
    @Test
    public void favoritesAreAddedOnTheDetailPageAndManagedInTheList() {
        Activity main = signIn("13800000001", "123456");
        Activity detail = openTile(main, 0);
        TextView favorite = detail.findViewById(R.id.tv_favorite);
        assertFalse(favorite.isSelected());
        favorite.performClick();
        settle();
        assertTrue(favorite.isSelected());
        assertEquals("[\"203\",\"201\"]", stateOf("favorites", "1001").toString());

        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        main.findViewById(R.id.rb_favorites).performClick();
        settle();
        Activity list = follow();
        assertTrue(list instanceof UserFavoritesListActivity);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals("澳洲进口羊毛围巾", ((TextView) rows.getChildAt(0).findViewById(R.id.iTxtName)).getText().toString());
        assertNotNull(findShown(rows, "法国护手霜礼盒"));
        rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        confirm();
        assertEquals("[\"201\"]", stateOf("favorites", "1001").toString());
        assertNull(findShown(rows, "法国护手霜礼盒"));
    }

    /** The 收藏夹 tab of 我的 lists the favorites; a second tap on 收藏 removes one. */
    @Test
    public void theMeTabListsFavoritesAndTheDetailPageRemovesOne() {
        Activity main = signIn("13800000001", "123456");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        settle(() -> visibleTexts(main).contains("法国护手霜礼盒"));

        Activity detail = openTile(main, 2);
        assertTrue(detail.findViewById(R.id.tv_favorite).isSelected());
        detail.findViewById(R.id.tv_favorite).performClick();
        settle();
        assertFalse(detail.findViewById(R.id.tv_favorite).isSelected());
        assertEquals("[]", stateOf("favorites", "1001").toString());
    }

    /** Choosing the values gives the SKU's price and stock; the chosen quantity goes into the cart. */
    @Test
    public void choosingASkuAndAddingItToTheCart() {
        Activity main = signIn("13800000001", "123456");
        Activity detail = openTile(main, 0);
        detail.findViewById(R.id.tv_add_cart).performClick();
        settle();
        View sheet = dialog(detail, "sku");
        assertNull(findShown(sheet, "立即购买"));
        tapShown(sheet, "灰色");
        tapShown(sheet, "200cm");
        assertNotNull(findShown(sheet, "¥139.00"));
        assertNotNull(findShown(sheet, "库存：8"));
        assertNotNull(findShown(sheet, "已选：灰色  200cm  "));
        sheet.findViewById(R.id.available_quantity).findViewById(R.id.count_plus).performClick();
        tapShown(sheet, "加入购物车");
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        assertTrue(stateOf("carts", "1001").toString().contains("{\"skuId\":\"201-2\",\"quantity\":2}"));

        // 购物车 on the detail page goes back to the main screen, where the cart holds the new line.
        detail.findViewById(R.id.tv_to_cart).performClick();
        settle();
        assertTrue(detail.isFinishing());
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        settle(() -> visibleTexts(main).contains("颜色：灰色；长度：200cm"));
    }

    /** Buy now passes the chosen SKU to the order confirmation; adding beyond the stock fails. */
    @Test
    public void buyNowPassesTheSkuAndTheCartKeepsToTheStock() {
        Activity detail = openTile(signIn("13800000001", "123456"), 1);
        detail.findViewById(R.id.tv_now_order).performClick();
        settle();
        View sheet = dialog(detail, "sku");
        tapShown(sheet, "黑色");
        assertNotNull(findShown(sheet, "库存：3"));
        tapShown(sheet, "立即购买");
        Intent order = started();
        assertEquals(PurchaseOrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("OrderSource", -1));
        assertEquals("202-2", order.getStringExtra("skuIds"));
        assertEquals(1, order.getIntExtra("quantity", -1));

        for (int i = 0; i < 2; i++) {
            detail.findViewById(R.id.tv_add_cart).performClick();
            settle();
            sheet = dialog(detail, "sku");
            tapShown(sheet, "黑色");
            sheet.findViewById(R.id.available_quantity).findViewById(R.id.count_plus).performClick();
            tapShown(sheet, "加入购物车");
            settle();
            // The sheet closes a second after the goods are added.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("库存不足，购物车中已有2件，库存仅剩3件", ShadowToast.getTextOfLatestToast());
        assertTrue(stateOf("carts", "1001").toString().contains("{\"skuId\":\"202-2\",\"quantity\":2}"));
    }

    /** The cart tab lists the lines; select one, change its spec, delete another, check out. */
    @Test
    public void theCartSelectsChangesDeletesAndChecksOut() {
        Activity main = signIn("13800000001", "123456");
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        settle(() -> visibleTexts(main).contains("新西兰蜂蜜 250g"));
        RecyclerView groups = cart(main).findViewById(R.id.hzw_circle_recycler);
        groups.getChildAt(1).findViewById(R.id.del_goods_iv).performClick();
        confirm();
        assertEquals("[{\"skuId\":\"202-1\",\"quantity\":1}]", stateOf("carts", "1001").toString());
        assertFalse(visibleTexts(main).contains("新西兰蜂蜜 250g"));

        View cup = groups.getChildAt(0);
        assertEquals("1", ((TextView) cup.findViewById(R.id.tv_product_number)).getText().toString());
        cup.findViewById(R.id.fl_number).performClick();
        settle();
        View sheet = dialog(main, "sku");
        assertNotNull(findShown(sheet, "日本保温杯 500ml"));
        assertNotNull(findShown(sheet, "加入购物车"));
        ((DialogFragment) find(((FragmentActivity) main).getSupportFragmentManager(), "sku")).dismiss();
        settle();

        cup.findViewById(R.id.cb_store).performClick();
        settle();
        assertTrue(visibleTexts(main).containsAll(List.of("总计：￥89.00", "去结算 (1)")));
        started();
        cart(main).findViewById(R.id.btn_now_order).performClick();
        settle();
        Intent order = started();
        assertEquals(PurchaseOrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(0, order.getIntExtra("OrderSource", -1));
        assertEquals("202-1", order.getStringExtra("skuIds"));
    }

    /** Lines of different freight templates can't be checked out together. */
    @Test
    public void theCartRefusesToMixFreightTemplates() {
        Activity main = signIn("13800000001", "123456");
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        settle(() -> visibleTexts(main).contains("新西兰蜂蜜 250g"));
        cart(main).findViewById(R.id.select_all).performClick();
        settle();
        assertTrue(visibleTexts(main).contains("总计：￥345.00"));
        started();
        cart(main).findViewById(R.id.btn_now_order).performClick();
        settle();
        assertEquals("运费模板不可与其他运费模板并用！", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }
}
