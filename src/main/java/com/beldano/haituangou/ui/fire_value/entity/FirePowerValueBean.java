/*
 * Holds one ranked entry: an integer rank, a title string in the field contentTile, and a
 * recommended flag. All three are set together in the constructor and can be changed later through
 * plain setters. Serializable lets instances go through Java serialization as they are.
 */
package com.beldano.haituangou.ui.fire_value.entity;

import java.io.Serializable;

public class FirePowerValueBean implements Serializable {
    private int rankNumber;
    private String contentTile;
    private boolean isRecommended;
    /**
     * Takes all three values at once and has no no-arg constructor, so every instance starts with
     * a rank, title and flag chosen by the caller.
     */
    public FirePowerValueBean(int rankNumber,String contentTile, boolean isRecommended) {
        this.rankNumber=rankNumber;
        this.contentTile=contentTile;
        this.isRecommended=isRecommended;
    }

    public int getRankNumber() {
        return rankNumber;
    }

    public void setRankNumber(int rankNumber) {
        this.rankNumber = rankNumber;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public String getContentTile() {
        return contentTile;
    }

    public void setContentTile(String contentTile) {
        this.contentTile = contentTile;
    }
}
