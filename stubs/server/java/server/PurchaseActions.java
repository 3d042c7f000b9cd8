// Part of the backend stand-in (see BackendStandIn): placing a purchase order, paying it and editing
// it (jobs 18 to 20).
//
// A confirm screen works on a temp order, state "tempOrders" by tempOrderId: {userId, orderId (the
// order being edited, else ""), fromCart, items [{skuId, quantity}] (the bought SKUs and their
// quantity per address), addresses [{shipTo, cellPhone, shippingRegion, address, regionId, skus
// [{skuId, quantity}]}], templateId, modeId}. Every answer is an OrderConfirmInfoModel computed from
// it: goods at the SKU prices, freight per address by the chosen express mode (data section
// "expressModes" by freight template). SubmitAgentOrder makes one order per address in state
// "orders" (the record of OrderActions' top comment, plus shippingRegion, regionId, street,
// templateId, modeId, to edit it again). Payment never succeeds here: no WeChat answers paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

final class PurchaseActions {
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    private PurchaseActions() {
    }

    static void register(BackendStandIn s) {
        // ShoppingCartBuy(skuIds "a,b"): a temp order of those cart lines at their cart quantity.
        s.on("N", "ShoppingCartBuy", call -> {
            JsonObject u = buyer(call);
            JsonArray items = new JsonArray();
            for (String skuId : call.required("skuIds", "请选择要结算的商品").split(",")) {
                JsonObject line = null;
                for (JsonElement e : GoodsActions.cart(call, GoodsActions.userId(call))) {
                    if (e.getAsJsonObject().get("skuId").getAsString().equals(skuId.trim())) line = e.getAsJsonObject();
                }
                if (line == null) throw new BackendStandIn.Fail(1, "购物车中没有该商品");
                items.add(line.deepCopy());
            }
            return confirm(call, newTemp(call, u, items, true, ""));
        });
        // BuyProductOnce(skuId): a temp order of one SKU, one piece.
        s.on("N", "BuyProductOnce", call -> {
            JsonObject u = buyer(call);
            JsonObject item = new JsonObject();
            item.addProperty("skuId", call.required("skuId", "请选择商品规格"));
            item.addProperty("quantity", 1);
            GoodsActions.sku(call, item.get("skuId").getAsString());
            JsonArray items = new JsonArray();
            items.add(item);
            return confirm(call, newTemp(call, u, items, false, ""));
        });
        // AgentOrderCalcAll(AddressJson, TemplateId, ModeId, TempOrderId): the temp order with these
        // addresses, quantities and express mode.
        s.on("N", "AgentOrderCalcAll", call -> confirm(call, update(call, temp(call))));
        // AOAddAddressCalc: the same; addresses without skus get each bought SKU once.
        s.on("N", "AOAddAddressCalc", call -> {
            JsonObject temp = temp(call);
            if (call.param("shipTo") != null) {
                JsonArray rows = rows(call);
                JsonObject row = new JsonObject();
                for (String k : new String[]{"shipTo", "cellPhone", "shippingRegion", "address", "regionId"}) {
                    row.addProperty(k, call.param(k));
                }
                rows.add(row);
                call.params.put("AddressJson", rows.toString());
            }
            return confirm(call, update(call, temp));
        });
        // ExcelImportAddress(Files, AddressJson, ...): adds the rows of the uploaded sheet, saved as text
        // with tab or comma separated cells: 收货人, 手机号, 省, 市, 区, 详细地址 (a first row of titles
        // is skipped).
        s.on("N", "ExcelImportAddress", call -> {
            JsonObject temp = temp(call);
            if (call.uploads.isEmpty()) throw new BackendStandIn.Fail(1, "请选择上传的文件");
            JsonArray rows = rows(call);
            String text = new String(call.uploads.values().iterator().next(), StandardCharsets.UTF_8);
            int added = 0;
            for (String line : text.split("\r?\n")) {
                String[] c = line.split("[\t,]");
                if (c.length < 6 || !PHONE.matcher(c[1].trim()).matches()) continue;
                List<JsonObject> path = regionByNames(call, c[2].trim(), c[3].trim(), c[4].trim());
                JsonObject row = new JsonObject();
                row.addProperty("shipTo", c[0].trim());
                row.addProperty("cellPhone", c[1].trim());
                row.addProperty("shippingRegion", path == null ? c[2] + "," + c[3] + "," + c[4] : MemberActions.regionStr(path));
                row.addProperty("address", c[5].trim());
                row.addProperty("regionId", path == null ? 0 : path.get(path.size() - 1).get("areaId").getAsInt());
                rows.add(row);
                added++;
            }
            if (added == 0) throw new BackendStandIn.Fail(1, "文件中没有可导入的地址");
            call.params.put("AddressJson", rows.toString());
            return confirm(call, update(call, temp));
        });
        // PerfectTempAgentOrderCard(tempOrderId, name, cardId): the buyer's ID card for customs, kept on
        // the temp order.
        s.on("N", "PerfectTempAgentOrderCard", call -> {
            JsonObject temp = temp(call);
            OrderActions.card(call, temp);
            return confirm(call, temp);
        });
        // SubmitAgentOrder(OrderStatus 1 submit / 14 keep, Remark, TempOrderId): one order per address;
        // cart lines bought are taken out of the cart. Answers the order ids, comma separated.
        s.on("N", "SubmitAgentOrder", call -> {
            JsonObject u = buyer(call);
            JsonObject temp = temp(call);
            JsonObject model = confirm(call, temp);
            JsonArray addresses = model.getAsJsonArray("addressList");
            if (addresses.size() == 0) throw new BackendStandIn.Fail(1, "请先添加地址或上传文件导入地址");
            for (JsonElement e : addresses) {
                if (e.getAsJsonObject().get("errType").getAsInt() != 0) throw new BackendStandIn.Fail(1, "收货地址有误，请修改后再提交");
            }
            boolean customs = crossBorder(call, temp);
            if (customs && !temp.has("idCard")) throw new BackendStandIn.Fail(1, "请先填写身份证信息");
            int status = call.intParam("OrderStatus", 1) == 14 ? 14 : 1;
            StringBuilder ids = new StringBuilder();
            for (JsonElement e : addresses) {
                JsonObject o = new JsonObject();
                o.addProperty("orderId", nextOrderId(call));
                o.add("userId", u.get("UserId"));
                o.addProperty("orderStatus", status);
                o.addProperty("reviewStatus", status == 14 ? 0 : 2);
                o.addProperty("orderType", 0);
                o.addProperty("orderDate", now());
                o.addProperty("payDate", "");
                o.addProperty("orderMarking", call.param("Remark") == null ? "" : call.param("Remark"));
                o.addProperty("name", customs ? temp.get("name").getAsString() : "");
                o.addProperty("idCard", customs ? temp.get("idCard").getAsString() : "");
                o.addProperty("storeType", customs ? 1 : 0);
                o.add("logistics", new JsonArray());
                apply(o, e.getAsJsonObject(), temp);
                orderList(call).add(o);
                ids.append(ids.length() == 0 ? "" : ",").append(o.get("orderId").getAsString());
            }
            if (temp.get("fromCart").getAsBoolean()) {
                JsonArray cart = GoodsActions.cart(call, GoodsActions.userId(call));
                for (JsonElement item : temp.getAsJsonArray("items")) {
                    for (int i = cart.size() - 1; i >= 0; i--) {
                        if (cart.get(i).getAsJsonObject().get("skuId").equals(item.getAsJsonObject().get("skuId"))) cart.remove(i);
                    }
                }
            }
            section(call, "tempOrders").remove(temp.get("tempOrderId").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("orderId", ids.toString());
            return answer;
        });

        // CheckMiniProgamPay(out_trade_no, paytype 2 new / 1 difference, miniprogramType): the pay
        // mini program and its page for these unpaid orders.
        s.on("MINI", "CheckMiniProgamPay", call -> {
            String ids = call.required("out_trade_no", "订单不存在");
            for (JsonObject o : orders(call, ids)) {
                if (o.get("orderStatus").getAsInt() == 14) throw new BackendStandIn.Fail(1, "订单已暂存，提交后才能支付");
                if (!o.get("payDate").getAsString().isEmpty()) throw new BackendStandIn.Fail(1, "订单已支付");
            }
            JsonObject mini = call.state().getAsJsonObject("miniProgram");
            JsonObject answer = new JsonObject();
            answer.add("appId", mini.get("appId"));
            answer.addProperty("path", mini.get("payPath").getAsString() + "?o=" + ids + "&t=" + call.param("paytype"));
            answer.addProperty("needPay", true);
            return answer;
        });
        // QueryOrderResult(o): isPay 1 when all these orders are paid. The app passes on what the mini
        // program handed back, the ids followed by "&t=<paytype>".
        s.on("MINI", "QueryOrderResult", call -> {
            int paid = 1;
            for (JsonObject o : orders(call, call.required("o", "订单不存在").split("&")[0])) {
                if (o.get("payDate").getAsString().isEmpty()) paid = 0;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("isPay", paid);
            return answer;
        });
        // PayWxPayOrder(out_trade_no, paytype): a WeChat app payment of an unpaid order, kept in state
        // "payments" by its number (orderMarking); payJson holds the signed PayReq fields.
        s.on("N", "PayWxPayOrder", call -> {
            JsonObject o = orders(call, call.required("out_trade_no", "订单不存在")).get(0);
            if (!o.get("payDate").getAsString().isEmpty()) throw new BackendStandIn.Fail(1, "订单已支付");
            if (o.get("orderStatus").getAsInt() == 14) throw new BackendStandIn.Fail(1, "订单已暂存，提交后才能支付");
            JsonObject wx = call.state().getAsJsonObject("wxPay");
            String marking = "WX" + System.currentTimeMillis() + (section(call, "payments").size() + 1);
            Map<String, String> req = new LinkedHashMap<>();
            req.put("appid", wx.get("appid").getAsString());
            req.put("mch_id", wx.get("mch_id").getAsString());
            req.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            req.put("prepay_id", "wx" + marking);
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat's app payment signs the fields appid, partnerid, prepayid, package
            // ("Sign=WXPay"), noncestr and timestamp. This stub instead signs mch_id, prepay_id
            // and nonce_str under those names and has no package field. Its prepay_id is also
            // built locally from the payment number rather than taken from a WeChat order.
            req.put("sign", sign(req, wx.get("key").getAsString()));
            req.put("orderId", o.get("orderId").getAsString());
            JsonObject payment = new JsonObject();
            payment.add("orderId", o.get("orderId"));
            payment.addProperty("paid", false);
            section(call, "payments").add(marking, payment);
            JsonObject answer = new JsonObject();
            answer.add("orderId", o.get("orderId"));
            answer.addProperty("payType", 1);
            answer.addProperty("orderTotal", GoodsActions.money(o.get("orderTotal").getAsDouble()));
            answer.addProperty("orderMarking", marking);
            answer.addProperty("payEntrance", 0);
            answer.addProperty("payJson", BackendStandIn.GSON.toJson(req));
            answer.addProperty("isBJOrder", o.get("orderType").getAsInt() == 3);
            return answer;
        });
        // SyncAgnetOrder(OrderMarking): the state of that payment's order after the app's pay.
        s.on("N", "SyncAgnetOrder", call -> {
            call.user();
            JsonElement p = section(call, "payments").get(call.required("OrderMarking", "支付单不存在"));
            if (p == null) throw new BackendStandIn.Fail(1, "支付单不存在");
            return orders(call, p.getAsJsonObject().get("orderId").getAsString()).get(0).get("payDate").getAsString().isEmpty() ? "未支付" : "已支付";
        });

        // GetEditAgentOrder(OrderId): a temp order made from an order not yet shipped.
        s.on("N", "GetEditAgentOrder", call -> {
            JsonObject o = orders(call, call.required("OrderId", "订单不存在")).get(0);
            int status = o.get("orderStatus").getAsInt();
            if ((status != 1 && status != 2 && status != 14) || o.get("orderType").getAsInt() != 0) {
                throw new BackendStandIn.Fail(1, "该订单当前状态不可编辑");
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("listItem")) {
                JsonObject item = new JsonObject();
                item.add("skuId", e.getAsJsonObject().get("skuId"));
                item.add("quantity", e.getAsJsonObject().get("quantity"));
                items.add(item);
            }
            JsonObject temp = newTemp(call, call.user(), items, false, o.get("orderId").getAsString());
            JsonObject row = new JsonObject();
            row.add("shipTo", o.get("shipTo"));
            row.add("cellPhone", o.get("cellPhone"));
            row.add("shippingRegion", o.has("shippingRegion") ? o.get("shippingRegion") : o.get("address"));
            row.add("address", o.has("street") ? o.get("street") : o.get("address"));
            row.addProperty("regionId", o.has("regionId") ? o.get("regionId").getAsInt() : 0);
            row.add("skus", items.deepCopy());
            temp.getAsJsonArray("addresses").add(row);
            if (o.has("modeId")) temp.add("modeId", o.get("modeId"));
            JsonObject model = confirm(call, temp);
            model.add("orderId", o.get("orderId"));
            model.add("Remark", o.get("orderMarking"));
            model.add("orderStatus", o.get("orderStatus"));
            return model;
        });
        // EditAgentOrderSubmit(OrderId, TempOrderId): what saving the edit means: submitType 1 save
        // (unpaid, or the same amount), 2 the paid difference is refunded, 3 a difference is to pay.
        s.on("N", "EditAgentOrderSubmit", call -> {
            JsonObject o = edited(call);
            double difference = difference(call, o);
            boolean paid = !o.get("payDate").getAsString().isEmpty();
            int type = !paid || difference == 0 ? 1 : difference < 0 ? 2 : 3;
            JsonObject answer = new JsonObject();
            answer.add("orderId", o.get("orderId"));
            answer.addProperty("difference", difference);
            answer.addProperty("submitType", type);
            answer.addProperty("descStr", type == 1 ? "修改后订单金额为¥" + GoodsActions.money(total(call, o)) + "，确认保存吗？"
                    : type == 2 ? "修改后订单少了¥" + GoodsActions.money(-difference) + "，差价将退回，确认保存吗？"
                    : "修改后需补差价¥" + GoodsActions.money(difference) + "，确认提交并支付吗？");
            return answer;
        });
        // EditAgentOrderComfirm(difference, submitType, Remark, TempOrderId, OrderId): saves the edit;
        // a difference to pay makes an unpaid difference order (orderType 3) that holds the edit until
        // it is paid. orderTotal answers fen.
        s.on("N", "EditAgentOrderComfirm", call -> {
            JsonObject o = edited(call);
            JsonObject temp = temp(call);
            double difference = difference(call, o);
            String sent = call.param("difference");
            if (sent == null || Math.abs(Double.parseDouble(sent) - difference) > 0.001) {
                throw new BackendStandIn.Fail(1, "订单金额已变化，请重新提交");
            }
            JsonObject row = confirm(call, temp).getAsJsonArray("addressList").get(0).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("payJson", "");
            if (call.intParam("submitType", 1) == 3 && difference > 0) {
                JsonObject bj = new JsonObject();
                bj.addProperty("orderId", "BJ" + o.get("orderId").getAsString() + "-" + (orderList(call).size() + 1));
                for (String k : new String[]{"userId", "shipTo", "cellPhone", "address", "orderMarking", "name", "idCard", "storeType"}) {
                    bj.add(k, o.get(k));
                }
                bj.addProperty("orderStatus", 1);
                bj.addProperty("reviewStatus", 2);
                bj.addProperty("orderType", 3);
                bj.addProperty("orderDate", now());
                bj.addProperty("payDate", "");
                bj.addProperty("orderTotal", difference);
                bj.addProperty("postage", 0);
                bj.add("listItem", new JsonArray());
                bj.add("logistics", new JsonArray());
                bj.add("parentOrderId", o.get("orderId"));
                JsonObject edit = new JsonObject();
                apply(edit, row, temp);
                edit.addProperty("orderMarking", call.param("Remark") == null ? "" : call.param("Remark"));
                bj.add("pendingEdit", edit);
                orderList(call).add(bj);
                answer.add("orderId", bj.get("orderId"));
                answer.addProperty("orderTotal", Math.round(difference * 100));
                answer.addProperty("orderMarking", "");
                answer.addProperty("descStr", "请支付差价¥" + GoodsActions.money(difference));
            } else {
                apply(o, row, temp);
                o.addProperty("orderMarking", call.param("Remark") == null ? "" : call.param("Remark"));
                answer.add("orderId", o.get("orderId"));
                answer.addProperty("orderTotal", 0);
                answer.addProperty("orderMarking", "");
                answer.addProperty("descStr", difference < 0 && !o.get("payDate").getAsString().isEmpty()
                        ? "订单已修改，差价¥" + GoodsActions.money(-difference) + "将退回" : "订单已修改");
            }
            section(call, "tempOrders").remove(temp.get("tempOrderId").getAsString());
            return answer;
        });
        // CancelBJOrder(BJOrderId): drops an unpaid difference order; the order keeps its old content.
        s.on("N", "CancelBJOrder", call -> {
            JsonObject bj = orders(call, call.required("BJOrderId", "补差价订单不存在")).get(0);
            if (bj.get("orderType").getAsInt() != 3 || !bj.get("payDate").getAsString().isEmpty()) {
                throw new BackendStandIn.Fail(1, "该订单不能取消");
            }
            orderList(call).remove(bj);
            JsonObject answer = new JsonObject();
            answer.add("orderId", bj.get("parentOrderId"));
            answer.addProperty("orderTotal", 0);
            answer.addProperty("orderMarking", "");
            answer.addProperty("payJson", "");
            answer.addProperty("descStr", "已取消补差价，订单保持修改前的内容");
            return answer;
        });
    }

    /** The signed-in buyer; one who hasn't completed the profile answers 300001, one without a bank card 300002. */
    private static JsonObject buyer(BackendStandIn.Call call) {
        JsonObject u = call.user();
        if (u.get("IsVerify").getAsInt() != 1) throw new BackendStandIn.Fail(300001, "请先完善个人信息后再下单");
        JsonArray cards = call.state().getAsJsonArray("bankCards");
        boolean carded = false;
        for (JsonElement c : cards == null ? new JsonArray() : cards) {
            carded |= c.getAsJsonObject().get("userId").getAsInt() == u.get("UserId").getAsInt();
        }
        if (!carded) throw new BackendStandIn.Fail(300002, "请先绑定银行卡后再下单");
        return u;
    }

    private static JsonObject newTemp(BackendStandIn.Call call, JsonObject u, JsonArray items, boolean fromCart, String orderId) {
        JsonObject temps = section(call, "tempOrders");
        JsonObject temp = new JsonObject();
        temp.addProperty("tempOrderId", "T" + (temps.size() + 1) + UUID.randomUUID().toString().substring(0, 6));
        temp.add("userId", u.get("UserId"));
        temp.addProperty("orderId", orderId);
        temp.addProperty("fromCart", fromCart);
        temp.add("items", items);
        temp.add("addresses", new JsonArray());
        String templateId = GoodsActions.goods(call, product(items.get(0))).get("templateId").getAsString();
        temp.addProperty("templateId", templateId);
        temp.add("modeId", call.state().getAsJsonObject("expressModes").getAsJsonArray(templateId).get(0).getAsJsonObject().get("modeId"));
        temps.add(temp.get("tempOrderId").getAsString(), temp);
        return temp;
    }

    /** The user's temp order of TempOrderId. */
    private static JsonObject temp(BackendStandIn.Call call) {
        String userId = call.user().get("UserId").getAsString();
        JsonObject temps = section(call, "tempOrders");
        JsonElement t = temps.get(call.required("TempOrderId", "订单信息已失效，请重新下单"));
        if (t == null || !t.getAsJsonObject().get("userId").getAsString().equals(userId)) {
            throw new BackendStandIn.Fail(1, "订单信息已失效，请重新下单");
        }
        return t.getAsJsonObject();
    }

    /** Whether a bought product comes from a cross-border store (goods' storeType 1): customs needs the buyer's ID card. */
    private static boolean crossBorder(BackendStandIn.Call call, JsonObject temp) {
        for (JsonElement e : temp.getAsJsonArray("items")) {
            String skuId = e.getAsJsonObject().get("skuId").getAsString();
            JsonElement storeType = call.state().getAsJsonObject("goods").getAsJsonObject(skuId.substring(0, skuId.indexOf('-'))).get("storeType");
            if (storeType != null && storeType.getAsInt() == 1) return true;
        }
        return false;
    }

    /** Takes the request's addresses, quantities and express mode into the temp order. */
    private static JsonObject update(BackendStandIn.Call call, JsonObject temp) {
        String modeId = call.param("ModeId");
        if (modeId != null && mode(call, temp.get("templateId").getAsString(), modeId) != null) {
            temp.addProperty("modeId", Integer.parseInt(modeId));
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : rows(call)) {
            JsonObject r = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String k : new String[]{"shipTo", "cellPhone", "shippingRegion", "address"}) {
                row.addProperty(k, r.has(k) ? r.get(k).getAsString() : "");
            }
            row.addProperty("regionId", r.has("regionId") ? r.get("regionId").getAsInt() : 0);
            JsonArray skus = new JsonArray();
            for (JsonElement item : temp.getAsJsonArray("items")) {
                JsonObject sku = item.getAsJsonObject().deepCopy();
                if (r.has("skus")) {
                    JsonArray sent = r.getAsJsonArray("skus");
                    for (int i = 0; i < sent.size(); i++) {
                        JsonObject s = sent.get(i).getAsJsonObject();
                        if (s.has("skuId") ? s.get("skuId").equals(sku.get("skuId")) : i == skus.size()) sku.add("quantity", s.get("quantity"));
                    }
                }
                if (sku.get("quantity").getAsInt() < 1) throw new BackendStandIn.Fail(1, "购买数量不能少于1件");
                skus.add(sku);
            }
            row.add("skus", skus);
            rows.add(row);
        }
        for (JsonElement item : temp.getAsJsonArray("items")) {
            String skuId = item.getAsJsonObject().get("skuId").getAsString();
            int wanted = 0;
            for (JsonElement r : rows) {
                for (JsonElement s : r.getAsJsonObject().getAsJsonArray("skus")) {
                    if (s.getAsJsonObject().get("skuId").getAsString().equals(skuId)) wanted += s.getAsJsonObject().get("quantity").getAsInt();
                }
            }
            int stock = GoodsActions.sku(call, skuId).get("stock").getAsInt();
            if (wanted > stock) {
                throw new BackendStandIn.Fail(1, GoodsActions.product(call, product(item)).get("productName").getAsString() + "库存不足，仅剩" + stock + "件");
            }
        }
        temp.add("addresses", rows);
        return temp;
    }

    /** The confirm screen's model of a temp order. */
    private static JsonObject confirm(BackendStandIn.Call call, JsonObject temp) {
        JsonObject mode = mode(call, temp.get("templateId").getAsString(), temp.get("modeId").getAsString());
        Map<String, Integer> totals = new LinkedHashMap<>();
        JsonArray addressList = new JsonArray();
        double goods = 0;
        double freight = 0;
        for (JsonElement e : temp.getAsJsonArray("addresses")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject a = new JsonObject();
            for (String k : new String[]{"shipTo", "cellPhone", "shippingRegion", "address", "regionId"}) a.add(k, r.get(k));
            boolean known = MemberActions.regionPath(call, r.get("regionId").getAsString()) != null;
            a.addProperty("errType", PHONE.matcher(r.get("cellPhone").getAsString()).matches() && known
                    && !r.get("shipTo").getAsString().isEmpty() ? 0 : 1);
            a.addProperty("distinId", "");
            a.addProperty("discountType", 0);
            a.add("discountList", new JsonArray());
            JsonArray lines = new JsonArray();
            double price = 0;
            for (JsonElement s : r.getAsJsonArray("skus")) {
                JsonObject line = line(call, s.getAsJsonObject());
                lines.add(line);
                price += line.get("total").getAsDouble();
                totals.merge(line.get("skuId").getAsString(), line.get("quantity").getAsInt(), Integer::sum);
            }
            double yun = mode.get("freight").getAsDouble();
            a.add("itemList", lines);
            a.addProperty("oneAddressPrice", price);
            a.addProperty("oneAddressYunPrice", yun);
            a.addProperty("oneAddressTotal", price + yun);
            addressList.add(a);
            goods += price;
            freight += yun;
        }
        JsonArray itemList = new JsonArray();
        for (JsonElement item : temp.getAsJsonArray("items")) {
            JsonObject sku = item.getAsJsonObject().deepCopy();
            Integer sum = totals.get(sku.get("skuId").getAsString());
            if (sum != null) sku.addProperty("quantity", sum);
            JsonObject line = line(call, sku);
            itemList.add(line);
            if (sum == null) goods += line.get("total").getAsDouble();
        }
        JsonArray templates = new JsonArray();
        for (JsonElement m : call.state().getAsJsonObject("expressModes").getAsJsonArray(temp.get("templateId").getAsString())) {
            JsonObject t = new JsonObject();
            t.add("modeId", m.getAsJsonObject().get("modeId"));
            t.add("modeName", m.getAsJsonObject().get("modeName"));
            t.addProperty("templateId", temp.get("templateId").getAsInt());
            t.addProperty("IsSelected", m.getAsJsonObject().get("modeId").equals(mode.get("modeId")) ? 1 : 0);
            templates.add(t);
        }
        JsonObject model = new JsonObject();
        model.add("tempOrderId", temp.get("tempOrderId"));
        model.add("orderId", temp.get("orderId"));
        model.add("userName", call.user().get("UserName"));
        model.add("downLoadExcelPath", call.state().getAsJsonObject("config").get("ExcelTempURL"));
        model.addProperty("IsCanUpload", temp.get("orderId").getAsString().isEmpty());
        model.addProperty("CustomsStatus", crossBorder(call, temp) ? 1 : 0);
        model.addProperty("IsPerfectCustoms", false);
        model.addProperty("CustomsVeriName", temp.has("name") ? temp.get("name").getAsString() : "");
        model.addProperty("CustomsVeriCardId", temp.has("idCard") ? temp.get("idCard").getAsString() : "");
        model.addProperty("Remark", "");
        model.addProperty("orderStatus", 0);
        model.addProperty("allItemPrice", goods);
        model.addProperty("adjustedFreight", freight);
        model.addProperty("chairmanMiner", 0);
        model.addProperty("orderTotal", goods + freight);
        model.add("shoppingTemplate", templates);
        model.add("addressList", addressList);
        model.add("itemList", itemList);
        return model;
    }

    /** A goods line {productId, skuId, productName, sku, thumbnailUrl, price, quantity, total, aOrderQty}. */
    private static JsonObject line(BackendStandIn.Call call, JsonObject item) {
        String skuId = item.get("skuId").getAsString();
        String productId = product(item);
        JsonObject goods = GoodsActions.goods(call, productId);
        JsonObject sku = GoodsActions.sku(call, skuId);
        double price = sku.get("salePrice").getAsDouble();
        int quantity = item.get("quantity").getAsInt();
        JsonObject line = new JsonObject();
        line.addProperty("productId", productId);
        line.addProperty("skuId", skuId);
        line.add("productName", GoodsActions.product(call, productId).get("productName"));
        line.addProperty("sku", GoodsActions.skuContent(goods, sku));
        line.add("thumbnailUrl", goods.getAsJsonArray("images").get(0));
        line.addProperty("price", price);
        line.addProperty("quantity", quantity);
        line.addProperty("total", price * quantity);
        line.addProperty("aOrderQty", "1");
        return line;
    }

    /** Writes an address row of the confirm model into an order record. */
    private static void apply(JsonObject o, JsonObject row, JsonObject temp) {
        JsonArray items = new JsonArray();
        for (JsonElement e : row.getAsJsonArray("itemList")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.remove("aOrderQty");
            items.add(line);
        }
        o.add("listItem", items);
        o.add("shipTo", row.get("shipTo"));
        o.add("cellPhone", row.get("cellPhone"));
        o.addProperty("address", row.get("shippingRegion").getAsString().replace(",", "") + row.get("address").getAsString());
        o.add("shippingRegion", row.get("shippingRegion"));
        o.add("street", row.get("address"));
        o.add("regionId", row.get("regionId"));
        o.add("postage", row.get("oneAddressYunPrice"));
        o.add("orderTotal", row.get("oneAddressTotal"));
        o.add("templateId", temp.get("templateId"));
        o.add("modeId", temp.get("modeId"));
    }

    /** The user's order being edited: OrderId, and the temp order made from it. */
    private static JsonObject edited(BackendStandIn.Call call) {
        JsonObject o = orders(call, call.required("OrderId", "订单不存在")).get(0);
        if (!temp(call).get("orderId").equals(o.get("orderId"))) throw new BackendStandIn.Fail(1, "订单信息已失效，请重新编辑");
        return o;
    }

    /** The edited total less what the order came to. */
    private static double difference(BackendStandIn.Call call, JsonObject o) {
        return Math.round((total(call, o) - o.get("orderTotal").getAsDouble()) * 100) / 100.0;
    }

    private static double total(BackendStandIn.Call call, JsonObject o) {
        JsonArray rows = confirm(call, temp(call)).getAsJsonArray("addressList");
        if (rows.size() != 1) throw new BackendStandIn.Fail(1, "编辑订单只能有一个收货地址");
        if (rows.get(0).getAsJsonObject().get("errType").getAsInt() != 0) throw new BackendStandIn.Fail(1, "收货地址有误，请修改后再提交");
        return rows.get(0).getAsJsonObject().get("oneAddressTotal").getAsDouble();
    }

    /** The user's orders of the comma separated ids; an unknown one answers "订单不存在". */
    private static List<JsonObject> orders(BackendStandIn.Call call, String ids) {
        String userId = call.user().get("UserId").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject found = null;
            for (JsonElement e : orderList(call)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("orderId").getAsString().equals(id.trim()) && o.get("userId").getAsString().equals(userId)) found = o;
            }
            if (found == null) throw new BackendStandIn.Fail(1, "订单不存在");
            out.add(found);
        }
        return out;
    }

    private static JsonObject mode(BackendStandIn.Call call, String templateId, String modeId) {
        for (JsonElement m : call.state().getAsJsonObject("expressModes").getAsJsonArray(templateId)) {
            if (m.getAsJsonObject().get("modeId").getAsString().equals(modeId)) return m.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray rows(BackendStandIn.Call call) {
        String json = call.param("AddressJson");
        return json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }

    /** State "orders" (OrderActions' records). */
    static JsonArray orderList(BackendStandIn.Call call) {
        if (!call.state().has("orders")) call.state().add("orders", new JsonArray());
        return call.state().getAsJsonArray("orders");
    }

    private static JsonObject section(BackendStandIn.Call call, String name) {
        if (!call.state().has(name)) call.state().add(name, new JsonObject());
        return call.state().getAsJsonObject(name);
    }

    private static String product(JsonElement item) {
        String skuId = item.getAsJsonObject().get("skuId").getAsString();
        return skuId.substring(0, Math.max(0, skuId.indexOf('-')));
    }

    /** The region of province, city and county names; null when one isn't known. */
    private static List<JsonObject> regionByNames(BackendStandIn.Call call, String... names) {
        List<JsonObject> path = new ArrayList<>();
        JsonArray level = call.state().getAsJsonArray("regions");
        for (int i = 0; i < names.length && level != null; i++) {
            JsonObject hit = null;
            for (JsonElement e : level) {
                if (e.getAsJsonObject().get("areaName").getAsString().equals(names[i])) hit = e.getAsJsonObject();
            }
            if (hit == null) return null;
            path.add(hit);
            level = hit.has("cities") ? hit.getAsJsonArray("cities") : hit.has("counties") ? hit.getAsJsonArray("counties") : null;
        }
        return path.size() == names.length ? path : null;
    }

    private static String nextOrderId(BackendStandIn.Call call) {
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        for (int n = orderList(call).size() + 1; ; n++) {
            String id = String.format("P%s%03d", day, n);
            boolean used = false;
            for (JsonElement e : orderList(call)) used |= e.getAsJsonObject().get("orderId").getAsString().equals(id);
            if (!used) return id;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** WeChat's MD5 sign: the fields by name as k=v joined by &, then &key=..., upper-case hex. */
    private static String sign(Map<String, String> fields, String key) {
        StringBuilder b = new StringBuilder();
        fields.entrySet().stream().sorted(Map.Entry.comparingByKey())
                .forEach(f -> b.append(f.getKey()).append('=').append(f.getValue()).append('&'));
        b.append("key=").append(key);
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(b.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
