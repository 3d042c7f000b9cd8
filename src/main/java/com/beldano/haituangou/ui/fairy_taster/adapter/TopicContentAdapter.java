/*
 * Binds TopicHit items into item_fairly_tasker_topic_content rows. Each row shows a cleaned-up
 * topic title and a hit count, and taps on the title are registered for the owning screen.
 */
package com.beldano.haituangou.ui.fairy_taster.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldano.haituangou.ui.fairy_taster.friendscircle.TopicHit;
import com.pelvebex.base.recyclerview.BaseRvAdapter;
import com.beldano.haituangou.R;

import java.util.List;

public class TopicContentAdapter extends BaseRvAdapter<TopicHit> {
    public TopicContentAdapter( @Nullable List<TopicHit> data) {
        super(R.layout.item_fairly_tasker_topic_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicHit item) {
        super.convert(helper, item);
        // getTopic must be non-null, since replaceAll is called on it directly.
        String topic = item.getTopic();
        // Every # and every comma is removed, so "#a,b#" is shown as "ab".
        helper.setText(R.id.topic_title, topic.replaceAll("#", "").replaceAll(",", ""));
        // A hit value of 30 is shown as "30条动态".
        helper.setText(R.id.tv_hot, item.getHit()+"条动态");
        helper.addOnClickListener(R.id.topic_title);
    }
}
