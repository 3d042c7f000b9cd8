// Part of the backend stand-in (see BackendStandIn): product detail, SKUs, favorites and the cart.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class GoodsActions {
    private GoodsActions() {
    }

    static void register(BackendStandIn s) {
        // GetProductDetail(productId): gallery, prices, sale state, SKU attributes, notices; whether the
        // signed-in user (if any) has it among the favorites.
        s.on("N", "GetProductDetail", call -> {
            String productId = call.required("productId", "商品不存在或已下架");
            JsonObject goods = goods(call, productId);
            JsonObject product = product(call, productId);
            JsonArray skus = goods.getAsJsonArray("skus");
            double min = Double.MAX_VALUE;
            double max = 0;
            int stock = 0;
            for (JsonElement e : skus) {
                double price = e.getAsJsonObject().get("salePrice").getAsDouble();
                min = Math.min(min, price);
                max = Math.max(max, price);
                stock += e.getAsJsonObject().get("stock").getAsInt();
            }
            JsonObject info = new JsonObject();
            info.addProperty("productId", productId);
            info.add("productName", product.get("productName"));
            info.add("videoUrl", goods.get("videoUrl"));
            info.add("videoPic", goods.get("videoPic"));
            info.addProperty("minShowPrice", money(min));
            info.addProperty("maxShowPrice", money(max));
            info.addProperty("salePrice", money(min));
            info.add("marketPrice", product.get("marketPrice"));
            info.add("description", goods.get("description"));
            info.add("shortDescription", goods.get("shortDescription"));
            info.add("saleStatus", goods.get("saleStatus"));
            info.add("activityStartDate", goods.get("activityStartDate"));
            String userId = call.server.tokens.get(call.param("token"));
            info.addProperty("IsFavorite", String.valueOf(userId != null && contains(favorites(call, userId), productId)));
            info.add("templateName", goods.get("templateName"));
            boolean hasSku = goods.getAsJsonArray("attributes").size() > 0;
            info.addProperty("hasSKU", hasSku);
            info.addProperty("skuId", hasSku ? "" : skus.get(0).getAsJsonObject().get("skuId").getAsString());
            info.addProperty("stock", stock);
            info.add("categoryId", goods.get("categoryId"));
            info.addProperty("templateId", goods.get("templateId").getAsString());

            JsonArray skuinfo = new JsonArray();
            for (JsonElement e : goods.getAsJsonArray("attributes")) {
                JsonObject attr = e.getAsJsonObject();
                JsonObject a = new JsonObject();
                a.add("attributeName", attr.get("attributeName"));
                a.add("attributeId", attr.get("attributeId"));
                a.add("skus", attr.get("values"));
                skuinfo.add(a);
            }
            String posterUrl = ServiceActions.poster(call, productId, money(min));
            JsonObject details = new JsonObject();
            details.add("productInfo", info);
            details.add("img", goods.get("images"));
            details.addProperty("showPoster", !posterUrl.isEmpty());
            details.add("joinItemList", new JsonArray());
            details.add("siteNotice", call.state().get("goodsNotice"));
            details.addProperty("posterUrl", posterUrl);
            details.add("skuinfo", skuinfo);
            return details;
        });
        // GetProductSkuOptions(productId, options "attrId:valueId,..."): the SKU of exactly those values.
        s.on("N", "GetProductSkuOptions", call -> {
            JsonObject goods = goods(call, call.required("productId", "商品不存在或已下架"));
            Map<String, String> wanted = options(call.required("options", "请选择商品规格"));
            for (JsonElement e : goods.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                if (options(sku.get("options").getAsString()).equals(wanted)) {
                    JsonObject answer = new JsonObject();
                    answer.add("skuId", sku.get("skuId"));
                    answer.addProperty("stock", sku.get("stock").getAsString());
                    answer.add("salePrice", sku.get("salePrice"));
                    answer.add("skuPic", sku.get("skuPic").getAsString().isEmpty()
                            ? goods.getAsJsonArray("images").get(0) : sku.get("skuPic"));
                    return answer;
                }
            }
            throw new BackendStandIn.Fail(1, "该规格暂不可售");
        });
        // AddFavorites(productId) / DelFavorites(productId): the signed-in user's favorites.
        s.on("N", "AddFavorites", call -> {
            JsonArray favorites = favorites(call, userId(call));
            String productId = call.required("productId", "商品不存在或已下架");
            goods(call, productId);
            if (!contains(favorites, productId)) {
                favorites.add(productId);
            }
            return null;
        });
        s.on("N", "DelFavorites", call -> {
            JsonArray favorites = favorites(call, userId(call));
            String productId = call.required("productId", "该商品未收藏");
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getAsString().equals(productId)) {
                    favorites.remove(i);
                    return null;
                }
            }
            throw new BackendStandIn.Fail(1, "该商品未收藏");
        });
        // GetFavorites(pageIndex, pageSize): newest first, as AccountInfo rows (accountId = productId,
        // bankName = name, balance = price, remark = picture, accountName = short description).
        s.on("N", "GetFavorites", call -> {
            JsonArray favorites = favorites(call, userId(call));
            JsonArray rows = new JsonArray();
            for (int i = favorites.size() - 1; i >= 0; i--) {
                String productId = favorites.get(i).getAsString();
                JsonObject goods = goods(call, productId);
                JsonObject row = new JsonObject();
                row.addProperty("accountId", Integer.parseInt(productId));
                row.add("bankName", product(call, productId).get("productName"));
                row.add("balance", goods.getAsJsonArray("skus").get(0).getAsJsonObject().get("salePrice"));
                row.add("remark", goods.getAsJsonArray("images").get(0));
                row.add("accountName", goods.get("shortDescription"));
                rows.add(row);
            }
            return call.page(rows);
        });
        // AddToShopCart(skuId, quantity): adds to the line of that SKU; the line may not pass the stock.
        s.on("N", "AddToShopCart", call -> {
            JsonArray cart = cart(call, userId(call));
            String skuId = call.required("skuId", "请选择商品规格");
            int quantity = call.intParam("quantity", 0);
            if (quantity <= 0) {
                throw new BackendStandIn.Fail(1, "请选择购买数量");
            }
            int stock = sku(call, skuId).get("stock").getAsInt();
            JsonObject line = null;
            for (JsonElement e : cart) {
                if (e.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                    line = e.getAsJsonObject();
                }
            }
            int inCart = line == null ? 0 : line.get("quantity").getAsInt();
            if (inCart + quantity > stock) {
                throw new BackendStandIn.Fail(1, "库存不足，购物车中已有" + inCart + "件，库存仅剩" + stock + "件");
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("skuId", skuId);
                cart.add(line);
            }
            line.addProperty("quantity", inCart + quantity);
            return null;
        });
        // GetListShoppingCart: the cart's lines grouped by freight template, with totals.
        s.on("N", "GetListShoppingCart", call -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            double total = 0;
            int count = 0;
            for (JsonElement e : cart(call, userId(call))) {
                String skuId = e.getAsJsonObject().get("skuId").getAsString();
                int quantity = e.getAsJsonObject().get("quantity").getAsInt();
                String productId = skuId.substring(0, skuId.indexOf('-'));
                JsonObject goods = goods(call, productId);
                JsonObject sku = sku(call, skuId);
                JsonObject item = new JsonObject();
                item.addProperty("productId", productId);
                item.add("productName", product(call, productId).get("productName"));
                item.add("img", goods.getAsJsonArray("images").get(0));
                item.addProperty("skuId", skuId);
                item.addProperty("skuContent", skuContent(goods, sku));
                item.add("price", sku.get("salePrice"));
                item.addProperty("quantity", quantity);
                item.add("stock", sku.get("stock"));
                item.addProperty("itemColorBg", "#FFFFFF");
                groups.computeIfAbsent(goods.get("templateId").getAsString(), k -> new JsonArray()).add(item);
                total += sku.get("salePrice").getAsDouble() * quantity;
                count += quantity;
            }
            JsonArray products = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("templateId", Integer.parseInt(g.getKey()));
                group.add("tempProducts", g.getValue());
                products.add(group);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("itemCount", String.valueOf(count));
            answer.add("products", products);
            answer.addProperty("totalPrice", money(total));
            answer.addProperty("totlePoint", "0");
            return answer;
        });
        // DeleteCartProduct(skuId): removes that SKU's line from the cart.
        s.on("N", "DeleteCartProduct", call -> {
            JsonArray cart = cart(call, userId(call));
            String skuId = call.required("skuId", "购物车中没有该商品");
            for (int i = 0; i < cart.size(); i++) {
                if (cart.get(i).getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                    cart.remove(i);
                    return null;
                }
            }
            throw new BackendStandIn.Fail(1, "购物车中没有该商品");
        });
    }

    static String userId(BackendStandIn.Call call) {
        return call.user().get("UserId").getAsString();
    }

    /** The detail data of a product; an unknown one answers the app's message. */
    static JsonObject goods(BackendStandIn.Call call, String productId) {
        JsonElement g = call.state().getAsJsonObject("goods").get(productId);
        if (g == null) throw new BackendStandIn.Fail(1, "商品不存在或已下架");
        return g.getAsJsonObject();
    }

    /** The product's entry of the home feed list (name, market price). */
    static JsonObject product(BackendStandIn.Call call, String productId) {
        for (JsonElement e : call.state().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(productId)) return e.getAsJsonObject();
        }
        throw new BackendStandIn.Fail(1, "商品不存在或已下架");
    }

    /** A SKU by id ("productId-n"). */
    static JsonObject sku(BackendStandIn.Call call, String skuId) {
        int dash = skuId.indexOf('-');
        if (dash > 0) {
            JsonElement g = call.state().getAsJsonObject("goods").get(skuId.substring(0, dash));
            if (g != null) {
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("skus")) {
                    if (e.getAsJsonObject().get("skuId").getAsString().equals(skuId)) return e.getAsJsonObject();
                }
            }
        }
        throw new BackendStandIn.Fail(1, "该规格暂不可售");
    }

    /** "1:11,2:21" as attribute id -> value id. */
    static Map<String, String> options(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split(",")) {
            int colon = pair.indexOf(':');
            if (colon > 0) out.put(pair.substring(0, colon).trim(), pair.substring(colon + 1).trim());
        }
        return out;
    }

    /** The chosen values of a SKU as the cart shows them, e.g. "颜色：灰色；长度：180cm". */
    static String skuContent(JsonObject goods, JsonObject sku) {
        StringBuilder out = new StringBuilder();
        Map<String, String> chosen = options(sku.get("options").getAsString());
        for (JsonElement e : goods.getAsJsonArray("attributes")) {
            JsonObject attr = e.getAsJsonObject();
            for (JsonElement v : attr.getAsJsonArray("values")) {
                if (v.getAsJsonObject().get("valueId").getAsString().equals(chosen.get(attr.get("attributeId").getAsString()))) {
                    if (out.length() > 0) out.append("；");
                    out.append(attr.get("attributeName").getAsString()).append("：").append(v.getAsJsonObject().get("valueStr").getAsString());
                }
            }
        }
        return out.toString();
    }

    static JsonArray favorites(BackendStandIn.Call call, String userId) {
        return listOf(call.state().getAsJsonObject("favorites"), userId);
    }

    static JsonArray cart(BackendStandIn.Call call, String userId) {
        return listOf(call.state().getAsJsonObject("carts"), userId);
    }

    private static JsonArray listOf(JsonObject byUser, String userId) {
        if (!byUser.has(userId)) byUser.add(userId, new JsonArray());
        return byUser.getAsJsonArray(userId);
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) return true;
        }
        return false;
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
