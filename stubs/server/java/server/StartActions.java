// Part of the backend stand-in (see BackendStandIn): the app's start and home feed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StartActions {
    private StartActions() {
    }

    static void register(BackendStandIn s) {
        // GetAppConfig: links, switches and the Android version as the data's config holds them (by
        // default the app's own versionCode, so no update is offered).
        s.on("N", "GetAppConfig", call -> call.state().get("config"));
        // GetHomeDataNew: the product grid, one page at a time.
        s.on("N", "GetHomeDataNew", call -> {
            JsonObject home = new JsonObject();
            home.add("products", call.page(call.state().getAsJsonArray("products")));
            return home;
        });
        // GetHomeDataV3: banners and sections, in their sort order.
        s.on("N", "GetHomeDataV3", call -> {
            JsonArray sections = new JsonArray();
            call.state().getAsJsonArray("homeSections").asList().stream()
                    .sorted((a, b) -> a.getAsJsonObject().get("sort").getAsInt() - b.getAsJsonObject().get("sort").getAsInt())
                    .forEach(sections::add);
            return sections;
        });
    }

    /** The fields of a user that the app's UserInfo reads. */
    static JsonObject userInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"UserId", "mobilePhone", "UserHead", "UserName", "IsVerify", "isHasRecmentCode",
                "recmentCode", "recmentPerson", "userType"}) {
            JsonElement v = user.get(k);
            if (v != null) info.add(k, v);
        }
        return info;
    }
}
