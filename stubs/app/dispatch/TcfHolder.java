// Stand-in for Play services measurement (TCF preference listener): plain stand-in.
package app.dispatch;

import android.content.SharedPreferences;

public class TcfHolder implements SharedPreferences.OnSharedPreferenceChangeListener {
    public Consent consent;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }
}
