/*
 * Runs the answer dialog. onCreate picks up the signed-in user and Firestore, onCreateView finds
 * the toolbar and text field in screen_give_answer, and onViewCreated wires the back button and
 * save menu. postAnswer takes the save item, checks the text, fills an Answer and adds it. A
 * successful add is handed to MultiModeCallback mode 5 with the answer and this fragment. A
 * failure goes to FailureListener with the item, which stays disabled while the write runs.
 */
package app.screens;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.pregnancy.callbacks.HostCallback;
import app.pregnancy.callbacks.AnswerPostedCallback;
import app.pregnancy.callbacks.FailureListener;
import app.pregnancy.callbacks.MultiModeCallback;

import apps.healthcare.pregnancycompanion.LocaleHelper;
import apps.healthcare.pregnancycompanion.QuestionActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.Answer;

import app.pregnancy.callbacks.NavigationClickListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import app.pregnancy.callbacks.DialogSaveMenuListener;

import java.util.HashMap;

/**
 * The answer dialog of QuestionActivity (the same shape as the ask-question dialog): the text is
 * added as an Answer under questions/{id}/answers, then handed back through contentBinder (a
 * AnswerPostedCallback holding the QuestionActivity) and the dialog closes.
 */
public final class GiveAnswerFragment extends DialogFragment {
    public HostCallback contentBinder;
    public Toolbar toolbar;
    public TextInputLayout inputLayout;
    public FirebaseUser user;
    public FirebaseFirestore firestore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a0();
        // postAnswer reads the user's uid, name and photo without a null check, so the dialog
        // needs a signed-in user by the time save is pressed.
        user = FirebaseAuth.getInstance().getCurrentUser();
        firestore = FirebaseFirestore.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.screen_give_answer, container, false);
        toolbar = root.findViewById(R.id.toolbar);
        inputLayout = root.findViewById(R.id.content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 11));
        toolbar.inflateMenu(R.menu.menu_save);
        toolbar.setOnMenuItemClickListener(new DialogSaveMenuListener(this, 28));
    }

    /** Save: a blank answer is refused; otherwise the item waits while the answer is added. */
    public boolean postAnswer(MenuItem item) {
        // Trimming first means an answer of only spaces is refused, and a valid one is stored
        // without leading or trailing whitespace.
        String text = inputLayout.getEditText().getText().toString().trim();
        if (text.isEmpty()) {
            inputLayout.setError("Not valid answer");
            // The click still counts as handled; the item stays enabled, so the text can be
            // corrected and saved again.
            return true;
        }
        // Disabling the item before the write keeps a second tap from adding the same answer twice
        // while the first is pending.
        item.setTitle("wait...");
        item.setEnabled(false);
        Answer answer = new Answer();
        answer.setAns(text);
        answer.setUid(user.getUid());
        answer.setUn(user.getDisplayName());
        Uri photo = user.getPhotoUrl();
        // A user without a photo gets a null ui instead of the text "null".
        answer.setUi(photo == null ? null : photo.toString());
        answer.setUcc(LocaleHelper.countryCode(getActivity()));
        // Post time is the device clock in epoch milliseconds, so it follows any clock skew on the
        // device.
        answer.setPostime(System.currentTimeMillis());
        answer.setActive(true);
        // voters starts as an empty map, so a new answer is stored with no votes.
        answer.setVoters(new HashMap<>());
        // contentBinder.host must be a QuestionActivity, or a ClassCastException is thrown; its
        // questionKey names the question document under which the answer is added.
        QuestionActivity activity = (QuestionActivity) contentBinder.host;
        // add creates a document with a generated id, so each save makes a separate answer.
        firestore.collection("questions").document(activity.questionKey).collection("answers").add(answer)
                .addOnSuccessListener(new SuccessListenerAdapter(new MultiModeCallback(5, answer, this), 19))
                .addOnFailureListener(new FailureListener(15, item, this));
        return true;
    }
}
