// Part of the backend stand-in (see BackendStandIn): the member center, shipping addresses and profile.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MemberActions {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private MemberActions() {
    }

    static void register(BackendStandIn s) {
        // GetMemberCenterData: the Me tab's head (name, id, level, audit state) and its menus with
        // the counts behind their badges.
        s.on("N", "GetMemberCenterData", call -> {
            JsonObject u = call.user();
            JsonObject answer = new JsonObject();
            answer.add("topInfo", topInfo(call, u));
            answer.add("menus", menus(call, u));
            return answer;
        });
        // GetMemberCenterRecommendProducts: the best sellers first, one page at a time.
        s.on("V3", "GetMemberCenterRecommendProducts", call -> {
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement e : call.state().getAsJsonArray("products")) {
                products.add(e.getAsJsonObject());
            }
            products.sort((a, b) -> Integer.compare(b.get("saleCounts").getAsInt(), a.get("saleCounts").getAsInt()));
            JsonArray all = new JsonArray();
            for (JsonObject p : products) {
                JsonObject r = new JsonObject();
                r.add("productId", p.get("productId"));
                r.add("productName", p.get("productName"));
                r.add("thumbnailUrl60", p.get("thumbnailUrl60"));
                r.add("salePrice", p.get("price"));
                r.add("marketPrice", p.get("marketPrice"));
                r.addProperty("maxShowPrice", String.format(Locale.US, "%.2f", p.get("price").getAsDouble()));
                all.add(r);
            }
            return call.page(all);
        });

        // GetShippingAddresses: the member's addresses, newest first.
        s.on("N", "GetShippingAddresses", call -> {
            String userId = call.user().get("UserId").getAsString();
            List<JsonElement> mine = new ArrayList<>();
            for (JsonElement e : call.state().getAsJsonArray("addresses")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) mine.add(e);
            }
            Collections.reverse(mine);
            JsonArray all = new JsonArray();
            mine.forEach(all::add);
            return call.page(all);
        });
        // EditShippingAddress(RegionId, Address, CellPhone, ShipTo[, ShippingId]): adds an address,
        // or updates the member's address with that id.
        s.on("N", "EditShippingAddress", call -> {
            String userId = call.user().get("UserId").getAsString();
            String shipTo = call.required("ShipTo", "请填写收货人");
            String phone = call.required("CellPhone", "请填写手机号码");
            if (!PHONE.matcher(phone).matches()) throw new BackendStandIn.Fail(1, "手机号码格式不正确");
            List<JsonObject> path = regionPath(call, call.required("RegionId", "请选择收货地区"));
            if (path == null) throw new BackendStandIn.Fail(1, "收货地区不存在");
            String street = call.required("Address", "请填写收货详情地址");
            JsonArray addresses = call.state().getAsJsonArray("addresses");
            JsonObject a;
            if (call.param("ShippingId") != null && !call.param("ShippingId").isEmpty()) {
                a = address(call, userId, call.intParam("ShippingId", -1));
            } else {
                int next = 1;
                for (JsonElement e : addresses) next = Math.max(next, e.getAsJsonObject().get("shippingId").getAsInt() + 1);
                a = new JsonObject();
                a.addProperty("shippingId", next);
                a.addProperty("userId", Integer.parseInt(userId));
                addresses.add(a);
            }
            a.addProperty("shipTo", shipTo);
            a.addProperty("cellPhone", phone);
            a.addProperty("regionId", path.get(path.size() - 1).get("areaId").getAsInt());
            a.addProperty("regionStr", regionStr(path));
            a.addProperty("address", street);
            return null;
        });
        // DeleteShippingAddress(ShippingId): removes one of the member's addresses.
        s.on("N", "DeleteShippingAddress", call -> {
            String userId = call.user().get("UserId").getAsString();
            JsonObject a = address(call, userId, call.intParam("ShippingId", -1));
            call.state().getAsJsonArray("addresses").remove(a);
            return null;
        });
        // ChangeAddress(address): splits a pasted text into name, phone, region and street.
        s.on("N", "ChangeAddress", call -> {
            call.user();
            return recognise(call, call.required("address", "请粘贴收货地址"));
        });
        // DownLoadAddressJson: the link of the region file (province > city > county) the picker reads.
        s.on("N", "DownLoadAddressJson", call -> {
            byte[] json = BackendStandIn.GSON.toJson(call.state().get("regions")).getBytes(StandardCharsets.UTF_8);
            JsonObject answer = new JsonObject();
            answer.addProperty("addressLink", call.store("city.json", json));
            return answer;
        });

        // UploadImage(token, Files): keeps the picture and answers its URL.
        s.on("N", "UploadImage", call -> {
            call.user();
            if (call.uploads.isEmpty()) throw new BackendStandIn.Fail(1, "请选择要上传的图片");
            Map.Entry<String, byte[]> file = call.uploads.entrySet().iterator().next();
            return call.store(file.getKey(), file.getValue());
        });
        // SetMemberInfo(userName, cellPhone, afterSalesConfig[, userHead, wxImg]): saves the profile.
        s.on("N", "SetMemberInfo", call -> {
            JsonObject u = call.user();
            String phone = call.required("cellPhone", "请填写手机号码");
            if (!PHONE.matcher(phone).matches()) throw new BackendStandIn.Fail(1, "手机号码格式不正确");
            for (JsonElement e : call.state().getAsJsonArray("users")) {
                if (e != u && e.getAsJsonObject().get("mobilePhone").getAsString().equals(phone)) {
                    throw new BackendStandIn.Fail(1, "该手机号已被其他账号使用");
                }
            }
            u.addProperty("mobilePhone", phone);
            if (call.param("userName") != null) u.addProperty("UserName", call.param("userName"));
            if (call.param("userHead") != null) u.addProperty("UserHead", call.param("userHead"));
            if (call.param("wxImg") != null) u.addProperty("wxImg", call.param("wxImg"));
            if (u.has("afterSalesConfig") && call.param("afterSalesConfig") != null) {
                u.addProperty("afterSalesConfig", Boolean.parseBoolean(call.param("afterSalesConfig")));
            }
            return null;
        });
    }

    private static JsonObject topInfo(BackendStandIn.Call call, JsonObject u) {
        JsonObject top = new JsonObject();
        top.add("userId", u.get("UserId"));
        top.add("userName", u.get("UserName"));
        top.add("userHead", u.get("UserHead"));
        top.add("IsVerify", u.get("IsVerify"));
        top.add("rebateType", u.get("userType"));
        top.add("recmentCode", u.get("recmentCode"));
        top.add("recmentUserName", u.get("recmentPerson"));
        top.add("isHasRecmentCode", u.get("isHasRecmentCode"));
        top.addProperty("yunSign", u.has("yunSign") && u.get("yunSign").getAsBoolean());
        top.addProperty("yunBankCard", u.has("yunBankCard") && u.get("yunBankCard").getAsBoolean());
        for (JsonElement g : call.state().getAsJsonArray("memberGrades")) {
            if (g.getAsJsonObject().get("rebateType").getAsInt() == u.get("userType").getAsInt()) {
                top.add("gradeName", g.getAsJsonObject().get("gradeName"));
                top.add("gradePic", g.getAsJsonObject().get("gradePic"));
            }
        }
        return top;
    }

    /** The menus of the data file, each with the count or amount behind its badge. */
    private static JsonArray menus(BackendStandIn.Call call, JsonObject u) {
        int userId = u.get("UserId").getAsInt();
        int partners = 0;
        for (JsonElement e : call.state().getAsJsonArray("users")) {
            JsonElement parent = e.getAsJsonObject().get("recmentUserId");
            if (parent != null && parent.getAsInt() == userId) partners++;
        }
        int all = 0;
        int[] byStatus = new int[17];
        JsonArray orders = call.state().getAsJsonArray("orders");
        if (orders != null) {
            for (JsonElement e : orders) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsInt() != userId) continue;
                all++;
                int status = o.get("orderStatus").getAsInt();
                if (status >= 0 && status < byStatus.length) byStatus[status]++;
            }
        }
        double balance = u.has("balance") ? u.get("balance").getAsDouble() : 0;
        JsonArray out = new JsonArray();
        for (JsonElement e : call.state().getAsJsonArray("memberMenus")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            switch (m.get("id").getAsString()) {
                case "10000001": m.addProperty("tipStr", String.valueOf(partners)); break;
                case "10000002": m.addProperty("tipStr", String.format(Locale.US, "%.2f", balance)); break;
                case "20000001": m.addProperty("tipNum", all); break;
                case "20000002": m.addProperty("tipNum", byStatus[2]); break;
                case "20000003": m.addProperty("tipNum", byStatus[3]); break;
                default: break;
            }
            out.add(m);
        }
        return out;
    }

    /** One of the member's addresses; another's or none answers "地址不存在". */
    private static JsonObject address(BackendStandIn.Call call, String userId, int shippingId) {
        for (JsonElement e : call.state().getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("shippingId").getAsInt() == shippingId && a.get("userId").getAsString().equals(userId)) return a;
        }
        throw new BackendStandIn.Fail(1, "地址不存在");
    }

    /** Province, city (and county) down to the area with this id; null when there is none. */
    static List<JsonObject> regionPath(BackendStandIn.Call call, String areaId) {
        for (JsonElement p : call.state().getAsJsonArray("regions")) {
            List<JsonObject> path = find(p.getAsJsonObject(), areaId, new ArrayList<>());
            if (path != null) return path;
        }
        return null;
    }

    private static List<JsonObject> find(JsonObject area, String areaId, List<JsonObject> above) {
        List<JsonObject> path = new ArrayList<>(above);
        path.add(area);
        if (area.get("areaId").getAsString().equals(areaId)) return path;
        for (String children : new String[]{"cities", "counties"}) {
            if (!area.has(children)) continue;
            for (JsonElement c : area.getAsJsonArray(children)) {
                List<JsonObject> found = find(c.getAsJsonObject(), areaId, path);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** "省,市,区", as the app's region picker writes it. */
    static String regionStr(List<JsonObject> path) {
        StringBuilder b = new StringBuilder();
        for (JsonObject a : path) b.append(b.length() == 0 ? "" : ",").append(a.get("areaName").getAsString());
        return b.toString();
    }

    /**
     * The phone is the 11-digit mobile number; the region is the deepest province, city and county
     * whose names (or names without their 省/市/区/县 ending) appear in order; the street is the text
     * after the region, and the name what is left before it.
     */
    private static JsonObject recognise(BackendStandIn.Call call, String text) {
        Matcher m = PHONE.matcher(text);
        String phone = m.find() ? m.group() : null;
        String rest = phone == null ? text : text.substring(0, m.start()) + " " + text.substring(m.end());
        List<JsonObject> path = new ArrayList<>();
        int regionStart = -1;
        int regionEnd = 0;
        JsonArray level = call.state().getAsJsonArray("regions");
        while (level != null) {
            JsonObject hit = null;
            int[] hitAt = null;
            for (JsonElement e : level) {
                int[] at = locate(rest, e.getAsJsonObject().get("areaName").getAsString(), regionEnd);
                if (at != null && (hitAt == null || at[0] < hitAt[0])) {
                    hit = e.getAsJsonObject();
                    hitAt = at;
                }
            }
            if (hit != null) {
                if (regionStart < 0) regionStart = hitAt[0];
                regionEnd = hitAt[1];
            } else if (level.size() == 1 && !path.isEmpty()) {
                // A city that is its province (北京市 > 北京市) may be written once.
                hit = level.get(0).getAsJsonObject();
            } else {
                break;
            }
            path.add(hit);
            level = hit.has("cities") ? hit.getAsJsonArray("cities") : hit.has("counties") ? hit.getAsJsonArray("counties") : null;
        }
        if (path.size() < 2) throw new BackendStandIn.Fail(1, "未能识别出收货地区，请手动选择");
        String name = clean(rest.substring(0, regionStart));
        String street = clean(rest.substring(regionEnd));
        if (name.isEmpty()) {
            // "街道 姓名" order: the name is the last word after the street.
            int cut = street.lastIndexOf(' ');
            if (cut > 0) {
                name = street.substring(cut + 1);
                street = street.substring(0, cut).trim();
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("shipTo", name);
        r.addProperty("cellPhone", phone);
        r.addProperty("address", street);
        r.addProperty("provinceId", path.get(0).get("areaId").getAsString());
        r.addProperty("cityId", path.get(1).get("areaId").getAsString());
        r.addProperty("regionId", path.get(path.size() - 1).get("areaId").getAsString());
        r.addProperty("regionStr", regionStr(path));
        return r;
    }

    /** Where the area's name (or its short form) is in the text from an index: {start, end}. */
    private static int[] locate(String text, String name, int from) {
        int i = text.indexOf(name, from);
        if (i >= 0) return new int[]{i, i + name.length()};
        String shortName = name.replaceAll("(省|市|区|县)$", "");
        if (shortName.length() < 2 || shortName.equals(name)) return null;
        i = text.indexOf(shortName, from);
        return i < 0 ? null : new int[]{i, i + shortName.length()};
    }

    /** Without separators and labels at either end. */
    private static String clean(String s) {
        return s.replaceAll("(收货人|收件人|联系电话|手机号|电话|地址)[:：]", " ")
                .replaceAll("[,，;；:：\\s]+", " ").trim();
    }
}
