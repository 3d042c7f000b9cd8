/*
 * Covers the 我的 tab and the screens it leads to. The tests check the member header and its
 * recommendations, the screen that each menu entry opens, the shipping-address flows (add, paste,
 * edit, delete and validation), and profile editing with an avatar upload. Every test signs in
 * with PHONE through meTab and checks what is shown on screen. It also checks server.state, the
 * test server's JSON store, which user1001() reads as the first entry of users. server.calls
 * records each request by its action name, so count() shows whether an API was hit and how often.
 */
package com.beldano.haituangou.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.main.PurchaseOrderActivity;
import com.beldano.haituangou.ui.me.wallet.MyWalletActivity;
import com.beldano.haituangou.ui.post_sale.ReturnOrderReviewListActivity;
import com.beldano.haituangou.ui.post_sale.UserPostSaleOrderActivity;
import com.beldano.haituangou.ui.setting.SettingActivity;
import com.beldano.haituangou.ui.user.address.UserAddedAddressActivity;
import com.beldano.haituangou.ui.user.address.UserAddressListActivity;
import com.beldano.haituangou.ui.user.deposit.MemberDepositDetailsActivity;
import com.beldano.haituangou.ui.user.order.UserOrderListActivity;
import com.beldano.haituangou.ui.user.order.UserOrderVerifyActivity;
import com.beldano.haituangou.ui.user.other.UserAccountVerifyActivity;
import com.beldano.haituangou.ui.user.other.UserFavoritesListActivity;
import com.beldano.haituangou.ui.user.team.UserAgentInfoActivity2;
import com.beldano.haituangou.ui.user.team.UserMemberInfoActivity;
import com.beldano.haituangou.ui.webview.WebViewActivity;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.pelvebex.base.weight.BottomBar;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The Me tab, shipping addresses and the profile: jobs 28 to 30. */
public class MeTest extends AppTest {

    /**
     * The phone number of user 1001, used to sign in and shown beside the default recipient in the
     * address list.
     */
    private static final String PHONE = "13800000001";

    /** Signed in and on the 我的 tab; answers MainActivity. */
    private static Activity meTab() {
        Activity main = signIn(PHONE, "123456");
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        // Waits until the header shows ID:1001, which means the member data has loaded.
        settle(() -> visibleTexts(main).contains("ID:1001"));
        return main;
    }

