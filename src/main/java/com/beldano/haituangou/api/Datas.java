/*
 * Builds lists filled with one repeated object, six times or a caller-chosen count, so every slot
 * holds the same reference.
 */
package com.beldano.haituangou.api;

import java.util.ArrayList;

public class Datas {

    public static <T> ArrayList getData(T data) {
        ArrayList<T> dataList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            dataList.add(data);
        }
        return dataList;
    }

    public static <T> ArrayList getData(T data, int size) {
        ArrayList<T> dataList = new ArrayList<>();
        // A size of zero or less yields an empty list.
        for (int i = 0; i < size; i++) {
            dataList.add(data);
        }
        return dataList;
    }

}
