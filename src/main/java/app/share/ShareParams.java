/*
 * Mutable holder for one share's link, title, description and thumbnail URL. Values are set field
 * by field and read back unchanged, with no validation, so an unset field reaches the caller as
 * null.
 */
package app.share;

/**
 * Content of one share: link, title, description and thumbnail URL.
 */
public class ShareParams {

    private String url;
    private String title;
    private String desc;
    private String thumb;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
