// Part of the backend stand-in (see BackendStandIn): after-sale requests (jobs 25 to 27).
//
// Stored return record: one JSON object per request in state "returns" (seeded from the data
// section "returns"):
//   returnsId     String  e.g. "T1001" (unique)
//   orderId       String  the order (state "orders") it is on; userId, userName the buyer
//   examineUserId int     the store owner who reviews it (the order's agentUserId; 0 the platform)
//   returnType    int     0 refund, 1 return and refund, 2 exchange, 3 reissue (data "afterSaleTypes")
//   reason        String  the picked reason's name (data "returnReasons"); remark the buyer's text
//   money         double  the refund asked for (0 for exchange and reissue)
//   productId, skuId, productName, sku, thumbnailUrl, price double, quantity int  the goods line
//   imgUrls, videoUrl     String  the buyer's pictures (comma separated) and video
//   applyTime     String  "yyyy-MM-dd HH:mm:ss"
//   examineState  int     0 waits for review, 1 agreed, 2 refused
//   statusBefore  int     the order's status before the request (the order is 4 after-sale meanwhile)
//   expressName, expressOrderId, userImageUrls  String  the return waybill ("" until filled)
//   log           array of {AddTime, ExamineStateName, ExamineRemake, UserName}
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AfterSaleActions {
    private static final String[] STATE_NAMES = {"待审核", "已同意", "已拒绝"};

    private AfterSaleActions() {
    }

    static void register(BackendStandIn s) {
        // GetReturnReasonType(TypeId): the reasons of one after-sale type.
        s.on("N", "GetReturnReasonType", call -> {
            call.user();
            String type = call.required("TypeId", "请选择售后类型");
            JsonArray out = new JsonArray();
            for (JsonElement e : call.state().getAsJsonArray("returnReasons")) {
                if (e.getAsJsonObject().get("ReturnReasonTypeId").getAsString().equals(type)) out.add(e);
            }
            return out;
        });
        // UploadVideo(token, Files): keeps the video and answers its URL.
        s.on("N", "UploadVideo", call -> {
            call.user();
            if (call.uploads.isEmpty()) throw new BackendStandIn.Fail(1, "请选择要上传的视频");
            Map.Entry<String, byte[]> file = call.uploads.entrySet().iterator().next();
            return call.store(file.getKey(), file.getValue());
        });
        // RequestReturn(orderid, ReturnReasonTypeId, alertclick, Money, SkuId, Quantity, Reason,
        // UserScreenshotImgUrls, VideoUrl): a request on one of the member's orders; a refund not
        // above what was paid less what was refunded already.
        s.on("N", "RequestReturn", call -> {
            JsonObject u = call.user();
            JsonObject order = order(call, call.required("orderid", "订单不存在"));
            if (order == null || order.get("userId").getAsInt() != u.get("UserId").getAsInt()) {
                throw new BackendStandIn.Fail(1, "订单不存在");
            }
            if (pending(call, order) != null) throw new BackendStandIn.Fail(1, "该订单已有售后申请在处理中");
            String typeId = call.required("ReturnReasonTypeId", "请先选择售后原因");
            String reason = call.required("alertclick", "请先选择售后原因");
            boolean known = false;
            for (JsonElement e : call.state().getAsJsonArray("returnReasons")) {
                JsonObject r = e.getAsJsonObject();
                known |= r.get("ReturnReasonTypeId").getAsString().equals(typeId) && r.get("ReturnReasonName").getAsString().equals(reason);
            }
            if (!known) throw new BackendStandIn.Fail(1, "请先选择售后原因");
            int type = Integer.parseInt(typeId);
            if (!types(order).contains(type)) throw new BackendStandIn.Fail(1, "该订单不能申请此类售后");
            JsonObject line = null;
            for (JsonElement e : order.getAsJsonArray("listItem")) {
                if (e.getAsJsonObject().get("skuId").getAsString().equals(call.param("SkuId"))) line = e.getAsJsonObject();
            }
            if (line == null) throw new BackendStandIn.Fail(1, "商品不存在");
            double money = 0;
            if (type <= 1) {
                try {
                    money = Double.parseDouble(call.required("Money", "请填写退款金额"));
                } catch (NumberFormatException e) {
                    throw new BackendStandIn.Fail(1, "请填写退款金额");
                }
                double left = order.get("orderTotal").getAsDouble() - refunded(call, order);
                if (money <= 0) throw new BackendStandIn.Fail(1, "请填写退款金额");
                if (money > left + 0.001) {
                    throw new BackendStandIn.Fail(1, String.format(Locale.US, "退款金额不能超过可退金额￥%.2f", left));
                }
            }
            JsonArray returns = call.state().getAsJsonArray("returns");
            int next = 1001;
            for (JsonElement e : returns) next = Math.max(next, Integer.parseInt(e.getAsJsonObject().get("returnsId").getAsString().substring(1)) + 1);
            JsonObject r = new JsonObject();
            r.addProperty("returnsId", "T" + next);
            r.add("orderId", order.get("orderId"));
            r.add("userId", u.get("UserId"));
            r.add("userName", u.get("UserName"));
            r.addProperty("examineUserId", order.has("agentUserId") ? order.get("agentUserId").getAsInt() : 0);
            r.addProperty("returnType", type);
            r.addProperty("reason", reason);
            r.addProperty("remark", call.param("Reason") == null ? "" : call.param("Reason"));
            r.addProperty("money", money);
            for (String k : new String[]{"productId", "skuId", "productName", "sku", "thumbnailUrl", "price"}) r.add(k, line.get(k));
            r.addProperty("quantity", Math.max(1, Math.min(call.intParam("Quantity", 1), line.get("quantity").getAsInt())));
            r.addProperty("imgUrls", call.param("UserScreenshotImgUrls") == null ? "" : call.param("UserScreenshotImgUrls"));
            r.addProperty("videoUrl", call.param("VideoUrl") == null ? "" : call.param("VideoUrl"));
            r.addProperty("applyTime", PurchaseActions.now());
            r.addProperty("examineState", 0);
            r.add("statusBefore", order.get("orderStatus"));
            r.addProperty("expressName", "");
            r.addProperty("expressOrderId", "");
            r.addProperty("userImageUrls", "");
            r.add("log", new JsonArray());
            log(r, "提交申请", r.get("remark").getAsString(), u.get("UserName").getAsString());
            returns.add(r);
            order.addProperty("orderStatus", 4);
            // A store owner who turned on 自动审核售后 agrees at once.
            int reviewer = r.get("examineUserId").getAsInt();
            if (reviewer != 0) {
                JsonObject owner = call.userById(String.valueOf(reviewer));
                if (owner.has("afterSalesConfig") && owner.get("afterSalesConfig").getAsBoolean()) examine(call, r, owner, 1, "自动审核");
            }
            return r.get("returnsId").getAsString();
        });

        // OrderReturnUserList(ReturnsType): the member's requests, 1 open, 2 done; newest first.
        s.on("N", "OrderReturnUserList", call -> {
            JsonObject u = call.user();
            boolean open = !"2".equals(call.param("ReturnsType"));
            JsonArray all = new JsonArray();
            for (JsonObject r : newestFirst(call)) {
                if (r.get("userId").getAsInt() != u.get("UserId").getAsInt()) continue;
                boolean isOpen = r.get("examineState").getAsInt() == 0 || needsWaybill(r);
                if (isOpen == open) all.add(listRow(call, r, u));
            }
            return call.page(all);
        });
        // GetAfterSaleInfo(OrderId, ReturnsId): what the request asks for, for the consult card.
        s.on("N", "GetAfterSaleInfo", call -> {
            JsonObject r = mine(call, call.user());
            JsonObject answer = new JsonObject();
            String method = typeName(call, r);
            if (r.get("returnType").getAsInt() <= 1) method += String.format(Locale.US, "￥%.2f", r.get("money").getAsDouble());
            answer.addProperty("handleMethod", method + "（" + stateName(r) + "）");
            return answer;
        });
        // OrderRturnDetailForUser(ReturnsId, OrderId): one of the member's requests in full.
        s.on("N", "OrderRturnDetailForUser", call -> {
            JsonObject u = call.user();
            JsonObject r = mine(call, u);
            if (r.get("userId").getAsInt() != u.get("UserId").getAsInt()) throw new BackendStandIn.Fail(1, "售后申请不存在");
            JsonObject d = detail(call, r);
            d.add("videoUrl", r.get("videoUrl"));
            d.add("ReturnTypeId", r.get("returnType"));
            JsonObject order = order(call, r.get("orderId").getAsString());
            if (order != null) {
                JsonObject info = new JsonObject();
                info.add("orderId", order.get("orderId"));
                info.add("orderDate", order.get("orderDate"));
                info.add("payDate", order.get("payDate"));
                info.add("orderMarking", order.get("orderMarking"));
                info.addProperty("paymentType", "微信支付");
                d.add("orderInfo", info);
                JsonObject price = new JsonObject();
                price.addProperty("itemPrice", GoodsActions.money(order.get("orderTotal").getAsDouble() - order.get("postage").getAsDouble()));
                price.addProperty("AdjustedFreight", GoodsActions.money(order.get("postage").getAsDouble()));
                price.addProperty("itemAdjustPrice", GoodsActions.money(order.get("orderTotal").getAsDouble()));
                d.add("priceInfo", price);
            }
            d.add("AuditLog", r.get("log"));
            JsonArray express = new JsonArray();
            JsonObject waybill = new JsonObject();
            waybill.add("UserExpressName", r.get("expressName"));
            waybill.add("UserExpressOrderId", r.get("expressOrderId"));
            express.add(waybill);
            d.add("ExamineLog", express);
            return d;
        });
        // UserReturnExpress(ReturnsId, OrderId, ExpressName, ExpressOrderId, UserImageUrls): the
        // waybill of the goods sent back, once the request is agreed.
        s.on("N", "UserReturnExpress", call -> {
            JsonObject u = call.user();
            JsonObject r = mine(call, u);
            if (r.get("userId").getAsInt() != u.get("UserId").getAsInt()) throw new BackendStandIn.Fail(1, "售后申请不存在");
            if (!needsWaybill(r)) throw new BackendStandIn.Fail(1, "该售后申请无需填写退货物流");
            r.addProperty("expressName", call.required("ExpressName", "请填写物流公司"));
            r.addProperty("expressOrderId", call.required("ExpressOrderId", "请填写快递单号"));
            r.addProperty("userImageUrls", call.param("UserImageUrls") == null ? "" : call.param("UserImageUrls"));
            log(r, "已寄回", r.get("expressName").getAsString() + " " + r.get("expressOrderId").getAsString(), u.get("UserName").getAsString());
            return "";
        });

        // GetReturnOrder(query, stateType): the requests the member reviews, 0 all, 1 agreed,
        // 2 refused; query matches order number, buyer or goods.
        s.on("N", "GetReturnOrder", call -> {
            JsonObject u = call.user();
            String state = call.param("stateType") == null ? "0" : call.param("stateType");
            String query = call.param("query") == null ? "" : call.param("query").trim();
            JsonArray all = new JsonArray();
            for (JsonObject r : newestFirst(call)) {
                if (r.get("examineUserId").getAsInt() != u.get("UserId").getAsInt()) continue;
                if (!"0".equals(state) && !state.equals(r.get("examineState").getAsString())) continue;
                String text = r.get("orderId").getAsString() + r.get("userName").getAsString() + r.get("productName").getAsString();
                if (!text.contains(query)) continue;
                JsonObject row = listRow(call, r, u);
                row.add("UserId", r.get("userId"));
                row.add("UserName", r.get("userName"));
                all.add(row);
            }
            return call.page(all);
        });
        // OrderRturnDetail(ReturnsId, OrderId): a request in full, for its reviewer.
        s.on("N", "OrderRturnDetail", call -> {
            JsonObject r = mine(call, call.user());
            JsonObject d = detail(call, r);
            d.add("VideoUrl", r.get("videoUrl"));
            d.add("ExamineLog", r.get("log"));
            return d;
        });
        // ExamineOrderRturn(ReturnsId, OrderId, ExamineState 1 agree / 0 refuse, Remake): the
        // reviewer's decision on a request that waits; a refusal needs its reason.
        s.on("N", "ExamineOrderRturn", call -> {
            JsonObject u = call.user();
            JsonObject r = mine(call, u);
            if (r.get("examineUserId").getAsInt() != u.get("UserId").getAsInt()) throw new BackendStandIn.Fail(1, "无权审核该售后申请");
            if (r.get("examineState").getAsInt() != 0) throw new BackendStandIn.Fail(1, "该售后申请已审核");
            boolean agree = "1".equals(call.param("ExamineState"));
            String remark = agree ? (call.param("Remake") == null ? "" : call.param("Remake")) : call.required("Remake", "请输入拒绝的原因");
            examine(call, r, u, agree ? 1 : 2, remark);
            return "";
        });
    }

    /**
     * What GetOrderDetail answers about after-sale for an order (OrderInfo's postSaleStatusNew,
     * postSaleMsg, salePostList, typeId, and an orderItemId per goods line): 0 a notice only, 1 a
     * notice and then the type dialog (paid, not sent: refund only), 2 the type screen.
     */
    static void offer(JsonObject state, JsonObject order, JsonObject answer) {
        int status = order.get("orderStatus").getAsInt();
        JsonArray types = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("afterSaleTypes")) {
            if (types(order).contains(e.getAsJsonObject().get("typeId").getAsInt())) types.add(e);
        }
        boolean open = false;
        for (JsonElement e : state.getAsJsonArray("returns")) {
            JsonObject r = e.getAsJsonObject();
            open |= r.get("orderId").getAsString().equals(order.get("orderId").getAsString()) && r.get("examineState").getAsInt() == 0;
        }
        int offer = open || types.size() == 0 ? 0 : status == 2 ? 1 : 2;
        answer.addProperty("postSaleStatusNew", offer);
        answer.addProperty("postSaleMsg", open ? "该订单已有售后申请在处理中，请在“我的-售后”中查看"
                : types.size() == 0 ? "该订单暂不能申请售后" : status == 2 ? "订单尚未发货，可申请仅退款，确定申请吗？" : "请选择售后类型");
        answer.add("salePostList", types);
        answer.addProperty("typeId", types.size() == 0 ? 0 : types.get(0).getAsJsonObject().get("typeId").getAsInt());
        if (answer.has("listItem")) {
            JsonArray lines = answer.getAsJsonArray("listItem");
            for (int i = 0; i < lines.size(); i++) lines.get(i).getAsJsonObject().addProperty("orderItemId", order.get("orderId").getAsString() + "-" + (i + 1));
        }
    }

    /** The types an order allows: paid and not sent, a refund; sent or received, the others. */
    private static List<Integer> types(JsonObject order) {
        switch (order.get("orderStatus").getAsInt()) {
            case 2: return Arrays.asList(0);
            case 3: case 4: case 5: return Arrays.asList(1, 2, 3);
            default: return Collections.emptyList();
        }
    }

    private static void examine(BackendStandIn.Call call, JsonObject r, JsonObject reviewer, int state, String remark) {
        r.addProperty("examineState", state);
        log(r, STATE_NAMES[state], remark, reviewer.get("UserName").getAsString());
        JsonObject order = order(call, r.get("orderId").getAsString());
        // A refusal, or an agreed refund only or reissue, gives the order back its status; agreed
        // goods to send back keep it in after-sale.
        int type = r.get("returnType").getAsInt();
        if (order != null && (state == 2 || type == 0 || type == 3)) order.add("orderStatus", r.get("statusBefore"));
    }

    private static List<JsonObject> newestFirst(BackendStandIn.Call call) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.state().getAsJsonArray("returns")) out.add(e.getAsJsonObject());
        out.sort((a, b) -> b.get("applyTime").getAsString().compareTo(a.get("applyTime").getAsString()));
        return out;
    }

    private static JsonObject order(BackendStandIn.Call call, String orderId) {
        JsonArray orders = call.state().getAsJsonArray("orders");
        if (orders == null) return null;
        for (JsonElement e : orders) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(orderId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pending(BackendStandIn.Call call, JsonObject order) {
        for (JsonElement e : call.state().getAsJsonArray("returns")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("orderId").getAsString().equals(order.get("orderId").getAsString()) && r.get("examineState").getAsInt() == 0) return r;
        }
        return null;
    }

    /** What agreed refunds of the order gave back already. */
    private static double refunded(BackendStandIn.Call call, JsonObject order) {
        double sum = 0;
        for (JsonElement e : call.state().getAsJsonArray("returns")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("orderId").getAsString().equals(order.get("orderId").getAsString()) && r.get("examineState").getAsInt() == 1) {
                sum += r.get("money").getAsDouble();
            }
        }
        return sum;
    }

    /** The request of ReturnsId that the member made or reviews; else "售后申请不存在". */
    private static JsonObject mine(BackendStandIn.Call call, JsonObject u) {
        String id = call.required("ReturnsId", "售后申请不存在");
        int me = u.get("UserId").getAsInt();
        for (JsonElement e : call.state().getAsJsonArray("returns")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("returnsId").getAsString().equals(id) && (r.get("userId").getAsInt() == me || r.get("examineUserId").getAsInt() == me)) return r;
        }
        throw new BackendStandIn.Fail(1, "售后申请不存在");
    }

    /** Agreed goods to send back (return and refund, exchange) without a waybill yet. */
    private static boolean needsWaybill(JsonObject r) {
        int type = r.get("returnType").getAsInt();
        return r.get("examineState").getAsInt() == 1 && (type == 1 || type == 2) && r.get("expressOrderId").getAsString().isEmpty();
    }

    private static String stateName(JsonObject r) {
        if (needsWaybill(r)) return "已同意，待寄回商品";
        if (!r.get("expressOrderId").getAsString().isEmpty()) return "已寄回商品";
        return STATE_NAMES[r.get("examineState").getAsInt()];
    }

    private static String typeName(BackendStandIn.Call call, JsonObject r) {
        for (JsonElement e : call.state().getAsJsonArray("afterSaleTypes")) {
            if (e.getAsJsonObject().get("typeId").getAsInt() == r.get("returnType").getAsInt()) return e.getAsJsonObject().get("typeName").getAsString();
        }
        return "";
    }

    /** A row of the lists (UserReturnOrderModel, ReturnOrderReviewModel). */
    private static JsonObject listRow(BackendStandIn.Call call, JsonObject r, JsonObject u) {
        JsonObject row = new JsonObject();
        row.add("RefundId", r.get("returnsId"));
        row.add("RefundOrderId", r.get("orderId"));
        row.add("RefundApplyForTime", r.get("applyTime"));
        row.addProperty("RefundMoney", GoodsActions.money(r.get("money").getAsDouble()));
        row.add("Alertclick", r.get("returnType"));
        row.addProperty("AlertclickName", typeName(call, r));
        row.add("ExamineState", r.get("examineState"));
        row.addProperty("ExamineStateName", stateName(r));
        row.add("Remake", r.get("remark"));
        row.addProperty("IsSetReturnInfo", needsWaybill(r) ? "True" : "False");
        row.addProperty("IsExamineUser", r.get("examineUserId").getAsInt() == u.get("UserId").getAsInt() && r.get("examineState").getAsInt() == 0 ? "True" : "False");
        row.addProperty("IsShowCusService", true);
        JsonObject address = call.state().getAsJsonObject("afterSaleAddress");
        for (Map.Entry<String, JsonElement> e : address.entrySet()) row.add(e.getKey(), e.getValue());
        JsonArray items = new JsonArray();
        items.add(goods(r));
        row.add("OrderItemList", items);
        return row;
    }

    private static JsonObject goods(JsonObject r) {
        JsonObject g = new JsonObject();
        g.add("ProductDescription", r.get("productName"));
        g.add("ProductLogoUrl", r.get("thumbnailUrl"));
        g.addProperty("ProductPrice", GoodsActions.money(r.get("price").getAsDouble()));
        g.add("Quantity", r.get("quantity"));
        g.add("SKUContent", r.get("sku"));
        return g;
    }

    /** The fields both detail answers share. */
    private static JsonObject detail(BackendStandIn.Call call, JsonObject r) {
        JsonObject d = goods(r);
        d.add("ReturnsId", r.get("returnsId"));
        d.add("RefundApplyForTime", r.get("applyTime"));
        d.add("UserName", r.get("userName"));
        d.addProperty("RefundMoney", GoodsActions.money(r.get("money").getAsDouble()));
        d.addProperty("ReturnTypeName", typeName(call, r));
        d.add("Alertclick", r.get("reason"));
        d.add("Remake", r.get("remark"));
        d.add("UserScreenshotImgUrls", r.get("imgUrls"));
        d.addProperty("VideoUrlPic", "");
        d.addProperty("IsShowCusService", true);
        return d;
    }

    private static void log(JsonObject r, String state, String remark, String userName) {
        JsonObject entry = new JsonObject();
        entry.addProperty("AddTime", PurchaseActions.now());
        entry.addProperty("ExamineStateName", state);
        entry.addProperty("ExamineRemake", remark);
        entry.addProperty("UserName", userName);
        r.getAsJsonArray("log").add(entry);
    }

}
