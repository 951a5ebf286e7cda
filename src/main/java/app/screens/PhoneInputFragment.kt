package app.screens

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import apps.healthcare.pregnancycompanion.R
import app.pregnancy.callbacks.NavigationClickListener
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import app.pregnancy.callbacks.DialogSaveMenuListener
import app.pregnancy.callbacks.HostCallback

class PhoneInputFragment: DialogFragment() {

    lateinit var toolbar: Toolbar
    lateinit var contentBinder: HostCallback
    var user: FirebaseUser? = null
    lateinit var firestore: FirebaseFirestore
    lateinit var inputLayout: TextInputLayout
    lateinit var telephonyManager: TelephonyManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        a0()
        // The user is stored nullable, so a screen opened without an account still gets here
        // without throwing.
        user = FirebaseAuth.getInstance()!!.currentUser
        firestore = FirebaseFirestore.getInstance()
        // Unlike the ask-question dialog, getActivity() is asserted with !!, so a null throws
        // NullPointerException at this point.
        telephonyManager = getActivity()!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.screen_account_phone, container, false)
        // toolbar and inputLayout are read in onViewCreated, so onCreateView must run first or access throws
        // UninitializedPropertyAccessException.
        toolbar = root.findViewById(R.id.toolbar)
        inputLayout = root.findViewById(R.id.phone)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 12))
        toolbar.inflateMenu(R.menu.menu_save)
        // Same save menu as the ask-question dialog, but its clicks go through DialogSaveMenuListener
        // instead of DispatchingCallback.
        toolbar.setOnMenuItemClickListener(DialogSaveMenuListener(this, 27))
    }
}