    private static JsonObject user1001() {
        // Index 0 of users is taken to be user 1001; edits the app makes through the server show
        // up here.
        return server.state.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static List<JsonObject> addresses() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.state.getAsJsonArray("addresses")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static long count(String action) {
        // Counts recorded requests with the given action name, so a test can prove a request was
        // sent or was held back.
        return server.calls.stream().filter(c -> action.equals(c.action)).count();
    }

    /** The address form, opened from 我的 > 收货地址 > 新增收货地址; answers {list, form}. */
    private static Activity[] newAddressForm() {
        Activity list = tap(meTab(), R.id.rb_address);
        assertTrue(list instanceof UserAddressListActivity);
        // On the list screen, ly_back is the control that opens the new-address form, as the
        // instanceof check below confirms.
        list.findViewById(R.id.ly_back).performClick();
        settle();
        Activity form = follow();
        assertTrue(form instanceof UserAddedAddressActivity);
        return new Activity[]{list, form};
    }

    @Test
    public void theMeTabShowsTheMemberAndRecommendedProducts() {
        // The balance is set on the server before the tab loads; 88.5 is expected back with two
        // decimals as 88.50.
        user1001().addProperty("balance", 88.5);
        Activity main = meTab();
        assertTrue(visibleTexts(main).contains("张小美"));
        // The verified member sees no 完善资料 button; the menus' amounts sit behind their entries.
        assertEquals(View.GONE, main.findViewById(R.id.btn_complete_info).getVisibility());
        // The wallet amount is compared through getTag(), not through the displayed text.
        assertEquals("88.50", main.findViewById(R.id.tv_my_walletSum).getTag());
        // The tabs 好物热卖 (the best sellers) and 收藏夹.
        assertTrue(visibleTexts(main).containsAll(List.of("好物热卖", "收藏夹")));
        View pager = main.findViewById(R.id.view_pager);
        // Waits until the pager's first page lists a recommended product, then checks that the
        // recommendation request was made.
        settle(() -> texts(pager).contains("法国护手霜礼盒"));
        assertTrue(count("GetMemberCenterRecommendProducts") > 0);
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        Activity main = meTab();
        // Each pair holds a menu view id and the activity class its tap must open; several ids
        // lead to the same class.
        Object[][] entries = {
                {R.id.rb_all, PurchaseOrderActivity.class},
                {R.id.ll_all_order, UserOrderListActivity.class},
                {R.id.rb_wait_ship, UserOrderListActivity.class},
                {R.id.rb_wait_receiving, UserOrderListActivity.class},
                {R.id.rb_wait_evaluate, UserOrderListActivity.class},
                {R.id.rb_post_sale, UserPostSaleOrderActivity.class},
                {R.id.rb_review_order, UserOrderVerifyActivity.class},
                {R.id.rb_account_review, UserAccountVerifyActivity.class},
                {R.id.rb_post_sale_review, ReturnOrderReviewListActivity.class},
                {R.id.rb_deposit, MemberDepositDetailsActivity.class},
                {R.id.rb_address, UserAddressListActivity.class},
                {R.id.rb_favorites, UserFavoritesListActivity.class},
                {R.id.rb_application_setting, SettingActivity.class},
                {R.id.ll_my_partner, UserAgentInfoActivity2.class},
                {R.id.ll_my_wallet, MyWalletActivity.class},
                {R.id.rb_member_info, UserMemberInfoActivity.class},
                {R.id.rb_privacy_agreement, WebViewActivity.class},
                {R.id.rb_customer_agreement, WebViewActivity.class},
                {R.id.rb_appintro, WebViewActivity.class},
        };
        for (Object[] entry : entries) {
            Activity screen = tap(main, (Integer) entry[0]);
            // A null screen means nothing opened, and the failure message then names the id by its
            // resource entry name.
            assertNotNull("nothing opened for " + main.getResources().getResourceEntryName((Integer) entry[0]), screen);
            assertEquals(entry[1], screen.getClass());
            // The order-list entries share one activity, so each must pass an index extra to pick
            // its tab.
            if (entry[1] == UserOrderListActivity.class) {
                assertTrue(screen.getIntent().hasExtra("index"));
            }
        }
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        Activity[] screens = newAddressForm();
        Activity list = screens[0];
        Activity form = screens[1];
        // The list shows the existing address as recipient and phone separated by three spaces.
        settle(() -> visibleTexts(list).contains("张小美   " + PHONE));
        // 更新地址库: the user allows storage, the region file is downloaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // addressLink starts the region download, and the test waits for its completion toast
        // before opening the picker.
        form.findViewById(R.id.addressLink).performClick();
        settle(() -> ShadowToast.showedToast("地址库已更新完成"));
        // The picker's wheels: province, city, county; 确定 takes the first of each.
        form.findViewById(R.id.tv_select_city).performClick();
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(texts(picker.getWindow().getDecorView()).contains("取消"));
        // findPrefix finds the confirm button by the start of its text, 确定.
        findPrefix(picker.getWindow().getDecorView(), "确定").performClick();
        settle();
        // Taking the first entry on each of the three wheels fills the field with province, city
        // and county joined by commas.
        assertEquals("北京市,北京市,东城区", text(form, R.id.tv_select_city));
        type(form, R.id.et_user_name, "李雷");
        type(form, R.id.et_phone, "13911112222");
        type(form, R.id.et_details_address, "东直门南大街1号");
        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("添加成功"));
        // The newest address is the last element of the server's addresses array.
        JsonObject added = addresses().get(addresses().size() - 1);
        // The form saves the region as the chosen county's numeric id, not as its text.
        assertEquals(110101, added.get("regionId").getAsInt());
        assertEquals("李雷", added.get("shipTo").getAsString());
        // The list refreshes with the new address on top.
        settle(() -> visibleTexts(list).contains("李雷   13911112222"));
        // The list joins province, city and county with spaces and puts the detail address
        // directly after the county.
        assertTrue(visibleTexts(list).contains("北京市 北京市 东城区东直门南大街1号"));
    }

