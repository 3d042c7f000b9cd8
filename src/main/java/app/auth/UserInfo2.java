/*
 * Carries the profile of a user signed in through a third-party platform as plain strings. Each
 * field is null until its setter is called. The class has no logic of its own, so any checks fall
 * to the code that fills it and reads it.
 */
package app.auth;

/**
 * Third-party platform user, filled from the keys of the sign-in result map.
 */
public class UserInfo2 {

    private String uid;
    private String name;
    private String gender;
    private String iconurl;
    /**
     * openid is stored apart from uid, and the class never links or compares the two.
     */
    private String openid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
