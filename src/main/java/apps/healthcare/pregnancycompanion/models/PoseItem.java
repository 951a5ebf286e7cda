/*
 * Holds one yoga pose as a plain bean whose no-argument constructor and setters let a document be
 * mapped onto it.
 */
package apps.healthcare.pregnancycompanion.models;

/** A yoga pose of the "poses" collection: title, subtitle and thumbnail; id is the document id. */
public class PoseItem {
    /**
     * Has no DocumentId annotation, so mapping a snapshot fills it only from a field named id;
     * otherwise the document id has to be copied in with setId.
     */
    private String id;
    private String title;
    private String sub;
    private String thumb;

    public PoseItem() {
    }

    public String getId() {
        return id;
    }

    public String getSub() {
        return sub;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
