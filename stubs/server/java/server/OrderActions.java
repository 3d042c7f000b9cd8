// Part of the backend stand-in (see BackendStandIn): orders after purchase (jobs 21 to 24).
//
// Stored order record: one JSON object per order in state "orders" (seeded from the data section
// "orders"). Keys are the app's model field names:
//   orderId       String  e.g. "P20240501001" (unique)
//   userId        int     the buyer's UserId
//   orderStatus   int     14 temporary (not yet reviewed, can't be paid), 1 wait pay, 2 wait send
//                         (paid), 3 wait receiving (shipped), 4 after-sale, 5 complete
//   reviewStatus  int     0 not submitted, 1 submitted (waits for the buyer's recommender's review),
//                         2 reviewed (orderStatus then 1)
//   agentUserId   int     who reviews it: the buyer's recmentUserId when placed (0: none, then
//                         submitting approves it at once)
//   orderType     int     0 ordinary, 1 refund order, 3 other payable
//   orderDate     String  "yyyy-MM-dd HH:mm:ss"; payDate the same once paid ("" before)
//   orderTotal    double  goods total plus postage; postage double
//   orderMarking  String  buyer's remark ("" if none)
//   shipTo, cellPhone, address  String  consignee
//   name, idCard  String  ID card of the consignee for customs ("" until filled)
//   storeType     int     1 when the goods need the ID card (cross-border), else 0
//   customsVeriStatus int 0 checking, 1 passed, -1 failed (only read when storeType is 1)
//   history       array of review steps {history, remarks}, oldest first
//   listItem      array of goods lines {productId, skuId, productName, sku, thumbnailUrl, quantity
//                 int, price double, total double}
//   logistics     array of shipments {expressCompanyAbb, eName, eCode, tapName, cellPhone}
//                 (eCode is the waybill number; its traces are in data section "logistics":
//                 {shipOrderNumber, expressCompanyAbb, expressCompanyName, listItem [{time, desc}]})
// Optional keys of the after-sale area: postSaleStatus, postSaleStatusNew, postSaleMsg, typeId.
// Answers compute statusStr, isEdit, isSubmit, isComfirm, agentName from this record.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderActions {
    private OrderActions() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(BackendStandIn s) {
        // GetAgentOrders(status, type): the member's purchase orders; status 14 the unpaid ones,
        // 2 all of them, any other status those in it.
        s.on("N", "GetAgentOrders", call -> {
            int status = call.intParam("status", 2);
            return list(call, o -> status == 2 || (status == 14 ? unpaid(o) : statusOf(o) == status));
        });
        // GetOrderList(status, seachStr): my orders by tab: 4 all, 2 wait pay, 3 wait send,
        // 1 complete; seachStr matches the order number or a product name.
        s.on("N", "GetOrderList", call -> {
            int status = call.intParam("status", 4);
            String key = call.param("seachStr") == null ? "" : call.param("seachStr").trim();
            return list(call, o -> inTab(o, status) && matches(o, key));
        });
        // DelAgentOrder, SubmitReviewAgentOrder and ComfirmReviewAgentOrder answer no data: the app
        // reads theirs as an ApiResponse.
        // DelAgentOrder(orderId): cancels an unpaid order of the member.
        s.on("N", "DelAgentOrder", call -> {
            JsonObject o = own(call, call.required("orderId", "订单号不能为空"));
            if (!unpaid(o)) throw new BackendStandIn.Fail(1, "订单已付款，不能取消");
            call.state().getAsJsonArray("orders").remove(o);
            return null;
        });
        // SubmitReviewAgentOrder(orderIds): the member's orders go to their reviewer; without one
        // they are approved at once.
        s.on("N", "SubmitReviewAgentOrder", call -> {
            List<JsonObject> orders = new ArrayList<>();
            for (String id : ids(call)) {
                JsonObject o = own(call, id);
                if (o.get("reviewStatus").getAsInt() != 0) throw new BackendStandIn.Fail(1, "订单已提交审核");
                orders.add(o);
            }
            for (JsonObject o : orders) {
                if (agentOf(o) == 0) {
                    approve(o, "订单已提交，无需审核");
                } else {
                    o.addProperty("reviewStatus", 1);
                    step(o, "订单已提交审核", "等待上级审核");
                }
            }
            return null;
        });
        // ComfirmReviewAgentOrder(orderIds): the reviewer approves submitted orders; they become
        // payable.
        s.on("N", "ComfirmReviewAgentOrder", call -> {
            int me = call.user().get("UserId").getAsInt();
            List<JsonObject> orders = new ArrayList<>();
            for (String id : ids(call)) {
                JsonObject o = find(call, id);
                if (o == null || agentOf(o) != me) throw new BackendStandIn.Fail(1, "订单不存在");
                if (o.get("reviewStatus").getAsInt() != 1) throw new BackendStandIn.Fail(1, "订单不在待审核状态");
                orders.add(o);
            }
            for (JsonObject o : orders) approve(o, "上级已审核通过");
            return null;
        });
        // GetVerifyAgentOrders(status): orders the member reviews, grouped by buyer; status 0 those
        // waiting, 1 those approved.
        s.on("N", "GetVerifyAgentOrders", call -> {
            JsonObject me = call.user();
            int status = call.intParam("status", 0);
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject o : sorted(call)) {
                if (agentOf(o) != me.get("UserId").getAsInt()) continue;
                if (o.get("reviewStatus").getAsInt() != (status == 0 ? 1 : 2)) continue;
                int buyer = o.get("userId").getAsInt();
                JsonObject g = groups.get(buyer);
                if (g == null) {
                    g = new JsonObject();
                    g.addProperty("orderId", "G" + buyer);
                    g.addProperty("userName", call.userById(String.valueOf(buyer)).get("UserName").getAsString());
                    g.addProperty("isSelected", false);
                    g.addProperty("allOrderTotal", "0.00");
                    g.add("orderList", new JsonArray());
                    groups.put(buyer, g);
                }
                g.getAsJsonArray("orderList").add(view(call, o, me));
                double total = Double.parseDouble(g.get("allOrderTotal").getAsString()) + o.get("orderTotal").getAsDouble();
                g.addProperty("allOrderTotal", String.format(java.util.Locale.US, "%.2f", total));
            }
            JsonArray all = new JsonArray();
            groups.values().forEach(all::add);
            return call.page(all);
        });
        // GetAgentOderDetail(orderId): a purchase order of the member (or one the member reviews).
        s.on("N", "GetAgentOderDetail", call -> {
            JsonObject o = readable(call, call.required("orderId", "订单号不能为空"));
            JsonObject d = new JsonObject();
            d.add("customsVeriName", o.get("name"));
            d.add("customsVeriCardId", o.get("idCard"));
            d.add("customsStatus", o.get("storeType"));
            d.add("perfectCustomsStatus", o.get("customsVeriStatus"));
            d.addProperty("modeName", "快递");
            d.add("marking", o.get("orderMarking"));
            d.add("total", o.get("orderTotal"));
            d.addProperty("amount", amount(o));
            d.add("postage", o.get("postage"));
            d.add("orderDate", o.get("orderDate"));
            JsonObject address = new JsonObject();
            address.add("adress", o.get("address"));
            address.add("shipTo", o.get("shipTo"));
            address.add("cellPhone", o.get("cellPhone"));
            address.addProperty("quantity", String.valueOf(quantity(o)));
            address.add("itemList", o.get("listItem"));
            address.add("discountList", new JsonArray());
            JsonArray addresses = new JsonArray();
            addresses.add(address);
            d.add("listAddressItem", addresses);
            d.add("listOrderItem", o.get("listItem"));
            d.add("agentOrderHistList", o.has("history") ? o.get("history") : new JsonArray());
            d.add("listAoeEditItem", new JsonArray());
            // The order can be shared as a mini-program card where the mini program is configured.
            JsonObject mini = call.state().getAsJsonObject("miniProgram");
            d.addProperty("isShowMiniProgam", mini != null);
            if (mini != null) {
                d.add("miniProgamOriginalId", mini.get("appId"));
            }
            return d;
        });
        // UpdatePerfectAgentOrderCard(agentOrderId, name, cardId): the customs ID card of an order;
        // customs checks it again.
        s.on("N", "UpdatePerfectAgentOrderCard", call -> {
            JsonObject o = own(call, call.required("agentOrderId", "订单号不能为空"));
            card(call, o);
            return "身份信息已提交";
        });
        // GetOrderDetail(orderId): one of my orders.
        s.on("N", "GetOrderDetail", call -> {
            JsonObject o = own(call, call.required("orderId", "订单号不能为空"));
            JsonObject d = view(call, o, call.user());
            d.add("adress", o.get("address"));
            d.add("marking", o.get("orderMarking"));
            d.addProperty("modeName", "快递");
            d.addProperty("amount", amount(o));
            d.add("total", o.get("orderTotal"));
            AfterSaleActions.offer(call.state(), o, d);
            if (!d.has("postSaleStatusNew")) {
                d.addProperty("postSaleStatusNew", 0);
                d.addProperty("postSaleMsg", "该订单暂不支持申请售后");
            }
            return d;
        });
        // FinishOrder(orderId): the buyer confirms receipt of a shipped order.
        s.on("N", "FinishOrder", call -> {
            JsonObject o = own(call, call.required("orderId", "订单号不能为空"));
            if (statusOf(o) != 3) throw new BackendStandIn.Fail(1, "订单未发货，不能确认收货");
            o.addProperty("orderStatus", 5);
            return new JsonObject();
        });
        // GetExpressInfo(cellPhone, shipOrderNumber, expressCompanyAbb): the traces of a waybill.
        s.on("N", "GetExpressInfo", call -> {
            call.user();
            return waybill(call, call.required("shipOrderNumber", "运单号不能为空"));
        });
        // GetLogisticsInfo(OrderId): the traces of the order's first shipment.
        s.on("N", "GetLogisticsInfo", call -> {
            JsonObject o = own(call, call.required("OrderId", "订单号不能为空"));
            JsonArray shipments = o.has("logistics") ? o.getAsJsonArray("logistics") : new JsonArray();
            if (shipments.size() == 0) throw new BackendStandIn.Fail(1, "订单暂未发货");
            return waybill(call, shipments.get(0).getAsJsonObject().get("eCode").getAsString());
        });
        // GetLogisticsInfoByExpressId(ExpressId, ExpressName): the traces of a waybill by number.
        s.on("N", "GetLogisticsInfoByExpressId", call -> {
            call.user();
            return waybill(call, call.required("ExpressId", "运单号不能为空"));
        });
    }

    private interface Filter {
        boolean test(JsonObject order);
    }

    /** One page of the member's orders that pass the filter, newest first. */
    private static JsonArray list(BackendStandIn.Call call, Filter filter) {
        JsonObject me = call.user();
        JsonArray out = new JsonArray();
        for (JsonObject o : sorted(call)) {
            if (o.get("userId").getAsInt() == me.get("UserId").getAsInt() && filter.test(o)) out.add(view(call, o, me));
        }
        return call.page(out);
    }

    private static List<JsonObject> sorted(BackendStandIn.Call call) {
        List<JsonObject> all = new ArrayList<>();
        JsonArray orders = call.state().getAsJsonArray("orders");
        if (orders != null) orders.forEach(e -> all.add(e.getAsJsonObject()));
        all.sort((a, b) -> b.get("orderDate").getAsString().compareTo(a.get("orderDate").getAsString()));
        return all;
    }

    /** The record as the lists answer it, with what the buttons read. */
    private static JsonObject view(BackendStandIn.Call call, JsonObject o, JsonObject viewer) {
        JsonObject v = o.deepCopy();
        int review = o.get("reviewStatus").getAsInt();
        boolean reviewer = agentOf(o) == viewer.get("UserId").getAsInt();
        v.addProperty("statusStr", statusStr(o));
        v.addProperty("isSelected", false);
        v.addProperty("isEdit", review == 0 && !reviewer);
        v.addProperty("isSubmit", review == 0 && !reviewer);
        v.addProperty("isComfirm", review == 1 && reviewer);
        LocalDateTime placed = LocalDateTime.parse(o.get("orderDate").getAsString(), TIME);
        v.addProperty("editTime", placed.plusDays(1).format(TIME));
        v.addProperty("comfigTime", placed.plusDays(2).format(TIME));
        v.addProperty("agentName", agentOf(o) == 0 ? "平台" : call.userById(String.valueOf(agentOf(o))).get("UserName").getAsString());
        if (!v.has("postSaleStatus")) v.addProperty("postSaleStatus", -1);
        return v;
    }

    private static String statusStr(JsonObject o) {
        switch (statusOf(o)) {
            case 14: return o.get("reviewStatus").getAsInt() == 0 ? "待提交" : "待审核";
            case 1:
            case 16: return "待付款";
            case 2: return "待发货";
            case 3: return "待收货";
            case 4: return "售后中";
            case 5: return "已完成";
            default: return "";
        }
    }

    private static void approve(JsonObject o, String remarks) {
        o.addProperty("reviewStatus", 2);
        o.addProperty("orderStatus", 1);
        step(o, "订单审核通过", remarks);
    }

    private static void step(JsonObject o, String history, String remarks) {
        if (!o.has("history")) o.add("history", new JsonArray());
        JsonObject h = new JsonObject();
        h.addProperty("history", LocalDateTime.now().format(TIME) + " " + history);
        h.addProperty("remarks", remarks);
        o.getAsJsonArray("history").add(h);
    }

    static void card(BackendStandIn.Call call, JsonObject o) {
        String name = call.required("name", "请输入身份证姓名");
        String cardId = call.required("cardId", "请输入身份证号");
        if (!cardId.matches("\\d{17}[\\dXx]")) throw new BackendStandIn.Fail(1, "身份证号格式不正确");
        o.addProperty("name", name);
        o.addProperty("idCard", cardId.toUpperCase());
        o.addProperty("customsVeriStatus", 0);
    }

    private static JsonObject waybill(BackendStandIn.Call call, String number) {
        for (JsonElement e : call.state().getAsJsonArray("logistics")) {
            if (e.getAsJsonObject().get("shipOrderNumber").getAsString().equals(number)) return e.getAsJsonObject();
        }
        throw new BackendStandIn.Fail(1, "暂无物流信息");
    }

    private static boolean inTab(JsonObject o, int tab) {
        switch (tab) {
            case 4: return true;
            case 2: return statusOf(o) == 1 || statusOf(o) == 16;
            case 3: return statusOf(o) == 2;
            case 1: return statusOf(o) == 5;
            default: return statusOf(o) == tab;
        }
    }

    private static boolean matches(JsonObject o, String key) {
        if (key.isEmpty() || o.get("orderId").getAsString().contains(key)) return true;
        for (JsonElement g : o.getAsJsonArray("listItem")) {
            if (g.getAsJsonObject().get("productName").getAsString().contains(key)) return true;
        }
        return false;
    }

    private static boolean unpaid(JsonObject o) {
        int s = statusOf(o);
        return s == 14 || s == 1 || s == 16;
    }

    private static int statusOf(JsonObject o) {
        return o.get("orderStatus").getAsInt();
    }

    private static int agentOf(JsonObject o) {
        return o.has("agentUserId") ? o.get("agentUserId").getAsInt() : 0;
    }

    private static double amount(JsonObject o) {
        double sum = 0;
        for (JsonElement g : o.getAsJsonArray("listItem")) sum += g.getAsJsonObject().get("total").getAsDouble();
        return sum;
    }

    private static int quantity(JsonObject o) {
        int n = 0;
        for (JsonElement g : o.getAsJsonArray("listItem")) n += g.getAsJsonObject().get("quantity").getAsInt();
        return n;
    }

    private static List<String> ids(BackendStandIn.Call call) {
        return Arrays.asList(call.required("orderIds", "请选择订单").split(","));
    }

    private static JsonObject find(BackendStandIn.Call call, String id) {
        for (JsonObject o : sorted(call)) {
            if (o.get("orderId").getAsString().equals(id.trim())) return o;
        }
        return null;
    }

    /** An order of the signed-in member. */
    private static JsonObject own(BackendStandIn.Call call, String id) {
        JsonObject o = find(call, id);
        if (o == null || o.get("userId").getAsInt() != call.user().get("UserId").getAsInt()) {
            throw new BackendStandIn.Fail(1, "订单不存在");
        }
        return o;
    }

    /** An order of the member or one the member reviews. */
    private static JsonObject readable(BackendStandIn.Call call, String id) {
        JsonObject o = find(call, id);
        int me = call.user().get("UserId").getAsInt();
        if (o == null || (o.get("userId").getAsInt() != me && agentOf(o) != me)) {
            throw new BackendStandIn.Fail(1, "订单不存在");
        }
        return o;
    }
}
