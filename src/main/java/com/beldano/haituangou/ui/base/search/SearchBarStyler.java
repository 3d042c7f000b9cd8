package com.beldano.haituangou.ui.base.search;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldano.haituangou.AppContext;

public class SearchBarStyler {

    /**
     * Puts the search bar into its selected look: hint, typed text and button share one color, and
     * the container behind them is left fully transparent.
     */
    public static void applySearchStyle(View containerView,
                                        EditText searchInput,
                                        TextView searchButton) {

        searchInput.setSelected(true);
        searchButton.setSelected(true);

        // UI and Color Styles
        searchInput.setHint("输入关键字试试");
        searchInput.setHintTextColor(
                AppContext.instance.getResources().getColor(2131099741)
        );
        searchInput.setTextColor(
                AppContext.instance.getResources().getColor(2131099741)
        );
        searchButton.setTextColor(
                AppContext.instance.getResources().getColor(2131099741)
        );
        searchButton.setBackgroundResource(2131231458);
        // Alpha 0 makes the container see-through, so the parent's background shows around the
        // input.
        containerView.setBackgroundColor(Color.argb(0, 0, 0, 0));
    }
}
