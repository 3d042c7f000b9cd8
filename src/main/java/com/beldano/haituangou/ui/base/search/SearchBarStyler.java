/*
 * Restyles a search bar in place for a light-on-dark look. The input and button enter the selected
 * state, the text, hint and button text turn white from app resources, the button gets a drawable
 * background and the container becomes transparent.
 */
package com.beldano.haituangou.ui.base.search;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.R;

public class SearchBarStyler {

    public static void applySearchStyle(View containerView,
                                        EditText searchInput,
                                        TextView searchButton) {

        // The selected state lets any state-list drawables or colours on these views switch to
        // their selected variants.
        searchInput.setSelected(true);
        searchButton.setSelected(true);

        // UI and Color Styles
        searchInput.setHint("输入关键字试试");
        searchInput.setHintTextColor(
                AppContext.instance.getResources().getColor(R.color.colorWhite)
        );
        searchInput.setTextColor(
                AppContext.instance.getResources().getColor(R.color.colorWhite)
        );
        searchButton.setTextColor(
                AppContext.instance.getResources().getColor(R.color.colorWhite)
        );
        searchButton.setBackgroundResource(R.drawable.search_commision_submit_btn);
        // Alpha 0 makes the container fully transparent, so whatever lies behind it shows through.
        containerView.setBackgroundColor(Color.argb(0, 0, 0, 0));
    }
}
