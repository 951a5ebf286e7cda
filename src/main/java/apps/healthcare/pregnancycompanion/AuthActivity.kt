/*
 * Signs the user in with a Google account and, after Firebase Authentication accepts the account's
 * ID token, writes the user's profile to Firestore. onCreate checks the layout, builds the Google
 * sign-in client, wires the click listeners and asks Firebase Messaging for a token, whose
 * completion goes to an AuthTaskListener. onActivityResult takes the result returned with request
 * code 1, turns it into a Firebase credential and signs in with it. saveUserProfile gathers
 * account, device, country and referrer details and writes them in one Firestore batch. It relies
 * on fields that onCreate sets, so onCreate must run first.
 */
package apps.healthcare.pregnancycompanion

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.gms.common.api.internal.ApiExceptionMapper

import apps.healthcare.pregnancycompanion.models.Feedback

import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.WriteBatch

import app.pregnancy.callbacks.AuthTaskListener
import app.pregnancy.callbacks.BaseAdActivity
import app.pregnancy.callbacks.SignInClickListener

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging

import app.ui.binding.ActivityAuthBinding

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal

import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

import androidx.preference.PreferenceManager


import runners.TaskRunnable


import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInResult

import com.google.android.gms.auth.api.Auth

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions

import androidx.viewbinding.ViewBindings

class AuthActivity : BaseAdActivity() {

