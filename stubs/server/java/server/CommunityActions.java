// Part of the backend stand-in (see BackendStandIn): the community (仙女品鉴官): posts, likes,
// comments, reports, members' pages and publishing.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stored post ("friendsCircles"): FriendsCircleId, UserId, CategoryId, Content, Topics ("#a#b" as
 * sent), FriendsCircleImages [{Url,W,H}], FriendsCircleRectangleImage {Url,W,H} or null,
 * AuditStatus (0 审核中, 1 审核未通过, 5 已发布, 100 已撤回), IsCanComment, IsCanShare, Likes [user
 * ids]. Stored comment ("friendsCircleComments"): FriendsCircleCommentId, FriendsCircleId, UserId,
 * CommentContent, CommentTime, ReplayCommentId, ReplayUserName, Likes [user ids]. Members' pages
 * ("friendsCircleMembers"): UserId, NickName, UserHead, MemberIntroduction, FollowNum, FansNum;
 * a user without one is shown by the name and head of "users".
 */
final class CommunityActions {
    private static final int PUBLISHED = 5;

    private CommunityActions() {
    }

    static void register(BackendStandIn s) {
        // GetFriendsCircleCategory: the feed's categories.
        s.on("MP", "GetFriendsCircleCategory", call -> call.state().getAsJsonArray("friendsCircleCategories"));
        // GetFriendsCircleDataList(categoryId, writerUserId, issueOrLikes): without a writer the
        // published posts of the category; with one, issueOrLikes 1 the writer's posts (all of them,
        // with their audit state, to the writer) and 2 the published posts the writer likes.
        s.on("MP", "GetFriendsCircleDataList", call -> {
            String me = call.user().get("UserId").getAsString();
            String category = call.param("categoryId");
            String writer = call.param("writerUserId");
            boolean likes = "2".equals(call.param("issueOrLikes"));
            JsonArray all = new JsonArray();
            List<JsonObject> posts = list(call, "friendsCircles");
            for (int i = posts.size() - 1; i >= 0; i--) {
                JsonObject p = posts.get(i);
                String author = p.get("UserId").getAsString();
                boolean published = p.get("AuditStatus").getAsInt() == PUBLISHED;
                boolean shown;
                if (writer == null || writer.isEmpty()) {
                    shown = published && (category == null || category.isEmpty() || category.equals("0")
                            || category.equals(p.get("CategoryId").getAsString()));
                } else if (likes) {
                    shown = published && has(p.getAsJsonArray("Likes"), writer);
                } else {
                    shown = author.equals(writer) && (published || writer.equals(me));
                }
                if (shown) all.add(post(call, p, me, !likes && author.equals(me) && writer != null && writer.equals(me)));
            }
            return call.page(all);
        });
        // FriendsCircleLike(primaryKey, type): type 1 a post, 2 a comment; a second like takes it
        // back. Answers the member's head, which the app adds to or takes from the likers.
        s.on("MP", "FriendsCircleLike", call -> {
            JsonObject u = call.user();
            String me = u.get("UserId").getAsString();
            boolean comment = "2".equals(call.param("type"));
            JsonObject target = comment
                    ? find(call, "friendsCircleComments", "FriendsCircleCommentId", call.param("primaryKey"), "评论不存在")
                    : find(call, "friendsCircles", "FriendsCircleId", call.param("primaryKey"), "动态不存在");
            JsonArray likes = target.getAsJsonArray("Likes");
            if (!likes.remove(new JsonPrimitive(me))) likes.add(me);
            return member(call, me).get("UserHead").getAsString();
        });
        // GetFriendsCircleCommentDataList(friendsCircleId): the post's comments and replies, oldest first.
        s.on("MP", "GetFriendsCircleCommentDataList", call -> {
            String me = call.user().get("UserId").getAsString();
            String postId = call.required("friendsCircleId", "动态不存在");
            JsonArray all = new JsonArray();
            for (JsonObject c : list(call, "friendsCircleComments")) {
                if (!c.get("FriendsCircleId").getAsString().equals(postId)) continue;
                JsonObject author = member(call, c.get("UserId").getAsString());
                JsonObject r = new JsonObject();
                r.addProperty("AuditStatus", PUBLISHED);
                r.add("CommentContent", c.get("CommentContent"));
                r.addProperty("CommentLikeNum", c.getAsJsonArray("Likes").size());
                r.add("CommentTime", c.get("CommentTime"));
                r.add("FriendsCircleCommentId", c.get("FriendsCircleCommentId"));
                r.add("FriendsCircleId", c.get("FriendsCircleId"));
                r.addProperty("IsCanReplay", true);
                r.addProperty("IsMemberLike", has(c.getAsJsonArray("Likes"), me));
                r.add("NickName", author.get("NickName"));
                r.add("ReplayUserName", c.get("ReplayUserName"));
                r.add("UserHead", author.get("UserHead"));
                r.add("subCommentList", new JsonArray());
                all.add(r);
            }
            return call.page(all);
        });
        // MemberCommentFriendsCircle(commentContent, replayCommentId, friendsCircleId, ReplayUserName):
        // a comment on the post, or a reply to one of its comments.
        s.on("MP", "MemberCommentFriendsCircle", call -> {
            String me = call.user().get("UserId").getAsString();
            String text = call.required("commentContent", "请输入评论内容");
            JsonObject p = find(call, "friendsCircles", "FriendsCircleId", call.param("friendsCircleId"), "动态不存在");
            if (!p.get("IsCanComment").getAsBoolean()) throw new BackendStandIn.Fail(1, "用户设置了不可评论");
            String replyTo = call.param("replayCommentId") == null ? "" : call.param("replayCommentId");
            if (!replyTo.isEmpty()) find(call, "friendsCircleComments", "FriendsCircleCommentId", replyTo, "评论不存在");
            JsonObject c = new JsonObject();
            c.addProperty("FriendsCircleCommentId", nextId(call, "friendsCircleComments", "FriendsCircleCommentId"));
            c.add("FriendsCircleId", p.get("FriendsCircleId"));
            c.addProperty("UserId", me);
            c.addProperty("CommentContent", text);
            c.addProperty("CommentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
            c.addProperty("ReplayCommentId", replyTo);
            c.addProperty("ReplayUserName", call.param("ReplayUserName"));
            c.add("Likes", new JsonArray());
            call.state().getAsJsonArray("friendsCircleComments").add(c);
            return "评论成功";
        });
        // ImpeachFriendsCircleLike(friendsCircleId, reportInfo): keeps the member's report of a post.
        s.on("MP", "ImpeachFriendsCircleLike", call -> {
            String me = call.user().get("UserId").getAsString();
            String info = call.required("reportInfo", "请输入举报说明内容");
            JsonObject p = find(call, "friendsCircles", "FriendsCircleId", call.param("friendsCircleId"), "动态不存在");
            JsonObject r = new JsonObject();
            r.add("friendsCircleId", p.get("FriendsCircleId"));
            r.addProperty("userId", me);
            r.addProperty("reportInfo", info);
            call.state().getAsJsonArray("friendsCircleReports").add(r);
            return "举报成功";
        });

        // GetFriendsCircleMemberCenterData(writerUserId): a member's page head; the member's own
        // page may be edited.
        s.on("MP", "GetFriendsCircleMemberCenterData", call -> {
            String me = call.user().get("UserId").getAsString();
            String writer = call.required("writerUserId", "会员不存在");
            JsonObject m = member(call, writer);
            int likes = 0;
            for (JsonObject p : list(call, "friendsCircles")) {
                if (p.get("UserId").getAsString().equals(writer)) likes += p.getAsJsonArray("Likes").size();
            }
            JsonObject r = new JsonObject();
            r.addProperty("CanQueryMyLike", writer.equals(me));
            r.add("FansNum", m.get("FansNum"));
            r.add("FollowNum", m.get("FollowNum"));
            r.addProperty("IsCanEdit", writer.equals(me));
            r.add("MemberIntroduction", m.get("MemberIntroduction"));
            r.addProperty("MemberLike", likes);
            r.add("NickName", m.get("NickName"));
            r.addProperty("ShareNum", 0);
            r.add("UserHead", m.get("UserHead"));
            return r;
        });
        // EditFCMemberIntroduction(introduction): the member's introduction.
        s.on("MP", "EditFCMemberIntroduction", call -> {
            String me = call.user().get("UserId").getAsString();
            String text = call.required("introduction", "输入内容为空，请重新输入");
            JsonObject m = member(call, me);
            if (m.has("stored")) call.state().getAsJsonArray("friendsCircleMembers").add(m);
            m.remove("stored");
            m.addProperty("MemberIntroduction", text);
            return "修改成功";
        });
        // CancelAuditFriendsCircle(friendsCircleId): takes the member's post out of review.
        s.on("MP", "CancelAuditFriendsCircle", call -> {
            JsonObject p = own(call);
            if (p.get("AuditStatus").getAsInt() != 0) throw new BackendStandIn.Fail(1, "该文章不在审核中");
            p.addProperty("AuditStatus", 100);
            return "取消审核成功";
        });
        // DeleteFriendsCircle(friendsCircleId): removes the member's post and its comments.
        s.on("MP", "DeleteFriendsCircle", call -> {
            JsonObject p = own(call);
            call.state().getAsJsonArray("friendsCircles").remove(p);
            for (JsonObject c : list(call, "friendsCircleComments")) {
                if (c.get("FriendsCircleId").equals(p.get("FriendsCircleId"))) {
                    call.state().getAsJsonArray("friendsCircleComments").remove(c);
                }
            }
            return "删除成功";
        });
        // UploadImageNew(token, Files): keeps the picture and answers its URL and size.
        s.on("N", "UploadImageNew", call -> {
            call.user();
            if (call.uploads.isEmpty()) throw new BackendStandIn.Fail(1, "请选择要上传的图片");
            Map.Entry<String, byte[]> file = call.uploads.entrySet().iterator().next();
            JsonObject r = new JsonObject();
            r.addProperty("Url", call.store(file.getKey(), file.getValue()));
            BufferedImage image = null;
            try {
                image = ImageIO.read(new ByteArrayInputStream(file.getValue()));
            } catch (IOException e) {
                // not a picture ImageIO reads: no size
            }
            r.addProperty("W", image == null ? 0 : image.getWidth());
            r.addProperty("H", image == null ? 0 : image.getHeight());
            return r;
        });
        // AddMemberFriendsCircle(FriendsCircleTopics, friendsCircleContent, categoryId,
        // friendsCircleRectangleImage, friendsCircleImages): a new post, in review.
        s.on("MP", "AddMemberFriendsCircle", call -> {
            JsonObject p = new JsonObject();
            p.addProperty("FriendsCircleId", nextId(call, "friendsCircles", "FriendsCircleId"));
            p.addProperty("UserId", call.user().get("UserId").getAsString());
            p.addProperty("IsCanComment", true);
            p.addProperty("IsCanShare", true);
            p.add("Likes", new JsonArray());
            fill(call, p);
            call.state().getAsJsonArray("friendsCircles").add(p);
            return "发布成功";
        });
        // EditFriendsCircle(friendsCircleId, ...): the member's refused or withdrawn post, edited and
        // back in review.
        s.on("MP", "EditFriendsCircle", call -> {
            JsonObject p = own(call);
            int status = p.get("AuditStatus").getAsInt();
            if (status == 0 || status == PUBLISHED) throw new BackendStandIn.Fail(1, "该文章当前不可编辑");
            fill(call, p);
            return "编辑成功";
        });
        // GetFriendsCircleTopic: the topics of the posts, the most used first, with their counts.
        s.on("MP", "GetFriendsCircleTopic", call -> {
            call.user();
            Map<String, Integer> hits = new LinkedHashMap<>();
            for (JsonObject p : list(call, "friendsCircles")) {
                for (String t : p.get("Topics").getAsString().split("#")) {
                    if (!t.trim().isEmpty()) hits.merge("#" + t.trim(), 1, Integer::sum);
                }
            }
            List<Map.Entry<String, Integer>> sorted = new ArrayList<>(hits.entrySet());
            sorted.sort((a, b) -> b.getValue() - a.getValue());
            JsonArray all = new JsonArray();
            for (Map.Entry<String, Integer> e : sorted) {
                JsonObject t = new JsonObject();
                t.addProperty("Topic", e.getKey());
                t.addProperty("Hit", e.getValue());
                all.add(t);
            }
            return call.page(all);
        });
    }

    /** A post as the app reads it (FriendsCirclePost), seen by the member me. */
    private static JsonObject post(BackendStandIn.Call call, JsonObject p, String me, boolean showAudit) {
        JsonObject author = member(call, p.get("UserId").getAsString());
        int status = p.get("AuditStatus").getAsInt();
        int comments = 0;
        for (JsonObject c : list(call, "friendsCircleComments")) {
            if (c.get("FriendsCircleId").equals(p.get("FriendsCircleId"))) comments++;
        }
        JsonArray likers = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("Likes")) {
            JsonObject l = new JsonObject();
            l.add("UserHead", member(call, id.getAsString()).get("UserHead"));
            likers.add(l);
        }
        JsonArray topics = new JsonArray();
        topics.add(p.get("Topics"));
        JsonObject r = new JsonObject();
        r.addProperty("AuditStatus", status);
        r.addProperty("AuditStatusStr", status == 0 ? "审核中" : status == 1 ? "审核未通过" : status == 100 ? "已撤回" : "已发布");
        r.addProperty("CommentCount", comments);
        r.add("Content", p.get("Content"));
        r.add("FriendsCircleId", p.get("FriendsCircleId"));
        r.add("FriendsCircleImages", p.get("FriendsCircleImages"));
        r.add("FriendsCircleRectangleImage", p.get("FriendsCircleRectangleImage"));
        r.add("IsCanComment", p.get("IsCanComment"));
        r.add("IsCanShare", p.get("IsCanShare"));
        r.addProperty("IsMemberLike", has(p.getAsJsonArray("Likes"), me));
        r.add("LikeMember", likers);
        r.addProperty("LikesCount", likers.size());
        r.add("MemberIntroduction", author.get("MemberIntroduction"));
        r.add("NickName", author.get("NickName"));
        r.addProperty("ShowAuditStatus", showAudit);
        r.add("TopComment", new JsonArray());
        r.add("Topics", topics);
        r.add("UserHead", author.get("UserHead"));
        r.add("UserId", p.get("UserId"));
        return r;
    }

