/*
 * Exercises the community screens signed in as user 1001. It reads lists through BaseQuickAdapter
 * data and checks each action's effect in `server.state`: likes, comments, reports, the member
 * introduction, follows and posts. `community` opens the feed from the home tab and `myPage` goes
 * on to the member's own page. `posts` and `articles` return the list in the first fragment, and
 * `row` scrolls a matching item into view before returning its bound view. Bottom sheets are
 * reached through `dialogView`. A picture pick runs the picker activity, whose result is then
 * handed back to the publish screen by hand.
 */
package com.beldano.haituangou.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.fairy_taster.ChangePersonIntroduceActivity;
import com.beldano.haituangou.ui.fairy_taster.FairyTasterActivity;
import com.beldano.haituangou.ui.fairy_taster.FairyTasterDetailActivity;
import com.beldano.haituangou.ui.fairy_taster.MyAttentionActivity;
import com.beldano.haituangou.ui.fairy_taster.PersonalHomePageActivity;
import com.beldano.haituangou.ui.fairy_taster.PublishedArticlesActivity;
import com.beldano.haituangou.ui.fairy_taster.ReportFriendCircleArticleActivity;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCircleComment;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.TopicHit;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.ninegrid.NineGridView;
import com.pelvebex.base.weight.BottomBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** The community 仙女品鉴官: the feed, likes, comments, reports, the personal page and publishing. */
public class CommunityTest extends AppTest {
    /**
     * The content of post 1, used to find its row in lists.
     */
    private static final String CUP = "这款保温杯颜值很高，装热水一整天都还是烫的。";

    @Test
    public void theFeedShowsPostsWithTheirImagesAndAPostIsLikedCommentedAndAnswered() {
        Activity feed = community();
        RecyclerView list = posts(feed);
        View cup = row(list, CUP);
        // The post shows one nine-grid cell per image; post 1 has three.
        assertEquals(3, ((NineGridView) cup.findViewById(R.id.nineGridView)).getChildCount());
        assertEquals("1人点赞", text(cup, R.id.item_fairy_taster_like_count));
        // The published posts of the category, newest first.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Like, and the count follows.
        cup.findViewById(R.id.sw_zan).performClick();
        settle();
        // A like adds "1001", the signed-in user, to the post's Likes, and the row's count goes
        // from 1 to 2.
        assertTrue(post(1).getAsJsonArray("Likes").toString().contains("\"1001\""));
        assertEquals("2人点赞", text(row(list, CUP), R.id.item_fairy_taster_like_count));
        // A second tap takes the like back.
        row(list, CUP).findViewById(R.id.sw_zan).performClick();
        settle();
        assertEquals("1人点赞", text(row(list, CUP), R.id.item_fairy_taster_like_count));
        assertFalse(post(1).getAsJsonArray("Likes").toString().contains("\"1001\""));
        // The post's page: its comments; the user comments, then answers the first comment.
        row(list, CUP).performClick();
        Activity detail = follow();
        assertTrue(detail instanceof FairyTasterDetailActivity);
        RecyclerView comments = detail.findViewById(R.id.recyclerview);
        settle(() -> showsText(detail, "求链接！"));
        // The comment counter opens the input. It starts at 1, for the one existing comment, and
        // reads 2 after the new comment and 3 after the reply.
        detail.findViewById(R.id.item_fairy_taster_to_comment).performClick();
        send(detail, "已下单，坐等收货");
        settle(() -> showsText(detail, "已下单，坐等收货"));
        assertEquals("2", text(detail.getWindow().getDecorView(), R.id.item_fairy_taster_to_comment));
        // Tapping a comment makes the next message a reply to it. The new comment 3 then points at
        // comment 1 through "ReplayCommentId".
        row(comments, "求链接！").performClick();
        send(detail, "首页搜保温杯就有");
        settle(() -> showsText(detail, "首页搜保温杯就有"));
        assertEquals("3", text(detail.getWindow().getDecorView(), R.id.item_fairy_taster_to_comment));
        JsonObject reply = comment(3);
        assertEquals("1", reply.get("ReplayCommentId").getAsString());
        assertEquals("1001", reply.get("UserId").getAsString());
    }

