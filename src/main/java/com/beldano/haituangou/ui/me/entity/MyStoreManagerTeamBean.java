/*
 * Holds five member counts for a team: total, today, yesterday, this month and last month, each
 * with its own getter and setter.
 */
package com.beldano.haituangou.ui.me.entity;

import java.io.Serializable;

/**
 * 我的团队
 */

public class MyStoreManagerTeamBean implements Serializable {

    /**
     * All counts are int and default to 0, so an unset count reads as zero members.
     */
    private int totalMemberCount;
    /**
     * Each count is stored on its own, and any int value is accepted as given. Calling
     * setTodayMemberCount(5) leaves totalMemberCount unchanged, so callers must set every count
     * they need.
     */
    private int todayMemberCount;
    private int yesterdayMemberCount;
    private int currentMonthMemberCount;
    private int lastMonthMemberCount;

    public int getTotalMemberCount() {
        return totalMemberCount;
    }

    public void setTotalMemberCount(int totalMemberCount) {
        this.totalMemberCount = totalMemberCount;
    }

    public int getTodayMemberCount() {
        return todayMemberCount;
    }

    public void setTodayMemberCount(int todayMemberCount) {
        this.todayMemberCount = todayMemberCount;
    }

    public int getYesterdayMemberCount() {
        return yesterdayMemberCount;
    }

    public void setYesterdayMemberCount(int yesterdayMemberCount) {
        this.yesterdayMemberCount = yesterdayMemberCount;
    }

    public int getCurrentMonthMemberCount() {
        return currentMonthMemberCount;
    }

    public void setCurrentMonthMemberCount(int currentMonthMemberCount) {
        this.currentMonthMemberCount = currentMonthMemberCount;
    }

    public int getLastMonthMemberCount() {
        return lastMonthMemberCount;
    }

    public void setLastMonthMemberCount(int lastMonthMemberCount) {
        this.lastMonthMemberCount = lastMonthMemberCount;
    }
}
