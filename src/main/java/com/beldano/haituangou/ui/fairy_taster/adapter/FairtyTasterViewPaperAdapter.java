/*
 * Supplies ViewPager2 pages, each a new FairyTasterNewListFragment built from the page position.
 * The number of pages comes from the size of the titles list.
 */
package com.beldano.haituangou.ui.fairy_taster.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.beldano.haituangou.ui.fairy_taster.fragment.FairyTasterNewListFragment;

import java.util.List;

public class FairtyTasterViewPaperAdapter extends FragmentStateAdapter {
    List<String> titles;


    public FairtyTasterViewPaperAdapter(@NonNull FragmentActivity fragmentActivity, List<String> titles) {
        super(fragmentActivity);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 and 1 each get their own first argument. Every other position falls to the
        // default case, so if titles has more than three entries, positions 2 and up all get the
        // same arguments.
        switch (position) {
            case 0:
                return FairyTasterNewListFragment.newInstance("推荐相关数据", "其他数据");
            case 1:
                return FairyTasterNewListFragment.newInstance("最新相关数据", "其他数据");
            default:
                return FairyTasterNewListFragment.newInstance("关注相关数据", "其他数据");
        }
    }

    @Override
    public int getItemCount() {
        // titles must be non-null; only its size is read here, never its strings.
        return titles.size();
    }

}
