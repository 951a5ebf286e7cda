/*
 * Runs a weight-tracking screen that shows a weight-gain range chart, a list of weight history
 * rows with swipe handling and a dialog for editing weight and height. It calls loadBannerAd and
 * loadInterstitialAd unless the "premium" preference is true. onCreate must run first: it checks
 * every required view, builds the binding, reads the unit preference into useMetric and unitLabel,
 * and creates the number format and the Firebase handles. It also wires the click listeners and
 * starts listening to the signed-in user's document in Firestore. updateChart reads the shared
 * fields weight, chartRange, useMetric and lastCycleDate, rebuilds the three chart lines and the
 * expected-weight text, and may attach a listener to the user's weight records. Weights are held
 * in kilograms and multiplied by 2.205 only for display when pounds are chosen.
 */
package apps.healthcare.pregnancycompanion;

import com.google.firebase.firestore.core.EventManager.ListenOptions;
import androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;
import androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;



import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Query;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.util.Executors;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.core.view.GestureDetectorCompat;

import app.pregnancy.callbacks.ProgressTextAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;

import androidx.viewbinding.ViewBindings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;

import app.pregnancy.callbacks.ItemSwipeListener;
import app.pregnancy.callbacks.ActivityDialogClickListener;
import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.FilledLineChartRenderer;
import app.pregnancy.callbacks.GoalInputClickListener;
import app.pregnancy.callbacks.ItemSwipeCallback;
import app.pregnancy.callbacks.SnapshotListener;
import app.pregnancy.callbacks.WeightTrackerClickListener;
import app.pregnancy.callbacks.BoundaryFillFormatter;

import app.adapters.WeightAdapter;

import app.ui.binding.TransformAnimator;


import androidx.preference.PreferenceManager;

/**
 * Activity that charts the weight range for the selected chartRange, lists the weight history with
 * swipe handling, and edits weight and height. It loads ads unless the premium flag is set.
 */
public final class WeightTrackerActivity extends BaseAdActivity implements ItemSwipeListener {
    /**
     * Weight history rows, passed to WeightAdapter when onCreate sets up the list; no other method
     * here reads or changes this list.
     */
    public final ArrayList history = new ArrayList<>();
    /**
     * The adapter built in onCreate is also kept in this field, so the activity holds the same
     * adapter instance that the RecyclerView uses.
     */
    public WeightAdapter adapter;
    /**
     * Holds the views found in onCreate, read by what the code casts each field to: matrix is the
     * ad container, startOpacity the toolbar, endOpacity the circular progress indicator, opacity
     * and skew the two cards, rotationMatrix the add button, skewAngle the list, scale the chart
     * and matrixValues the expected-weight text. Only onCreate assigns it, and every read checks
     * it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    public TransformAnimator binding;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public FirebaseUser currentUser;
    public UnitConverter unitConverter;
    /**
     * Formats weights with at most one fraction digit and a dot separator, since the symbols are
     * fixed to Locale.US; trailing zeros are dropped, so 60.0 prints as "60" and 65.04 as "65". It
     * is created in onCreate, and updateChart requires it through checkNotNull.
     */
    public DecimalFormat decimalFormat;
    /**
     * The edit dialog built by showEditDialog; each call replaces it with a new one.
     */
    public AlertDialog dialog;
    public AlertDialog addWeightDialog;
    public long entryDate;
    public long dueDate;

    // Chart Data
    public double weight;
    /**
     * Set by updateChart from the last row of the chosen range table plus the base weight in
     * weight, and kept in kilograms whatever unit is shown. The field weight above is the base
     * that every range value and the first user point are offset from, also in kilograms.
     */
    public double expectedWeight;
    /**
     * Prefilled into the height field by showEditDialog. It is formatted as stored and is not
     * converted by the unit setting.
     */
    public double height;
    public double latestWeight;
    /**
     * Zero means unset. In that case updateChart still draws the chart but attaches no listener to
     * the stored weight records.
     */
    public long lastCycleDate;
    /**
     * Chart points rebuilt by updateChart: first values of each range row, second values, and the
     * user's weights, which start with the base weight.
     */
    public final ArrayList lowRangeEntries = new ArrayList<>();
    public final ArrayList highRangeEntries = new ArrayList<>();
    public final ArrayList userEntries = new ArrayList<>();
    /**
     * Becomes false when the "wunit" preference holds anything but "0". This flag selects the
     * number conversion while unitLabel selects the text, so the two must change together or the
     * values and labels disagree.
     */
    public boolean useMetric = true;
    /**
     * Unit text appended to shown weights and placed in the weight field's hint; it is "lbs"
     * exactly when useMetric is false.
     */
    public String unitLabel = "kg";
    /**
     * Selects the range table in updateChart: 1 for underweightRanges, 3 for overweightRanges, 4
     * for obeseRanges, and any other value, including 2 or 0, for normalRanges. It starts at 1, so
     * a chart drawn before it changes uses the underweight table.
     */
    public int chartRange = 1;

