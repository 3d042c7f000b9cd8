package com.beldano.haituangou.ui.fire_value.model;

import java.io.Serializable;

/**
 * Holds one ranking row. FirePowerValueAdapter matches the rank against 1, 2 and 3 to pick a
 * medal, emphasises the title up to its first closing quotation mark, and picks its second icon
 * from the recommended flag.
 */
public class RankItem implements Serializable {

    private int rankNumber;
    private String contentTile;
    private boolean isRecommended;

    public RankItem(int rankNumber, String contentTile, boolean isRecommended) {
        this.rankNumber = rankNumber;
        this.contentTile = contentTile;
        this.isRecommended = isRecommended;
    }

    public String getContentTile() {
        return contentTile;
    }

    public int getRankNumber() {
        return rankNumber;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setContentTile(String contentTile) {
        this.contentTile = contentTile;
    }

    public void setRankNumber(int rankNumber) {
        this.rankNumber = rankNumber;
    }

    public void setRecommended(boolean recommended) {
        this.isRecommended = recommended;
    }
}
