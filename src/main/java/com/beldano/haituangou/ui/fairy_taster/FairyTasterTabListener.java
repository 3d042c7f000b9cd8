/*
 * Restyles a tab's custom label as selection changes: the selected tab turns blue at 20sp, the tab
 * losing selection turns gray at 18sp, and reselection changes nothing. Each tab must have a
 * custom view holding a TextView with id android.R.id.text1.
 */
package com.beldano.haituangou.ui.fairy_taster;

import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.beldano.haituangou.R;

class FairyTasterTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * Used only to reach resources for the colour lookups.
     */
    final FairyTasterNewActivity activity;

    FairyTasterTabListener(FairyTasterNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
        tv.setTextColor(activity.getResources().getColor(R.color.blue));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tv = tab.getCustomView().findViewById(android.R.id.text1);
        tv.setTextColor(activity.getResources().getColor(R.color.gray));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
