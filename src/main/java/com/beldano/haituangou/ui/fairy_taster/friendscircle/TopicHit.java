/*
 * Pairs a topic string with an int hit count; the constructor sets both, and the setters can
 * replace either afterwards.
 */
package com.beldano.haituangou.ui.fairy_taster.friendscircle;

import java.io.Serializable;

public class TopicHit implements Serializable {

	private String Topic;
	private int Hit;

	public TopicHit(String topic, int hit) {
		Topic = topic;
		Hit = hit;
	}

	public int getHit() {
		return Hit;
	}

	public String getTopic() {
		return Topic;
	}

	public void setHit(int hit) {
		Hit = hit;
	}

	public void setTopic(String topic) {
		Topic = topic;
	}
}
