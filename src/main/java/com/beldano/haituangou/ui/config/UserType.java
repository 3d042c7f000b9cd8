/*
 * Int levels 1 to 3 for user type. Zero is unassigned.
 */
package com.beldano.haituangou.ui.config;

public interface UserType {

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;

}
