/*
 * Answers a save click on a dialog toolbar, choosing the path by kind. Kind 28 hands the click to
 * the answer dialog's postAnswer and returns its result. Any other kind runs the phone path, which
 * trims the field, writes the map to Firestore and dismisses the dialog without waiting on the
 * write.
 */
package app.pregnancy.callbacks;

import android.view.MenuItem;

import app.screens.GiveAnswerFragment;
import app.screens.PhoneInputFragment;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Locale;
import androidx.appcompat.widget.Toolbar;

/**
 * Merged toolbar menu lambdas; kind 27: the phone dialog's save item. A blank number is refused;
 * otherwise the number ("uph") and the SIM country ("upc") are merged into users/{uid} and the
 * dialog closes. Kind 28: the answer dialog's save item.
 */
public final class DialogSaveMenuListener implements Toolbar.OnMenuItemClickListener {
    public final Object owner;
    public final int kind;

    public DialogSaveMenuListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (kind == 28) {
            return ((GiveAnswerFragment) owner).postAnswer(item);
        }
        // Every kind except 28 reaches this cast, so owner must then be a PhoneInputFragment.
        PhoneInputFragment fragment = (PhoneInputFragment) owner;
        String number = fragment.inputLayout.getEditText().getText().toString().trim();
        if (number.isEmpty()) {
            fragment.inputLayout.setError("Not valid number");
            // Returning true consumes the click, and the dialog stays open so the user can enter a
            // corrected number.
            return true;
        }
        HashMap<String, Object> phone = new HashMap<>();
        phone.put("uph", number);
        phone.put("upc", fragment.telephonyManager.getSimCountryIso().toUpperCase(Locale.getDefault()));
        // merge() keeps the document's other fields, and the returned task is not observed, so the
        // dialog closes whether or not the write succeeds.
        fragment.firestore.collection("users").document(fragment.getUser().getUid()).set(phone, SetOptions.merge());
        fragment.dismissInternal(false, false);
        return true;
    }
}