    /** The post fields a member sends when publishing or editing; the post goes (back) to review. */
    private static void fill(BackendStandIn.Call call, JsonObject p) {
        p.addProperty("Content", call.required("friendsCircleContent", "编辑内容为空，请先编辑好在发布"));
        p.addProperty("Topics", call.param("FriendsCircleTopics") == null ? "" : call.param("FriendsCircleTopics"));
        p.addProperty("CategoryId", call.intParam("categoryId", 1));
        JsonElement images = json(call.param("friendsCircleImages"));
        p.add("FriendsCircleImages", images.isJsonArray() ? images : new JsonArray());
        p.add("FriendsCircleRectangleImage", json(call.param("friendsCircleRectangleImage")));
        p.addProperty("AuditStatus", 0);
    }

    private static JsonElement json(String text) {
        try {
            return text == null || text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new BackendStandIn.Fail(1, "图片数据有误");
        }
    }

    /** The signed-in member's post of friendsCircleId; another's or none answers "动态不存在". */
    private static JsonObject own(BackendStandIn.Call call) {
        String me = call.user().get("UserId").getAsString();
        JsonObject p = find(call, "friendsCircles", "FriendsCircleId", call.param("friendsCircleId"), "动态不存在");
        if (!p.get("UserId").getAsString().equals(me)) throw new BackendStandIn.Fail(1, "动态不存在");
        return p;
    }

