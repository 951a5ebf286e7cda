// Stand-in for AndroidX Fragment (androidx.fragment.app.DialogFragment): working replacement. Shown
// with show(manager, tag), its view goes into a Dialog that is shown while the fragment is started;
// dismissInternal dismisses the dialog and removes the fragment. a0() is setStyle with its
// arguments folded: a full-screen dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {
    private Dialog dialog;
    private boolean showsDialog = true;
    private boolean fullScreen;
    private boolean dismissed = true;

    /** setStyle(STYLE_NORMAL, full-screen theme). */
    public final void a0() {
        fullScreen = true;
    }

    public final void show(FragmentManager manager, String tag) {
        dismissed = false;
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(0, this, tag, 1);
        transaction.commitInternal(false);
    }

    /**
     * allowStateLoss only reaches commitInternal, which ignores it, and fromOnDismiss is never
     * read.
     */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (mFragmentManager != null) {
            BackStackRecord transaction = new BackStackRecord(mFragmentManager);
            transaction.addOp(new FragmentTransaction.Op(3, this));
            transaction.commitInternal(allowStateLoss);
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes theme 0 whatever a0 set, where the library passes the theme chosen through
        // setStyle. Full screen is instead applied in onStart by stretching the dialog's window.
        return new Dialog(requireContext(), 0);
    }

    @Override
    LayoutInflater layoutInflaterForView() {
        showsDialog = containerId == 0;
        if (!showsDialog) {
            return super.layoutInflaterForView();
        }
        dialog = onCreateDialog(null);
        dialog.setOwnerActivity(mHost.mActivity);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        return LayoutInflater.from(dialog.getContext());
    }

    @Override
    void viewCreated() {
        if (dialog != null && view != null) {
            dialog.setContentView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            dialog.show();
            if (fullScreen && dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dismissInternal(true, true);
    }
}