    lateinit var auth: FirebaseAuth
    lateinit var firestore: FirebaseFirestore
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var binding: ActivityAuthBinding
    /**
     * Sent as "utok" in the device profile and added to the user's "tokens" array. It starts
     * empty, and saveUserProfile uses whatever value it holds at that moment.
     */
    @JvmField var messagingToken = ""
    lateinit var preferences: SharedPreferences
    lateinit var telephonyManager: TelephonyManager
    /**
     * Assigned in onCreate. saveUserProfile dereferences it with !! when it reads the referrer.
     */
    @JvmField var referrerHelper: PreferencesHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent because the root is handed to setContentView only after every
        // required child has been found.
        val view = layoutInflater.inflate(R.layout.activity_auth, null, false)
        val layout = view as ConstraintLayout
        // Each required child view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.agreement_text
        val agreementText = ViewBindings.findChildViewById(view, R.id.agreement_text) as TextView?
        if (agreementText != null) {
            missingId = R.id.auth_logo
            if (ViewBindings.findChildViewById(view, R.id.auth_logo) as ImageView? != null) {
                missingId = R.id.google_sign_in
                val signInButton = ViewBindings.findChildViewById(view, R.id.google_sign_in) as SignInButton?
                if (signInButton != null) {
                    missingId = R.id.auth_image
                    if (ViewBindings.findChildViewById(view, R.id.auth_image) as ImageView? != null) {
                        missingId = R.id.sign_in_text
                        if (ViewBindings.findChildViewById(view, R.id.sign_in_text) as TextView? != null) {
                            // All five views exist at this point. Only the root, the agreement
                            // text and the sign-in button go into the binding; the other three are
                            // only checked for presence.
                            binding = ActivityAuthBinding(layout, layout, agreementText, signInButton)
                            setContentView(layout)
                            referrerHelper = PreferencesHelper(this)
                            // Opens the same file PreferenceManager uses for default preferences.
                            // It holds the "used" flag that saveUserProfile reads and sets.
                            preferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE)
                            // Only used later for the SIM country ISO in saveUserProfile.
                            telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            auth = FirebaseAuth.getInstance()
                            firestore = FirebaseFirestore.getInstance()
                            binding.signInButton.setSize(SignInButton.SIZE_WIDE)
                            // Build the sign-in options on top of the default ones, requesting an ID token for the server client id
                            val defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN
                            Preconditions.checkNotNull(defaultOptions)
                            val scopes = HashSet(defaultOptions.scopes)
                            val serverClientId = defaultOptions.serverClientId
                            val account = defaultOptions.account
                            val hostedDomain = defaultOptions.x
                            val extensions = GoogleSignInOptions.x(defaultOptions.extensions)
                            val logSessionId = defaultOptions.logSessionId
                            // The server client id is stored Base64-encoded and decoded to a UTF-8
                            // string. checkNotEmpty throws if the decoded string is empty.
                            val decoded = Base64.decode("NTU1MDIyODY3NjA3LWJ2djMydm5ta3ZkMzVodTF2amppM2VsZW5uaTZtamh2LmFwcHMuZ29vZ2xldXNlcmNvbnRlbnQuY29t",
                                Base64.DEFAULT)
                            val clientId = String(decoded, StandardCharsets.UTF_8)
                            Preconditions.checkNotEmpty(clientId)
                            // A null server client id in the defaults is simply replaced. A
                            // different non-null one makes checkArgument throw
                            // IllegalArgumentException.
                            Preconditions.checkArgument(serverClientId == null || serverClientId == clientId,
                                "two different server client ids provided")
                            scopes.add(GoogleSignInOptions.zab)
                            // When zae is present, zad is dropped from the set.
                            if (scopes.contains(GoogleSignInOptions.zae)) {
                                val scope = GoogleSignInOptions.zad
                                if (scopes.contains(scope)) {
                                    scopes.remove(scope)
                                }
                            }
                            if (account == null || !scopes.isEmpty()) {
                                scopes.add(GoogleSignInOptions.zac)
                            }
                            // The adjusted scope set is copied into a new list. Every other
                            // setting comes from the defaults, except the decoded client id.
                            val gso = GoogleSignInOptions(3, ArrayList(scopes), account, true,
                                defaultOptions.isServerAuthCodeRequested, defaultOptions.isForceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId)
                            googleSignInClient = GoogleSignInClient(this, Auth.GOOGLE_SIGN_IN_API, gso, ApiExceptionMapper())
                            // Both views get the same listener class and differ only in the
                            // integer passed to it.
                            binding.signInButton.setOnClickListener(SignInClickListener(this, 0))
                            binding.textView.setOnClickListener(SignInClickListener(this, 1))
                            val messaging = FirebaseMessaging.getInstance()
                            val instanceId = messaging.iid
                            val tokenTask: Task<String>
                            // If Messaging already has an instance id, the token task comes from
                            // it. Otherwise a TaskCompletionSource is completed by a runnable
                            // queued on Messaging's init executor.
                            if (instanceId != null) {
                                tokenTask = (instanceId as FirebaseInstanceIdInternal).getTokenTask()
                            } else {
                                val source = TaskCompletionSource<String>()
                                messaging.initExecutor.execute(TaskRunnable(29, messaging, source))
                                tokenTask = source.task
                            }
                            // Both branches produce a Task<String>, and its completion goes to the
                            // same listener.
                            tokenTask.addOnCompleteListener(AuthTaskListener(this, 1))
                            return
                        }
                    }
                }
            }
        }
        // This is only reached when a required view is missing. missingId then holds the first id
        // that was not found, and it is reported by resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored.
        if (requestCode == 1) {
            val internalError = Status.RESULT_INTERNAL_ERROR
            val signInResult: GoogleSignInResult
            // Worked case: data with no account extra gives a result with the returned status, or
            // RESULT_INTERNAL_ERROR if no status was sent. Only a present account gives
            // RESULT_SUCCESS.
            if (data == null) {
                signInResult = GoogleSignInResult(null, internalError)
            } else {
                val statusExtra = data.getParcelableExtra<Status>("googleSignInStatus")
                val accountExtra = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                signInResult = if (accountExtra == null) {
                    GoogleSignInResult(null, statusExtra ?: internalError)
                } else {
                    GoogleSignInResult(accountExtra, Status.RESULT_SUCCESS)
                }
            }
            val status = signInResult.status
            val account = signInResult.signInAccount
            // A success status is not enough on its own. A missing account also becomes an
            // exception task, so getResult below either returns a non-null account or throws.
            val task: Task<GoogleSignInAccount> = if (status.isSuccess() && account != null) {
                Tasks.forResult(account)
            } else {
                Tasks.forException(ApiExceptionUtil.fromStatus(status))
            }
            try {
                // Progress is shown before the result is unwrapped, so the failure branch has to
                // dismiss it. On success it stays visible while Firebase sign-in runs.
                showProgress()
                val signedAccount: GoogleSignInAccount = task.getResult(ApiException::class.java)
                // Only the Google ID token is passed; the access-token argument is null.
                val credential = GoogleAuthProvider.getCredential(signedAccount.idToken, null)
                // Because the listener is registered with the activity, it is removed when the
                // activity stops.
                auth.signInWithCredential(credential).addOnCompleteListener(this,
                    AuthTaskListener(this, 0)
                )
            } catch (e: ApiException) {
                dismissProgress()
                showSnackbar(binding.root, "Authentication Failed", e.message)
            }
        }
    }

    /**
     * Builds four documents plus a device-count update from the signed-in user and this device,
     * then commits them together as one batch.
     */
    fun saveUserProfile(){
        val user = auth.currentUser
        // With no current Firebase user, nothing is read or written.
        if (user != null) {
            val email = user.email
            val uid = user.uid
            val name = user.displayName
            // A Google account without a photo is stored with no image ("ui" null).
            val photoUrl = user.photoUrl?.toString()
            //Get country details
            var countryCode = telephonyManager.simCountryIso.uppercase(Locale.getDefault())
            // Example: a SIM reporting "in" becomes "IN" and matches. With no SIM the ISO is
            // empty, fails the one-character minimum, and "NAT" is stored instead.
            val countryPattern = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}")
            if (!countryPattern.matcher(countryCode).matches()) {
                countryCode = "NAT"
            }
            //Get installer details
            val installer = packageManager.getInstallerPackageName(packageName)
            // The Android ID also serves as the document id under "devices" and "dc".
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            val userData = HashMap<String,Any?>()
            userData["un"] = name
            userData["ue"] = email
            userData["ui"] = photoUrl
            // Counters and "ul" start at fixed values. Because the users document is overwritten
            // below, these values replace any earlier ones on every call.
            userData["udd"] = 0
            userData["umd"] = 0
            userData["uc"] = countryCode
            userData["urc"] = 0
            userData["ul"] = ""
            // The stored referrer is sent only while the "used" flag is false; after that an empty
            // string is written.
            val referrer = if(preferences.getBoolean("used",false)) {
                ""
            } else {
                referrerHelper!!.sharedPreferences.getString("referrer","")
            }
            userData["urr"] = referrer
            userData["udc"] = deviceId
            userData["uas"] = true
            // arrayUnion adds the current token to the existing array without duplicating an entry
            // that is already there.
            userData["tokens"] = FieldValue.arrayUnion(messagingToken)
            val userTrackerData = HashMap<String, Any?>()
            userTrackerData["un"] = name
            userTrackerData["ui"] = photoUrl
            userTrackerData["uc"] = countryCode
            userTrackerData["pos"] = 0
            userTrackerData["tans"] = 0
            userTrackerData["lans"] = 0
            userTrackerData["tr"] = 0
            userTrackerData["lr"] = 0
            // The flag is set before the batch is committed, so every later call sends an empty
            // referrer.
            preferences.edit().putBoolean("used",true).apply()
            val profile = HashMap<String,Any?>()
            profile["utok"] = messagingToken
            profile["udn"] = Build.MODEL
            profile["udi"] = installer ?: ""
            profile["uc"] = countryCode
            // Stores the result of RootCheck.isRooted() for this device.
            profile["root"] = RootCheck.isRooted()
            // Save event
            val event = Feedback()
            event.title = "User Login"
            event.deviceModel = Build.MODEL
            event.deviceManufacturer = Build.MANUFACTURER
            try {
                val packageInfo: PackageInfo = packageManager.
                getPackageInfo(applicationContext.packageName, 0)
                // If the package lookup fails, the stack trace is printed and "av" is left out of
                // the profile.
                profile["av"] = packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // The batch reads firestore.client at commit, so the client is configured before the
            // batch is built.
            firestore.ensureClientConfigured()
            val batch = WriteBatch(firestore)
            // OVERWRITE replaces the whole users document rather than merging fields.
            batch.set(firestore.collection("users")
                .document(uid), userData, SetOptions.OVERWRITE)
            // document() with no id generates a new id, so each call adds another event instead of
            // replacing the previous one.
            batch.set(firestore.collection("users")
                .document(uid).collection("events")
                .document(), event, SetOptions.OVERWRITE)
            // Keyed by user and device id, so each user has one profile document per device,
            // rewritten on each call.
            batch.set(firestore.collection("profiles")
                .document(uid).collection("devices").document(deviceId), profile, SetOptions.OVERWRITE)
            batch.set(firestore.collection("trackers")
                .document(uid), userTrackerData, SetOptions.OVERWRITE)
            // This document is merged, not overwritten. count rises by one per call and users
            // lists each uid once: two saves by one account on a device give count 2 with one uid.
            val deviceCount = hashMapOf<String, Any>(
                "count" to FieldValue.increment(1L),
                "users" to FieldValue.arrayUnion(uid)
            )
            batch.set(firestore.collection("dc")
                 .document(deviceId), deviceCount, SetOptions.merge())
            // Commit the batch; an empty batch completes right away
            if (batch.committed) {
                throw IllegalStateException("A write batch can no longer be used after commit() has been called.")
            }
            batch.committed = true
            // The collected mutations are written through the Firestore client as a single write.
            val commitTask: Task<Void> = if (batch.mutations.size > 0) {
                batch.firestore.client.write(batch.mutations)
            } else {
                Tasks.forResult(null)
            }
            // Completion of the commit, success or failure, goes to the listener.
            commitTask.addOnCompleteListener(AuthTaskListener(this, 3))
        }
    }
}
