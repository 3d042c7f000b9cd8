/*
 * A Serializable row for one team member, with six string fields set by the constructor and
 * changeable through setters. TeamMemberFragment builds these and sends lists of them to
 * MeMemberInfoActivity in a Bundle, which is why Serializable is needed.
 */
package com.beldano.haituangou.ui.me.model;

import java.io.Serializable;

public class TeamMember implements Serializable{
   // 头像
    private String imgUrl;
    // 会员姓名
    private String name;
    // ID
    private String id;
    // 级别
    private String level;
    // 占比
    private String proportion;
    /**
     * Has no label comment; the constructor takes it last, and TeamMemberFragment passes an empty
     * string for it.
     */
    private String level_rank;

    /**
     * All six parameters are strings, so swapping two of them still compiles but shows the wrong
     * text; keep the argument order.
     */
    public TeamMember(String imgUrl, String name, String id, String level, String proportion, String level_rank) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.id = id;
        this.level = level;
        this.proportion = proportion;
        this.level_rank = level_rank;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLevel() {
        return level;
    }

    public String getLevel_rank() {
        return level_rank;
    }

    public String getName() {
        return name;
    }

    public String getProportion() {
        return proportion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_rank(String level_rank) {
        this.level_rank = level_rank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