    @Test
    public void editAndDeleteFromTheList() {
        Activity list = tap(meTab(), R.id.rb_address);
        settle(() -> visibleTexts(list).contains("张小美   " + PHONE));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Row 0 holds the only address; its edit button opens the form in edit mode, which the
        // title confirms.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_edit).performClick();
        settle();
        Activity form = follow();
        assertEquals("编辑收货地址", text(form, R.id.tv_title));
        assertEquals("漕溪北路88号1201室", text(form, R.id.et_details_address));
        type(form, R.id.et_details_address, "漕溪北路99号");
        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("修改成功"));
        // The edit updates the same server record at index 0 rather than adding a new one.
        assertEquals("漕溪北路99号", addresses().get(0).get("address").getAsString());
        settle(() -> visibleTexts(list).contains("上海市 上海市 徐汇区漕溪北路99号"));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_delete).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertTrue(addresses().isEmpty());
        // After the delete, the server store and the adapter's data must both be empty.
        assertTrue(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void pastingAnAddressFillsTheForm() {
        Activity form = newAddressForm()[1];
        ClipboardManager clipboard = (ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE);
        // Full-width commas separate recipient, phone and address; the paste must also split the
        // address into province, city, district and detail.
        clipboard.setPrimaryClip(ClipData.newPlainText("address", "王五，13600002222，浙江省杭州市西湖区文三路5号"));
        form.findViewById(R.id.paste).performClick();
        settle();
        assertEquals("王五", text(form, R.id.et_user_name));
        assertEquals("13600002222", text(form, R.id.et_phone));
        assertEquals("浙江省,杭州市,西湖区", text(form, R.id.tv_select_city));
        assertEquals("文三路5号", text(form, R.id.et_details_address));
        form.findViewById(R.id.btn_save).performClick();
        settle();
        // Saving the pasted form stores the region id of the parsed district.
        assertEquals(330106, addresses().get(addresses().size() - 1).get("regionId").getAsInt());
    }

    @Test
    public void savingWithAnEmptyFieldShowsItsMessage() {
        Activity form = newAddressForm()[1];
        // The call count taken here must not change, because both failed saves are refused on the
        // client.
        int before = server.calls.size();
        form.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_user_name, "李雷");
        type(form, R.id.et_phone, "13911112222");
        form.findViewById(R.id.btn_save).performClick();
        settle();
        // The checks run in a fixed order, recipient first and region later, so filling in name
        // and phone moves the failure on to the region.
        assertEquals("请选择收货地区", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.calls.size());
    }

    @Test
    public void editMyProfile() throws IOException {
        Activity main = meTab();
        Activity profile = tap(main, R.id.rb_member_info);
        assertEquals(PHONE, text(profile, R.id.et_mobile_phone));
        assertEquals("张小美", text(profile, R.id.et_user_name));
        // A new avatar: the picker lists the phone's pictures, the user picks one, it is cropped.
        pictureOnPhone("me.png");
        profile.findViewById(R.id.btn_upload_avatar).performClick();
        settle();
        // The profile's request intent is kept so that the picker's result can be delivered back
        // to it further down.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        Activity picker = follow();
        assertTrue(picker instanceof BoxingActivity);
        View root = picker.findViewById(android.R.id.content);
        GridView grid = findType(root, GridView.class);
        // Selects the first picture in the grid.
        grid.performItemClick(null, 0, 0);
        findPrefix(root, "确定").performClick();
        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        // Builds the cropper from the crop intent the picker started; the results then go back up
        // by hand: cropper to picker, then picker to profile.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(picker).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(profile).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        // One upload, of the cropped image.
        assertEquals(1, count("UploadImage"));
        // The after-sales switch, a new phone, 保存.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_auto_approve_order).getVisibility());
        // Turns on the after-sales switch, which is saved as afterSalesConfig true.
        profile.findViewById(R.id.auto_approve_order_true).performClick();
        settle();
        type(profile, R.id.et_mobile_phone, "13900000001");
        // Member-data loads are counted before saving, so the test can show that 我的 reloads
        // afterwards.
        long loads = count("GetMemberCenterData");
        profile.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("保存成功"));
        JsonObject me = user1001();
        assertEquals("13900000001", me.get("mobilePhone").getAsString());
        assertTrue(me.get("afterSalesConfig").getAsBoolean());
        // The stored avatar is a URL under the server's files path, so the uploaded picture's URL
        // was saved with the profile.
        assertTrue(me.get("UserHead").getAsString().startsWith(server.baseUrl() + "files/"));
        // 我的 reloads the member with the new avatar.
        assertTrue(count("GetMemberCenterData") > loads);
    }

    @Test
    public void aPhoneOfAnotherAccountIsRefused() {
        Activity profile = tap(meTab(), R.id.rb_member_info);
        // 13800000002 is the phone of another account on the server.
        type(profile, R.id.et_mobile_phone, "13800000002");
        profile.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("该手机号已被其他账号使用"));
        // The refusal keeps the screen open and leaves the stored phone unchanged.
        assertFalse(profile.isFinishing());
        assertEquals(PHONE, user1001().get("mobilePhone").getAsString());
        // An emptied phone is sent as it is, and the server asks for one.
        type(profile, R.id.et_mobile_phone, "");
        profile.findViewById(R.id.btn_save).performClick();
        settle();
        assertTrue(ShadowToast.showedToast("请填写手机号码"));
        assertEquals(PHONE, user1001().get("mobilePhone").getAsString());
    }
}
