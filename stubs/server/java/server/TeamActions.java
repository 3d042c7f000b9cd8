// Part of the backend stand-in (see BackendStandIn): the member's store and team (jobs 36 to 39).
//
// The team is the users below a member: each user's "recmentUserId" names its recommender (the
// direct members of a user are those naming it). A user's grade is "distributorGradeId" (one of
// data section "distributorGrades", {gradeId, gradeName, gradePic, commissionRate}; the first
// grade when absent); "applyDate" is when the member joined; "weChat" its WeChat account;
// "inCodeExpiryTime" when its "inviteCode" expires. Orders are state "orders" (see OrderActions);
// the paid ones count as sales.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

final class TeamActions {
    private static final long CODE_LIFETIME_MS = 7L * 24 * 3600 * 1000;
    private static final Random RANDOM = new Random();

    private TeamActions() {
    }

    static void register(BackendStandIn s) {
        // ManageInviteCode: the member's invite code and its expiry; an expired code is replaced by
        // a new one, a code without expiry gets one.
        s.on("N", "ManageInviteCode", call -> {
            JsonObject u = call.user();
            String expiry = text(u, "inCodeExpiryTime");
            long now = System.currentTimeMillis();
            if (expiry == null || parse(expiry, "yyyy-MM-dd HH:mm:ss") <= now) {
                if (expiry != null) u.addProperty("inviteCode", newCode());
                u.addProperty("inCodeExpiryTime", format(new Date(now + CODE_LIFETIME_MS), "yyyy-MM-dd HH:mm:ss"));
            }
            JsonObject r = new JsonObject();
            r.add("userHead", u.get("UserHead"));
            r.add("userName", u.get("UserName"));
            r.add("inviteCode", u.get("inviteCode"));
            r.add("inCodeExpiryTime", u.get("inCodeExpiryTime"));
            r.addProperty("distriGradeId", gradeId(call, u));
            return r;
        });
        // GetDisdributorsOverviewByUserId: the member and the size of its whole team.
        s.on("V3", "GetDisdributorsOverviewByUserId", call -> {
            JsonObject u = call.user();
            JsonObject r = new JsonObject();
            r.add("userHead", u.get("UserHead"));
            r.add("userName", u.get("UserName"));
            r.addProperty("totalMemberCount", below(call, u).size());
            return r;
        });
        // AgentSearch(seachStr): the direct members, or any member of the team whose name or phone
        // holds the text.
        s.on("N", "AgentSearch", call -> {
            JsonObject me = call.user();
            String q = call.param("seachStr") == null ? "" : call.param("seachStr").trim();
            JsonArray all = new JsonArray();
            for (JsonObject m : q.isEmpty() ? direct(call, me) : below(call, me)) {
                if (!q.isEmpty() && !matches(m, q)) continue;
                List<JsonObject> orders = orders(call, m, null, null);
                JsonObject r = person(call, m);
                r.addProperty("distributorName", grade(call, m).get("gradeName").getAsString());
                r.addProperty("teamCount", direct(call, m).size());
                r.addProperty("orderCount", orders.size());
                r.addProperty("orderTotal", GoodsActions.money(total(orders)));
                all.add(r);
            }
            return call.page(all);
        });
        // GetSeachDistributorTreeData(targetUserId): the line from the member down to a member of
        // its team, the searched one marked.
        s.on("N", "GetSeachDistributorTreeData", call -> {
            JsonObject me = call.user();
            JsonObject target = member(call, me, call.param("targetUserId"));
            List<JsonObject> line = new ArrayList<>();
            for (JsonObject m = target; m != me; m = call.userById(text(m, "recmentUserId"))) line.add(0, m);
            line.add(0, me);
            JsonArray out = new JsonArray();
            for (JsonObject m : line) {
                JsonObject r = new JsonObject();
                r.add("realName", m.get("realName"));
                r.add("gradeName", grade(call, m).get("gradeName"));
                r.add("cellPhone", m.get("mobilePhone"));
                r.add("userHead", m.get("UserHead"));
                r.addProperty("isSeach", m == target);
                out.add(r);
            }
            return out;
        });
        // GetTeamDetailsByUserId(userId): a team member, its team and its orders this and last month.
        s.on("N", "GetTeamDetailsByUserId", call -> {
            JsonObject m = member(call, call.user(), call.param("userId"));
            Calendar c = Calendar.getInstance();
            String today = format(c.getTime(), "yyyy-MM-dd");
            String month = today.substring(0, 7);
            c.add(Calendar.MONTH, -1);
            String lastMonth = format(c.getTime(), "yyyy-MM");
            String weekStart = format(new Date(System.currentTimeMillis() - 6L * 24 * 3600 * 1000), "yyyy-MM-dd");
            List<JsonObject> orders = orders(call, m, null, null);
            JsonObject r = person(call, m);
            r.addProperty("applyDate", text(m, "applyDate"));
            r.add("weChat", m.get("weChat"));
            r.add("gradeName", grade(call, m).get("gradeName"));
            r.add("gradePic", grade(call, m).get("gradePic"));
            r.addProperty("teamPersons", String.valueOf(below(call, m).size()));
            r.add("currentMonth", monthSum(orders, month));
            r.add("lashMonth", monthSum(orders, lastMonth));
            r.addProperty("todayOrdersCount", since(orders, today));
            r.addProperty("weekOrdersCount", since(orders, weekStart));
            r.addProperty("monthOrdersCount", since(orders, month + "-01"));
            r.addProperty("allCommission", total(orders) * rate(call, m));
            return r;
        });
        // GetTeamAllOrdersByUserId(userId, startTime, endTime): a team member's orders of those days,
        // newest first.
        s.on("N", "GetTeamAllOrdersByUserId", call -> {
            JsonObject me = call.user();
            JsonObject m = member(call, me, call.param("userId"));
            double share = Math.max(0, rate(call, me) - rate(call, m));
            JsonArray out = new JsonArray();
            List<JsonObject> orders = orders(call, m, call.param("startTime"), call.param("endTime"));
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                JsonObject r = new JsonObject();
                r.add("orderId", o.get("orderId"));
                r.add("orderDate", o.get("orderDate"));
                r.addProperty("orderTotal", GoodsActions.money(o.get("orderTotal").getAsDouble()));
                r.addProperty("adjustedFreight", GoodsActions.money(o.get("postage").getAsDouble()));
                r.addProperty("upCommissonTotal", GoodsActions.money(o.get("orderTotal").getAsDouble() * share));
                r.add("orderItem", o.get("listItem"));
                out.add(r);
            }
            return call.page(out);
        });
        // GetTeamStatisticByUserId: how many joined the team, in all, today, yesterday, this and
        // last month.
        s.on("V3", "GetTeamStatisticByUserId", call -> {
            List<JsonObject> team = below(call, call.user());
            Calendar c = Calendar.getInstance();
            String today = format(c.getTime(), "yyyy-MM-dd");
            c.add(Calendar.DAY_OF_MONTH, -1);
            String yesterday = format(c.getTime(), "yyyy-MM-dd");
            c.setTime(new Date());
            c.add(Calendar.MONTH, -1);
            String lastMonth = format(c.getTime(), "yyyy-MM");
            JsonObject r = new JsonObject();
            r.addProperty("totalMemberCount", team.size());
            r.addProperty("todayMemberCount", joined(team, today));
            r.addProperty("yesterdayMemberCount", joined(team, yesterday));
            r.addProperty("currentMonthMemberCount", joined(team, today.substring(0, 7)));
            r.addProperty("lastMonthMemberCount", joined(team, lastMonth));
            return r;
        });
        // GetTeamByUserId(seachStr): the direct members (name or phone holding the text), whose
        // grade the store owner may change when it is below its own.
        s.on("N", "GetTeamByUserId", call -> {
            JsonObject me = call.user();
            String q = call.param("seachStr") == null ? "" : call.param("seachStr").trim();
            JsonArray all = new JsonArray();
            for (JsonObject m : direct(call, me)) {
                if (!matches(m, q)) continue;
                List<JsonObject> orders = orders(call, m, null, null);
                JsonObject r = person(call, m);
                r.addProperty("userId", text(m, "UserId"));
                r.addProperty("applyDate", text(m, "applyDate"));
                r.add("weChat", m.get("weChat"));
                r.addProperty("directly", direct(call, m).size());
                r.addProperty("agentCount", orders.size());
                r.addProperty("agentTotal", GoodsActions.money(total(orders)));
                r.addProperty("distributorGradeId", gradeId(call, m));
                r.add("gradePic", grade(call, m).get("gradePic"));
                r.addProperty("isCanLevelUp", gradeId(call, m) < gradeId(call, me));
                all.add(r);
            }
            return call.page(all);
        });
        // GetDistributorGradeList(upGradeUserId): the grades the member may give a direct member:
        // those below its own.
        s.on("N", "GetDistributorGradeList", call -> {
            JsonObject me = call.user();
            direct(call, me, call.param("upGradeUserId"));
            JsonObject r = new JsonObject();
            r.add("gradeList", grades(call, gradeId(call, me)));
            return r;
        });
        // UpdateDistributorGrade(upGradeId, upGradeUserId): gives a direct member one of those grades.
        s.on("N", "UpdateDistributorGrade", call -> {
            JsonObject me = call.user();
            JsonObject m = direct(call, me, call.param("upGradeUserId"));
            int id = call.intParam("upGradeId", -1);
            for (JsonElement g : grades(call, gradeId(call, me))) {
                if (g.getAsJsonObject().get("gradeId").getAsInt() == id) {
                    m.addProperty("distributorGradeId", id);
                    return "修改成功";
                }
            }
            throw new BackendStandIn.Fail(1, "无权设置该职位");
        });
        // TeamCommission(seachStr, productName, sTime, eTime, orderId): the member's own commission,
        // and for each direct member (name or phone holding seachStr) its and its team's sales and
        // commission and what they earn the member, from the orders matching the filters. A
        // commission is the order total times the grade's rate; a member earns from its team's
        // orders the difference of its rate and the buyer's line's.
        s.on("N", "TeamCommission", call -> {
            JsonObject me = call.user();
            String q = call.param("seachStr") == null ? "" : call.param("seachStr").trim();
            double myRate = rate(call, me);
            List<JsonObject> mine = filtered(call, me);
            double teamCom = 0;
            int quantity = 0;
            JsonArray list = new JsonArray();
            for (JsonObject m : direct(call, me)) {
                List<JsonObject> own = filtered(call, m);
                List<JsonObject> team = new ArrayList<>(own);
                for (JsonObject d : below(call, m)) team.addAll(filtered(call, d));
                double contribute = total(team) * Math.max(0, myRate - rate(call, m));
                teamCom += contribute;
                for (JsonObject o : team) quantity += quantity(o);
                if (!matches(m, q)) continue;
                JsonObject r = person(call, m);
                r.addProperty("userId", text(m, "UserId"));
                r.add("realName", m.get("realName"));
                r.add("wxAccount", m.get("weChat"));
                r.addProperty("OrderTotal", GoodsActions.money(total(own)));
                r.addProperty("GetCom", GoodsActions.money(total(own) * rate(call, m)));
                r.addProperty("TeamOrderTotal", GoodsActions.money(total(team)));
                r.addProperty("TeamGetCom", GoodsActions.money(total(team) * rate(call, m)));
                r.addProperty("Contribute", GoodsActions.money(contribute));
                list.add(r);
            }
            for (JsonObject o : mine) quantity += quantity(o);
            JsonObject r = new JsonObject();
            r.addProperty("singleCom", GoodsActions.money(total(mine) * myRate));
            r.addProperty("teamGetCom", GoodsActions.money(teamCom));
            r.addProperty("teamQuantity", String.valueOf(quantity));
            r.add("list", call.page(list));
            return r;
        });
        // GetVerifyList(verifyStatus, page, pagesize): the direct members waiting for approval (0),
        // approved (1) or rejected (2).
        s.on("N", "GetVerifyList", call -> {
            JsonObject me = call.user();
            int status = call.intParam("verifyStatus", 0);
            JsonArray all = new JsonArray();
            for (JsonObject m : direct(call, me)) {
                if (m.get("IsVerify").getAsInt() != status) continue;
                JsonObject r = person(call, m);
                r.addProperty("userId", text(m, "UserId"));
                r.add("distributorGradeName", grade(call, m).get("gradeName"));
                r.add("gradePic", grade(call, m).get("gradePic"));
                r.addProperty("isCanVerify", String.valueOf(status == 0));
                all.add(r);
            }
            return call.page(all);
        });
        // VerifyMemberNew(UserId, VerifySign): approves (1) or rejects (2) a direct member's account
        // waiting for approval.
        s.on("N", "VerifyMemberNew", call -> {
            JsonObject m = direct(call, call.user(), call.param("UserId"));
            int sign = call.intParam("VerifySign", 0);
            if (sign != 1 && sign != 2) throw new BackendStandIn.Fail(1, "审核结果不正确");
            if (m.get("IsVerify").getAsInt() != 0) throw new BackendStandIn.Fail(1, "该会员不在待审核状态");
            m.addProperty("IsVerify", sign);
            return null;
        });
    }

    private static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** userName, userHead and cellPhone of a member. */
    private static JsonObject person(BackendStandIn.Call call, JsonObject m) {
        JsonObject r = new JsonObject();
        r.add("userId", m.get("UserId"));
        r.add("userName", m.get("UserName"));
        r.add("userHead", m.get("UserHead"));
        r.add("cellPhone", m.get("mobilePhone"));
        return r;
    }

    private static boolean matches(JsonObject m, String q) {
        return q.isEmpty() || text(m, "UserName").contains(q) || text(m, "mobilePhone").contains(q);
    }

    /** The users whose recommender is the member. */
    private static List<JsonObject> direct(BackendStandIn.Call call, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.state().getAsJsonArray("users")) {
            if (text(u, "UserId").equals(text(e.getAsJsonObject(), "recmentUserId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The member's whole team: its direct members and theirs, down. */
    private static List<JsonObject> below(BackendStandIn.Call call, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : direct(call, u)) {
            out.add(d);
            out.addAll(below(call, d));
        }
        return out;
    }

    /** A member of the user's team by id; another answers "该成员不在您的团队中". */
    private static JsonObject member(BackendStandIn.Call call, JsonObject me, String id) {
        for (JsonObject m : below(call, me)) {
            if (text(m, "UserId").equals(id)) return m;
        }
        throw new BackendStandIn.Fail(1, "该成员不在您的团队中");
    }

    private static JsonObject direct(BackendStandIn.Call call, JsonObject me, String id) {
        for (JsonObject m : direct(call, me)) {
            if (text(m, "UserId").equals(id)) return m;
        }
        throw new BackendStandIn.Fail(1, "该成员不在您的团队中");
    }

    private static int gradeId(BackendStandIn.Call call, JsonObject u) {
        return u.has("distributorGradeId") ? u.get("distributorGradeId").getAsInt()
                : call.state().getAsJsonArray("distributorGrades").get(0).getAsJsonObject().get("gradeId").getAsInt();
    }

    private static JsonObject grade(BackendStandIn.Call call, JsonObject u) {
        int id = gradeId(call, u);
        for (JsonElement g : call.state().getAsJsonArray("distributorGrades")) {
            if (g.getAsJsonObject().get("gradeId").getAsInt() == id) return g.getAsJsonObject();
        }
        throw new BackendStandIn.Fail(1, "职位不存在");
    }

    private static double rate(BackendStandIn.Call call, JsonObject u) {
        return grade(call, u).get("commissionRate").getAsDouble();
    }

    /** The grades below the given one, as the grade list answers them. */
    private static JsonArray grades(BackendStandIn.Call call, int below) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.state().getAsJsonArray("distributorGrades")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("gradeId").getAsInt() >= below) continue;
            JsonObject r = new JsonObject();
            r.add("gradeId", g.get("gradeId"));
            r.add("gradeName", g.get("gradeName"));
            r.add("gradePic", g.get("gradePic"));
            out.add(r);
        }
        return out;
    }

    /**
     * The user's paid orders (sent, shipped or complete), oldest first, of the days from..to
     * (yyyy-MM-dd, either may be null).
     */
    private static List<JsonObject> orders(BackendStandIn.Call call, JsonObject u, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = call.state().getAsJsonArray("orders");
        if (all == null) return out;
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            String day = o.get("orderDate").getAsString().substring(0, 10);
            int status = o.get("orderStatus").getAsInt();
            if (!text(u, "UserId").equals(text(o, "userId")) || status != 2 && status != 3 && status != 5) continue;
            if (from != null && !from.isEmpty() && day.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && day.compareTo(to) > 0) continue;
            out.add(o);
        }
        out.sort((a, b) -> a.get("orderDate").getAsString().compareTo(b.get("orderDate").getAsString()));
        return out;
    }

    /** The user's orders matching TeamCommission's productName, sTime, eTime and orderId. */
    private static List<JsonObject> filtered(BackendStandIn.Call call, JsonObject u) {
        String product = call.param("productName");
        String orderId = call.param("orderId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(call, u, call.param("sTime"), call.param("eTime"))) {
            if (orderId != null && !orderId.isEmpty() && !orderId.equals(text(o, "orderId"))) continue;
            if (product != null && !product.isEmpty() && !o.get("listItem").toString().contains(product)) continue;
            out.add(o);
        }
        return out;
    }

    private static double total(List<JsonObject> orders) {
        double sum = 0;
        for (JsonObject o : orders) sum += o.get("orderTotal").getAsDouble();
        return sum;
    }

    private static int quantity(JsonObject o) {
        int n = 0;
        for (JsonElement i : o.getAsJsonArray("listItem")) n += i.getAsJsonObject().get("quantity").getAsInt();
        return n;
    }

    private static JsonObject monthSum(List<JsonObject> orders, String month) {
        List<JsonObject> in = new ArrayList<>();
        for (JsonObject o : orders) {
            if (o.get("orderDate").getAsString().startsWith(month)) in.add(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("OrderNum", String.valueOf(in.size()));
        r.addProperty("OrderTotal", GoodsActions.money(total(in)));
        return r;
    }

    private static int since(List<JsonObject> orders, String day) {
        int n = 0;
        for (JsonObject o : orders) {
            if (o.get("orderDate").getAsString().compareTo(day) >= 0) n++;
        }
        return n;
    }

    private static int joined(List<JsonObject> team, String prefix) {
        int n = 0;
        for (JsonObject m : team) {
            if (text(m, "applyDate") != null && text(m, "applyDate").startsWith(prefix)) n++;
        }
        return n;
    }

    private static String newCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 6; i++) b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return b.toString();
    }

    private static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    private static long parse(String s, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(s).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }
}
