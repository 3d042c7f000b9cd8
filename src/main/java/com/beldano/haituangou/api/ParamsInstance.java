/*
 * Hands out one shared string map for building request parameters. Each getParamsMap call clears
 * and returns that same map, so a caller must finish with one set of parameters before asking
 * again.
 */
package com.beldano.haituangou.api;

import java.util.HashMap;

public class ParamsInstance {
    private ParamsInstance() {
    }

    private final HashMap<String, String> map = new HashMap<>();

    public static class Simple {
        static final ParamsInstance instance = new ParamsInstance();
    }

    private static ParamsInstance params;

    public static ParamsInstance getInstance() {
        if (params == null) {
            params = Simple.instance;
        }
        return params;
    }

    public HashMap<String, String> getParamsMap() {
        // The map field is final and set at construction, so this branch is always taken.
        if (map != null) {
            map.clear();
            return map;
        }
        return new HashMap<>();
    }


}
