// Part of the backend stand-in (see BackendStandIn): sign-in and account.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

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
        // WeChatLogin(openId, unionId, imageUrl, name): the member of that WeChat user, made on the
        // first sign-in (a new account, without phone or recommender).
        s.on("N", "WeChatLogin", call -> {
            String openId = call.required("openId", "微信授权失败");
            String unionId = call.param("unionId");
            JsonArray users = call.state().getAsJsonArray("users");
            for (JsonElement e : users) {
                JsonObject u = e.getAsJsonObject();
                boolean sameUnion = unionId != null && !unionId.isEmpty() && unionId.equals(text(u, "unionid"));
                if (sameUnion || openId.equals(text(u, "openid"))) return loginAnswer(call, u);
            }
            JsonObject u = newUser(call, "");
            u.addProperty("UserName", call.param("name") == null ? "微信用户" : call.param("name"));
            u.addProperty("UserHead", call.param("imageUrl") == null ? "" : call.param("imageUrl"));
            u.addProperty("openid", openId);
            u.addProperty("unionid", unionId == null ? "" : unionId);
            users.add(u);
            return loginAnswer(call, u);
        });
        // SendVerifiCode(CellPhone, Type): issues a 6-digit code for the phone (Type 1 sign-up or
        // profile, 2 password reset), keeps it in state "smsCodes" and writes it to the console, as
        // the SMS gateway would send it.
        s.on("N", "SendVerifiCode", call -> {
            String phone = phone(call);
            String type = call.param("Type") == null ? "1" : call.param("Type");
            JsonObject owner = userByPhone(call, phone);
            if ("2".equals(type) && owner == null) throw new BackendStandIn.Fail(1, "该手机号未注册");
            if (!"2".equals(type) && owner != null && owner != signedIn(call)) {
                throw new BackendStandIn.Fail(1, "该手机号已注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            JsonObject sms = new JsonObject();
            sms.addProperty("code", code);
            sms.addProperty("type", type);
            sms.addProperty("sentAt", System.currentTimeMillis());
            codes(call).add(phone, sms);
            System.out.println("[SMS] " + phone + " 验证码 " + code);
            return new JsonObject();
        });
        // RegisterByPhone(CellPhone, Code, Pwd, RepeatPwd, RealName, IdCard): a new member, who then
        // signs in and binds a recommender.
        s.on("N", "RegisterByPhone", call -> {
            String phone = phone(call);
            if (userByPhone(call, phone) != null) throw new BackendStandIn.Fail(1, "该手机号已注册");
            checkCode(call, phone, "Code");
            String pwd = password(call);
            JsonObject u = newUser(call, phone);
            u.addProperty("password", pwd);
            String realName = call.param("RealName") == null ? "" : call.param("RealName").trim();
            u.addProperty("UserName", realName.isEmpty() ? phone : realName);
            u.addProperty("realName", realName);
            u.addProperty("idCard", call.param("IdCard") == null ? "" : call.param("IdCard").trim());
            call.state().getAsJsonArray("users").add(u);
            return new JsonObject();
        });
        // ImpoveMemberInfo(CellPhone, Code, Pwd, RepeatPwd, RealName, IdCard): the signed-in
        // member's profile, sent for audit.
        s.on("N", "ImpoveMemberInfo", call -> {
            JsonObject u = call.user();
            String phone = phone(call);
            JsonObject owner = userByPhone(call, phone);
            if (owner != null && owner != u) throw new BackendStandIn.Fail(1, "该手机号已注册");
            checkCode(call, phone, "Code");
            String pwd = password(call);
            u.addProperty("mobilePhone", phone);
            u.addProperty("password", pwd);
            profile(call, u);
            return new JsonObject();
        });
        // ImpoveMemberInfoAgain(Pwd, RepeatPwd, RealName, IdCard): a rejected member's data again.
        s.on("N", "ImpoveMemberInfoAgain", call -> {
            JsonObject u = call.user();
            u.addProperty("password", password(call));
            profile(call, u);
            return new JsonObject();
        });
        // SkinMemberInfo: the member skips the profile and goes on with the current session.
        s.on("N", "SkinMemberInfo", call -> {
            JsonObject u = call.user();
            JsonObject answer = new JsonObject();
            answer.addProperty("token", call.param("token"));
            answer.add("userInfo", StartActions.userInfo(u));
            return answer;
        });
        // ForgetPassWordByPhone(CellPhone, code, Pwd, RepeatPwd): a new password by SMS code.
        s.on("N", "ForgetPassWordByPhone", call -> {
            String phone = phone(call);
            JsonObject u = userByPhone(call, phone);
            if (u == null) throw new BackendStandIn.Fail(1, "该手机号未注册");
            checkCode(call, phone, "code");
            u.addProperty("password", password(call));
            return null;
        });
        // UpdatePassWord(SourcePwd, Pwd, RepeatPwd): checks the old password; answers a new session.
        s.on("N", "UpdatePassWord", call -> {
            JsonObject u = call.user();
            if (!call.required("SourcePwd", "请输入原密码").equals(text(u, "password"))) {
                throw new BackendStandIn.Fail(1, "原密码错误");
            }
            u.addProperty("password", password(call));
            return loginAnswer(call, u);
        });
        // EnterInviteCode(InviteCode): the member who owns the code, for the user to confirm.
        s.on("N", "EnterInviteCode", call -> {
            call.user();
            return inviter(call, inviteOwner(call));
        });
        // BindInviteCode(InviteCode): the owner becomes the member's recommender; a new account
        // goes on to complete its profile (IsVerify 4), others keep their state to re-submit.
        s.on("N", "BindInviteCode", call -> {
            JsonObject u = call.user();
            JsonObject owner = inviteOwner(call);
            if (owner == u) throw new BackendStandIn.Fail(1, "不能绑定自己的邀请码");
            u.add("recmentCode", owner.get("inviteCode"));
            u.add("recmentPerson", owner.get("UserName"));
            u.add("recmentUserId", owner.get("UserId"));
            u.addProperty("isHasRecmentCode", true);
            if (u.get("IsVerify").getAsInt() == -1) u.addProperty("IsVerify", 4);
            JsonObject answer = inviter(call, owner);
            answer.addProperty("IsVerify", u.get("IsVerify").getAsString());
            return answer;
        });
    }

    private static final Random RANDOM = new Random();
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    static String text(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** The signed-in user of the request, or null for a request without a valid token. */
    private static JsonObject signedIn(BackendStandIn.Call call) {
        try {
            return call.user();
        } catch (BackendStandIn.Fail f) {
            return null;
        }
    }

    private static JsonObject userByPhone(BackendStandIn.Call call, String phone) {
        for (JsonElement e : call.state().getAsJsonArray("users")) {
            if (phone.equals(text(e.getAsJsonObject(), "mobilePhone"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String phone(BackendStandIn.Call call) {
        String phone = call.required("CellPhone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new BackendStandIn.Fail(1, "手机号码格式不正确");
        return phone;
    }

    /** Pwd and RepeatPwd: the same, of 6 characters at least. */
    private static String password(BackendStandIn.Call call) {
        String pwd = call.required("Pwd", "请输入密码");
        if (!pwd.equals(call.param("RepeatPwd"))) throw new BackendStandIn.Fail(1, "两次输入的密码不一致");
        if (pwd.length() < 6) throw new BackendStandIn.Fail(1, "密码长度不能少于6位");
        return pwd;
    }

    private static JsonObject codes(BackendStandIn.Call call) {
        if (!call.state().has("smsCodes")) call.state().add("smsCodes", new JsonObject());
        return call.state().getAsJsonObject("smsCodes");
    }

    /**
     * The code last sent to the phone, used once and within its lifetime; checked when the app's
     * config asks for SMS codes.
     */
    private static void checkCode(BackendStandIn.Call call, String phone, String field) {
        if (!call.state().getAsJsonObject("config").get("isCheckPhoneCode").getAsBoolean()) return;
        String code = call.required(field, "请输入短信验证码");
        JsonObject sms = codes(call).getAsJsonObject(phone);
        if (sms == null || !sms.get("code").getAsString().equals(code)) throw new BackendStandIn.Fail(1, "验证码错误");
        codes(call).remove(phone);
        if (System.currentTimeMillis() - sms.get("sentAt").getAsLong() > CODE_LIFETIME_MS) {
            throw new BackendStandIn.Fail(1, "验证码已过期，请重新获取");
        }
    }

    private static JsonObject newUser(BackendStandIn.Call call, String phone) {
        int next = 1;
        for (JsonElement e : call.state().getAsJsonArray("users")) {
            next = Math.max(next, e.getAsJsonObject().get("UserId").getAsInt() + 1);
        }
        JsonObject u = new JsonObject();
        u.addProperty("UserId", next);
        u.addProperty("mobilePhone", phone);
        u.addProperty("password", "");
        u.addProperty("UserName", phone);
        u.addProperty("realName", "");
        u.addProperty("UserHead", "");
        u.addProperty("IsVerify", -1);
        u.addProperty("isHasRecmentCode", false);
        u.addProperty("recmentCode", "");
        u.addProperty("recmentPerson", "");
        u.addProperty("userType", 1);
        return u;
    }

    /** RealName and IdCard of a member's application; the member then waits for the audit. */
    private static void profile(BackendStandIn.Call call, JsonObject u) {
        String realName = call.required("RealName", "请输入真实姓名");
        u.addProperty("realName", realName);
        u.addProperty("idCard", call.required("IdCard", "请输入身份证号码"));
        u.addProperty("IsVerify", 0);
    }

    private static JsonObject inviteOwner(BackendStandIn.Call call) {
        String code = call.required("InviteCode", "请输入邀请码");
        for (JsonElement e : call.state().getAsJsonArray("users")) {
            if (code.equalsIgnoreCase(text(e.getAsJsonObject(), "inviteCode"))) return e.getAsJsonObject();
        }
        throw new BackendStandIn.Fail(1, "邀请码不存在");
    }

    private static JsonObject inviter(BackendStandIn.Call call, JsonObject owner) {
        JsonObject answer = new JsonObject();
        answer.add("inviteCode", owner.get("inviteCode"));
        answer.add("userHead", owner.get("UserHead"));
        answer.add("userName", owner.get("UserName"));
        answer.add("realName", owner.get("realName"));
        return answer;
    }

    /** User{token, userInfo}, as the app's login screens read it. */
    static JsonObject loginAnswer(BackendStandIn.Call call, JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", call.signIn(user));
        answer.add("userInfo", StartActions.userInfo(user));
        return answer;
    }
}
