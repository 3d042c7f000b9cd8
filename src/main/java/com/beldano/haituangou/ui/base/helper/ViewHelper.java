/*
 * Restyles a shared search bar in one static call, so that its field, hint and button read white
 * and its wrapper turns transparent.
 */
package com.beldano.haituangou.ui.base.helper;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldano.haituangou.AppContext;
import com.beldano.haituangou.R;

public class ViewHelper {

    public static void setCommonSearchView(View includeSearchEditView, EditText searchEt, TextView searchTv){
        // The selected state lets selector drawables or colour lists on both views switch to their
        // selected variant.
        searchEt.setSelected(true);
        searchTv.setSelected(true);
        searchEt.setHint("输入关键字试试");
        // AppContext.app must already be set before this is called, or this line fails with a
        // NullPointerException.
        searchEt.setHintTextColor(AppContext.app.getResources().getColor(R.color.colorWhite));
        searchEt.setTextColor(AppContext.app.getResources().getColor(R.color.colorWhite));
        searchTv.setTextColor(AppContext.app.getResources().getColor(R.color.colorWhite));

        searchTv.setBackgroundResource(R.drawable.search_commision_submit_btn);
        // Alpha 0 makes the wrapper view fully transparent.
        includeSearchEditView.setBackgroundColor(Color.argb(0, 0, 0, 0));
    }

}
