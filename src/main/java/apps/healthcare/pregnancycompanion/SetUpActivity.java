/*
 * Lets a user review the due date and last-cycle date, and greets a signed-in user by first name.
 * onCreate binds the layout, shows a banner ad unless the "premium" preference is true, and reads
 * both dates from the launching intent as epoch milliseconds. It fills the date views only when
 * both dates are non-zero. updateDateViews formats both dates and the weeks and days elapsed since
 * the last cycle. Click listeners on the two date views and on the continue button are attached
 * last. The binding and the two date fields are the state shared between these steps.
 */
package apps.healthcare.pregnancycompanion;

import com.google.firebase.auth.FirebaseUser;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SetUpBinding;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.SetUpClickListener;

import androidx.appcompat.app.AppCompatDelegate;

import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;


import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.preference.PreferenceManager;


import kotlin.jvm.internal.Intrinsics;

/**
 * binding must be assigned before getBinding is called, and both date fields stay 0 until onCreate
 * reads them from the intent.
 */
public final class SetUpActivity extends BaseAdActivity {
    public PreferencesHelper preferences;
    public SetUpBinding binding;
    /**
     * Milliseconds since the epoch, taken from the "due" extra; 0 means the extra was not
     * supplied.
     */
    public long dueDate;
    /**
     * Taken from the "lmc" extra in the same units; 0 means the extra was not supplied.
     */
    public long lastCycleDate;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public final SetUpDateHelper helper = new SetUpDateHelper();

