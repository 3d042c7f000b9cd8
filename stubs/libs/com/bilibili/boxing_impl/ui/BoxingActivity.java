// Stand-in for bilibili Boxing 1.0.x (com.bilibili.boxing_impl), not served here: only the members this app calls.
package com.bilibili.boxing_impl.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;

/**
 * The picker screen: hosts the media grid fragment, which sets this activity's result.
 */
public class BoxingActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BoxingConfig config = getIntent().getParcelableExtra(Boxing.EXTRA_CONFIG);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, BoxingViewFragment.newInstance(config))
                    .commit();
        }
    }
}
