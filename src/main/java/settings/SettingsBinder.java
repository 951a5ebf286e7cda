package settings;

/** app.community.HostCallback under the name PhoneInputFragment gives it. */
public class SettingsBinder extends app.community.HostCallback {
    public SettingsBinder(Object host) {
        super(host);
    }
}