    /**
     * Calling this before onCreate assigns the binding throws
     * UninitializedPropertyAccessException. That Kotlin helper always throws, so the throw null
     * that follows is never reached.
     */
    public final SetUpBinding getBinding() {
        SetUpBinding setupBinding = this.binding;
        if (setupBinding != null) {
            return setupBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Both dates are formatted with the default locale's long date style (DateFormat.LONG). A
     * last cycle date in the past fills great_msg with whole weeks and leftover days. A date equal
     * to or later than now shows gone_msg instead.
     */
    public final void updateDateViews() {
        Date dueDay = new Date(this.dueDate);
        DateFormat dateInstance = DateFormat.getDateInstance(DateFormat.LONG);
        getBinding().dueDateView.setText(dateInstance.format(dueDay));
        Date lastCycleDay = new Date(this.lastCycleDate);
        DateFormat dateInstance2 = DateFormat.getDateInstance(DateFormat.LONG);
        getBinding().lastPeriodView.setText(dateInstance2.format(lastCycleDay));
        long lastCycle = this.lastCycleDate;
        if (lastCycle < System.currentTimeMillis()) {
            SetUpBinding setUpBinding = getBinding();
            String messageFormat = getString(R.string.great_msg);
            Intrinsics.checkNotNullExpressionValue(messageFormat, "getString(R.string.great_msg)");
            this.helper.getClass();
            // Whole weeks and remaining days since the last cycle
            Object[] weeksAndDays = {
                    Integer.valueOf(lastCycle < System.currentTimeMillis()
                            ? (int) ((float) (System.currentTimeMillis() - lastCycle) / 86400000 / 7) : 0),
                    Integer.valueOf(lastCycle < System.currentTimeMillis()
                            ? (int) ((float) (System.currentTimeMillis() - lastCycle) / 86400000 % 7) : 0)};
            // Example: 17.5 days since the last cycle gives 17.5 / 7 = 2.5, which truncates to 2
            // weeks, and 17.5 % 7 = 3.5, which truncates to 3 days, so the format receives (2, 3).
            // Locale.US keeps the digits the same whatever the device locale is.
            String message = String.format(Locale.US, messageFormat, Arrays.copyOf(weeksAndDays, 2));
            setUpBinding.messageView.setText(message);
            return;
        }
        getBinding().messageView.setText(R.string.gone_msg);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_set_up, null, false);
        int viewId = R.id.ad_view_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
        if (adContainer != null) {
            viewId = R.id.continue_button;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.continue_button);
            if (continueButton != null) {
                viewId = R.id.due_date_text;
                TextView dueDateView = (TextView) ViewBindings.findChildViewById(view, R.id.due_date_text);
                if (dueDateView != null) {
                    viewId = R.id.due_date_layout;
                    // The three layout containers are only checked for presence and are not stored
                    // in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.due_date_layout) != null) {
                        viewId = R.id.last_period_text;
                        TextView lastPeriodView = (TextView) ViewBindings.findChildViewById(view, R.id.last_period_text);
                        if (lastPeriodView != null) {
                            viewId = R.id.last_period_layout;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.last_period_layout) != null) {
                                viewId = R.id.setup_dates_layout;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.setup_dates_layout) != null) {
                                    viewId = R.id.setup_message;
                                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.setup_message);
                                    if (messageView != null) {
                                        viewId = R.id.greeting_text;
                                        TextView greetingView = (TextView) ViewBindings.findChildViewById(view, R.id.greeting_text);
                                        if (greetingView != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            SetUpBinding setUpBinding = new SetUpBinding();
                                            setUpBinding.root = root;
                                            setUpBinding.adViewContainer = adContainer;
                                            setUpBinding.continueButton = continueButton;
                                            setUpBinding.dueDateView = dueDateView;
                                            setUpBinding.lastPeriodView = lastPeriodView;
                                            setUpBinding.messageView = messageView;
                                            setUpBinding.greetingView = greetingView;
                                            this.binding = setUpBinding;
                                            setContentView(getBinding().root);
                                            this.preferences = new PreferencesHelper(this);
                                            // The premium flag is read straight from the default
                                            // preferences, so a purchase saved there hides the ad
                                            // the next time this screen is created.
                                            SharedPreferences sharedPreferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0);
                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(this)");
                                            if (!sharedPreferences.getBoolean("premium", false)) {
                                                FrameLayout adViewContainer = getBinding().adViewContainer;
                                                Intrinsics.checkNotNullExpressionValue(adViewContainer, "binding!!.adViewContainer");
                                                loadBannerAd(adViewContainer);
                                            }
                                            List nameParts = null;
                                            // Missing extras default to 0.
                                            this.dueDate = getIntent().getLongExtra("due", 0L);
                                            long lastCycle = getIntent().getLongExtra("lmc", 0L);
                                            this.lastCycleDate = lastCycle;
                                            // A single known date is not shown; both must be
                                            // non-zero before the views are filled.
                                            if (this.dueDate != 0 && lastCycle != 0) {
                                                updateDateViews();
                                            }
                                            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                                            Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
                                            this.auth = firebaseAuth;
                                            this.firestore = FirebaseFirestore.getInstance();
                                            FirebaseAuth auth = this.auth;
                                            if (auth == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                                                throw null;
                                            }
                                            FirebaseUser currentUser = auth.getCurrentUser();
                                            // With no signed-in user, or a user without a display
                                            // name, the greeting view keeps its layout text.
                                            if (currentUser != null) {
                                                String displayName = currentUser.getDisplayName();
                                                if (displayName != null) {
                                                    SetUpBinding binding2 = getBinding();
                                                    // The first application locale is used for the
                                                    // greeting, falling back to the device default when
                                                    // that entry is null.
                                                    Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
                                                    if (locale == null) {
                                                        locale = Locale.getDefault();
                                                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                                    }
                                                    // Split the display name on spaces, then drop trailing empty parts
                                                    Pattern pattern = Pattern.compile(" ");
                                                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                                    StringsKt.requireNonNegativeLimit(0);
                                                    Matcher matcher = pattern.matcher(displayName);
                                                    List splitParts;
                                                    // With no space in the name, the whole string
                                                    // becomes a single-element list.
                                                    if (!matcher.find()) {
                                                        splitParts = CollectionsKt.listOf(displayName.toString());
                                                    } else {
                                                        ArrayList parts = new ArrayList<>(10);
                                                        int start = 0;
                                                        do {
                                                            // Example: "Ann  Lee " splits at every single space
                                                            // into "Ann", "", "Lee", "". Consecutive spaces
                                                            // produce empty parts.
                                                            parts.add(displayName.subSequence(start, matcher.start()).toString());
                                                            start = matcher.end();
                                                        } while (matcher.find());
                                                        parts.add(displayName.subSequence(start, displayName.length()).toString());
                                                        splitParts = parts;
                                                    }
                                                    if (!splitParts.isEmpty()) {
                                                        // The scan runs backwards to the last non-empty part
                                                        // and keeps everything up to it, so the example
                                                        // above becomes "Ann", "", "Lee". Empty parts in the
                                                        // middle are kept.
                                                        ListIterator listIterator = splitParts.listIterator(splitParts.size());
                                                        while (listIterator.hasPrevious()) {
                                                            if (((String) listIterator.previous()).length() != 0) {
                                                                nameParts = CollectionsKt.take((Iterable) splitParts, listIterator.nextIndex() + 1);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    // A name that is empty or made only of spaces
                                                    // leaves every part empty, so no part was kept,
                                                    // the list becomes EmptyList and the greeting
                                                    // reads "Hi! ".
                                                    if (nameParts == null) {
                                                        nameParts = EmptyList.INSTANCE;
                                                    }
                                                    Object[] array = ((Collection) nameParts).toArray(new String[0]);
                                                    String[] nameArray = (String[]) array;
                                                    // Only the first part is shown, so the example
                                                    // greets "Hi! Ann". A name that starts with a space,
                                                    // such as " Ann", has an empty first part and
                                                    // produces "Hi! ".
                                                    String greeting = String.format(locale, "Hi! %s", Arrays.copyOf(new Object[]{nameArray.length > 0 ? nameArray[0] : ""}, 1));
                                                    binding2.greetingView.setText(greeting);
                                                }
                                            }
                                            SetUpBinding binding3 = getBinding();
                                            binding3.dueDateView.setOnClickListener(new SetUpClickListener(this, 0));
                                            SetUpBinding binding4 = getBinding();
                                            binding4.lastPeriodView.setOnClickListener(new SetUpClickListener(this, 1));
                                            SetUpBinding binding5 = getBinding();
                                            binding5.continueButton.setOnClickListener(new SetUpClickListener(this, 2));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the first lookup that returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }
}
