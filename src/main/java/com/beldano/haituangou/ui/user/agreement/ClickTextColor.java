/*
 * Holds one piece of text with a color given both as an int resource id and as a color string,
 * plus an int type, through plain getters and setters.
 */
package com.beldano.haituangou.ui.user.agreement;

public class ClickTextColor {
    private String textStr;
    private String color;
    private int colorResId;
    private int type;

    /**
     * The constructor leaves color null, so color is present only after setColor is called, while
     * colorResId is set from the start.
     */
    public ClickTextColor(String textStr, int colorResId, int type) {
        this.textStr = textStr;
        this.colorResId = colorResId;
        this.type = type;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    public String getTextStr() {
        return textStr;
    }

    public void setTextStr(String textStr) {
        this.textStr = textStr;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