    /** A member's page record, or one made from the user (marked "stored": false until kept). */
    private static JsonObject member(BackendStandIn.Call call, String userId) {
        for (JsonObject m : list(call, "friendsCircleMembers")) {
            if (m.get("UserId").getAsString().equals(userId)) return m;
        }
        JsonObject u = call.userById(userId);
        JsonObject m = new JsonObject();
        m.addProperty("UserId", userId);
        m.add("NickName", u.get("UserName"));
        m.add("UserHead", u.get("UserHead"));
        m.addProperty("MemberIntroduction", "");
        m.addProperty("FollowNum", 0);
        m.addProperty("FansNum", 0);
        m.addProperty("stored", false);
        return m;
    }

    private static JsonObject find(BackendStandIn.Call call, String section, String key, String id, String missing) {
        for (JsonObject o : list(call, section)) {
            if (o.get(key).getAsString().equals(id)) return o;
        }
        throw new BackendStandIn.Fail(1, missing);
    }

    private static int nextId(BackendStandIn.Call call, String section, String key) {
        int next = 1;
        for (JsonObject o : list(call, section)) next = Math.max(next, o.get(key).getAsInt() + 1);
        return next;
    }

    private static boolean has(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) return true;
        }
        return false;
    }

    /** A copy of the section's records, safe to change the section while walking it. */
    private static List<JsonObject> list(BackendStandIn.Call call, String section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.state().getAsJsonArray(section)) out.add(e.getAsJsonObject());
        return out;
    }
}
