// Part of the backend stand-in (see BackendStandIn): the wallet and withdrawals, the withdrawal
// account, bank cards, e-signing and the security deposit.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Stored records (state sections, each record with the member's "userId" beside the model's keys):
 * the user's "balance" (wallet), "withdrawAccount" {RealName, IdCard, CellPhone, CardPositiveImage,
 * CardBackImage, CreateTime}; "bankCards" {BankCardId, BankCardNo (masked), CellPhone, CreateTime};
 * "commissions" (CommissionRecord); "withdrawals" (WithdrawRecord); "signings" (SigningInfo);
 * "depositLogs" (DepositRecord.DeductionRecord, type 1 paid in, 2 order deduction);
 * "earnestMoneyApplies" {amount, applyForTime, state}; "earnestMoneyOrders" {orderId, amount,
 * payStatus 0 unpaid, createTime}.
 */
final class MoneyActions {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern CARD_NO = Pattern.compile("\\d{16,19}");

    private MoneyActions() {
    }

    static void register(BackendStandIn s) {
        // QueryMemberBalance: the wallet's balance and the member's bank cards.
        s.on("V3", "QueryMemberBalance", call -> {
            JsonObject u = call.user();
            JsonObject w = new JsonObject();
            w.addProperty("accountStatus", u.has("withdrawAccount") ? 1 : 0);
            w.addProperty("accountType", 1);
            w.addProperty("availableAmount", GoodsActions.money(balance(u)));
            w.addProperty("canCashAmount", GoodsActions.money(balance(u)));
            w.add("cardList", cards(call, u));
            w.addProperty("isPay", 0);
            return w;
        });
        // GetWithdrawalInfo: the limits of a withdrawal (300001 no withdrawal account yet, 300002 no card).
        s.on("V3", "GetWithdrawalInfo", call -> {
            JsonObject u = readyToWithdraw(call);
            JsonObject info = call.state().getAsJsonObject("withdrawalRules").deepCopy();
            info.add("cardList", cards(call, u));
            info.addProperty("memberBalance", GoodsActions.money(balance(u)));
            return info;
        });
        // GetMemberCommissionList: the member's commissions by day (StaticTime yyyyMMdd), newest first.
        s.on("V3", "GetMemberCommissionList", call -> {
            String userId = call.user().get("UserId").getAsString();
            Map<String, JsonObject> days = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject c : mine(call, "commissions", userId)) {
                JsonObject day = days.computeIfAbsent(day(c), k -> {
                    JsonObject d = new JsonObject();
                    d.addProperty("StaticTime", k);
                    d.addProperty("UserId", Integer.parseInt(userId));
                    d.addProperty("SumCommTotal", 0);
                    d.add("DetailModels", new JsonArray());
                    return d;
                });
                day.addProperty("SumCommTotal", round(day.get("SumCommTotal").getAsDouble() + c.get("CommTotal").getAsDouble()));
                day.getAsJsonArray("DetailModels").add(c);
            }
            JsonArray all = new JsonArray();
            days.values().forEach(all::add);
            return call.page(all);
        });
        // GetMemberCommissionDetailList(detailTime): the commissions of that day.
        s.on("V3", "GetMemberCommissionDetailList", call -> {
            String userId = call.user().get("UserId").getAsString();
            String detailTime = call.required("detailTime", "请选择日期");
            JsonArray all = new JsonArray();
            for (JsonObject c : mine(call, "commissions", userId)) {
                if (day(c).equals(detailTime)) all.add(c);
            }
            return call.page(all);
        });
        // MemberWithdrawal(amount): not above the balance, which goes down by the amount.
        s.on("V3", "MemberWithdrawal", call -> {
            JsonObject u = readyToWithdraw(call);
            double amount = amount(call, "请输入正确的提现金额");
            double min = call.state().getAsJsonObject("withdrawalRules").get("minWithdrawalMoney").getAsDouble();
            if (amount < min) throw new BackendStandIn.Fail(1, "提现金额最低" + GoodsActions.money(min) + "元");
            if (amount > balance(u)) throw new BackendStandIn.Fail(1, "可提现余额不足");
            u.addProperty("balance", round(balance(u) - amount));
            JsonArray withdrawals = list(call, "withdrawals");
            JsonObject w = new JsonObject();
            w.addProperty("Id", nextId(withdrawals, "Id"));
            w.add("userId", u.get("UserId"));
            w.addProperty("Amount", GoodsActions.money(amount));
            w.add("AccountCode", cards(call, u).get(0).getAsJsonObject().get("BankCardNo"));
            w.add("AccountName", u.getAsJsonObject("withdrawAccount").get("RealName"));
            w.addProperty("RequestTime", PurchaseActions.now());
            w.addProperty("State", "审核中");
            withdrawals.add(w);
            return "提现申请已提交";
        });
        // GetMemberWithdrawHistory: the member's withdrawals, newest first.
        s.on("V3", "GetMemberWithdrawHistory", call -> {
            List<JsonObject> mine = mine(call, "withdrawals", call.user().get("UserId").getAsString());
            JsonArray all = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) all.add(mine.get(i));
            return call.page(all);
        });
        // CreateAccount(CellPhone, IdCard, RealName, CardPositiveImage, CardBackImage): opens the
        // withdrawal account with the member's real-name identity.
        s.on("V3", "CreateAccount", call -> {
            JsonObject u = call.user();
            if (u.has("withdrawAccount")) throw new BackendStandIn.Fail(1, "提现账户已开通");
            JsonObject a = new JsonObject();
            a.addProperty("RealName", call.required("RealName", "请输入姓名"));
            a.addProperty("CellPhone", phone(call, "CellPhone"));
            String idCard = call.required("IdCard", "请输入身份证号");
            if (!ID_CARD.matcher(idCard).matches()) throw new BackendStandIn.Fail(1, "身份证号码格式不正确");
            a.addProperty("IdCard", idCard.toUpperCase(Locale.ROOT));
            a.addProperty("CardPositiveImage", call.required("CardPositiveImage", "请上传身份证正面"));
            a.addProperty("CardBackImage", call.required("CardBackImage", "请上传身份证反面"));
            a.addProperty("CreateTime", PurchaseActions.now());
            u.add("withdrawAccount", a);
            return "开户成功";
        });
        // BindBank(CellPhone, banckAccount): one card per member, after the withdrawal account.
        s.on("V3", "BindBank", call -> {
            JsonObject u = call.user();
            if (!u.has("withdrawAccount")) throw new BackendStandIn.Fail(300001, "请先完善认证资料");
            String no = call.required("banckAccount", "请输入银行卡号").replace(" ", "");
            if (!CARD_NO.matcher(no).matches()) throw new BackendStandIn.Fail(1, "银行卡号格式不正确");
            String phone = phone(call, "CellPhone");
            if (cards(call, u).size() > 0) throw new BackendStandIn.Fail(1, "已绑定银行卡，请先解绑");
            JsonArray all = list(call, "bankCards");
            JsonObject card = new JsonObject();
            card.addProperty("BankCardId", nextId(all, "BankCardId"));
            card.add("userId", u.get("UserId"));
            card.addProperty("BankCardNo", no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4));
            card.addProperty("CellPhone", phone);
            card.addProperty("CreateTime", PurchaseActions.now());
            all.add(card);
            return "绑定成功";
        });
        // UnBindBank(bankCardId): removes one of the member's cards.
        s.on("V3", "UnBindBank", call -> {
            JsonObject u = call.user();
            int id = call.intParam("bankCardId", -1);
            for (JsonElement c : cards(call, u)) {
                if (c.getAsJsonObject().get("BankCardId").getAsInt() == id) {
                    list(call, "bankCards").remove(c);
                    return "解绑成功";
                }
            }
            throw new BackendStandIn.Fail(1, "银行卡不存在");
        });

        // GetUserSigning: the member's signing, or one filled from the withdrawal account.
        s.on("N", "GetUserSigning", call -> {
            JsonObject u = call.user();
            JsonObject signing = signing(call, u);
            if (signing != null) return signing;
            JsonObject a = u.has("withdrawAccount") ? u.getAsJsonObject("withdrawAccount") : new JsonObject();
            JsonObject info = new JsonObject();
            info.addProperty("realName", a.has("RealName") ? a.get("RealName").getAsString() : "");
            info.addProperty("cardId", a.has("IdCard") ? a.get("IdCard").getAsString() : "");
            info.addProperty("cardType", 1);
            info.addProperty("yunStatus", 0);
            JsonArray cards = cards(call, u);
            info.addProperty("bankNo", cards.size() > 0 ? cards.get(0).getAsJsonObject().get("BankCardNo").getAsString() : "");
            return info;
        });
        // UserSigning(RealName, CardId, CardType): starts the signing (yunStatus 2) and answers the contract page.
        s.on("N", "UserSigning", call -> {
            JsonObject u = call.user();
            String realName = call.required("RealName", "请输入真实姓名");
            String cardId = call.required("CardId", "请输入证件号码");
            JsonObject signing = signing(call, u);
            if (signing != null && signing.get("yunStatus").getAsInt() == 1) {
                throw new BackendStandIn.Fail(1, "已签约成功，不能修改");
            }
            if (signing == null) {
                signing = new JsonObject();
                signing.add("userId", u.get("UserId"));
                list(call, "signings").add(signing);
            }
            String contract = "<html><body><h3>合作协议</h3><p>甲方：" + realName + "（证件号 " + cardId
                    + "）</p><p>签约时间：" + PurchaseActions.now() + "</p></body></html>";
            signing.addProperty("realName", realName);
            signing.addProperty("cardId", cardId);
            signing.addProperty("cardType", call.intParam("CardType", 1));
            signing.addProperty("yunStatus", 2);
            signing.addProperty("Status", 2);
            signing.addProperty("SignedTime", "");
            signing.addProperty("SigningUrl", call.store("contract-" + u.get("UserId").getAsString() + ".html",
                    contract.getBytes(StandardCharsets.UTF_8)));
            return signing;
        });
        // QuerySigning(RealName, CardId): the signing provider checks the name and number against the
        // member's real-name identity (the withdrawal account): Status 1 signed, 2 failed.
        s.on("N", "QuerySigning", call -> {
            JsonObject u = call.user();
            JsonObject signing = signing(call, u);
            if (signing == null) throw new BackendStandIn.Fail(1, "请先提交签约信息");
            JsonObject a = u.getAsJsonObject("withdrawAccount");
            boolean verified = a != null && a.get("RealName").getAsString().equals(call.param("RealName"))
                    && a.get("IdCard").getAsString().equalsIgnoreCase(String.valueOf(call.param("CardId")));
            if (verified && signing.get("yunStatus").getAsInt() != 1) {
                signing.addProperty("yunStatus", 1);
                signing.addProperty("SignedTime", PurchaseActions.now());
            }
            signing.addProperty("Status", signing.get("yunStatus").getAsInt() == 1 ? 1 : 2);
            return signing;
        });

        // GetEarnestMoney: the deposit, paid in less deducted.
        s.on("N", "GetEarnestMoney", call -> GoodsActions.money(earnestMoney(call, call.user())));
        // GetEarnestMoneyLogs(type): 1 payments, 2 order deductions, newest first.
        s.on("N", "GetEarnestMoneyLogs", call -> {
            JsonObject u = call.user();
            int type = call.intParam("type", 1);
            List<JsonObject> mine = mine(call, "depositLogs", u.get("UserId").getAsString());
            JsonArray all = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                if (mine.get(i).get("type").getAsInt() == type) all.add(mine.get(i));
            }
            JsonObject r = new JsonObject();
            r.addProperty("earnestMoney", earnestMoney(call, u));
            r.add("listLog", call.page(all));
            return r;
        });
        // GetEarnestMoneyExplain: the deposit's rules.
        s.on("N", "GetEarnestMoneyExplain", call -> call.state().get("depositExplain"));
        // SubmitEarnestMoneyApply: asks for the deposit back, once until it is reviewed.
        s.on("N", "SubmitEarnestMoneyApply", call -> {
            JsonObject u = call.user();
            double amount = earnestMoney(call, u);
            if (amount <= 0) throw new BackendStandIn.Fail(1, "暂无可提现的保证金");
            if (!mine(call, "earnestMoneyApplies", u.get("UserId").getAsString()).isEmpty()) {
                throw new BackendStandIn.Fail(1, "保证金提现申请已提交，请等待审核");
            }
            JsonObject apply = new JsonObject();
            apply.add("userId", u.get("UserId"));
            apply.addProperty("amount", amount);
            apply.addProperty("applyForTime", PurchaseActions.now());
            apply.addProperty("state", "审核中");
            list(call, "earnestMoneyApplies").add(apply);
            return "提交成功，后台审核中";
        });
        // DepositEarnestMoney(amount): an unpaid deposit order and its WeChat pay request.
        s.on("N", "DepositEarnestMoney", call -> {
            JsonObject u = call.user();
            double amount = amount(call, "请输入充值金额");
            JsonArray orders = list(call, "earnestMoneyOrders");
            String orderId = "BZ" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (orders.size() + 1);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", orderId);
            order.add("userId", u.get("UserId"));
            order.addProperty("amount", amount);
            order.addProperty("payStatus", 0);
            order.addProperty("createTime", PurchaseActions.now());
            orders.add(order);
            JsonObject pay = new JsonObject();
            pay.addProperty("orderId", orderId);
            pay.addProperty("orderTotal", GoodsActions.money(amount));
            pay.addProperty("payJson", BackendStandIn.GSON.toJson(wxPayParams(call, orderId)));
            return pay;
        });
    }

    /** The member, when a withdrawal account and a bank card are there (else 300001 / 300002). */
    private static JsonObject readyToWithdraw(BackendStandIn.Call call) {
        JsonObject u = call.user();
        if (!u.has("withdrawAccount")) throw new BackendStandIn.Fail(300001, "请先完善认证资料");
        if (cards(call, u).size() == 0) throw new BackendStandIn.Fail(300002, "请先绑定银行卡");
        return u;
    }

    /** WeChat's app-pay request for a prepay order: fields of PayParams, signed with the merchant key (data "wxPay"). */
    private static JsonObject wxPayParams(BackendStandIn.Call call, String orderId) {
        JsonObject merchant = call.state().getAsJsonObject("wxPay");
        JsonObject p = new JsonObject();
        p.add("appid", merchant.get("appid"));
        p.add("mch_id", merchant.get("mch_id"));
        // WeChat Pay issues a prepay_id only through its unified-order API, but here it is a
        // random value made locally, so no WeChat order stands behind it.
        p.addProperty("prepay_id", "wx" + UUID.randomUUID().toString().replace("-", ""));
        p.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        p.addProperty("orderId", orderId);
        String signed = "appid=" + p.get("appid").getAsString() + "&noncestr=" + p.get("nonce_str").getAsString()
                + "&package=Sign=WXPay&partnerid=" + p.get("mch_id").getAsString() + "&prepayid="
                + p.get("prepay_id").getAsString() + "&timestamp=" + p.get("timestamp").getAsString()
                + "&key=" + merchant.get("key").getAsString();
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8))) {
                sign.append(String.format("%02X", b));
            }
            p.addProperty("sign", sign.toString());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return p;
    }

    private static double earnestMoney(BackendStandIn.Call call, JsonObject u) {
        double sum = 0;
        for (JsonObject log : mine(call, "depositLogs", u.get("UserId").getAsString())) {
            sum += (log.get("type").getAsInt() == 1 ? 1 : -1) * log.get("amount").getAsDouble();
        }
        return round(sum);
    }

    private static JsonObject signing(BackendStandIn.Call call, JsonObject u) {
        List<JsonObject> mine = mine(call, "signings", u.get("UserId").getAsString());
        return mine.isEmpty() ? null : mine.get(0);
    }

    private static JsonArray cards(BackendStandIn.Call call, JsonObject u) {
        JsonArray out = new JsonArray();
        mine(call, "bankCards", u.get("UserId").getAsString()).forEach(out::add);
        return out;
    }

    /** The records of a state section that belong to the member. */
    private static List<JsonObject> mine(BackendStandIn.Call call, String section, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(call, section)) {
            JsonObject r = e.getAsJsonObject();
            JsonElement owner = r.has("userId") ? r.get("userId") : r.get("UserId");
            if (owner.getAsString().equals(userId)) out.add(r);
        }
        return out;
    }

    /** A state section, made empty on first use. */
    private static JsonArray list(BackendStandIn.Call call, String section) {
        if (!call.state().has(section)) call.state().add(section, new JsonArray());
        return call.state().getAsJsonArray(section);
    }

    private static int nextId(JsonArray all, String key) {
        int next = 1;
        for (JsonElement e : all) next = Math.max(next, e.getAsJsonObject().get(key).getAsInt() + 1);
        return next;
    }

    private static String phone(BackendStandIn.Call call, String name) {
        String phone = call.required(name, "请输入手机号");
        if (!PHONE.matcher(phone).matches()) throw new BackendStandIn.Fail(1, "手机号码格式不正确");
        return phone;
    }

    private static double amount(BackendStandIn.Call call, String message) {
        try {
            double amount = Double.parseDouble(call.required("amount", message));
            if (amount > 0) return round(amount);
        } catch (NumberFormatException e) {
            // falls through to the message
        }
        throw new BackendStandIn.Fail(1, message);
    }

    private static String day(JsonObject commission) {
        return commission.get("TradeTime").getAsString().substring(0, 10).replace("-", "");
    }

    private static double balance(JsonObject u) {
        return u.has("balance") ? u.get("balance").getAsDouble() : 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

}
