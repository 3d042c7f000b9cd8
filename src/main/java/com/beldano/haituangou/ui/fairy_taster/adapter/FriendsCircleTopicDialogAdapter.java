/*
 * Binds TopicHit items into item_friend_circle_topic_dialog rows, putting each item's topic text
 * into dialog_topic_name_text.
 */
package com.beldano.haituangou.ui.fairy_taster.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.TopicHit;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.beldano.haituangou.R;

import java.util.List;

public class FriendsCircleTopicDialogAdapter extends BaseRvAdapter<TopicHit> {
    /**
     * The context argument is accepted but not kept.
     */
    public FriendsCircleTopicDialogAdapter(Context context, @Nullable List<TopicHit> data) {
        super(R.layout.item_friend_circle_topic_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicHit item) {
        super.convert(helper, item);
        // Shows the topic string as given, without stripping any characters.
        helper.setText(R.id.dialog_topic_name_text, item.getTopic());
        ImageView iv_topic = helper.getView(R.id.iv_topic);

    }
}
