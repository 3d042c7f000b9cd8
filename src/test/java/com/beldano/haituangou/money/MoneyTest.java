/*
 * Exercises the money screens reached from 我的 against the test server: wallet balance, daily
 * income, withdrawal and its history, opening a withdrawal account with ID photos, binding and
 * unbinding bank cards, e-signing a contract, and the security deposit. Most tests sign in with
 * 13800000001, read as user(0); the new-member flow signs in with 13800000002 and reads user(1).
 * When a screen finishes, back() clears it and resumes the screen below by hand, so that screen's
 * resume logic runs. Tips dialogs are found by their fragment tag, and other dialogs through
 * ShadowDialog.
 */
package com.beldano.haituangou.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.me.bank.BankManagerActivity;
import com.beldano.haituangou.ui.me.bank.BindBankActivity;
import com.beldano.haituangou.ui.me.improve_info.CertificationActivity;
import com.beldano.haituangou.ui.me.improve_info.InformationWritingActivity;
import com.beldano.haituangou.ui.me.improve_info.UploadIdentityActivity;
import com.beldano.haituangou.ui.me.wallet.AccountWithdrawalActivity;
import com.beldano.haituangou.ui.me.wallet.IncomeDetailsActivity;
import com.beldano.haituangou.ui.me.wallet.IncomeDetailsToDetailsActivity;
import com.beldano.haituangou.ui.me.wallet.MyWalletActivity;
import com.beldano.haituangou.ui.me.wallet.WithdrawalRecordActivity;
import com.beldano.haituangou.ui.user.cloud_signing.CloudSigningActivity;
import com.beldano.haituangou.ui.user.deposit.AddDepositActivity;
import com.beldano.haituangou.ui.user.deposit.MemberDepositDetailsActivity;
import com.beldano.haituangou.ui.user.deposit.MemberDepositIntroActivity;
import com.beldano.haituangou.ui.webview.WebViewActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvebex.base.weight.BottomBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import io.card.payment.CardIOActivity;

/** Money: wallet and withdrawal, withdrawal account, bank card, e-signing, deposit (jobs 31 to 35). */
public class MoneyTest extends AppTest {

    /** Signed in and on the 我的 tab; answers MainActivity. */
    private static Activity meTab(String phone, String password) {
        Activity main = signIn(phone, password);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        // Waits for any text starting with ID:, whichever member signed in.
        settle(() -> visibleTexts(main).stream().anyMatch(t -> t.startsWith("ID:")));
        return main;
    }

    /** The screen finished: it goes, and the one below comes back to the front. */
    private static void back(Activity to) {
        destroyFinished();
        // Calls onResume on the screen below, so whatever it does on resume, such as reloading,
        // runs as it would on a real return.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(to);
        settle();
    }

    private static JsonObject user(int index) {
        return server.state.getAsJsonArray("users").get(index).getAsJsonObject();
    }

    private static long count(String action) {
        return server.calls.stream().filter(c -> action.equals(c.action)).count();
    }

    /** The list row holding the text. */
    private static View row(View root, String text) {
        View v = findText(root, text);
        // Walks up from the view holding the text until its parent is the RecyclerView, which
        // gives the whole row item and its click handler.
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        // A null result means the text was not found or does not sit inside a RecyclerView.
        if (v == null) throw new AssertionError("no row " + text);
        return v;
    }

    /** The tips dialog (BankTipsDialogFragment) shows the text; the user confirms it. */
    private static void confirmTips(Activity a, String text) {
        // If the tips fragment was never shown, the lookup answers null and this line throws,
        // failing the test.
        Dialog dialog = ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag("BankTipsDialogFragment")).getDialog();
        assertEquals(text, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        settle();
    }

