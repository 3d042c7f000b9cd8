/*
 * Drives the browsing screens under Robolectric against the test server in `server`: each test may
 * edit its JSON state, and each checks what the app sent through the recorded calls or the state
 * it reads back. Every test starts on the home tab through `home`. It opens a screen by tapping
 * visible text, a banner page or a list row, then picks up the started activity with `follow`.
 * Assertions read three things: what the screen shows, the extras of the next started intent, and
 * the vote counts in `server.state`. The private helpers walk the decor view tree to find the
 * view, or the list row, that shows a given text.
 */
package com.beldano.haituangou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldano.haituangou.ui.brand_special.BrandSpecialActivity;
import com.beldano.haituangou.ui.brand_special.BrandSpecialDetailActivity2;
import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;
import com.beldano.haituangou.ui.household.ClothingShoeActivity2;
import com.beldano.haituangou.ui.household.ElectricalFreshFoodActivity3;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.ui.platoon.PlatoonForYouActivity2;
import com.beldano.haituangou.ui.search.SearchActivity;
import com.beldano.haituangou.ui.sell.RealTimeSellingActivity2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvebex.base.weight.BottomBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Browsing from the home feed: search, theme channels, brand specials and product voting (jobs 10 to 13). */
public class BrowseTest extends AppTest {

    @Test
    public void searchFindsProductsByKeywordAndAResultOpensTheProduct() {
        // Ten copies of the first product are added, with ids "900" to "909" and names containing
        // the keyword. The keyword then matches enough products that scrolling has to request a
        // second page.
        JsonArray products = server.state.getAsJsonArray("products");
        for (int i = 0; i < 10; i++) {
            // deepCopy keeps the first product intact. Adding the same object ten times would
            // rename it in place, and the original entry with id 201 would be lost.
            JsonObject scarf = products.get(0).getAsJsonObject().deepCopy();
            scarf.addProperty("productId", "90" + i);
            scarf.addProperty("productName", "羊绒围巾 " + i);
            products.add(scarf);
        }
        Activity main = home(startAndAgree());
        main.findViewById(R.id.card_view_search).performClick();
        settle();
        // `follow` returns the activity that the last action started; in StartTest it returns null
        // when nothing was started.
        Activity search = follow();
        assertTrue(search instanceof SearchActivity);
        // Before a keyword is entered the screen already lists products. The cup disappearing
        // below is the sign that the keyword results have replaced that list.
        assertTrue(showsText(search, "日本保温杯 500ml"));
        ((TextView) search.findViewById(R.id.et_search)).setText("围巾");
        search.findViewById(R.id.tv_search).performClick();
        settle(() -> !showsText(search, "日本保温杯 500ml"));
        assertTrue(showsText(search, "澳洲进口羊毛围巾"));
        RecyclerView grid = search.findViewById(R.id.hzw_circle_recycler);
        // Scrolling to row 9 makes the grid ask for more. The wait ends once the adapter holds
        // more than 11 items, and the request log must then show a page-2 request that still
        // carries the keyword.
        grid.scrollToPosition(9);
        settle(() -> grid.getAdapter().getItemCount() > 11);
        assertTrue(server.calls.stream().anyMatch(c -> "2".equals(c.param("pageIndex")) && "围巾".equals(c.param("keyWord"))));
        // Only bound rows exist in the view tree, so the grid returns to the top before the first
        // result is tapped by its text.
        grid.scrollToPosition(0);
        settle();
        tap(search, "澳洲进口羊毛围巾");
        // The started intent is read from the application shadow instead of `follow`, so the
        // detail screen is not created. Id 201 is the untouched original scarf.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("productId"));
    }

    @Test
    public void aSearchWithoutMatchShowsNoResultsAndAHotKeyNarrowsTheList() {
        // Building the activity with the "search_hot_key" extra does what a hot key does: the
        // first listing is already narrowed to honey, so the cup must be absent.
        Activity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search_hot_key", "蜂蜜")).setup().get();
        settle();
        assertTrue(showsText(search, "新西兰蜂蜜 250g"));
        assertFalse(showsText(search, "日本保温杯 500ml"));
        ((TextView) search.findViewById(R.id.et_search)).setText("不存在的商品");
        search.findViewById(R.id.tv_search).performClick();
        settle(() -> visibleTexts(search).contains("暂无搜索结果"));
        assertFalse(showsText(search, "新西兰蜂蜜 250g"));
    }

