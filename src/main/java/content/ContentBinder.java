package content;

/** app.community.HostCallback under the name AccountSettingsFragment gives it. */
public class ContentBinder extends app.community.HostCallback {
    public ContentBinder(Object host) {
        super(host);
    }
}
