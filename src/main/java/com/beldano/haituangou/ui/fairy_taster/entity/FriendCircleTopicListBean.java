package com.beldano.haituangou.ui.fairy_taster.entity;

import java.io.Serializable;

/**
 * A topic name with its Hit count. The constructor builds entries in code, and Gson skips it when
 * parsing.
 */
public class FriendCircleTopicListBean implements Serializable{
    /**
     * Topic : string
     * Hit : 0
     */
    private String Topic;
    private int Hit;

    public FriendCircleTopicListBean(String topic,int hit){
        Topic=topic;
        Hit=hit;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public int getHit() {
        return Hit;
    }

    public void setHit(int hit) {
        Hit = hit;
    }
}
