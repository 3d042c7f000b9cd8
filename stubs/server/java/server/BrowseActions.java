// Part of the backend stand-in (see BackendStandIn): search, theme channels, brand specials and product voting.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class BrowseActions {
    /** The fields GetSearch reads itself; any other field of the request is a hot key. */
    private static final List<String> SEARCH_FIELDS = Arrays.asList("action", "token", "categoryId", "keyWord", "tagType",
            "pageIndex", "pageSize");

    private BrowseActions() {
    }

    static void register(BackendStandIn s) {
        // GetSearch(categoryId, keyWord, tagType[, hot key]): products whose name holds the keyword and
        // the hot key, in the channel category sent ("0" all) and with the tag sent; one page.
        s.on("N", "GetSearch", call -> {
            List<String> words = new ArrayList<>();
            words.add(call.param("keyWord"));
            for (String k : call.params.keySet()) {
                if (SEARCH_FIELDS.stream().noneMatch(k::equalsIgnoreCase)) {
                    words.add(call.params.get(k).isEmpty() ? k : call.params.get(k));
                }
            }
            String categoryId = call.param("categoryId");
            Set<String> inCategory = categoryId == null || categoryId.isEmpty() || categoryId.equals("0")
                    ? null : categoryProducts(call, categoryId);
            String tagType = call.param("tagType");
            JsonArray found = new JsonArray();
            for (JsonElement e : call.state().getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                String name = p.get("productName").getAsString().toLowerCase(Locale.ROOT);
                boolean match = words.stream().allMatch(w -> w == null || name.contains(w.trim().toLowerCase(Locale.ROOT)));
                if (match && (inCategory == null || inCategory.contains(p.get("productId").getAsString()))
                        && (tagType == null || tagType.isEmpty() || tagType.equals(p.get("tagName").getAsString()))) {
                    found.add(goodsItem(p));
                }
            }
            return call.page(found);
        });
        // GetHomeModelSite(modelId): a channel's banners, list image, buyers and recommended products (one page).
        s.on("V3", "GetHomeModelSite", call -> {
            JsonObject model = model(call);
            JsonObject site = new JsonObject();
            site.add("ModelId", model.get("ModelId"));
            site.add("ModelName", model.get("ModelName"));
            site.add("ShowModel", model.get("ShowModel"));
            site.add("TeamProductShowModel", model.get("TeamProductShowModel"));
            site.add("ModelAdvertImagesList", model.get("banners"));
            JsonArray listImage = new JsonArray();
            listImage.add(model.get("listImage"));
            site.add("ModelListImage", listImage);
            JsonArray products = new JsonArray();
            int buying = 0;
            for (JsonElement id : model.getAsJsonArray("products")) {
                JsonObject p = product(call, id.getAsString());
                products.add(modelProduct(p));
                buying += p.get("saleCounts").getAsInt();
            }
            site.add("Products", call.page(products));
            JsonObject buyingModel = new JsonObject();
            buyingModel.addProperty("BuyingTotal", buying);
            buyingModel.addProperty("BuyingTotalStr", String.valueOf(buying));
            JsonArray members = new JsonArray();
            for (JsonElement u : call.state().getAsJsonArray("users")) {
                JsonObject m = new JsonObject();
                m.add("UserHead", u.getAsJsonObject().get("UserHead"));
                members.add(m);
            }
            buyingModel.add("Members", members);
            site.add("buyingModel", buyingModel);
            return site;
        });
        // GetHomeModelCategory(modelId): the channel's categories, one tab each.
        s.on("V3", "GetHomeModelCategory", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : model(call).getAsJsonArray("categories")) {
                JsonObject tab = new JsonObject();
                tab.add("categoryId", c.getAsJsonObject().get("categoryId"));
                tab.add("categoryName", c.getAsJsonObject().get("categoryName"));
                out.add(tab);
            }
            return out;
        });
        // GetHomeModelProducts(categoryId, modelId): a channel category's products (empty categoryId: the
        // whole channel's), one page.
        s.on("V3", "GetHomeModelProducts", call -> {
            JsonObject model = model(call);
            String categoryId = call.param("categoryId");
            Set<String> ids = new LinkedHashSet<>();
            boolean all = categoryId == null || categoryId.isEmpty();
            boolean known = all;
            for (JsonElement c : model.getAsJsonArray("categories")) {
                if (all || c.getAsJsonObject().get("categoryId").getAsString().equals(categoryId)) {
                    known = true;
                    c.getAsJsonObject().getAsJsonArray("products").forEach(id -> ids.add(id.getAsString()));
                }
            }
            if (!known) throw new BackendStandIn.Fail(1, "分类不存在");
            JsonArray out = new JsonArray();
            for (String id : ids) out.add(modelProduct(product(call, id)));
            return call.page(out);
        });
        // GetPromoteBrandCategory: the tabs of the brand specials.
        s.on("V3", "GetPromoteBrandCategory", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement c : brands(call).getAsJsonArray("categories")) {
                JsonObject tab = c.getAsJsonObject().deepCopy();
                tab.add("CategoryAdvertImages", new JsonArray());
                out.add(tab);
            }
            return out;
        });
        // GetPromoteBrandList(categoryId): the category's featured brand (TopModel) and its brands, one page.
        s.on("V3", "GetPromoteBrandList", call -> {
            String categoryId = call.required("categoryId", "请选择分类");
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : brands(call).getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.get("categoryId").getAsString().equals(categoryId)) continue;
                if (b.get("top").getAsBoolean() && !answer.has("TopModel")) {
                    answer.add("TopModel", promoteBrand(call, b, 6));
                }
                list.add(promoteBrand(call, b, 3));
            }
            answer.add("ListModel", call.page(list));
            return answer;
        });
        // GetPromoteBrandProducts(promoteBrandId): a brand's banner and its products, one page.
        s.on("V3", "GetPromoteBrandProducts", call -> {
            String id = call.required("promoteBrandId", "品牌专场不存在");
            for (JsonElement e : brands(call).getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.get("PromoteBrandId").getAsString().equals(id)) continue;
                JsonObject page = new JsonObject();
                JsonArray products = new JsonArray();
                for (JsonElement pid : b.getAsJsonArray("products")) products.add(modelProduct(product(call, pid.getAsString())));
                page.add("ProductList", call.page(products));
                JsonArray images = new JsonArray();
                for (JsonElement i : b.getAsJsonArray("PropagandaBannerImage")) {
                    JsonObject image = new JsonObject();
                    image.add("Url", i.getAsJsonObject().get("Url"));
                    image.add("width", i.getAsJsonObject().get("W"));
                    image.add("height", i.getAsJsonObject().get("H"));
                    images.add(image);
                }
                page.add("PropagandaAdvertImages", images);
                return page;
            }
            throw new BackendStandIn.Fail(1, "品牌专场不存在");
        });
        // GetPurchaseCommodityVotingDataList(votingId, "0" the current one): the goods up for a vote, most
        // liked first, with whether the signed-in member may still vote on each; one page.
        s.on("V3", "GetPurchaseCommodityVotingDataList", call -> {
            JsonObject voting = voting(call, call.param("votingId"));
            String userId = call.server.tokens.get(call.param("token"));
            JsonObject mine = userId == null ? new JsonObject() : votesOf(call, userId);
            List<JsonElement> goods = voting.getAsJsonArray("goods").asList();
            goods.sort((a, b) -> b.getAsJsonObject().get("VotingGoodLikeNum").getAsInt()
                    - a.getAsJsonObject().get("VotingGoodLikeNum").getAsInt());
            JsonArray list = new JsonArray();
            for (JsonElement e : goods) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                boolean canVote = !mine.has(g.get("VotingGoodId").getAsString());
                g.add("VotingId", voting.get("VotingId"));
                g.addProperty("IsCanLike", canVote);
                g.addProperty("IsCanStep", canVote);
                list.add(g);
            }
            JsonObject data = new JsonObject();
            data.add("VotingBgImages", voting.get("VotingBgImages"));
            data.add("VotingList", call.page(list));
            return data;
        });
        // MemberVotingPurchaseCommodity(votingGoodId, votingId, operaType 1 want / 2 don't want): one vote
        // of the signed-in member per good; it adds to the good's count.
        s.on("V3", "MemberVotingPurchaseCommodity", call -> {
            JsonObject user = call.user();
            JsonObject voting = voting(call, call.param("votingId"));
            String goodId = call.required("votingGoodId", "请选择投票商品");
            String type = call.param("operaType");
            if (!"1".equals(type) && !"2".equals(type)) throw new BackendStandIn.Fail(1, "投票类型错误");
            for (JsonElement e : voting.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("VotingGoodId").getAsString().equals(goodId)) continue;
                JsonObject mine = votesOf(call, user.get("UserId").getAsString());
                if (mine.has(goodId)) throw new BackendStandIn.Fail(1, "温馨提示：您已投票过了");
                String count = type.equals("1") ? "VotingGoodLikeNum" : "VotingGoodStepsNum";
                g.addProperty(count, g.get(count).getAsInt() + 1);
                mine.addProperty(goodId, Integer.parseInt(type));
                return "投票成功";
            }
            throw new BackendStandIn.Fail(1, "投票商品不存在");
        });
    }

    static JsonObject product(BackendStandIn.Call call, String id) {
        for (JsonElement e : call.state().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new BackendStandIn.Fail(1, "商品不存在");
    }

    /** A product as the search list reads it (GoodsItemModel). */
    private static JsonObject goodsItem(JsonObject p) {
        JsonObject g = new JsonObject();
        g.add("productId", p.get("productId"));
        g.add("productName", p.get("productName"));
        g.add("salePrice", p.get("price"));
        g.add("maxShowPrice", p.get("price"));
        g.addProperty("marketPrice", Double.parseDouble(p.get("marketPrice").getAsString()));
        g.add("saleCounts", p.get("saleCounts"));
        g.add("tagName", p.get("tagName"));
        g.add("thumbnailUrl60", p.get("thumbnailUrl60"));
        return g;
    }

    /** A product as the channel and brand lists read it (numeric id, market price as text). */
    private static JsonObject modelProduct(JsonObject p) {
        JsonObject g = new JsonObject();
        g.addProperty("productId", p.get("productId").getAsInt());
        g.add("productName", p.get("productName"));
        g.add("salePrice", p.get("price"));
        g.addProperty("maxShowPrice", p.get("price").getAsString());
        g.add("marketPrice", p.get("marketPrice"));
        g.add("thumbnailUrl60", p.get("thumbnailUrl60"));
        return g;
    }

    /** A brand with its first products, keyed as the brand-special list reads them. */
    private static JsonObject promoteBrand(BackendStandIn.Call call, JsonObject b, int products) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"PromoteBrandId", "PromoteBrandName", "PromoteBgColour", "PropagandaImage",
                "PropagandaBannerImage"}) {
            out.add(k, b.get(k));
        }
        JsonArray show = new JsonArray();
        for (JsonElement id : b.getAsJsonArray("products")) {
            if (show.size() == products) break;
            JsonObject p = product(call, id.getAsString());
            JsonObject g = new JsonObject();
            g.addProperty("ProductId", p.get("productId").getAsInt());
            g.add("ProductName", p.get("productName"));
            g.add("SalePrice", p.get("price"));
            g.add("MaxShowPrice", p.get("price"));
            g.addProperty("MarketPrice", Double.parseDouble(p.get("marketPrice").getAsString()));
            g.add("ThumbnailUrl60", p.get("thumbnailUrl60"));
            show.add(g);
        }
        out.add("ShowProducts", show);
        return out;
    }

    private static JsonObject model(BackendStandIn.Call call) {
        String id = call.required("modelId", "专区不存在");
        for (JsonElement e : call.state().getAsJsonArray("homeModels")) {
            if (e.getAsJsonObject().get("ModelId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new BackendStandIn.Fail(1, "专区不存在");
    }

    /** The ids of the products in a channel category; empty for an unknown one. */
    private static Set<String> categoryProducts(BackendStandIn.Call call, String categoryId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement m : call.state().getAsJsonArray("homeModels")) {
            for (JsonElement c : m.getAsJsonObject().getAsJsonArray("categories")) {
                if (c.getAsJsonObject().get("categoryId").getAsString().equals(categoryId)) {
                    c.getAsJsonObject().getAsJsonArray("products").forEach(id -> ids.add(id.getAsString()));
                }
            }
        }
        return ids;
    }

    private static JsonObject brands(BackendStandIn.Call call) {
        return call.state().getAsJsonObject("promoteBrands");
    }

    /** The voting of the id; "0" or none is the current (last) one. */
    private static JsonObject voting(BackendStandIn.Call call, String id) {
        JsonArray votings = call.state().getAsJsonArray("votings");
        if (id == null || id.isEmpty() || id.equals("0")) return votings.get(votings.size() - 1).getAsJsonObject();
        for (JsonElement e : votings) {
            if (e.getAsJsonObject().get("VotingId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new BackendStandIn.Fail(1, "投票活动不存在");
    }

    /** The member's votes: voting good id -> operaType, kept in the state under "votingVotes". */
    private static JsonObject votesOf(BackendStandIn.Call call, String userId) {
        if (!call.state().has("votingVotes")) call.state().add("votingVotes", new JsonObject());
        JsonObject all = call.state().getAsJsonObject("votingVotes");
        if (!all.has(userId)) all.add(userId, new JsonObject());
        return all.getAsJsonObject(userId);
    }
}
