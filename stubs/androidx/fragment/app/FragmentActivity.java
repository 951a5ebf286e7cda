// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentActivity): working replacement. Its
// FragmentManager follows the activity's lifecycle.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragments = new FragmentManager(new FragmentHostCallback(this));
    private boolean activityCreated;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are never restored from savedInstanceState here, unlike AndroidX.
        fragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!activityCreated) {
            activityCreated = true;
            fragments.dispatchActivityCreated();
        }
        fragments.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        super.onDestroy();
    }
}
