// Part of the backend stand-in (see BackendStandIn): sign-in and account.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountActions {
    private AccountActions() {
    }

    static void register(BackendStandIn s) {
        // UserLogin(userName, pwd): checks phone and password, issues a token.
        s.on("N", "UserLogin", call -> {
            String phone = call.required("userName", "请输入手机号");
            String pwd = call.required("pwd", "请输入密码");
            for (JsonElement e : call.state().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("mobilePhone").getAsString().equals(phone)) {
                    if (!u.get("password").getAsString().equals(pwd)) {
                        throw new BackendStandIn.Fail(1, "密码错误");
                    }
                    return loginAnswer(call, u);
                }
            }
            throw new BackendStandIn.Fail(1, "该手机号未注册");
        });
        // GetMemberInfo: the signed-in member's account data.
        s.on("N", "GetMemberInfo", call -> {
            JsonObject u = call.user();
            JsonObject info = new JsonObject();
            info.add("userName", u.get("UserName"));
            info.add("realName", u.get("realName"));
            info.add("cellPhone", u.get("mobilePhone"));
            info.add("userHead", u.get("UserHead"));
            info.addProperty("isShowAfterSalesConfig", u.has("afterSalesConfig"));
            info.addProperty("afterSalesConfig", u.has("afterSalesConfig") && u.get("afterSalesConfig").getAsBoolean());
            return info;
        });
    }

    /** User{token, userInfo}, as the app's login screens read it. */
    static JsonObject loginAnswer(BackendStandIn.Call call, JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", call.signIn(user));
        answer.add("userInfo", StartActions.userInfo(user));
        return answer;
    }
}
