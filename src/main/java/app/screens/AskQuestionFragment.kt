/*
 * Sets up the ask-question dialog. onCreate gathers the signed-in user, Firestore and the
 * telephony service. onCreateView inflates screen_account_settings, flags the fragment as having
 * an options menu, and finds the toolbar, the text field and the "agree" checkbox. onViewCreated
 * then wires the toolbar's navigation button and save menu. All views are lateinit, so the
 * lifecycle order onCreate, onCreateView, onViewCreated is what makes them usable.
 */
package app.screens

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import apps.healthcare.pregnancycompanion.R
import app.pregnancy.callbacks.NavigationClickListener
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import app.pregnancy.callbacks.HostCallback

class AskQuestionFragment: DialogFragment() {

    lateinit var toolbar: Toolbar
    /**
     * contentBinder is not assigned in this class; it must be set before anything reads it, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var contentBinder: HostCallback
    /**
     * currentUser is null when nobody is signed in, which is why this field is nullable.
     */
    @JvmField var user: FirebaseUser? = null
    lateinit var firestore: FirebaseFirestore
    lateinit var inputLayout: TextInputLayout
    lateinit var checkBox: CheckBox
    lateinit var telephonyManager: TelephonyManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a0()
        // The current user is kept in a nullable field, so later code has to handle a null user;
        // the !! here only covers getInstance() itself.
        user = FirebaseAuth.getInstance()!!.currentUser
        firestore = FirebaseFirestore.getInstance()
        // getActivity() is read with a safe call, but the cast to TelephonyManager is not nullable, so a
        // null result still throws here instead of leaving a null.
        telephonyManager = getActivity()?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot false, the view is returned unattached, and the fragment adds it to
        // the container itself.
        val root = inflater.inflate(R.layout.screen_account_settings, container, false)
        // mark this fragment as having an options menu
        if(!mHasMenu) {
            // mHasMenu is set only once; a later onCreateView call skips this block.
            mHasMenu = true
            if(isAdded())
            {
                // invalidateOptionsMenu runs only when isAdded() is true and isHidden() is false; otherwise
                // only the flag is recorded.
                if(!isHidden()) {
                    mHost.mActivity.invalidateOptionsMenu()
                }
            }
        }

        // These lateinit views exist only after onCreateView has run, so onViewCreated and any click
        // handler depend on it running first.
        toolbar = root.findViewById(R.id.toolbar)
        inputLayout = root.findViewById(R.id.content)
        checkBox = root.findViewById(R.id.agree)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Kind 11 is the same value GiveAnswerFragment passes for its navigation button.
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 11))
        // The save menu is inflated after the navigation listener; both need toolbar assigned in
        // onCreateView.
        toolbar.inflateMenu(R.menu.menu_save)
        // Menu clicks go to DispatchingCallback with kind 0 and this fragment, where
        // GiveAnswerFragment uses DialogSaveMenuListener kind 28.
        toolbar.setOnMenuItemClickListener(DispatchingCallback(this, 0))
    }

}
