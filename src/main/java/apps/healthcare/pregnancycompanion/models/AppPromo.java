/*
 * Holds the fields of one promoted app entry and has only getters and setters; the implicit no-arg
 * constructor lets Firestore build it from a document.
 */
package apps.healthcare.pregnancycompanion.models;

import com.google.firebase.firestore.DocumentId;

public final class AppPromo {
    /**
     * Firestore fills key with the id of the document the object was read from, not from a stored
     * field.
     */
    @DocumentId
    private String key;
    private String appId;
    private String title;
    private String sub;
    private String appIcon;

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppId() {
        return appId;
    }

    public String getKey() {
        return key;
    }

    public String getSub() {
        return sub;
    }

    public String getTitle() {
        return title;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
