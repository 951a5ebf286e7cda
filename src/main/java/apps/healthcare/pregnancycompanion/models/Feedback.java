/*
 * Carries one feedback message together with the sending device's manufacturer and model.
 * Firestore annotations fill key and created, so those two need not be set before the object is
 * written.
 */
package apps.healthcare.pregnancycompanion.models;

import com.google.firebase.firestore.DocumentId;
import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;

public final class Feedback {
    @DocumentId
    private String key;
    private String title;
    private String body;
    private String deviceManufacturer;
    private String deviceModel;
    /**
     * When created is null at write time, Firestore stores the server's timestamp in its place; a
     * non-null value is written as given.
     */
    @ServerTimestamp
    private Date created;

    public String getBody() {
        return this.body;
    }

    public Date getCreated() {
        return created;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
