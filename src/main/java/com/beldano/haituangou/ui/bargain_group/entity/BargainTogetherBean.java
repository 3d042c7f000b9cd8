/*
 * Data holder for one bargain offer row: rank, image URL, name, countdown text, buyer-count text,
 * current and old price, and a list of LikeMember avatars. Prices and counts are kept as display
 * strings that the adapter prints without parsing. The two constructors differ only in the member
 * list; the seven-argument one leaves it null. Only the nested LikeMember implements Serializable.
 */
package com.beldano.haituangou.ui.bargain_group.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：抱团砍价实体类
 */
public class BargainTogetherBean {

    /**
     * Ranks 1 to 3 drive the adapter's TOP badge; any other value hides it.
     */
    private int rank;
    private String imgUrl;
    private String name;
    private String time;
    private String personCount;
    private String realPrice;
    private String oldPrice;
    /**
     * The field shares its name with the nested type; in expressions the simple name means this
     * field, so code in this class must qualify the type there.
     */
    private List<LikeMember> LikeMember;

    public BargainTogetherBean(int rank, String imgUrl, String name, String time, String personCount, String realPrice, String oldPrice) {
        this.rank = rank;
        this.imgUrl = imgUrl;
        this.name = name;
        this.time = time;
        this.personCount = personCount;
        this.realPrice = realPrice;
        this.oldPrice = oldPrice;
    }

    /**
     * The member list is stored by reference, so rows built from one list share it.
     */
    public BargainTogetherBean(int rank, String imgUrl, String name, String time, String personCount, String realPrice, String oldPrice,
                               List<LikeMember> likeMember) {
        this.rank = rank;
        this.imgUrl = imgUrl;
        this.name = name;
        this.time = time;
        this.personCount = personCount;
        this.realPrice = realPrice;
        this.oldPrice = oldPrice;
        this.LikeMember = likeMember;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<LikeMember> getLikeMember() {
        return LikeMember;
    }

    public String getName() {
        return name;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPersonCount() {
        return personCount;
    }

    public int getRank() {
        return rank;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getTime() {
        return time;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLikeMember(List<LikeMember> likeMember) {
        LikeMember = likeMember;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPersonCount(String personCount) {
        this.personCount = personCount;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Holds only an avatar URL, loaded by the nested adapter.
     */
    public static class LikeMember implements Serializable {

        private String UserHead;

        public LikeMember(String userHead) {
            UserHead = userHead;
        }

        public String getUserHead() {
            return UserHead;
        }

        public void setUserHead(String userHead) {
            UserHead = userHead;
        }
    }
}
