// Stand-in for Play services measurement (manifest and phenotype flags): plain stand-in.
package app.dispatch;

public class FeatureFlags {
    public String debugPackage;

    public boolean isEnabled(Object appId, Flags flag) {
        return false;
    }

    public ConsentStatus getConsentStatus(String key) {
        return ConsentStatus.UNINITIALIZED;
    }

    public Boolean getBoolean(String key) {
        return null;
    }

    public boolean isStandalone() {
        return false;
    }
}