    @Test
    public void walletBalanceIncomeWithdrawalAndHistory() {
        Activity wallet = tap(meTab("13800000001", "123456"), R.id.ll_my_wallet);
        assertTrue(wallet instanceof MyWalletActivity);
        // The masked card number appears once the wallet data has loaded.
        settle(() -> visibleTexts(wallet).contains("6222 **** **** 8866"));
        // The eye toggle reveals the hidden amounts, so the balance can be read as ￥320.50.
        wallet.findViewById(R.id.iv_look_numbers).performClick();
        settle();
        assertEquals("￥320.50", text(wallet, R.id.tv_my_assets_number));
        // Income by day, then one day's commissions.
        Activity income = tap(wallet, R.id.tv_my_assets_number);
        assertTrue(income instanceof IncomeDetailsActivity);
        settle(() -> visibleTexts(income).contains("收入￥20.8"));
        assertTrue(visibleTexts(income).contains("2025年03月01日"));
        // Opens the second day's row, whose orders are checked next.
        row(income.getWindow().getDecorView(), "2025年03月02日").performClick();
        settle();
        Activity day = follow();
        assertTrue(day instanceof IncomeDetailsToDetailsActivity);
        settle(() -> visibleTexts(day).contains("订单号：202503020007"));
        assertTrue(visibleTexts(day).contains("订单号：202503020001"));
        // Only that day's orders are listed; an order from another day must be missing.
        assertFalse(visibleTexts(day).contains("订单号：202502280003"));
        // 提现 20: the balance goes down and the wallet shows it.
        Activity withdraw = tap(wallet, R.id.withdrawal_view);
        assertTrue(withdraw instanceof AccountWithdrawalActivity);
        assertTrue(visibleTexts(withdraw).contains("可提现余额￥320.50"));
        type(withdraw, R.id.et_money_number, "20");
        withdraw.findViewById(R.id.btn_submit_info).performClick();
        settle();
        // A successful withdrawal is reported through the tips dialog, and its confirm button
        // finishes the screen.
        confirmTips(withdraw, "提现成功");
        assertTrue(withdraw.isFinishing());
        // 320.50 minus 20 leaves 300.50 on the server; the delta of 0.001 absorbs floating-point
        // error.
        assertEquals(300.5, user(0).get("balance").getAsDouble(), 0.001);
        back(wallet);
        // The wallet reloads on resume and shows the lower balance.
        settle(() -> text(wallet, R.id.tv_my_assets_number).equals("￥300.50"));
        // The history lists the new withdrawal first.
        Activity history = tap(wallet, R.id.withdrawal_record_view);
        assertTrue(history instanceof WithdrawalRecordActivity);
        settle(() -> visibleTexts(history).contains("20.00"));
        List<String> shown = visibleTexts(history);
        // The new 20.00 entry must come before the existing 100.00 one, newest first; the status
        // 审核中 is checked next.
        assertTrue(shown.indexOf("20.00") < shown.indexOf("100.00"));
        assertTrue(shown.contains("审核中"));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() {
        Activity wallet = tap(meTab("13800000001", "123456"), R.id.ll_my_wallet);
        Activity withdraw = tap(wallet, R.id.withdrawal_view);
        // A lone decimal point is no amount.
        type(withdraw, R.id.et_money_number, ".");
        withdraw.findViewById(R.id.btn_submit_info).performClick();
        settle();
        // A lone point is rejected as an invalid amount before any limit check.
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_money_number, "500");
        withdraw.findViewById(R.id.btn_submit_info).performClick();
        settle();
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        // A refused amount leaves the balance at 320.50 and the withdrawals array with its single
        // existing record.
        assertEquals(320.5, user(0).get("balance").getAsDouble(), 0.001);
        assertEquals(1, server.state.getAsJsonArray("withdrawals").size());
    }

    @Test
    public void openAWithdrawalAccountWithTheIdCardThenBindACard() throws IOException {
        // Puts a picture on the phone for the ID photo picker to list.
        pictureOnPhone("id.png");
        // A new member's 提现: no withdrawal account yet, so the identity form opens.
        Activity wallet = tap(meTab("13800000002", "654321"), R.id.ll_my_wallet);
        Activity form = tap(wallet, R.id.withdrawal_view);
        assertTrue(form instanceof InformationWritingActivity);
        type(form, R.id.et_name, "李新人");
        type(form, R.id.et_phone, "13800000002");
        type(form, R.id.et_identity, "110105199003070011");
        Activity upload = tap(form, R.id.btn_upload_legal_identity);
        assertTrue(upload instanceof UploadIdentityActivity);
        // Each pick waits for the running upload count: 1 after the front photo, 2 after the back.
        pickPicture(upload, R.id.upload_identity_person_front, 1);
        pickPicture(upload, R.id.upload_identity_person_reverse, 2);
        upload.findViewById(R.id.btn_sure).performClick();
        // btn_sure finishes the upload screen at once, without any settle.
        assertTrue(upload.isFinishing());
        back(form);
        assertEquals("已上传", text(form, R.id.btn_upload_legal_identity));
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        JsonObject account = user(1).getAsJsonObject("withdrawAccount");
        assertEquals("110105199003070011", account.get("IdCard").getAsString());
        // The stored back image is a URL under the server's files path, so the uploaded photo was
        // saved with the account.
        assertTrue(account.get("CardBackImage").getAsString().startsWith(server.baseUrl() + "files/"));
        Activity done = follow();
        // Submitting the identity form opens the certification screen, which offers 去绑卡.
        assertTrue(done instanceof CertificationActivity);
        // 去绑卡: the card is bound and the wallet opens.
        Activity bind = tap(done, R.id.btn_bind);
        assertTrue(bind instanceof BindBankActivity);
        type(bind, R.id.et_bank_card_number, "6217001234567890");
        type(bind, R.id.et_phone, "13800000002");
        bind.findViewById(R.id.tv_user_agreement).performClick();
        bind.findViewById(R.id.btn_bind_bank).performClick();
        settle();
        confirmTips(bind, "银行卡绑定成功");
        assertTrue(follow() instanceof MyWalletActivity);
        JsonArray cards = server.state.getAsJsonArray("bankCards");
        // The card is stored masked: 6217001234567890 keeps its first and last four digits, giving
        // 6217 **** **** 7890.
        assertEquals("6217 **** **** 7890", cards.get(cards.size() - 1).getAsJsonObject().get("BankCardNo").getAsString());
    }

