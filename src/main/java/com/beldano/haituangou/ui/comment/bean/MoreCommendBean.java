/*
 * The "more replies" row (item type 2) placed after a top-level comment's replies. It links back
 * to that comment, keeps the replies fetched through it, and holds flags for fully loaded,
 * collapsed and fetch in progress.
 */
package com.beldano.haituangou.ui.comment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MoreCommendBean implements MultiItemEntity {
    private MainCommendBean mainCommendBean;
    /**
     * Only replies fetched through this row go here, so collapsing and expanding remove and
     * reinsert exactly these rows.
     */
    private List<ChildCommendBean> subList = new ArrayList<>();
    private boolean isLoaded = false;
    /**
     * True means collapsed; the dialog clears it once a fetch completes the reply list.
     */
    private boolean isZheDie = true;
    public boolean isLoading = false;

    public List<ChildCommendBean> getSubList() {
        return subList;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public MainCommendBean getMainCommendBean() {
        return mainCommendBean;
    }

    public void setMainCommendBean(MainCommendBean mainCommendBean) {
        this.mainCommendBean = mainCommendBean;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public boolean isZheDie() {
        return isZheDie;
    }

    public void setZheDie(boolean zheDie) {
        isZheDie = zheDie;
    }
}
