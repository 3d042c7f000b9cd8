/*
 * Read-only pair of an activity's title and id, both kept as text.
 */
package com.beldano.haituangou.ui.goods.model;

public class OldActivitiesTitleModel {

    private String title;
    private String activityId;

    public String getTitle() {
        return title;
    }

    public String getActivityId() {
        return activityId;
    }
}
