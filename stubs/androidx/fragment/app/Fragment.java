// Stand-in for AndroidX Fragment (androidx.fragment.app.Fragment): working replacement. Members
// keep the shortened names the app overrides and calls: B onCreate, C onCreateView, L
// onViewCreated, y onActivityCreated, m getActivity, o getContext, P requireActivity, Q
// requireContext, r getResources, X (also launch) startActivity, v isAdded, w isHidden; fields I
// (FragmentManager), J (host), S (has options menu), U (super called).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentManager I;
    public FragmentHostCallback J;
    public boolean S;
    public boolean U;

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

    /** onCreate. */
    public void B(Bundle savedInstanceState) {
        U = true;
    }

    /** onCreateView. */
    public View C(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onViewCreated. */
    public void L(View view, Bundle savedInstanceState) {
    }

    /** onActivityCreated. */
    public void y() {
        U = true;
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

    /** getActivity. */
    public final s_2 m() {
        return J == null ? null : (s_2) J.e;
    }

    /** getContext. */
    public final Context o() {
        return J == null ? null : J.e;
    }

    /** requireActivity. */
    public final s_2 P() {
        s_2 activity = m();
        if (activity == null) {
            throw new IllegalStateException("No activity holds " + this);
        }
        return activity;
    }

    /** requireContext. */
    public final Context Q() {
        Context context = o();
        if (context == null) {
            throw new IllegalStateException("No context holds " + this);
        }
        return context;
    }

    /** getResources. */
    public final Resources r() {
        return Q().getResources();
    }

    /** startActivity. */
    public final void X(Intent intent) {
        if (J == null) {
            throw new IllegalStateException("No activity holds " + this);
        }
        J.e.startActivity(intent);
    }

    /** startActivity, under the name RowClickListener uses. */
    public final void launch(Intent intent) {
        X(intent);
    }

    /** isAdded. */
    public final boolean v() {
        return J != null && added;
    }

    /** isHidden. */
    public final boolean w() {
        return hidden;
    }

    /** getView (used by ViewPager's PagerAdapter). */
    public View getView() {
        return view;
    }

    LayoutInflater layoutInflaterForView() {
        return J.e.getLayoutInflater();
    }

    void performCreateView(ViewGroup parent) {
        container = parent;
        view = C(layoutInflaterForView(), parent);
        if (view != null) {
            if (parent != null) {
                parent.addView(view);
            }
            if (hidden) {
                view.setVisibility(View.GONE);
            }
            L(view, null);
        }
        U = false;
        y();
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
