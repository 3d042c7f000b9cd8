package com.beldano.haituangou.ui.user.team.model;

/**
 * One row of the maker list; expand is the app's open state.
 */
public class UserMakerListModel {

    private boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
