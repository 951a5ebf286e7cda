// Stand-in for AndroidX Preference (androidx.preference.PreferenceFragmentCompat; Z =
// onCreatePreferences, n0 = mPreferenceManager, p0 = mHavePrefs, q0 = mInitDone, s0 = mHandler with
// message 1 = bind preferences): working replacement. Its view is a scrolling list with one row per
// preference of the screen (see androidx.preference.PreferenceGroupAdapter).
package preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroupAdapter;

public abstract class PreferenceFragmentCompat extends Fragment {
    private static final int MSG_BIND_PREFERENCES = 1;

    public PreferenceManager n0;
    public boolean p0;
    public boolean q0;
    public final Handler s0 = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_BIND_PREFERENCES) {
                bindPreferences();
            }
        }
    };
    private LinearLayout list;

    public abstract void Z(String rootKey);

    @Override
    public void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        n0 = new PreferenceManager(Q());
        Z(null);
    }

    @Override
    public View C(LayoutInflater inflater, ViewGroup container) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void L(View view, Bundle savedInstanceState) {
        super.L(view, savedInstanceState);
        if (p0) {
            bindPreferences();
        }
        q0 = true;
    }

    private void bindPreferences() {
        if (list != null && n0.h != null) {
            new PreferenceGroupAdapter(n0.h).bind(list);
        }
    }

    public Preference findPreference(CharSequence key) {
        return n0 == null || n0.h == null ? null : n0.h.N(key.toString());
    }
}