    @Test
    public void aThemeChannelShowsItsRecommendationsAndOneTabPerCategory() {
        Activity main = home(startAndAgree());
        tap(main, "服饰美妆");
        Activity channel = follow();
        assertTrue(channel instanceof ClothingShoeActivity2);
        // The category tabs are built from the channel's response, so the second tab's title
        // appearing shows the tabs are in place before the product list is awaited.
        settle(() -> visibleTexts(channel).contains("居家好物"));
        assertTrue(visibleTexts(channel).containsAll(Arrays.asList("服装鞋靴", "服饰配件", "886人正在抢购")));
        settle(() -> showsText(channel, "澳洲进口羊毛围巾"));
        // Tapping the second tab title moves the pager to index 1. The pillow row tapped next must
        // start the detail screen with product 208.
        tap(channel, "居家好物");
        assertEquals(1, ((ClothingShoeActivity2) channel).mViewPager.getCurrentItem());
        tap(channel, "泰国乳胶枕");
        assertEquals("208", shadowOf(channel).getNextStartedActivity().getStringExtra("productId"));
    }

    @Test
    public void theBannersOpenTheFreshFoodAndRealTimeSellingChannels() {
        Activity main = home(startAndAgree());
        // Banner pages follow the banner order held by the test server: page 3 leads to the
        // fresh-food channel and page 4 to real-time selling.
        tapBanner(main, 3);
        Activity fresh = follow();
        assertTrue(fresh instanceof ElectricalFreshFoodActivity3);
        settle(() -> showsText(fresh, "瑞士巧克力礼盒"));
        assertTrue(visibleTexts(fresh).containsAll(Arrays.asList("生鲜食品", "爱心助农")));
        // The home activity is still held in `main`, so its banner can be tapped again after the
        // first channel opened.
        tapBanner(main, 4);
        Activity selling = follow();
        assertTrue(selling instanceof RealTimeSellingActivity2);
        settle(() -> showsText(selling, "美国坚果礼包"));
        assertTrue(visibleTexts(selling).contains("实时热卖"));
        tap(selling, "美国坚果礼包");
        assertEquals("210", shadowOf(selling).getNextStartedActivity().getStringExtra("productId"));
    }

    @Test
    public void brandSpecialsListBrandsByCategoryAndABrandShowsItsProducts() {
        Activity main = home(startAndAgree());
        tapBanner(main, 1);
        Activity brands = follow();
        assertTrue(brands instanceof BrandSpecialActivity);
        // Two separate waits: first for the category tabs, then for the first category's brand
        // list.
        settle(() -> visibleTexts(brands).contains("食品保健"));
        settle(() -> showsText(brands, "法国护手霜礼盒"));
        tap(brands, "食品保健");
        assertEquals(1, ((BrandSpecialActivity) brands).mViewPager.getCurrentItem());
        // Several pages of the pager can hold a list with this id. `row` returns the first list
        // row in tree order that contains the brand name, and it returns null until that page is
        // bound.
        settle(() -> row(brands, R.id.hzw_circle_recycler, "韩国海苔零食 10包") != null);
        // The brand opens from its top image, not from a click on the whole row.
        row(brands, R.id.hzw_circle_recycler, "韩国海苔零食 10包").findViewById(R.id.iv_brand_special_list_top).performClick();
        Activity brand = follow();
        assertTrue(brand instanceof BrandSpecialDetailActivity2);
        settle(() -> showsText(brand, "加拿大冰酒 375ml"));
        assertTrue(visibleTexts(brand).contains("进口零食周"));
        row(brand, R.id.recyclerview, "加拿大冰酒 375ml").findViewById(R.id.iv_common_commodity_img2).performClick();
        settle();
        Activity detail = follow();
        assertTrue(detail instanceof GoodsDetailsActivity);
        assertEquals("209", detail.getIntent().getStringExtra("productId"));
    }