    /**
     * Builds the screen in a fixed order: check the views, build the binding and set the content,
     * read the preferences, load ads, set up the toolbar, then create the formatter and Firebase
     * handles. After that it wires the listeners, starts the user document listener and sets up
     * the list with its swipe helper. Each view lookup nests inside the previous success, so the
     * first null lookup stops everything and falls through to the exception after the nest.
     * Without a signed-in user, onCreate fails at checkNotNull before the document listener is
     * added.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with no parent and attachToRoot false returns the layout's own root. That root
        // is cast to ConstraintLayout when the binding is built, so the layout's root must be a
        // ConstraintLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_weight_tracker, null, false);
        // viewId always holds the id of the view being looked up. That way the exception at the end of
        // onCreate names exactly the first required view that is missing.
        int viewId = R.id.coordinatorLayout;
        // coordinatorLayout, appBarLayout, chart_layout and goal_layout are only checked for
        // presence; their views are not kept. findChildViewById searches below root, so each id
        // must belong to a descendant, not to root itself.
        if (ViewBindings.findChildViewById(root, R.id.coordinatorLayout) != null) {
            viewId = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(root, R.id.ad_view_container);
            if (adViewContainer != null) {
                viewId = R.id.add_weight_fab;
                ExtendedFloatingActionButton addWeightFab = ViewBindings.findChildViewById(root, R.id.add_weight_fab);
                if (addWeightFab != null) {
                    viewId = R.id.appBarLayout;
                    if (ViewBindings.findChildViewById(root, R.id.appBarLayout) != null) {
                        viewId = R.id.bmi_text;
                        TextView bmiText = ViewBindings.findChildViewById(root, R.id.bmi_text);
                        if (bmiText != null) {
                            viewId = R.id.bmi_category_text;
                            TextView bmiCategoryText = ViewBindings.findChildViewById(root, R.id.bmi_category_text);
                            if (bmiCategoryText != null) {
                                viewId = R.id.chart;
                                LineChart chart = ViewBindings.findChildViewById(root, R.id.chart);
                                if (chart != null) {
                                    viewId = R.id.chart_layout;
                                    if (ViewBindings.findChildViewById(root, R.id.chart_layout) != null) {
                                        viewId = R.id.divider;
                                        View divider = ViewBindings.findChildViewById(root, R.id.divider);
                                        if (divider != null) {
                                            viewId = R.id.expected_weight_text;
                                            TextView expectedWeightText = ViewBindings.findChildViewById(root, R.id.expected_weight_text);
                                            if (expectedWeightText != null) {
                                                viewId = R.id.goal_layout;
                                                if (ViewBindings.findChildViewById(root, R.id.goal_layout) != null) {
                                                    viewId = R.id.height_text;
                                                    TextView heightText = ViewBindings.findChildViewById(root, R.id.height_text);
                                                    if (heightText != null) {
                                                        viewId = R.id.weight_text;
                                                        TextView weightText = ViewBindings.findChildViewById(root, R.id.weight_text);
                                                        if (weightText != null) {
                                                            viewId = R.id.weight_card;
                                                            LinearLayout weightCard = ViewBindings.findChildViewById(root, R.id.weight_card);
                                                            if (weightCard != null) {
                                                                viewId = R.id.height_card;
                                                                LinearLayout heightCard = ViewBindings.findChildViewById(root, R.id.height_card);
                                                                if (heightCard != null) {
                                                                    viewId = R.id.recycler;
                                                                    RecyclerView recycler = ViewBindings.findChildViewById(root, R.id.recycler);
                                                                    if (recycler != null) {
                                                                        viewId = R.id.toolbar;
                                                                        Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            viewId = R.id.weight_gain_progress;
                                                                            MyCircularProgressIndicator weightGainProgress = ViewBindings.findChildViewById(root, R.id.weight_gain_progress);
                                                                            if (weightGainProgress != null) {
                                                                                // The argument order here decides which binding
                                                                                // field holds which view, so adding or moving a view
                                                                                // means changing this call and the casts that read
                                                                                // those fields together.
                                                                                this.binding = new TransformAnimator((ConstraintLayout) root, adViewContainer, addWeightFab, bmiText, bmiCategoryText, chart, divider, expectedWeightText, heightText, weightText, weightCard, heightCard, recycler, toolbar, weightGainProgress);
                                                                                // setContentView comes after every lookup, so a
                                                                                // layout that lacks a required view is never shown;
                                                                                // the exception is thrown first.
                                                                                setContentView(root);
                                                                                String prefsName = PreferenceManager.getDefaultSharedPreferencesName(this);
                                                                                // Mode 0 is MODE_PRIVATE, and the name is the
                                                                                // default preferences file, so this is the file that
                                                                                // PreferenceManager.getDefaultSharedPreferences
                                                                                // opens.
                                                                                SharedPreferences sharedPreferences = getSharedPreferences(prefsName, 0);
                                                                                // The default "0" means kilograms when no unit was
                                                                                // ever stored. Any other stored string, such as "1",
                                                                                // switches to pounds.
                                                                                String weightUnit = sharedPreferences.getString("wunit", "0");
                                                                                // areEqual compares without failing on null, and the
                                                                                // null check before it also keeps kilograms when the
                                                                                // stored value is null.
                                                                                if (weightUnit != null && !Intrinsics.areEqual(weightUnit, "0")) {
                                                                                    this.useMetric = false;
                                                                                    this.unitLabel = "lbs";
                                                                                }
                                                                                String premiumPrefsName = PreferenceManager.getDefaultSharedPreferencesName(this);
                                                                                SharedPreferences premiumPrefs = getSharedPreferences(premiumPrefsName, 0);
                                                                                // The premium flag is read from the same default
                                                                                // preferences file; when the flag is absent it
                                                                                // counts as false, so the ad calls below run.
                                                                                boolean premium = premiumPrefs.getBoolean("premium", false);
                                                                                if (!premium) {
                                                                                    TransformAnimator adBinding = this.binding;
                                                                                    if (adBinding != null) {
                                                                                        // matrix is cast to FrameLayout, the ad container,
                                                                                        // as the check message naming adViewContainer
                                                                                        // reflects.
                                                                                        FrameLayout adContainer = (FrameLayout) adBinding.matrix;
                                                                                        Intrinsics.checkNotNullExpressionValue(adContainer, "binding!!.adViewContainer");
                                                                                        // The banner call goes first, then the interstitial
                                                                                        // call; a premium user skips both. onBackPressed
                                                                                        // shows the interstitial only when interstitialAd is
                                                                                        // non-null.
                                                                                        loadBannerAd(adContainer);
                                                                                        loadInterstitialAd();
                                                                                    } else {
                                                                                        // Not reached after the assignment above, because
                                                                                        // binding is already set. The Kotlin call always
                                                                                        // throws, and the throw null that follows it only
                                                                                        // ends the branch.
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                                TransformAnimator toolbarBinding = this.binding;
                                                                                if (toolbarBinding != null) {
                                                                                    // The toolbar must become the support action bar
                                                                                    // before getSupportActionBar is read; otherwise the
                                                                                    // title and up button would not go to this toolbar.
                                                                                    Toolbar supportToolbar = (Toolbar) toolbarBinding.startOpacity;
                                                                                    setSupportActionBar(supportToolbar);
                                                                                    ActionBar supportActionBar = getSupportActionBar();
                                                                                    if (supportActionBar != null) {
                                                                                        // The title is set only when an action bar exists,
                                                                                        // but the next step uses checkNotNull, which throws
                                                                                        // NullPointerException if there is none.
                                                                                        supportActionBar.setTitle(R.string.weight_tracker_title);
                                                                                    }
                                                                                    ActionBar supportActionBar2 = getSupportActionBar();
                                                                                    Intrinsics.checkNotNull(supportActionBar2);
                                                                                    supportActionBar2.setDisplayHomeAsUpEnabled(true);
                                                                                    TransformAnimator toolbarBinding2 = this.binding;
                                                                                    // Each click target gets its own
                                                                                    // WeightTrackerClickListener bound to this activity
                                                                                    // and told apart by the second argument: 0 for the
                                                                                    // toolbar's navigation icon, 1 and 2 for the two
                                                                                    // cards below, and 3 for the add button.
                                                                                    if (toolbarBinding2 != null) {
                                                                                        ((Toolbar) toolbarBinding2.startOpacity).setNavigationOnClickListener(new WeightTrackerClickListener(this, 0));
                                                                                        // unitConverter and decimalFormat are created before
                                                                                        // any listener is attached, so the checkNotNull
                                                                                        // calls on them in updateChart pass once onCreate
                                                                                        // has run this far.
                                                                                        this.unitConverter = new UnitConverter();
                                                                                        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
                                                                                        this.decimalFormat = new DecimalFormat("#.#", decimalFormatSymbols);
                                                                                        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                                                                                        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
                                                                                        // getInstance returns the default FirebaseAuth
                                                                                        // instance; the check fails with the message
                                                                                        // "getInstance()" if it were null.
                                                                                        this.auth = firebaseAuth;
                                                                                        this.firestore = FirebaseFirestore.getInstance();
                                                                                        FirebaseAuth auth = this.auth;
                                                                                        if (auth != null) {
                                                                                            // Null when nobody is signed in. The user document
                                                                                            // listener below then fails at checkNotNull, so this
                                                                                            // screen requires a signed-in user.
                                                                                            this.currentUser = auth.getCurrentUser();
                                                                                            TransformAnimator progressBinding = this.binding;
                                                                                            // endOpacity, the circular progress indicator, gets
                                                                                            // a ProgressTextAdapter built with this activity and
                                                                                            // the value 14.
                                                                                            if (progressBinding != null) {
                                                                                                ((MyCircularProgressIndicator) progressBinding.endOpacity).setProgressTextAdapter(new ProgressTextAdapter(this, 14));
                                                                                                TransformAnimator weightCardBinding = this.binding;
                                                                                                if (weightCardBinding != null) {
                                                                                                    ((LinearLayout) weightCardBinding.opacity).setOnClickListener(new WeightTrackerClickListener(this, 1));
                                                                                                    TransformAnimator heightCardBinding = this.binding;
                                                                                                    if (heightCardBinding != null) {
                                                                                                        ((LinearLayout) heightCardBinding.skew).setOnClickListener(new WeightTrackerClickListener(this, 2));
                                                                                                        // firestore was assigned from getInstance a few
                                                                                                        // lines above. If it were null, the matching else
                                                                                                        // throws UninitializedPropertyAccessException with
                                                                                                        // the name "db".
                                                                                                        FirebaseFirestore firebaseFirestore = this.firestore;
                                                                                                        if (firebaseFirestore != null) {
                                                                                                            // Listens to users/{uid}. SnapshotListener variant 1
                                                                                                            // handles these snapshots; variant 0 is used for the
                                                                                                            // weights query in updateChart.
                                                                                                            CollectionReference collection = firebaseFirestore.collection("users");
                                                                                                            FirebaseUser profileData = this.currentUser;
                                                                                                            Intrinsics.checkNotNull(profileData);
                                                                                                            // The document id is the user's uid, so each user
                                                                                                            // maps to one document in the users collection.
                                                                                                            DocumentReference document = collection.document(profileData.getUid());
                                                                                                            SnapshotListener snapshotListener = new SnapshotListener(this, 1);
                                                                                                            // Callbacks run on Firestore's default callback
                                                                                                            // executor, the same one its public
                                                                                                            // addSnapshotListener methods use when no executor
                                                                                                            // is given.
                                                                                                            Executor executor = Executors.DEFAULT_CALLBACK_EXECUTOR;
                                                                                                            ListenOptions listenOptions = new ListenOptions();
                                                                                                            // With both metadata flags false, snapshots that
                                                                                                            // differ only in metadata, such as the state of
                                                                                                            // pending writes, raise no event; only changes to
                                                                                                            // content do.
                                                                                                            listenOptions.includeDocumentMetadataChanges = false;
                                                                                                            listenOptions.includeQueryMetadataChanges = false;
                                                                                                            listenOptions.waitForSyncWhenOnline = false;
                                                                                                            // The weights query in updateChart uses the same
                                                                                                            // three flags and the same source value, so both
                                                                                                            // listeners receive updates in the same way.
                                                                                                            listenOptions.source = 1;
                                                                                                            // Passing this activity scopes the registration to
                                                                                                            // it, as with Firestore's activity-scoped listeners,
                                                                                                            // which are removed during onStop; that is why no
                                                                                                            // manual removal appears here.
                                                                                                            document.addSnapshotListenerInternal(executor, listenOptions, this, snapshotListener);
                                                                                                            TransformAnimator fabBinding = this.binding;
                                                                                                            if (fabBinding != null) {
                                                                                                                ((ExtendedFloatingActionButton) fabBinding.rotationMatrix).setOnClickListener(new WeightTrackerClickListener(this, 3));
                                                                                                                TransformAnimator recyclerBinding = this.binding;
                                                                                                                if (recyclerBinding != null) {
                                                                                                                    ((RecyclerView) recyclerBinding.skewAngle).setLayoutManager(new LinearLayoutManager(this));
                                                                                                                    // The same WeightAdapter object goes into the field
                                                                                                                    // and into setAdapter below, so the field and the
                                                                                                                    // list always refer to one adapter.
                                                                                                                    WeightAdapter weightAdapter = new WeightAdapter(this, this.history);
                                                                                                                    this.adapter = weightAdapter;
                                                                                                                    TransformAnimator recyclerBinding2 = this.binding;
                                                                                                                    if (recyclerBinding2 != null) {
                                                                                                                        ((RecyclerView) recyclerBinding2.skewAngle).setAdapter(weightAdapter);
                                                                                                                        // ItemSwipeCallback receives this activity, which
                                                                                                                        // implements ItemSwipeListener. The ItemTouchHelper
                                                                                                                        // built from it is attached to the list by the steps
                                                                                                                        // that follow.
                                                                                                                        ItemSwipeCallback itemSwipeCallback = new ItemSwipeCallback(this);
                                                                                                                        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemSwipeCallback);
                                                                                                                        TransformAnimator recyclerBinding3 = this.binding;
                                                                                                                        if (recyclerBinding3 != null) {
                                                                                                                            // attach the swipe helper to the list, detaching it from any previous one
                                                                                                                            RecyclerView oldRecyclerView = itemTouchHelper.mRecyclerView;
                                                                                                                            RecyclerView listView = (RecyclerView) recyclerBinding3.skewAngle;
                                                                                                                            // The steps below run only when the helper is not
                                                                                                                            // already on this list, so running them again for
                                                                                                                            // the same RecyclerView adds nothing twice.
                                                                                                                            if (oldRecyclerView != listView) {
                                                                                                                                OnItemTouchListener itemTouchListener = itemTouchHelper.mOnItemTouchListener;
                                                                                                                                // When the helper was on another list, it is first
                                                                                                                                // detached from that list. Its decoration, touch
                                                                                                                                // listener and child-attach listener are removed,
                                                                                                                                // and its pending return animations, velocity
                                                                                                                                // tracker and gesture detector are released, so the
                                                                                                                                // old list no longer drives the helper.
                                                                                                                                if (oldRecyclerView != null) {
                                                                                                                                    oldRecyclerView.removeItemDecoration(itemTouchHelper);
                                                                                                                                    RecyclerView detached = itemTouchHelper.mRecyclerView;
                                                                                                                                    detached.mOnItemTouchListeners.remove(itemTouchListener);
                                                                                                                                    // If the old list was sending the current gesture to
                                                                                                                                    // this listener, that route is cleared; otherwise
                                                                                                                                    // the old list would keep passing it touch events.
                                                                                                                                    if (detached.mInterceptingOnItemTouchListener == itemTouchListener) {
                                                                                                                                        detached.mInterceptingOnItemTouchListener = null;
                                                                                                                                    }
                                                                                                                                    // The helper is also removed from the old list's
                                                                                                                                    // child-attach listeners, but only if that list has
                                                                                                                                    // a listener collection.
                                                                                                                                    ArrayList attachListeners = itemTouchHelper.mRecyclerView.mOnChildAttachStateListeners;
                                                                                                                                    if (attachListeners != null) {
                                                                                                                                        attachListeners.remove(itemTouchHelper);
                                                                                                                                    }
                                                                                                                                    ArrayList recoverAnimations = itemTouchHelper.mRecoverAnimations;
                                                                                                                                    for (int j = recoverAnimations.size() - 1; j >= 0; j--) {
                                                                                                                                        RecoverAnimation recoverAnimation = (RecoverAnimation) recoverAnimations.get(0);
                                                                                                                                        RecyclerView attachedView = itemTouchHelper.mRecyclerView;
                                                                                                                                        ViewHolder viewHolder = recoverAnimation.mViewHolder;
                                                                                                                                        itemTouchHelper.mCallback.clearView(attachedView, viewHolder);
                                                                                                                                    }
                                                                                                                                    // Pending return animations are dropped and
                                                                                                                                    // mOverdrawChild is reset, so nothing from the old
                                                                                                                                    // list is drawn again.
                                                                                                                                    recoverAnimations.clear();
                                                                                                                                    itemTouchHelper.mOverdrawChild = null;
                                                                                                                                    // VelocityTracker objects come from a shared pool.
                                                                                                                                    // recycle returns this one, and the field is cleared
                                                                                                                                    // so the tracker is not used after recycling.
                                                                                                                                    VelocityTracker velocityTracker = itemTouchHelper.mVelocityTracker;
                                                                                                                                    if (velocityTracker != null) {
                                                                                                                                        velocityTracker.recycle();
                                                                                                                                        itemTouchHelper.mVelocityTracker = null;
                                                                                                                                    }
                                                                                                                                    // mShouldReactToLongPress is cleared so that a long
                                                                                                                                    // press already under way on the old list cannot
                                                                                                                                    // start a drag.
                                                                                                                                    ItemTouchHelperGestureListener gestureListener = itemTouchHelper.mItemTouchHelperGestureListener;
                                                                                                                                    if (gestureListener != null) {
                                                                                                                                        gestureListener.mShouldReactToLongPress = false;
                                                                                                                                        itemTouchHelper.mItemTouchHelperGestureListener = null;
                                                                                                                                    }
                                                                                                                                    if (itemTouchHelper.mGestureDetector != null) {
                                                                                                                                        itemTouchHelper.mGestureDetector = null;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // mRecyclerView is set before the setup below
                                                                                                                                // because every later step reads the list back
                                                                                                                                // through this field, including the context used to
                                                                                                                                // get the touch slop.
                                                                                                                                itemTouchHelper.mRecyclerView = listView;
                                                                                                                                if (listView != null) {
                                                                                                                                    Resources resources = listView.getResources();
                                                                                                                                    // The swipe escape velocity and the maximum swipe
                                                                                                                                    // velocity come from dimension resources, in pixels
                                                                                                                                    // for this list's display. mSlop is the system touch
                                                                                                                                    // slop, the distance a finger must move before the
                                                                                                                                    // motion counts as a swipe or drag.
                                                                                                                                    itemTouchHelper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                                                                                                                                    itemTouchHelper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                                                                                                                                    itemTouchHelper.mSlop = ViewConfiguration.get(itemTouchHelper.mRecyclerView.getContext()).getScaledTouchSlop();
                                                                                                                                    // The helper is added as an item decoration so it
                                                                                                                                    // can draw rows while they move, and as a touch
                                                                                                                                    // listener so it receives the gestures on the list.
                                                                                                                                    itemTouchHelper.mRecyclerView.addItemDecoration(itemTouchHelper);
                                                                                                                                    itemTouchHelper.mRecyclerView.mOnItemTouchListeners.add(itemTouchListener);
                                                                                                                                    RecyclerView attached = itemTouchHelper.mRecyclerView;
                                                                                                                                    // mOnChildAttachStateListeners can be null, so the
                                                                                                                                    // collection is created on first use before the
                                                                                                                                    // helper is added to it.
                                                                                                                                    if (attached.mOnChildAttachStateListeners == null) {
                                                                                                                                        attached.mOnChildAttachStateListeners = new ArrayList<>();
                                                                                                                                    }
                                                                                                                                    attached.mOnChildAttachStateListeners.add(itemTouchHelper);
                                                                                                                                    // A new gesture listener and detector are built for
                                                                                                                                    // this list, and this is how long presses reach the
                                                                                                                                    // helper.
                                                                                                                                    itemTouchHelper.mItemTouchHelperGestureListener = new ItemTouchHelperGestureListener(itemTouchHelper);
                                                                                                                                    Context context = itemTouchHelper.mRecyclerView.getContext();
                                                                                                                                    ItemTouchHelperGestureListener gestureListener = itemTouchHelper.mItemTouchHelperGestureListener;
                                                                                                                                    itemTouchHelper.mGestureDetector = new GestureDetectorCompat(context, gestureListener);
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // The normal end of onCreate; every other path
                                                                                                                            // through the nested checks ends in an exception.
                                                                                                                            return;
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Each of these throws belongs to a binding check
                                                                                                                    // above, listed from the innermost check outward.
                                                                                                                    // None of them is reached once binding has been
                                                                                                                    // assigned.
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Reached when firestore is null; the exception
                                                                                                        // reports the name "db".
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("db");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Reached when auth is null; the exception reports
                                                                                        // the name "mAuth".
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view lookup returned null. getResourceName turns viewId into the
        // readable resource name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    /**
     * Inflates menu_weight into the action bar; returning true makes the menu display.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_weight, menu);
        return true;
    }

    /**
     * Only the info item is handled here: it opens a dialog with a title, a message and an OK
     * button, and returns true so that the event is consumed. Every other item goes to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.info) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // Setting mTitle and mMessage on the builder's params directly has the same effect as
            // the builder's setTitle and setMessage; both resolve their string resources through
            // the dialog context.
            AlertController.AlertParams params = alertDialogBuilder.P;
            params.mTitle = params.mContext.getText(R.string.weight_info_title);
            params.mMessage = params.mContext.getText(R.string.weight_info_message);
            // Variant 5 of ActivityDialogClickListener handles the OK tap.
            alertDialogBuilder.setPositiveButton(R.string.ok, new ActivityDialogClickListener(5));
            alertDialogBuilder.create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the three chart lines from the range table chosen by chartRange. Each point is
     * offset by weight and shown in the selected unit. The method also updates the average text
     * and redraws the chart. When lastCycleDate is set, it also subscribes to the stored weight
     * history.
     */
    public final void updateChart() {
        // All three lists are cleared first, so each call starts from nothing, and repeated calls,
        // for example after chartRange or weight changes, never stack points from an earlier
        // table.
        this.userEntries.clear();
        this.lowRangeEntries.clear();
        this.highRangeEntries.clear();
        TransformAnimator chartBinding = this.binding;
        // binding is read again before each chart call. It is set only after onCreate has found
        // every view, so calling updateChart earlier throws UninitializedPropertyAccessException
        // at this first check.
        if (chartBinding != null) {
            ((LineChart) chartBinding.scale).setPinchZoom(false);
            TransformAnimator chartBinding2 = this.binding;
            if (chartBinding2 != null) {
                ((LineChart) chartBinding2.scale).setScaleEnabled(false);
                TransformAnimator chartBinding3 = this.binding;
                if (chartBinding3 != null) {
                    ((LineChart) chartBinding3.scale).setDragEnabled(false);
                    TransformAnimator chartBinding4 = this.binding;
                    // With pinch zoom, scaling, dragging and all touch turned off, the chart is
                    // for display only and always shows its whole range.
                    if (chartBinding4 != null) {
                        ((LineChart) chartBinding4.scale).setTouchEnabled(false);
                        TransformAnimator chartBinding5 = this.binding;
                        if (chartBinding5 != null) {
                            ((LineChart) chartBinding5.scale).setBackgroundColor(getResources().getColor(R.color.white));
                            TransformAnimator chartBinding6 = this.binding;
                            if (chartBinding6 != null) {
                                ((LineChart) chartBinding6.scale).setDrawGridBackground(false);
                                TransformAnimator chartBinding7 = this.binding;
                                if (chartBinding7 != null) {
                                    ((LineChart) chartBinding7.scale).setDrawBorders(false);
                                    TransformAnimator chartBinding8 = this.binding;
                                    if (chartBinding8 != null) {
                                        ((LineChart) chartBinding8.scale).getXAxis().setDrawGridLines(false);
                                        TransformAnimator chartBinding9 = this.binding;
                                        if (chartBinding9 != null) {
                                            ((LineChart) chartBinding9.scale).getAxisLeft().setDrawGridLines(false);
                                            TransformAnimator chartBinding10 = this.binding;
                                            if (chartBinding10 != null) {
                                                ((LineChart) chartBinding10.scale).getAxisRight().setEnabled(false);
                                                TransformAnimator chartBinding11 = this.binding;
                                                // animateX takes milliseconds, so the lines draw in
                                                // from left to right over three seconds each time
                                                // this method runs.
                                                if (chartBinding11 != null) {
                                                    ((LineChart) chartBinding11.scale).animateX(3000);
                                                    TransformAnimator chartBinding12 = this.binding;
                                                    if (chartBinding12 != null) {
                                                        ((LineChart) chartBinding12.scale).getDescription().setText(getString(R.string.weight_chart_description));
                                                        TransformAnimator chartBinding13 = this.binding;
                                                        // The description moves up by 5 from its default
                                                        // position, and the extra bottom offset leaves 10
                                                        // more space under the x-axis labels.
                                                        if (chartBinding13 != null) {
                                                            ((LineChart) chartBinding13.scale).getDescription().setYOffset(5.0f);
                                                            TransformAnimator chartBinding14 = this.binding;
                                                            if (chartBinding14 != null) {
                                                                ((LineChart) chartBinding14.scale).setExtraBottomOffset(10.0f);
                                                                TransformAnimator chartBinding15 = this.binding;
                                                                if (chartBinding15 != null) {
                                                                    // The x-axis labels go below the chart, and both the
                                                                    // x axis and the left axis request 8 labels. The
                                                                    // right axis is disabled above, so only the left
                                                                    // axis shows values.
                                                                    XAxis xAxis = ((LineChart) chartBinding15.scale).getXAxis();
                                                                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                                                    xAxis.setLabelCount(8);
                                                                    TransformAnimator chartBinding16 = this.binding;
                                                                    if (chartBinding16 != null) {
                                                                        ((LineChart) chartBinding16.scale).getAxisLeft().setLabelCount(8);
                                                                        SparseArray ranges;
                                                                        if (this.chartRange == 1) {
                                                                            WeightGainRanges.underweightRanges();
                                                                            WeightGainRanges.normalRanges();
                                                                            WeightGainRanges.overweightRanges();
                                                                            WeightGainRanges.obeseRanges();
                                                                            ranges = WeightGainRanges.underweightRanges();
                                                                        } else if (this.chartRange == 3) {
                                                                            WeightGainRanges.underweightRanges();
                                                                            WeightGainRanges.normalRanges();
                                                                            WeightGainRanges.overweightRanges();
                                                                            WeightGainRanges.obeseRanges();
                                                                            ranges = WeightGainRanges.overweightRanges();
                                                                        } else if (this.chartRange == 4) {
                                                                            WeightGainRanges.underweightRanges();
                                                                            WeightGainRanges.normalRanges();
                                                                            WeightGainRanges.overweightRanges();
                                                                            WeightGainRanges.obeseRanges();
                                                                            ranges = WeightGainRanges.obeseRanges();
                                                                        } else {
                                                                            WeightGainRanges.underweightRanges();
                                                                            WeightGainRanges.normalRanges();
                                                                            WeightGainRanges.overweightRanges();
                                                                            WeightGainRanges.obeseRanges();
                                                                            ranges = WeightGainRanges.normalRanges();
                                                                        }
                                                                        // Entries are placed at x = i, the position in the
                                                                        // SparseArray, not at keyAt(i). Keys come back in
                                                                        // ascending order, so gaps between keys are closed
                                                                        // up on the chart. An empty table adds no entries.
                                                                        // It also leaves expectedWeight and its text
                                                                        // unchanged, and leaves the user line with no point.
                                                                        int size = ranges.size();
                                                                        for (int i = 0; i < size; i++) {
                                                                            // week is used only to look up the row's Pair; the
                                                                            // chart places the point by the loop index, not by
                                                                            // this key.
                                                                            int week = ranges.keyAt(i);
                                                                            double firstWeight;
                                                                            // Each row's value must be a Pair of Numbers: a null
                                                                            // part fails checkNotNull, and a value of another
                                                                            // type throws ClassCastException. In pounds, a first
                                                                            // value of 0.5 with a weight of 60 gives 60.5 ×
                                                                            // 2.205 = 133.4025, which is stored as a float.
                                                                            if (this.useMetric) {
                                                                                Object first = ((Pair) ranges.get(week)).first;
                                                                                Intrinsics.checkNotNull(first);
                                                                                firstWeight = ((Number) first).doubleValue() + this.weight;
                                                                            } else {
                                                                                Intrinsics.checkNotNull(this.unitConverter);
                                                                                Object first = ((Pair) ranges.get(week)).first;
                                                                                Intrinsics.checkNotNull(first);
                                                                                // kilograms to pounds
                                                                                firstWeight = (((Number) first).doubleValue() + this.weight) * 2.205;
                                                                            }
                                                                            // lowRangeEntries takes each row's first value and
                                                                            // highRangeEntries its second, both at the same x,
                                                                            // so the two range lines stay aligned point by
                                                                            // point.
                                                                            this.lowRangeEntries.add(new Entry(i, (float) firstWeight));
                                                                            double secondWeight;
                                                                            if (this.useMetric) {
                                                                                Object second = ((Pair) ranges.get(week)).second;
                                                                                Intrinsics.checkNotNull(second);
                                                                                secondWeight = ((Number) second).doubleValue() + this.weight;
                                                                            } else {
                                                                                Intrinsics.checkNotNull(this.unitConverter);
                                                                                Object second = ((Pair) ranges.get(week)).second;
                                                                                Intrinsics.checkNotNull(second);
                                                                                secondWeight = (((Number) second).doubleValue() + this.weight) * 2.205;
                                                                            }
                                                                            this.highRangeEntries.add(new Entry(i, (float) secondWeight));
                                                                            // Runs for the last row only, so with one row that
                                                                            // row sets both the expected weight and the base-weight point.
                                                                            if (i == ranges.size() - 1) {
                                                                                Object first = ((Pair) ranges.get(week)).first;
                                                                                Intrinsics.checkNotNull(first);
                                                                                float firstValue = ((Number) first).floatValue();
                                                                                Object second = ((Pair) ranges.get(week)).second;
                                                                                Intrinsics.checkNotNull(second);
                                                                                // Only the last row sets expectedWeight: the midpoint
                                                                                // of its pair, summed in float, plus weight, kept in
                                                                                // kilograms. For a last pair of 11.5 and 16.0 and a
                                                                                // weight of 60, this gives 13.75 + 60 = 73.75. It is
                                                                                // shown as "73.8 kg", or, since 73.75 × 2.205 =
                                                                                // 162.61875, as "162.6 lbs".
                                                                                this.expectedWeight = ((((Number) second).floatValue() + firstValue) / 2) + this.weight;
                                                                                TransformAnimator expectedWeightBinding = this.binding;
                                                                                if (expectedWeightBinding != null) {
                                                                                    // matrixValues is the text view that shows the
                                                                                    // expected weight.
                                                                                    TextView expectedWeightText = (TextView) expectedWeightBinding.matrixValues;
                                                                                    Locale locale = Locale.US;
                                                                                    DecimalFormat decimalFormat = this.decimalFormat;
                                                                                    // checkNotNull here throws NullPointerException if
                                                                                    // onCreate has not yet created decimalFormat; this
                                                                                    // formatter is needed only when the last row is
                                                                                    // reached.
                                                                                    Intrinsics.checkNotNull(decimalFormat);
                                                                                    double average;
                                                                                    if (this.useMetric) {
                                                                                        average = this.expectedWeight;
                                                                                    } else {
                                                                                        Intrinsics.checkNotNull(this.unitConverter);
                                                                                        average = this.expectedWeight * 2.205;
                                                                                    }
                                                                                    // The "#.#" pattern drops a trailing ".0", so an
                                                                                    // expected weight of exactly 70 in kilograms shows
                                                                                    // as "70 kg".
                                                                                    expectedWeightText.setText(String.format(locale, "%s %s", Arrays.copyOf(new Object[]{decimalFormat.format(average), this.unitLabel}, 2)));
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                            // The user data set gets a single point: the base
                                                                            // weight at x = 0, converted the same way as the
                                                                            // other lines.
                                                                            if (i == 0) {
                                                                                double baseWeight;
                                                                                // In pounds, a base weight of 60 puts the user point
                                                                                // at 60 × 2.205 = 132.3.
                                                                                if (this.useMetric) {
                                                                                    baseWeight = this.weight;
                                                                                } else {
                                                                                    Intrinsics.checkNotNull(this.unitConverter);
                                                                                    baseWeight = this.weight * 2.205;
                                                                                }
                                                                                this.userEntries.add(new Entry(i, (float) baseWeight));
                                                                            }
                                                                        }
                                                                        // The user set keeps the default point circles, so
                                                                        // its single entry stays visible as a marker. The
                                                                        // two range sets turn circles off.
                                                                        LineDataSet userSet = new LineDataSet(this.userEntries, getString(R.string.weight_label_user));
                                                                        // LINEAR mode draws straight segments between the
                                                                        // points, and setDrawValues(false) keeps numbers
                                                                        // from being printed beside them.
                                                                        userSet.setMode(LineDataSet.Mode.LINEAR);
                                                                        userSet.setDrawValues(false);
                                                                        userSet.setColor(getResources().getColor(R.color.colorAccent));
                                                                        // The low and high sets share colorPrimary and turn
                                                                        // circles and values off. Only the low set carries
                                                                        // the range label; the high set gets an empty label.
                                                                        LineDataSet lowRangeSet = new LineDataSet(this.lowRangeEntries, getString(R.string.weight_label_range));
                                                                        lowRangeSet.setMode(LineDataSet.Mode.LINEAR);
                                                                        lowRangeSet.setDrawCircles(false);
                                                                        lowRangeSet.setDrawValues(false);
                                                                        lowRangeSet.setColor(getResources().getColor(R.color.colorPrimary));
                                                                        LineDataSet highRangeSet = new LineDataSet(this.highRangeEntries, "");
                                                                        highRangeSet.setColor(getResources().getColor(R.color.colorPrimary));
                                                                        highRangeSet.setMode(LineDataSet.Mode.LINEAR);
                                                                        highRangeSet.setDrawCircles(false);
                                                                        highRangeSet.setDrawValues(false);
                                                                        // Only the high set is filled. Its fill formatter is
                                                                        // built with the low set, which is why the low set
                                                                        // has to be created before it.
                                                                        highRangeSet.setDrawFilled(true);
                                                                        highRangeSet.setFillFormatter(new BoundaryFillFormatter(lowRangeSet));
                                                                        highRangeSet.setValueTextColor(getResources().getColor(R.color.colorPrimary));
                                                                        TransformAnimator chartBinding17 = this.binding;
                                                                        if (chartBinding17 != null) {
                                                                            // The renderer is replaced by a
                                                                            // FilledLineChartRenderer built from this chart's
                                                                            // animator and viewport handler. It is set before
                                                                            // setData, so the next draw uses it, and each call
                                                                            // installs a new one.
                                                                            LineChart lineChart = (LineChart) chartBinding17.scale;
                                                                            ChartAnimator animator = lineChart.getAnimator();
                                                                            TransformAnimator chartBinding18 = this.binding;
                                                                            if (chartBinding18 != null) {
                                                                                lineChart.setRenderer(new FilledLineChartRenderer(lineChart, animator, ((LineChart) chartBinding18.scale).getViewPortHandler()));
                                                                                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                                                                                // The list order is the draw order. The user line
                                                                                // is therefore drawn over the two range lines, and
                                                                                // the legend lists the sets in this order.
                                                                                dataSets.add(lowRangeSet);
                                                                                dataSets.add(highRangeSet);
                                                                                dataSets.add(userSet);
                                                                                LineData lineData = new LineData(dataSets);
                                                                                TransformAnimator chartBinding19 = this.binding;
                                                                                // setData gives the chart the three new lines, and
                                                                                // invalidate then requests a redraw with them.
                                                                                if (chartBinding19 != null) {
                                                                                    ((LineChart) chartBinding19.scale).setData(lineData);
                                                                                    TransformAnimator chartBinding20 = this.binding;
                                                                                    if (chartBinding20 != null) {
                                                                                        ((LineChart) chartBinding20.scale).invalidate();
                                                                                        TransformAnimator chartBinding21 = this.binding;
                                                                                        // The legend spaces its entries 25 apart
                                                                                        // horizontally.
                                                                                        if (chartBinding21 != null) {
                                                                                            ((LineChart) chartBinding21.scale).getLegend().setXEntrySpace(25.0f);
                                                                                            // The history query is attached only when
                                                                                            // lastCycleDate is nonzero and a signed-in user with a
                                                                                            // uid exists. Otherwise the method ends with the
                                                                                            // chart drawn and no listener added.
                                                                                            if (this.lastCycleDate != 0) {
                                                                                                // auth is set in onCreate; without it this throws
                                                                                                // UninitializedPropertyAccessException with the name
                                                                                                // "mAuth", even though a nonzero lastCycleDate was
                                                                                                // found.
                                                                                                FirebaseAuth firebaseAuth = this.auth;
                                                                                                if (firebaseAuth == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The user is read again from auth rather than from
                                                                                                // currentUser, so when no user is signed in now the
                                                                                                // query is skipped instead of failing.
                                                                                                FirebaseUser profileData = firebaseAuth.getCurrentUser();
                                                                                                if (profileData != null) {
                                                                                                    String uid = profileData.getUid();
                                                                                                    if (uid != null) {
                                                                                                        FirebaseFirestore firebaseFirestore = this.firestore;
                                                                                                        if (firebaseFirestore == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("db");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Reads the ct subcollection under weights/{uid},
                                                                                                        // ordered by the date field in ascending order,
                                                                                                        // which orderBy uses by default, so results arrive
                                                                                                        // oldest first. Firestore leaves out documents that
                                                                                                        // lack the date field from a query ordered on it.
                                                                                                        Query weightsQuery = firebaseFirestore.collection("weights").document(uid).collection("ct").orderBy("date");
                                                                                                        Executor executor = Executors.DEFAULT_CALLBACK_EXECUTOR;
                                                                                                        // SnapshotListener variant 0 receives these
                                                                                                        // snapshots. The options match those of the user
                                                                                                        // document listener, and the registration is scoped
                                                                                                        // to this activity in the same way.
                                                                                                        SnapshotListener snapshotListener = new SnapshotListener(this, 0);
                                                                                                        ListenOptions listenOptions = new ListenOptions();
                                                                                                        listenOptions.includeDocumentMetadataChanges = false;
                                                                                                        listenOptions.includeQueryMetadataChanges = false;
                                                                                                        listenOptions.waitForSyncWhenOnline = false;
                                                                                                        listenOptions.source = 1;
                                                                                                        weightsQuery.addSnapshotListenerInternal(executor, listenOptions, this, snapshotListener);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            // The normal end of updateChart; each throw below
                                                                                            // belongs to one binding check above.
                                                                                            return;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows the interstitial ad when the interstitialAd field inherited from BaseAdActivity is
     * set, then always goes back as usual, so a null ad never keeps the user on this screen.
     */
    @Override
    public final void onBackPressed() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            Intrinsics.checkNotNull(interstitialAd);
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }

    /**
     * Opens the dialog for editing weight and height. The current-weight hint carries the
     * unit label. Both fields are prefilled only when at least one stored value is nonzero; with
     * both zero they stay empty so the hints show.
     */
    public final void showEditDialog() {
        // Each call builds a fresh dialog from weight_dialog; the builder's params are set
        // directly below.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "this.layoutInflater");
        // Inflating with a null parent is normal for a dialog's content view, since the dialog
        // provides the window that holds it.
        View dialogView = layoutInflater.inflate(R.layout.weight_dialog, null);
        AlertController.AlertParams params = alertDialogBuilder.P;
        // Setting mView gives the dialog dialogView as its content, as the builder's setView
        // would.
        params.mView = dialogView;
        params.mTitle = params.mContext.getText(R.string.weight_edit_title);
        // All four lookups must find their views in weight_dialog. A missing id returns null, and
        // the first call on that view throws NullPointerException.
        TextInputEditText weightEdit = (TextInputEditText) dialogView.findViewById(R.id.weight_edit);
        TextInputEditText heightEdit = (TextInputEditText) dialogView.findViewById(R.id.height_edit);
        TextInputLayout weightLayout = (TextInputLayout) dialogView.findViewById(R.id.weight_layout);
        TextInputLayout heightLayout = (TextInputLayout) dialogView.findViewById(R.id.height_layout);
        Locale locale = Locale.US;
        String weightHint = getString(R.string.weight_hint);
        Intrinsics.checkNotNullExpressionValue(weightHint, "getString(R.string.weight_hint)");
        // weight_hint is a format string filled with unitLabel, so in pounds the hint names "lbs".
        // The height hint carries no unit.
        weightLayout.setHint(String.format(locale, weightHint, Arrays.copyOf(new Object[]{this.unitLabel}, 1)));
        heightLayout.setHint(R.string.height_hint);
        if (this.weight != 0.0d || this.height != 0.0d) {
            // A local formatter with the same "#.#" pattern is created here, so the dialog does
            // not depend on the decimalFormat field.
            DecimalFormat decimalFormat = new DecimalFormat("#.#", new DecimalFormatSymbols(locale));
            double current;
            // Weight is converted only for pounds, so 60 kg appears as "132.3". Height is shown as
            // stored: 165.25 becomes "165.2" under the formatter's half-even rounding, and a
            // height of zero shows "0" when only the weight is set.
            if (this.useMetric) {
                current = this.weight;
            } else {
                Intrinsics.checkNotNull(this.unitConverter);
                current = this.weight * 2.205;
            }
            weightEdit.setText(String.format(locale, "%s", Arrays.copyOf(new Object[]{decimalFormat.format(current)}, 1)));
            heightEdit.setText(String.format(locale, "%s", Arrays.copyOf(new Object[]{decimalFormat.format(this.height)}, 1)));
        }
        // The save button gets no listener here; its real handler is installed after show() below.
        alertDialogBuilder.setPositiveButton(R.string.save, null);
        // Setting mNegativeButtonText and mNegativeButtonListener directly matches
        // setNegativeButton; variant 6 of ActivityDialogClickListener handles cancel.
        ActivityDialogClickListener cancelListener = new ActivityDialogClickListener(6);
        params.mNegativeButtonText = params.mContext.getText(R.string.cancel);
        params.mNegativeButtonListener = cancelListener;
        // show() must come before the button is read, because the dialog creates its buttons when
        // first shown, and mButtonPositive is not set before that.
        this.dialog = alertDialogBuilder.create();
        this.dialog.show();
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNull(alertDialog);
        // Replacing the button's own click listener bypasses the dialog's built-in button
        // handling, which dismisses the dialog after a click. Whether the dialog closes now
        // depends on GoalInputClickListener, which receives both edit fields, this activity and
        // both layouts.
        alertDialog.mAlert.mButtonPositive.setOnClickListener(new GoalInputClickListener(weightEdit, heightEdit, this, weightLayout, heightLayout));
    }
}
