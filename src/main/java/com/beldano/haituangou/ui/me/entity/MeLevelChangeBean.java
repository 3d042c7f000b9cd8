/*
 * Describes one membership level with an icon value, a name, a level number and two flags: whether
 * it is the current level and whether it is selected. The only constructor takes all five values,
 * so there is no no-argument constructor.
 */
package com.beldano.haituangou.ui.me.entity;

import java.io.Serializable;

public class MeLevelChangeBean implements Serializable{


    /**
     * icon : 图标
     * levelName : 会员名称
     * currentLevel : 等级
     * isCurrentLevel : 当前等级
     * isSelected : 是否选中
     */

    private int icon;
    private String levelName;
    private int currentLevel;
    private boolean isCurrentLevel;
    private boolean isSelected;


    public MeLevelChangeBean(int icon, String levelName, int currentLevel, boolean isCurrentLevel, boolean isSelected) {
        this.icon = icon;
        this.levelName = levelName;
        this.currentLevel = currentLevel;
        this.isCurrentLevel = isCurrentLevel;
        this.isSelected = isSelected;
    }

    /**
     * Selection is kept apart from the current-level flag, and setting one never changes the
     * other.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    /**
     * Reads the boolean flag, not the level number that getCurrentLevel returns.
     */
    public boolean isCurrentLevel() {
        return isCurrentLevel;
    }

    /**
     * Overloads setCurrentLevel by parameter type. setCurrentLevel(2) goes to the int version and
     * changes the level number, while setCurrentLevel(true) comes here and changes only the flag.
     */
    public void setCurrentLevel(boolean currentLevel) {
        isCurrentLevel = currentLevel;
    }
}
