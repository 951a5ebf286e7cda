// Stand-in for Play services measurement (DMA consent settings): plain stand-in.
package app.dispatch;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class DmaConsent {
    public int source;
    public String settings;
    public Map statuses = new EnumMap(ConsentType.class);

    public DmaConsent(EnumMap statuses, int source, Boolean adPersonalization, String cps) {
        this.source = source;
    }

    public DmaConsent(int source, Boolean adPersonalization, Boolean adUserData, String cps) {
        this.source = source;
    }

    public static DmaConsent parse(String settings) {
        return new DmaConsent(0, null, null, null);
    }

    public static DmaConsent fromSettings(int source, Bundle bundle) {
        return new DmaConsent(source, null, null, null);
    }

    public static Boolean parseAllowPersonalizedAds(Bundle bundle) {
        return null;
    }
}
