// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment): working replacement.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentManager mFragmentManager;
    public FragmentHostCallback mHost;
    public boolean mHasMenu;
    public boolean mCalled;

    int state = FragmentManager.INITIALIZING;
    String tag;
    int containerId;
    boolean added;
    boolean removing;
    boolean detached;
    boolean hidden;
    View view;
    ViewGroup container;

    public Fragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onAttach(Context context) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public final FragmentActivity getActivity() {
        return mHost == null ? null : mHost.mActivity;
    }

    public final Context getContext() {
        return mHost == null ? null : mHost.mActivity;
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("No activity holds " + this);
        }
        return activity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("No context holds " + this);
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final void startActivity(Intent intent) {
        if (mHost == null) {
            throw new IllegalStateException("No activity holds " + this);
        }
        mHost.mActivity.startActivity(intent);
    }

    public final boolean isAdded() {
        return mHost != null && added;
    }

    public final boolean isHidden() {
        return hidden;
    }

    /** getView (used by ViewPager's PagerAdapter). */
    public View getView() {
        return view;
    }

    LayoutInflater layoutInflaterForView() {
        return mHost.mActivity.getLayoutInflater();
    }

    void performCreateView(ViewGroup parent) {
        container = parent;
        view = onCreateView(layoutInflaterForView(), parent, null);
        if (view != null) {
            if (parent != null) {
                parent.addView(view);
            }
            if (hidden) {
                view.setVisibility(View.GONE);
            }
            onViewCreated(view, null);
        }
        // mCalled is reset here but never checked afterwards, and onCreate's is never checked
        // either, whereas AndroidX throws SuperNotCalledException when an override does not call
        // super. The saved state passed here is always null, unlike AndroidX, which passes the
        // restored state after recreation.
        mCalled = false;
        onActivityCreated(null);
        viewCreated();
    }

    /** Hook for DialogFragment: the view exists and onActivityCreated has run. */
    void viewCreated() {
    }

    void performDestroyView() {
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
    }
}
