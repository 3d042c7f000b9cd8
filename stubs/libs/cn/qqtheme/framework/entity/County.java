// Stand-in for AndroidPicker (cn.qqtheme.framework), not served here: only the members this app calls.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