    @Test
    public void aVoteAddsToTheCountsOnceAndTheListRanksTheMostWanted() {
        // Voting needs a signed-in user, so this test signs in instead of only agreeing to the
        // policy.
        Activity main = home(signIn("13800000001", "123456"));
        tap(main, "排品您来说");
        Activity voting = follow();
        assertTrue(voting instanceof PlatoonForYouActivity2);
        settle(() -> showsText(voting, "智利车厘子 2kg"));
        RecyclerView list = voting.findViewById(R.id.recyclerview);
        // Row 0 is the most-wanted good and carries the "TOP 1" label. The vote goes to row 1,
        // whose good is 301 in the server state.
        View top = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("智利车厘子 2kg", ((TextView) top.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("TOP 1", ((TextView) top.findViewById(R.id.tv_top)).getText().toString());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.findViewById(R.id.item_platoon_bottom_want).performClick();
        settle();
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        assertEquals(37, good(301).get("VotingGoodLikeNum").getAsInt());
        // The request count is taken before the second vote. An equal count afterwards, together
        // with the unchanged step count of 4, shows the repeat vote was refused on the phone
        // without any request.
        int calls = server.calls.size();
        second.findViewById(R.id.item_platoon_bottom_not_like).performClick();
        settle();
        assertEquals("温馨提示：您已投票过了", ShadowToast.getTextOfLatestToast());
        assertEquals(4, good(301).get("VotingGoodStepsNum").getAsInt());
        assertEquals(calls, server.calls.size());
    }

    @Test
    public void votingWithoutSigningInOpensTheLoginScreen() {
        Activity main = home(startAndAgree());
        tap(main, "排品您来说");
        Activity voting = follow();
        settle(() -> showsText(voting, "智利车厘子 2kg"));
        RecyclerView list = voting.findViewById(R.id.recyclerview);
        // Without a token the want button must start the login screen. Good 302's like count stays
        // at 58, so no vote reached the server.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_platoon_bottom_want).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(58, good(302).get("VotingGoodLikeNum").getAsInt());
    }

    /** The home tab with its sections loaded. */
    private static Activity home(Activity main) {
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(0).performClick();
        // Selecting the first bottom-bar item shows the home tab. The wait ends when a section
        // label appears, meaning the sections have loaded.
        settle(() -> visibleTexts(main).contains("服饰美妆"));
        return main;
    }

    /** Taps the list row or tab that shows the text, as a finger on it would. */
    private static void tap(Activity activity, String text) {
        tapClickable(find(activity.getWindow().getDecorView(), text));
    }

    /** Swipes the home banner to a page and taps it. */
    private static void tapBanner(Activity main, int page) {
        // The banner's first child is taken as its ViewPager. `setCurrentItem` with no smooth
        // scroll jumps straight to the page, so the scroll offset is final after one settle.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        pager.setCurrentItem(page, false);
        settle();
        // The pager also keeps neighbouring pages as children. Only the child whose left edge
        // equals the pager's scroll offset is the page on screen, and clicking any other child
        // would fire a different banner.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getScrollX()) {
                child.performClick();
                settle();
                return;
            }
        }
        // Reached when no child lines up with the scroll offset; the message names the requested
        // page.
        throw new AssertionError("no banner page " + page);
    }

    private static View find(View v, String text) {
        // Matching is by containment, so a label with extra words around the text still counts.
        return findText(v, true, t -> t.contains(text));
    }

    /** The row of a list of that id that shows the text, else null. */
    private static View row(View v, int listId, String text) {
        // When this view is the list with the given id, it checks each direct child and returns
        // the first row that contains the text anywhere inside it.
        if (v.getId() == listId && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text) != null) {
                    return ((ViewGroup) v).getChildAt(i);
                }
            }
        }
        // Otherwise, and also when that list had no matching row, it searches depth-first through
        // the children. The first hit wins, and null tells callers to keep waiting.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), listId, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(Activity activity, int listId, String text) {
        return row(activity.getWindow().getDecorView(), listId, text);
    }

    /** A voting good as the stand-in now holds it. */
    private static JsonObject good(int id) {
        // Only the first voting's goods are searched. The lookup matches on "VotingGoodId", and
        // `get()` throws NoSuchElementException when no good has that id.
        return server.state.getAsJsonArray("votings").get(0).getAsJsonObject().getAsJsonArray("goods").asList().stream()
                .map(e -> e.getAsJsonObject()).filter(g -> g.get("VotingGoodId").getAsInt() == id).findFirst().get();
    }
}
