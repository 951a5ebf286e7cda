// Stand-in for AndroidX Fragment (androidx.fragment.app.FragmentManager): working replacement. It
// keeps the added fragments, runs transactions (add, replace, remove, hide, show, detach, attach),
// puts each fragment's view into its container view of the activity and moves the fragments
// through their lifecycle together with the activity.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    final FragmentHostCallback host;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<BackStackRecord> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int curState = INITIALIZING;
    private boolean destroyed;

    FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Runs the transaction now. */
    public final void execSingleAction(BackStackRecord record, boolean allowStateLoss) {
        executePendingTransactions();
        if (!destroyed) {
            record.executeOps();
        }
    }

    public boolean executePendingTransactions() {
        boolean any = false;
        while (!pending.isEmpty()) {
            BackStackRecord record = pending.remove(0);
            if (!destroyed) {
                record.executeOps();
            }
            any = true;
        }
        return any;
    }

    void enqueue(BackStackRecord record) {
        pending.add(record);
        handler.post(this::executePendingTransactions);
    }

    void executeOp(FragmentTransaction.Op op, BackStackRecord record) {
        Fragment fragment = op.mFragment;
        switch (op.mCmd) {
            case 1:
                addFragment(fragment);
                break;
            case 2:
                for (Fragment old : new ArrayList<>(fragments)) {
                    if (old != fragment && old.containerId == fragment.containerId && !old.removing) {
                        removeFragment(old);
                    }
                }
                addFragment(fragment);
                break;
            case 3:
                removeFragment(fragment);
                break;
            case 4:
            case 5:
                fragment.hidden = op.mCmd == 4;
                if (fragment.view != null) {
                    fragment.view.setVisibility(fragment.hidden ? View.GONE : View.VISIBLE);
                }
                break;
            case 6:
                fragment.detached = true;
                break;
            case 7:
                fragment.detached = false;
                break;
            default:
                break;
        }
    }

    private void addFragment(Fragment fragment) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != this) {
            throw new IllegalStateException("Another manager holds " + fragment);
        }
        fragment.mFragmentManager = this;
        fragment.added = true;
        fragment.removing = false;
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
    }

    private void removeFragment(Fragment fragment) {
        fragment.added = false;
        fragment.removing = true;
        moveToState(fragment, INITIALIZING);
        fragments.remove(fragment);
        fragment.mFragmentManager = null;
    }

    void moveAll() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            int target = fragment.detached ? Math.min(curState, CREATED) : curState;
            moveToState(fragment, target);
        }
    }

    private void dispatch(int state) {
        executePendingTransactions();
        curState = state;
        moveAll();
    }

    void dispatchCreate() {
        dispatch(CREATED);
    }

    void dispatchActivityCreated() {
        dispatch(ACTIVITY_CREATED);
    }

    void dispatchStart() {
        dispatch(STARTED);
    }

    void dispatchResume() {
        dispatch(RESUMED);
    }

    void dispatchPause() {
        dispatch(STARTED);
    }

    void dispatchStop() {
        dispatch(ACTIVITY_CREATED);
    }

    void dispatchDestroy() {
        dispatch(INITIALIZING);
        destroyed = true;
        pending.clear();
    }

    private void moveToState(Fragment fragment, int target) {
        if (fragment.state < target) {
            if (fragment.state < CREATED && target >= CREATED) {
                fragment.mHost = host;
                fragment.mFragmentManager = this;
                fragment.onAttach(host.mActivity);
                fragment.state = CREATED;
                // onCreate always gets a null bundle in this stub, unlike AndroidX, which passes
                // the fragment's saved state when it is restored.
                fragment.onCreate(null);
            }
            if (fragment.state < ACTIVITY_CREATED && target >= ACTIVITY_CREATED) {
                ViewGroup container = null;
                if (fragment.containerId != 0) {
                    container = host.mActivity.findViewById(fragment.containerId);
                    if (container == null) {
                        throw new IllegalArgumentException("The container of " + fragment + " is not in the activity");
                    }
                }
                fragment.performCreateView(container);
                fragment.state = ACTIVITY_CREATED;
            }
            if (fragment.state < STARTED && target >= STARTED) {
                fragment.state = STARTED;
                fragment.onStart();
            }
            if (fragment.state < RESUMED && target >= RESUMED) {
                fragment.state = RESUMED;
                fragment.onResume();
            }
        } else if (fragment.state > target) {
            if (fragment.state > STARTED && target < RESUMED) {
                fragment.onPause();
                fragment.state = STARTED;
            }
            if (fragment.state > ACTIVITY_CREATED && target < STARTED) {
                fragment.onStop();
                fragment.state = ACTIVITY_CREATED;
            }
            if (fragment.state > CREATED && target < ACTIVITY_CREATED) {
                fragment.performDestroyView();
                fragment.state = CREATED;
            }
            if (fragment.state > INITIALIZING && target < CREATED) {
                fragment.onDestroy();
                fragment.onDetach();
                fragment.state = INITIALIZING;
                fragment.mHost = null;
            }
        }
    }
}
