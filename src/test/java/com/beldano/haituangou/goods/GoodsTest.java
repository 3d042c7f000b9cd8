package com.beldano.haituangou.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.beldano.haituangou.AppTest;
import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.goods.GoodsDetailsActivity;

import org.junit.Test;

/** Product detail, favorites, SKU and cart: jobs 14 to 17. */
public class GoodsTest extends AppTest {

    /** The home feed's tile at the position, tapped; answers the detail screen it opens. */
    private static Activity openTile(Activity main, int position) {
        settle(() -> visibleTexts(main).contains("澳洲进口羊毛围巾"));
        RecyclerView grid = main.findViewById(R.id.hzw_circle_recycler);
        grid.scrollToPosition(position);
        settle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
        Activity detail = follow();
        assertTrue(detail instanceof GoodsDetailsActivity);
        return detail;
    }

    @Test
    public void aTileShowsTheProductDetail() {
        Activity main = signIn("13800000001", "123456");
        Activity detail = openTile(main, 0);
        System.out.println("Screen: " + visibleTexts(detail));
    }
}
