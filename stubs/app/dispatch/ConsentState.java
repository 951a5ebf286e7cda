// Stand-in for Play services measurement (consent settings): plain stand-in.
package app.dispatch;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentState {
    public int source;

    public ConsentState(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.source = source;
    }

    public ConsentState(EnumMap statuses, int source) {
        this.source = source;
    }

    public static ConsentState parse(int source, Bundle bundle) {
        return new ConsentState(null, null, source);
    }

    public boolean hasValues() {
        return false;
    }

    public boolean isGranted(ConsentType type) {
        return false;
    }

    public static boolean isHigherPrecedence(int source, int other) {
        return false;
    }
}