    /** On the ID upload screen: taps the slot, picks the phone's picture, waits for the upload. */
    private static void pickPicture(Activity upload, int slot, int uploads) {
        upload.findViewById(slot).performClick();
        settle();
        // The upload screen's request intent is kept, so that the picker's result can be delivered
        // straight back to it, with no cropper in between.
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        Activity picker = follow();
        View root = picker.findViewById(android.R.id.content);
        GridView grid = findType(root, GridView.class);
        grid.performItemClick(null, 1, 1);
        findPrefix(root, "确定").performClick();
        shadowOf(upload).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Clears the finished picker, so later follow() calls find no stale screen.
        destroyFinished();
        // Waits until the server has seen the expected number of uploads, then settles once more
        // so the screen can show the result.
        settle(() -> count("UploadImage") == uploads);
        settle();
    }

    @Test
    public void unbindAndBindABankCard() {
        Activity main = meTab("13800000001", "123456");
        Activity manager = tap(main, R.id.btn_bank_card);
        assertTrue(manager instanceof BankManagerActivity);
        settle(() -> visibleTexts(manager).contains("6222 **** **** 8866"));
        manager.findViewById(R.id.btn_des_bank).performClick();
        settle();
        confirmTips(manager, "银行卡解绑成功");
        // Unbinding removes the only card.
        assertEquals(0, server.state.getAsJsonArray("bankCards").size());
        // Clears the finished manager before 银行卡 is tapped again.
        destroyFinished();
        // No card now: 银行卡 opens the bind screen.
        Activity bind = tap(main, R.id.btn_bank_card);
        assertTrue(bind instanceof BindBankActivity);
        // With no card bound, 银行卡 opens the bind screen and shows this toast.
        assertEquals("还未绑定银行卡，请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        // The scanner (card.io) finds no camera here: back without a card number.
        bind.findViewById(R.id.iv_scan).performClick();
        Intent scan = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals(CardIOActivity.class.getName(), scan.getComponent().getClassName());
        // A cancelled result with no data is handled as a failed scan, and a retry toast appears.
        shadowOf(bind).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals("识别失败，请重新扫描识别", ShadowToast.getTextOfLatestToast());
        settle();
        type(bind, R.id.et_bank_card_number, "1234");
        type(bind, R.id.et_phone, "13800000001");
        bind.findViewById(R.id.tv_user_agreement).performClick();
        bind.findViewById(R.id.btn_bind_bank).performClick();
        settle();
        // A four-digit number fails the client's format check.
        assertEquals("银行卡号格式不正确", ShadowToast.getTextOfLatestToast());
        // This 19-digit number passes, and its last four digits, 0123, then show in the manager.
        type(bind, R.id.et_bank_card_number, "6222021234567890123");
        bind.findViewById(R.id.btn_bind_bank).performClick();
        settle();
        confirmTips(bind, "银行卡绑定成功");
        Activity again = follow();
        assertTrue(again instanceof BankManagerActivity);
        settle(() -> visibleTexts(again).contains("6222 **** **** 0123"));
    }

    @Test
    public void signTheContract() {
        Activity signing = tap(meTab("13800000001", "123456"), R.id.btn_signing_contract);
        assertTrue(signing instanceof CloudSigningActivity);
        // The form is prefilled from the server with the member's name and ID number.
        settle(() -> text(signing, R.id.et_real_name).equals("张小美"));
        assertEquals("330106199001011234", text(signing, R.id.et_idNumber));
        signing.findViewById(R.id.btn_submit).performClick();
        settle();
        Activity page = follow();
        assertTrue(page instanceof WebViewActivity);
        // The URL must be a file on the server ending in contract-1001.html; matches() reads the
        // base URL as a regex.
        assertTrue(page.getIntent().getStringExtra("url").matches(server.baseUrl() + "files/.*contract-1001.html"));
        // Back from the signing page: the provider confirms the name and number.
        page.finish();
        // The result dialog appears once the signing screen is resumed after the web page closes.
        back(signing);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(texts(result.getWindow().getDecorView()).contains("签约成功"));
        JsonObject stored = server.state.getAsJsonArray("signings").get(0).getAsJsonObject();
        // A successful signing is stored with yunStatus 1; the failed one in the next test is
        // stored with 2.
        assertEquals(1, stored.get("yunStatus").getAsInt());
    }

    @Test
    public void aSigningWithAnotherNameFails() {
        Activity signing = tap(meTab("13800000001", "123456"), R.id.btn_signing_contract);
        settle(() -> text(signing, R.id.et_real_name).equals("张小美"));
        // Without an ID type nothing is sent.
        ViewGroup types = signing.findViewById(R.id.flow_layout);
        // Unchecks any checked ID type, so that no type is selected.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (((Checkable) types.getChildAt(i)).isChecked()) {
                types.getChildAt(i).performClick();
            }
        }
        signing.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请选择证件类型", ShadowToast.getTextOfLatestToast());
        // Picks the third type, child 2, which the server stores as cardType 3.
        types.getChildAt(2).performClick();
        // A name that differs from the member's makes the signing fail.
        type(signing, R.id.et_real_name, "张大美");
        signing.findViewById(R.id.btn_submit).performClick();
        settle();
        // Closes the signing page at once.
        follow().finish();
        back(signing);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("签约失败"));
        JsonObject stored = server.state.getAsJsonArray("signings").get(0).getAsJsonObject();
        assertEquals(2, stored.get("yunStatus").getAsInt());
        assertEquals(3, stored.get("cardType").getAsInt());
    }

    @Test
    public void securityDepositLogsRulesAndTopUp() {
        Activity deposit = tap(meTab("13800000001", "123456"), R.id.rb_deposit);
        assertTrue(deposit instanceof MemberDepositDetailsActivity);
        // The amount view shows its label and amount on two lines.
        settle(() -> text(deposit, R.id.tv_deposit_amount).equals("保证金\n464.50元"));
        // Page 0 lists credits such as +¥500.00, and page 1 lists debits such as -¥35.50.
        settle(() -> visibleTexts(deposit).contains("+ ¥500.00"));
        ((androidx.viewpager.widget.ViewPager) deposit.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle(() -> visibleTexts(deposit).contains("-¥35.50"));
        // The rules.
        Activity intro = tap(deposit, R.id.tv_deposit_intro);
        assertTrue(intro instanceof MemberDepositIntroActivity);
        settle(() -> visibleTexts(intro).contains("500.00元"));
        assertTrue(visibleTexts(intro).contains("缴纳标准\n店主需缴纳保证金500元，可分次充值。"));
        // Top up 100: an unpaid order, paid with WeChat, which isn't on this phone.
        Activity add = tap(deposit, R.id.btn_add_deposit);
        assertTrue(add instanceof AddDepositActivity);
        // Picks the 100元 option by clicking its whole row.
        row(add.getWindow().getDecorView(), "100元").performClick();
        add.findViewById(R.id.submit).performClick();
        settle();
        // Submitting creates an order on the server before payment: amount 100 with payStatus 0.
        JsonObject order = server.state.getAsJsonArray("earnestMoneyOrders").get(0).getAsJsonObject();
        assertEquals(100, order.get("amount").getAsDouble(), 0.001);
        assertEquals(0, order.get("payStatus").getAsInt());
        // The payment sheet is a fragment tagged pay, and its view holds the pay button.
        View pay = ((FragmentActivity) add).getSupportFragmentManager().findFragmentByTag("pay").getView();
        pay.findViewById(R.id.btn_now_pay).performClick();
        settle();
        // The payment cannot complete, so the deposit still reads 464.50元.
        assertEquals("保证金\n464.50元", text(deposit, R.id.tv_deposit_amount));
    }

    @Test
    public void theDepositIsAskedBackOnceUntilReviewed() {
        Activity deposit = tap(meTab("13800000001", "123456"), R.id.rb_deposit);
        settle(() -> deposit.findViewById(R.id.btn_cash_out).getVisibility() == View.VISIBLE);
        // The first request is accepted; the second, made while the first awaits review, gets the
        // pending message.
        for (String answer : new String[]{"提交成功，后台审核中", "保证金提现申请已提交，请等待审核"}) {
            deposit.findViewById(R.id.btn_cash_out).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            settle();
            assertEquals(answer, ShadowToast.getTextOfLatestToast());
        }
        // Two taps leave only one apply record.
        assertEquals(1, server.state.getAsJsonArray("earnestMoneyApplies").size());
    }
}
