/*
 * Holds five int member counts: today, yesterday, the current month, last month and the total.
 * Each stays 0 until set, so a missing value looks the same as a real zero. Nothing here checks
 * that the period counts fit within the total.
 */
package com.beldano.haituangou.ui.me.model;

import java.io.Serializable;

public class TeamMemberCount implements Serializable{
    private int currentMonthMemberCount;
    private int lastMonthMemberCount;
    private int todayMemberCount;
    private int totalMemberCount;
    private int yesterdayMemberCount;

    public int getCurrentMonthMemberCount() {
        return currentMonthMemberCount;
    }

    public int getLastMonthMemberCount() {
        return lastMonthMemberCount;
    }

    public int getTodayMemberCount() {
        return todayMemberCount;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }

    public int getYesterdayMemberCount() {
        return yesterdayMemberCount;
    }

    public void setCurrentMonthMemberCount(int currentMonthMemberCount) {
        this.currentMonthMemberCount = currentMonthMemberCount;
    }

    public void setLastMonthMemberCount(int lastMonthMemberCount) {
        this.lastMonthMemberCount = lastMonthMemberCount;
    }

    public void setTodayMemberCount(int todayMemberCount) {
        this.todayMemberCount = todayMemberCount;
    }

    public void setTotalMemberCount(int totalMemberCount) {
        this.totalMemberCount = totalMemberCount;
    }

    public void setYesterdayMemberCount(int yesterdayMemberCount) {
        this.yesterdayMemberCount = yesterdayMemberCount;
    }
}
