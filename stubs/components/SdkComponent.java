// Stand-in for Firebase App Check (FirebaseAppCheck): plain stand-in; no attestation is made.
package components;

import appcore.AppRegistry;

import providers.ComponentProvider;

public final class SdkComponent {
    public final AppRegistry app;
    public ComponentProvider provider;
    public final Settings settings = new Settings();

    public SdkComponent(AppRegistry app) {
        this.app = app;
    }

    public static final class Settings {
        public boolean enabled;
    }
}
