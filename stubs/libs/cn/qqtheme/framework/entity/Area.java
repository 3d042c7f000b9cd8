// Stand-in for AndroidPicker (cn.qqtheme.framework), not served here: only the members this app calls.
package cn.qqtheme.framework.entity;

/**
 * A named area with an id; read by Gson from the address data (keys areaId, areaName).
 */
public abstract class Area {
    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public String getName() {
        return areaName;
    }
}
