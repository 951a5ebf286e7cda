/*
 * Describes one article with text, link, image and category fields, plus a like count, a long
 * named last and a premium flag. It has no behaviour beyond storing and returning these values.
 */
package apps.healthcare.pregnancycompanion.models;

public final class Article {
    private String id;
    private String title;
    private String url;
    private String banner;
    private String cat, abs; //category
    private String deeplink;
    private long likes;
    private long last;
    /**
     * False by default, so an article built with the no-arg constructor is not premium until
     * setPremium(true) is called.
     */
    private boolean premium;

    public Article() {
    }

    /**
     * Parameter order differs from field declaration order: banner comes before url, and last
     * before likes. Since each pair shares a type, swapping them compiles without error.
     */
    public Article(String id, String title, String banner, String url, String cat, String deeplink, String abs, long last, long likes, boolean premium) {
        this.id = id;
        this.title = title;
        this.banner = banner;
        this.url = url;
        this.cat = cat;
        this.deeplink = deeplink;
        this.abs = abs;
        this.last = last;
        this.likes = likes;
        this.premium = premium;
    }

    public String getAbs() {
        return abs;
    }

    public String getBanner() {
        return banner;
    }

    public String getCat() {
        return cat;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getId() {
        return id;
    }

    public long getLast() {
        return last;
    }

    public long getLikes() {
        return likes;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast(long last) {
        this.last = last;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
