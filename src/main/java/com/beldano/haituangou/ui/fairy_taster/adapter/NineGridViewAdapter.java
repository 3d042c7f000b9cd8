/*
 * Base-adapter subclass for FriendsCirclePost.PostImage items whose convert only defers to the
 * base class.
 */
package com.beldano.haituangou.ui.fairy_taster.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.FriendsCirclePost;
import com.pelvebex.base.recyclerview.BaseRvAdapter;

public class NineGridViewAdapter extends BaseRvAdapter<FriendsCirclePost.PostImage>{
    @Override
    protected void convert(BaseViewHolder helper, FriendsCirclePost.PostImage item) {
        super.convert(helper, item);
    }

    /**
     * Protected, so only subclasses or this package can create it; it passes 0 to the base.
     */
    protected NineGridViewAdapter() {
        super(0);
    }
}