    /** Sharing to Moments copies the text, saves the pictures, then the hint sends the user to WeChat. */
    @Test
    public void aPostIsSharedToMomentsWithItsPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // `server.store` keeps an 8×8 PNG and returns the address the app downloads it from. Only
        // the first two images get one.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The last of the three pictures has no address and is skipped.
        JsonArray images = post(1).getAsJsonArray("FriendsCircleImages");
        for (int i = 0; i < images.size() - 1; i++) {
            images.get(i).getAsJsonObject().addProperty("Url", server.store("cup.png", png.toByteArray()));
        }
        Activity feed = community();
        row(posts(feed), CUP).findViewById(R.id.item_fairy_taster_share).performClick();
        // `dialogView` throws while no sheet is up, so the condition treats that as false and
        // keeps waiting for the open-app button.
        settle(() -> {
            try {
                return dialogView(feed, R.id.btn_open_wx) != null;
            } catch (AssertionError e) {
                return false;
            }
        });
        ClipboardManager clipboard = (ClipboardManager) feed.getSystemService(Context.CLIPBOARD_SERVICE);
        // Before the sheet opens, the post's text has been copied to the clipboard.
        assertEquals(CUP, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        dialogView(feed, R.id.btn_open_wx).performClick();
        // The target app is not installed in the test environment, so the button only shows the
        // install hint.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostIsReportedWithAReasonAndAnEmptyCommentIsNotSent() {
        Activity feed = community();
        View cup = row(posts(feed), CUP);
        // The more button opens a sheet whose edit slot holds the report action for another
        // member's post.
        cup.findViewById(R.id.item_fairy_taster_to_detail).performClick();
        settle();
        dialogView(feed, R.id.dialog_edit_tv).performClick();
        settle();
        Activity report = follow();
        assertTrue(report instanceof ReportFriendCircleArticleActivity);
        ((TextView) report.findViewById(R.id.input_report_content)).setText("图片与商品不符");
        report.findViewById(R.id.btn_published_article).performClick();
        settle();
        assertTrue(report.isFinishing());
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        // The report kept by the server records the post id and the reason typed in.
        JsonObject kept = server.state.getAsJsonArray("friendsCircleReports").get(0).getAsJsonObject();
        assertEquals("1", kept.get("friendsCircleId").getAsString());
        assertEquals("图片与商品不符", kept.get("reportInfo").getAsString());
        // An empty comment stays on the phone.
        row(posts(feed), CUP).performClick();
        Activity detail = follow();
        settle(() -> showsText(detail, "求链接！"));
        detail.findViewById(R.id.item_fairy_taster_to_comment).performClick();
        // Taken before the empty send. An equal count afterwards, and still one comment on the
        // server, show that nothing was sent.
        int calls = server.calls.size();
        send(detail, "");
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, server.calls.size());
        assertEquals(1, server.state.getAsJsonArray("friendsCircleComments").size());
    }

    @Test
    public void theMemberEditsTheIntroductionAndPublishesAPostWithAPictureAndTopics() throws IOException {
        Activity page = myPage();
        settle(() -> showsText(page, "向大家介绍下你自己"));
        // The member sees the audit state of the own posts.
        settle(() -> showsText(page, "审核未通过"));
        // 个人介绍
        page.findViewById(R.id.rl_introduce_content).performClick();
        Activity intro = follow();
        assertTrue(intro instanceof ChangePersonIntroduceActivity);
        // The prompt is no introduction: the editor starts empty.
        assertEquals("", ((TextView) intro.findViewById(R.id.et_input_person_introduce)).getText().toString());
        ((TextView) intro.findViewById(R.id.et_input_person_introduce)).setText("爱分享的上班族");
        // The top-right action saves the text, closes the editor and stores the introduction on
        // member 1001.
        intro.findViewById(R.id.tv_right_top).performClick();
        settle();
        assertTrue(intro.isFinishing());
        assertEquals("爱分享的上班族", record("friendsCircleMembers", "UserId", 1001).get("MemberIntroduction").getAsString());
        // 关注: the members followed.
        page.findViewById(R.id.iv_follow).performClick();
        Activity following = follow();
        assertTrue(following instanceof MyAttentionActivity);
        settle(() -> showsText(following, "我就是我不一样的烟火"));
        // The first member listed is followed.
        assertEquals("已关注", text(following.getWindow().getDecorView(), R.id.tv_attentionStatus));
        // 发布: a text, a picture from the phone, a suggested topic and a new one.
        page.findViewById(R.id.ll_bottom).performClick();
        Activity publish = follow();
        assertTrue(publish instanceof PublishedArticlesActivity);
        ((TextView) publish.findViewById(R.id.published_article_content)).setText("周末露营装备清单");
        pickPicture(publish);
        settle(() -> server.calls.stream().anyMatch(c -> c.action.equals("UploadImageNew")));
        // The second settle lets the upload result reach the photo list before it is changed.
        settle();
        // A picture taken out again is not published: a long press removes it, another is picked.
        RecyclerView photos = publish.findViewById(R.id.recycler_view_icon);
        // A long press on the first photo removes it. After a second pick, two uploads are logged,
        // yet the post keeps only one image, so the removed picture is not published.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo).performLongClick();
        settle();
        pickPicture(publish);
        settle(() -> server.calls.stream().filter(c -> c.action.equals("UploadImageNew")).count() == 2);
        settle();
        publish.findViewById(R.id.published_article_add_topic).performClick();
        Activity topics = follow();
        settle(() -> showsText(topics, "好物分享"));
        // One suggested topic is chosen by its title and a new one is typed in. Both must show on
        // the publish screen as "#" tags.
        row(topics.findViewById(R.id.recyclerview), "好物分享").findViewById(R.id.topic_title).performClick();
        ((TextView) topics.findViewById(R.id.input_topic_content)).setText("露营");
        topics.findViewById(R.id.btn_add_topic).performClick();
        settle();
        topics.findViewById(R.id.btn_finish).performClick();
        settle();
        assertTrue(visibleTexts(publish).containsAll(Arrays.asList("#好物分享", "#露营")));
        publish.findViewById(R.id.ll_bottom).performClick();
        settle();
        assertTrue(publish.isFinishing());
        // Six posts exist at the start (one deletion in the other test leaves five), so the new
        // post gets id 7.
        JsonObject mine = post(7);
        assertEquals("周末露营装备清单", mine.get("Content").getAsString());
        // Topics are stored joined with no separator, each prefixed by "#". AuditStatus 0 puts the
        // post back into review.
        assertEquals("#好物分享#露营", mine.get("Topics").getAsString());
        assertEquals(0, mine.get("AuditStatus").getAsInt());
        assertEquals(1, mine.getAsJsonArray("FriendsCircleImages").size());
        assertTrue(mine.getAsJsonArray("FriendsCircleImages").get(0).getAsJsonObject().get("Url").getAsString().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void theMemberWithdrawsAPostFromReviewEditsARefusedOneAndDeletesAPublishedOne() {
        Activity page = myPage();
        RecyclerView articles = articles(page);
        // The member's three posts must be loaded before the sheet actions are tried on them.
        settle(() -> ((BaseQuickAdapter<?, ?>) articles.getAdapter()).getData().size() == 3);
        // The post in review offers withdrawal in the edit slot. Withdrawing sets its AuditStatus
        // to 100.
        more(page, articles, "护手霜试用心得：不油腻，味道淡淡的。", R.id.dialog_edit_tv, "取消审核");
        assertEquals(100, post(4).get("AuditStatus").getAsInt());
        // The refused post offers re-editing. Saving keeps its "#居家" topic and sets AuditStatus
        // back to 0.
        more(page, articles, "乳胶枕睡了一周，颈椎舒服多了。", R.id.dialog_edit_tv, "重新编辑");
        Activity edit = follow();
        assertEquals("乳胶枕睡了一周，颈椎舒服多了。", ((TextView) edit.findViewById(R.id.published_article_content)).getText().toString());
        ((TextView) edit.findViewById(R.id.published_article_content)).setText("乳胶枕睡了一个月，颈椎舒服多了。");
        edit.findViewById(R.id.ll_bottom).performClick();
        settle();
        assertTrue(edit.isFinishing());
        assertEquals("乳胶枕睡了一个月，颈椎舒服多了。", post(5).get("Content").getAsString());
        assertEquals(0, post(5).get("AuditStatus").getAsInt());
        assertEquals("#居家", post(5).get("Topics").getAsString());
        // Deleting a published post removes its record, leaving five of six, and the page's list
        // drops from three posts to two.
        more(page, articles, "羊毛围巾超级暖和，颜色也很正。", R.id.dialog_delete_tv, "删除文章");
        assertEquals(5, server.state.getAsJsonArray("friendsCircles").size());
        settle(() -> ((BaseQuickAdapter<?, ?>) articles.getAdapter()).getData().size() == 2);
    }

    /** 仙女品鉴官 → the member's own page. */
    private static Activity myPage() {
        Activity feed = community();
        // The feed's top area opens the signed-in member's own page.
        feed.findViewById(R.id.ll_top).performClick();
        Activity page = follow();
        assertTrue(page instanceof PersonalHomePageActivity);
        settle();
        return page;
    }

    private static RecyclerView articles(Activity page) {
        // The first fragment of the page holds the member's article list.
        return ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.hzw_circle_recycler);
    }

    /** Taps a post's more button and, in the sheet that offers it, the action. */
    private static void more(Activity page, RecyclerView list, String post, int action, String label) {
        row(list, post).findViewById(R.id.item_fairy_taster_to_detail).performClick();
        settle();
        View button = dialogView(page, action);
        // The label check makes sure the sheet offers the action the post's state calls for before
        // the button is clicked.
        assertEquals(label, ((TextView) button).getText().toString());
        button.performClick();
        settle();
    }

    /** The add tile opens the phone's pictures; the user picks one and confirms. */
    private static void pickPicture(Activity publish) throws IOException {
        pictureOnPhone("tent.png");
        RecyclerView photos = publish.findViewById(R.id.recycler_view_icon);
        // Position 0 of the photo grid is the add tile while no picture has been added, including
        // after the long-press removal.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.photo).performClick();
        settle();
        // The request intent is captured before `follow`, so the picker's result can later be
        // delivered against it.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        Activity picker = follow();
        assertTrue(picker instanceof BoxingActivity);
        View root = picker.findViewById(android.R.id.content);
        // The first tile is the camera; the picture is the next.
        findType(root, GridView.class).performItemClick(null, 1, 1);
        tap(picker, "确定");
        // The picker's result code and intent are handed to the publish screen by hand. Without
        // this the publish screen never learns of the pick, and no upload starts.
        shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Signed in, 首页 → 仙女品鉴官, with the first category's posts loaded. */
    private static Activity community() {
        Activity main = signIn("13800000001", "123456");
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(0).performClick();
        settle(() -> showsText(main, "仙女品鉴官"));
        tap(main, "仙女品鉴官");
        Activity feed = follow();
        assertTrue(feed instanceof FairyTasterActivity);
        // The wait is for a post of the first category, so `posts` finds a filled list.
        settle(() -> showsText(feed, "羊毛围巾超级暖和，颜色也很正。"));
        return feed;
    }

    /** The list of the feed's first category (the pages of the others sit beside it). */
    private static RecyclerView posts(Activity feed) {
        return ((FairyTasterActivity) feed).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.hzw_circle_recycler);
    }

    /** Types the comment and taps 发送. */
    private static void send(Activity detail, String text) {
        ((TextView) detail.findViewById(R.id.etComment)).setText(text);
        // The settle after typing lets the input register the text before send is tapped.
        settle();
        detail.findViewById(R.id.tvSend).performClick();
        settle();
    }

    /** The row of the post or comment with that text, scrolled into view. */
    private static View row(RecyclerView list, String text) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            // Posts match on content, topics on their text with "#" removed, and anything else is
            // read as a comment. Another item type would throw ClassCastException.
            String t = item instanceof FriendsCirclePost ? ((FriendsCirclePost) item).getContent()
                    : item instanceof TopicHit ? ((TopicHit) item).getTopic().replace("#", "")
                    : ((FriendsCircleComment) item).getCommentContent();
            if (text.equals(t)) {
                // Adapter positions count header views. For example, with one header, data index 0
                // sits at position 1.
                int position = i + adapter.getHeaderLayoutCount();
                list.scrollToPosition(position);
                settle();
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View dialogView(Activity activity, int id) {
        // Each top-level fragment's child manager is searched, and the first DialogFragment that
        // has a dialog wins. The id lookup inside it can return null.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                    return ((DialogFragment) child).getDialog().findViewById(id);
                }
            }
        }
        throw new AssertionError("no dialog view");
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the view that shows the text, as a finger on it would. */
    private static void tap(Activity activity, String text) {
        tapClickable(find(activity.getWindow().getDecorView(), text));
    }

    private static View find(View v, String text) {
        // Matching is by prefix, so a label counts when it begins with the text.
        return findText(v, true, t -> t.startsWith(text));
    }

    private static JsonObject post(int id) {
        return record("friendsCircles", "FriendsCircleId", id);
    }

    private static JsonObject comment(int id) {
        return record("friendsCircleComments", "FriendsCircleCommentId", id);
    }

    private static JsonObject record(String section, String key, int id) {
        // A linear scan of the named section by an integer key. It throws, naming the section and
        // id, when no record matches.
        for (JsonElement e : server.state.getAsJsonArray(section)) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + section + " " + id);
    }
}
