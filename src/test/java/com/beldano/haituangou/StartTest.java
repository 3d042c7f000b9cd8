/*
 * Runs the launch path and the home feed under Robolectric. `launchApp` starts the splash screen,
 * `privacyView` reaches the buttons and message of the privacy popup, and `follow` returns the
 * activity the last action started, or null when there is none. Each test checks what the screen
 * shows, which requests appear in `server.calls`, and which toast came last.
 */
package com.beldano.haituangou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;
import com.beldano.haituangou.ui.login.LoginActivity;
import com.beldano.haituangou.ui.main.MainActivity;
import com.beldano.haituangou.ui.webview.WebViewActivity;
import com.pelvebex.base.weight.BottomBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start chain (splash, privacy policy, main tabs) and the home feed: jobs 1 and 9. */
public class StartTest extends AppTest {

    @Test
    public void aFirstStartShowsThePrivacyPopupAndAgreeingReachesTheHomeFeed() {
        Activity splash = launchApp();
        assertNotNull(privacyView(splash, R.id.tv_agree));
        privacyView(splash, R.id.tv_agree).performClick();
        settle();
        Activity main = follow();
        assertTrue(main instanceof MainActivity);
        // The wait for a feed product name marks the first page as loaded before the tile label is
        // checked.
        settle(() -> visibleTexts(main).contains("澳洲进口羊毛围巾"));
        assertTrue(visibleTexts(main).contains("服饰美妆"));
        // The hidden cart tab asks for nothing: no request without a token, no "login expired".
        assertTrue(server.calls.stream().noneMatch(c -> "GetListShoppingCart".equals(c.action)));
        // A null here means the main screen started nothing further on its own, login included.
        assertNull(follow());
        // The SDKs started after consent toast nothing (UMeng common finds asms and share 7.1+).
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aLaterStartSkipsThePopup() {
        // The first start stores the consent, so the second launch shows no popup and goes
        // straight on to the main screen.
        startAndAgree();
        Activity splash = launchApp();
        assertNull(privacyView(splash, R.id.tv_agree));
        assertTrue(follow() instanceof MainActivity);
    }

    @Test
    public void disagreeingQuits() {
        Activity splash = launchApp();
        // Disagreeing finishes the splash and starts nothing, so `follow` returns null.
        privacyView(splash, R.id.tv_disagree).performClick();
        settle();
        assertTrue(splash.isFinishing());
        assertNull(follow());
    }

    @Test
    public void thePolicyLinksOpenTheWebPage() {
        Activity splash = launchApp();
        TextView msg = (TextView) privacyView(splash, R.id.tv_msg);
        // The message text must carry exactly two clickable spans. The second one is invoked
        // directly, with the message view as the widget.
        ClickableSpan[] links = ((Spanned) msg.getText()).getSpans(0, msg.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(msg);
        settle();
        assertTrue(follow() instanceof WebViewActivity);
    }

    @Test
    public void theHomeFeedLoadsTheNextPageAndATileOpensTheProduct() {
        Activity main = startAndAgree();
        settle(() -> visibleTexts(main).contains("澳洲进口羊毛围巾"));
        RecyclerView grid = main.findViewById(R.id.hzw_circle_recycler);
        // The first page's item count is the baseline. Scrolling to its last item must request
        // GetHomeDataNew page 2 and grow the adapter past that count.
        int firstPage = grid.getAdapter().getItemCount();
        grid.scrollToPosition(firstPage - 1);
        settle();
        assertTrue(server.calls.stream().anyMatch(c -> "GetHomeDataNew".equals(c.action) && "2".equals(c.param("pageIndex"))));
        assertTrue(grid.getAdapter().getItemCount() > firstPage);
        grid.scrollToPosition(0);
        settle();
        // After scrolling back, row 0 is bound again; its product is 201.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        Activity detail = follow();
        assertTrue(detail instanceof GoodsDetailsActivity);
        assertEquals("201", detail.getIntent().getStringExtra("productId"));
    }

    @Test
    public void withoutATokenTheCartAndMeTabsOpenLogin() {
        Activity main = startAndAgree();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // Items 1 and 2 are the cart and me tabs. Without a token each one starts the login
        // screen.
        bar.getItem(1).performClick();
        settle();
        assertTrue(follow() instanceof LoginActivity);
        bar.getItem(2).performClick();
        settle();
        assertTrue(follow() instanceof LoginActivity);
    }
}
