/*
 * Fixed description of one clickable phrase: the title text to look for, a color resource id, and
 * a type. The privacy dialog uses type 0 for the user agreement page and any other value for the
 * privacy page.
 */
package com.beldano.haituangou.ui.user.agreement;

public class AgreementItem {
    private int color;
    private String title;
    private int type;

    public AgreementItem(String title, int color, int type) {
        this.title = title;
        this.color = color;
        this.type = type;
    }

    public int getColor() {
        return this.color;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }
}
