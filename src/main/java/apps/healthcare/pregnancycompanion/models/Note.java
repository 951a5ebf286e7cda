/*
 * Holds one notification entry as a plain bean with no declared constructor, so the implicit
 * no-argument one builds it and each field is then set through its setter.
 */
package apps.healthcare.pregnancycompanion.models;

/**
 * One entry of notifications/{uid}/nt (also named Notification): HTML title and body, the time it
 * was sent (ms), its type (GENERAL, COMMUNITY, ARTICLE, ...) and, for types other than GENERAL, the
 * link it opens.
 */
public final class Note {
    private String title;
    private String body;
    private String type;
    /**
     * Can be null, as GENERAL entries carry none, so a reader that opens it has to check first.
     */
    private String link;
    /**
     * Stays 0 until setTime is called; it is read as milliseconds.
     */
    private long time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
