package apps.healthcare.pregnancycompanion;

import support.GestureListener;
import support.ItemTouchHelper;
import support.ItemTouchListener;
import support.ListenOptions;
import support.RecoverAnimation;
import support.ViewHolder;

import units.UnitConverter;

import dialog.AlertDialogBuilder;

import com.google.firebase.firestore.CollectionReference;
import store.DocumentReference;
import com.google.firebase.firestore.Query;

import auth.ProfileData;

import authimpl.UserImpl;

import executors.MainExecutor;

import kotlin.jvm.internal.Intrinsics;

import ads.InterstitialAd;

import gestures.GestureDetectorCompat;

import progress.ProgressTextAdapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import alert.AlertDialog;
import alert.AlertParams;

import binding.ViewBindings;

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
import app.pregnancy.callbacks.SuccessHandler;
import app.pregnancy.callbacks.WeightTrackerClickListener;
import app.pregnancy.callbacks.ZeroFillFormatter;

import app.adapters.WeightAdapter;

import app.ui.binding.TransformAnimator;

import history.WeightHistory;

import prefs.PrefsHelper;

/**
 * Activity that charts the weight range for the selected chartRange, lists the weight history with
 * swipe handling, and edits current and goal weight. It loads ads unless the premium flag is set.
 */
public final class WeightTrackerActivity extends BaseAdActivity implements ItemSwipeListener {
    public static final int defaultMode = 0;
    public final ArrayList history = new ArrayList<>();
    public WeightAdapter adapter;
    public TransformAnimator binding;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public ProfileData currentUser;
    public UnitConverter unitConverter;
    public DecimalFormat decimalFormat;
    public AlertDialog dialog;
    public AlertDialog firstDialog;
    public long startTime;
    public long endTime;

    // Chart Data
    public double weight;
    /**
     * Midpoint of the last range row plus weight, in kilograms; set only by updateChart.
     */
    public double averageWeight;
    public double goalWeight;
    public double unusedValue;
    /**
     * Zero means updateChart does not subscribe to the stored weight history.
     */
    public long lastUpdated;
    /**
     * Chart points rebuilt by updateChart: first values of each range row, second values, and the
     * single goal point.
     */
    public final ArrayList weightEntries = new ArrayList<>();
    public final ArrayList secondaryEntries = new ArrayList<>();
    public final ArrayList goalEntries = new ArrayList<>();
    /**
     * Kilograms until onCreate reads "wunit"; unitLabel must always match this flag.
     */
    public boolean useMetric = true;
    public String unitLabel = "kg";
    /**
     * 1 is underweight, 3 overweight, 4 obese; any other value selects the normal table.
     */
    public int chartRange = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_weight_tracker, null, false);
        // i always holds the id of the view being looked up. That way the exception at the end of
        // onCreate names exactly the first required view that is missing.
        int i = R.id.coordinatorLayout;
        if ((CoordinatorLayout) ViewBindings.findChildViewById(inflate, R.id.coordinatorLayout) != null) {
            i = R.id.ad_view_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_view_container);
            if (frameLayout != null) {
                i = R.id.add_weight_fab;
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(inflate, R.id.add_weight_fab);
                if (extendedFloatingActionButton != null) {
                    i = R.id.appBarLayout;
                    if ((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout) != null) {
                        i = R.id.bmi_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.bmi_text);
                        if (textView != null) {
                            i = R.id.bmi_category_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bmi_category_text);
                            if (textView2 != null) {
                                i = R.id.chart;
                                LineChart lineChart = (LineChart) ViewBindings.findChildViewById(inflate, R.id.chart);
                                if (lineChart != null) {
                                    i = R.id.chart_layout;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.chart_layout) != null) {
                                        i = R.id.divider;
                                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.divider);
                                        if (findChildViewById != null) {
                                            i = R.id.expected_weight_text;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.expected_weight_text);
                                            if (textView3 != null) {
                                                i = R.id.goal_layout;
                                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.goal_layout) != null) {
                                                    i = R.id.height_text;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.height_text);
                                                    if (textView4 != null) {
                                                        i = R.id.weight_text;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.weight_text);
                                                        if (textView5 != null) {
                                                            i = R.id.weight_card;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.weight_card);
                                                            if (linearLayout != null) {
                                                                i = R.id.height_card;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.height_card);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.recycler;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                                                                    if (recyclerView != null) {
                                                                        i = R.id.toolbar;
                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            i = R.id.weight_gain_progress;
                                                                            MyCircularProgressIndicator myCircularProgressIndicator = (MyCircularProgressIndicator) ViewBindings.findChildViewById(inflate, R.id.weight_gain_progress);
                                                                            if (myCircularProgressIndicator != null) {
                                                                                // The binding is built only after all fifteen views,
                                                                                // the root included, were found. Everything below
                                                                                // reads views through it.
                                                                                this.binding = new TransformAnimator((ConstraintLayout) inflate, frameLayout, extendedFloatingActionButton, textView, textView2, lineChart, findChildViewById, textView3, textView4, textView5, linearLayout, linearLayout2, recyclerView, toolbar, myCircularProgressIndicator);
                                                                                setContentView((ConstraintLayout) inflate);
                                                                                String prefsHelper = PrefsHelper.getPrefsName(this);
                                                                                // Mode 0 is MODE_PRIVATE. The same preferences file
                                                                                // is read again just below for the ad flag.
                                                                                SharedPreferences sharedPreferences = getSharedPreferences(prefsHelper, 0);
                                                                                // A missing "wunit" or a value of "0" keeps
                                                                                // kilograms. Any other stored value switches to
                                                                                // pounds. useMetric and unitLabel change together
                                                                                // because values are converted by one and labelled
                                                                                // by the other.
                                                                                String string = sharedPreferences.getString("wunit", "0");
                                                                                if (string != null && !Intrinsics.areEqual(string, "0")) {
                                                                                    this.useMetric = false;
                                                                                    this.unitLabel = "lbs";
                                                                                }
                                                                                String prefsHelper2 = PrefsHelper.getPrefsName(this);
                                                                                SharedPreferences sharedPreferences2 = getSharedPreferences(prefsHelper2, 0);
                                                                                // Ads are requested only when "premium" is false or
                                                                                // absent. With it set, this screen loads neither the
                                                                                // banner nor the interstitial.
                                                                                boolean z = sharedPreferences2.getBoolean("premium", false);
                                                                                if (!z) {
                                                                                    TransformAnimator transformAnimator = this.binding;
                                                                                    if (transformAnimator != null) {
                                                                                        FrameLayout frameLayout2 = (FrameLayout) transformAnimator.matrix;
                                                                                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding!!.adViewContainer");
                                                                                        loadBannerAd(frameLayout2);
                                                                                        loadInterstitialAd();
                                                                                    } else {
                                                                                        // throwUninitializedPropertyAccessException always
                                                                                        // throws, so the throw null after it is never
                                                                                        // reached and only closes the branch. The same
                                                                                        // pattern follows every null check of binding, mAuth
                                                                                        // and db in this class.
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                                TransformAnimator transformAnimator2 = this.binding;
                                                                                if (transformAnimator2 != null) {
                                                                                    Toolbar toolbar2 = (Toolbar) transformAnimator2.startOpacity;
                                                                                    setSupportActionBar(toolbar2);
                                                                                    s3.e_2 supportActionBar = getSupportActionBar();
                                                                                    if (supportActionBar != null) {
                                                                                        supportActionBar.setTitle(R.string.weight_tracker_title);
                                                                                    }
                                                                                    s3.e_2 supportActionBar2 = getSupportActionBar();
                                                                                    // setSupportActionBar was just called, so an action
                                                                                    // bar is expected. Unlike the guarded setTitle
                                                                                    // above, this checkNotNull would throw if there were
                                                                                    // none.
                                                                                    Intrinsics.checkNotNull(supportActionBar2);
                                                                                    supportActionBar2.setDisplayHomeAsUpEnabled(true);
                                                                                    TransformAnimator transformAnimator3 = this.binding;
                                                                                    if (transformAnimator3 != null) {
                                                                                        ((Toolbar) transformAnimator3.startOpacity).setNavigationOnClickListener(new WeightTrackerClickListener(this, 0));
                                                                                        this.unitConverter = new UnitConverter();
                                                                                        // Locale.US symbols keep '.' as the decimal
                                                                                        // separator whatever the device locale. "#.#" gives
                                                                                        // at most one fraction digit and no trailing zero,
                                                                                        // so 72.0 shows as "72" and 72.46 as "72.5".
                                                                                        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
                                                                                        this.decimalFormat = new DecimalFormat("#.#", decimalFormatSymbols);
                                                                                        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                                                                                        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
                                                                                        this.auth = firebaseAuth;
                                                                                        this.firestore = FirebaseFirestore.getInstance();
                                                                                        FirebaseAuth firebaseAuth2 = this.auth;
                                                                                        if (firebaseAuth2 != null) {
                                                                                            // This is null when no one is signed in. The
                                                                                            // checkNotNull before the document lookup then
                                                                                            // throws, so this screen needs a signed-in user.
                                                                                            this.currentUser = firebaseAuth2.currentUser;
                                                                                            TransformAnimator transformAnimator4 = this.binding;
                                                                                            if (transformAnimator4 != null) {
                                                                                                ((MyCircularProgressIndicator) transformAnimator4.endOpacity).setProgressTextAdapter(new ProgressTextAdapter(this, 14));
                                                                                                TransformAnimator transformAnimator5 = this.binding;
                                                                                                if (transformAnimator5 != null) {
                                                                                                    ((LinearLayout) transformAnimator5.opacity).setOnClickListener(new WeightTrackerClickListener(this, 1));
                                                                                                    TransformAnimator transformAnimator6 = this.binding;
                                                                                                    if (transformAnimator6 != null) {
                                                                                                        ((LinearLayout) transformAnimator6.skew).setOnClickListener(new WeightTrackerClickListener(this, 2));
                                                                                                        FirebaseFirestore firebaseFirestore = this.firestore;
                                                                                                        if (firebaseFirestore != null) {
                                                                                                            // Listens to users/{uid}. SuccessHandler variant 1
                                                                                                            // handles these snapshots; variant 0 is used for the
                                                                                                            // weights query in updateChart.
                                                                                                            CollectionReference collection = firebaseFirestore.collection("users");
                                                                                                            ProfileData profileData = this.currentUser;
                                                                                                            Intrinsics.checkNotNull(profileData);
                                                                                                            DocumentReference document = collection.document(((UserImpl) profileData).userInfo.uid);
                                                                                                            SuccessHandler successHandler = new SuccessHandler(this, 1);
                                                                                                            Executor executor = MainExecutor.executor;
                                                                                                            // These are the same option values used for the
                                                                                                            // weights query listener in updateChart.
                                                                                                            ListenOptions listenOptions = new ListenOptions();
                                                                                                            listenOptions.includeMetadataChanges = false;
                                                                                                            listenOptions.includeDocumentChanges = false;
                                                                                                            listenOptions.includeQueryChanges = false;
                                                                                                            listenOptions.source = 1;
                                                                                                            document.addSnapshotListener(executor, listenOptions, this, successHandler);
                                                                                                            TransformAnimator transformAnimator7 = this.binding;
                                                                                                            if (transformAnimator7 != null) {
                                                                                                                ((ExtendedFloatingActionButton) transformAnimator7.rotationMatrix).setOnClickListener(new WeightTrackerClickListener(this, 3));
                                                                                                                TransformAnimator transformAnimator8 = this.binding;
                                                                                                                if (transformAnimator8 != null) {
                                                                                                                    ((RecyclerView) transformAnimator8.skewAngle).setLayoutManager(new LinearLayoutManager());
                                                                                                                    // history is final, so the list handed to the
                                                                                                                    // adapter here stays the activity's history list for
                                                                                                                    // its whole lifetime.
                                                                                                                    WeightAdapter weightAdapter = new WeightAdapter(this, this.history);
                                                                                                                    this.adapter = weightAdapter;
                                                                                                                    TransformAnimator transformAnimator9 = this.binding;
                                                                                                                    if (transformAnimator9 != null) {
                                                                                                                        ((RecyclerView) transformAnimator9.skewAngle).setAdapter(weightAdapter);
                                                                                                                        ItemSwipeCallback itemSwipeCallback = new ItemSwipeCallback(this);
                                                                                                                        // The helper is built around the swipe callback,
                                                                                                                        // which gets this activity; the attach below
                                                                                                                        // connects it to the history list.
                                                                                                                        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemSwipeCallback);
                                                                                                                        TransformAnimator transformAnimator10 = this.binding;
                                                                                                                        if (transformAnimator10 != null) {
                                                                                                                            // attach the swipe helper to the list, detaching it from any previous one
                                                                                                                            RecyclerView oldRecyclerView = itemTouchHelper.mRecyclerView;
                                                                                                                            RecyclerView listView = (RecyclerView) transformAnimator10.skewAngle;
                                                                                                                            // Attaching to the list the helper already holds
                                                                                                                            // changes nothing, so running this block twice does
                                                                                                                            // not stack listeners.
                                                                                                                            if (oldRecyclerView != listView) {
                                                                                                                                ItemTouchListener itemTouchListener = itemTouchHelper.mOnItemTouchListener;
                                                                                                                                // Tear-down of the previous list runs only if there
                                                                                                                                // was one; each step undoes part of the attach
                                                                                                                                // below.
                                                                                                                                if (oldRecyclerView != null) {
                                                                                                                                    oldRecyclerView.removeItemDecoration(itemTouchHelper);
                                                                                                                                    RecyclerView detached = itemTouchHelper.mRecyclerView;
                                                                                                                                    detached.mOnItemTouchListeners.remove(itemTouchListener);
                                                                                                                                    // A listener left marked as intercepting would keep
                                                                                                                                    // receiving the current gesture after removal, so
                                                                                                                                    // that reference is cleared as well.
                                                                                                                                    if (detached.mInterceptingOnItemTouchListener == itemTouchListener) {
                                                                                                                                        detached.mInterceptingOnItemTouchListener = null;
                                                                                                                                    }
                                                                                                                                    ArrayList attachListeners = itemTouchHelper.mRecyclerView.mOnChildAttachStateListeners;
                                                                                                                                    // The attach-state listener list is created lazily
                                                                                                                                    // and may still be null on the old list.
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
                                                                                                                                    // Pending recover animations are dropped once their
                                                                                                                                    // views have been passed to clearView.
                                                                                                                                    recoverAnimations.clear();
                                                                                                                                    itemTouchHelper.mOverdrawChild = null;
                                                                                                                                    VelocityTracker velocityTracker = itemTouchHelper.mVelocityTracker;
                                                                                                                                    if (velocityTracker != null) {
                                                                                                                                        // A recycled VelocityTracker must not be used again,
                                                                                                                                        // so the field is nulled right after recycling it.
                                                                                                                                        velocityTracker.recycle();
                                                                                                                                        itemTouchHelper.mVelocityTracker = null;
                                                                                                                                    }
                                                                                                                                    GestureListener gestureListener = itemTouchHelper.mItemTouchHelperGestureListener;
                                                                                                                                    if (gestureListener != null) {
                                                                                                                                        // Keeps the old gesture listener from reacting to a
                                                                                                                                        // long press that is still in progress.
                                                                                                                                        gestureListener.mShouldReactToLongPress = false;
                                                                                                                                        itemTouchHelper.mItemTouchHelperGestureListener = null;
                                                                                                                                    }
                                                                                                                                    if (itemTouchHelper.mGestureDetector != null) {
                                                                                                                                        itemTouchHelper.mGestureDetector = null;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // The new list is stored before the setup below
                                                                                                                                // because every following step reads resources,
                                                                                                                                // context and listener lists through mRecyclerView.
                                                                                                                                itemTouchHelper.mRecyclerView = listView;
                                                                                                                                if (listView != null) {
                                                                                                                                    Resources resources = listView.getResources();
                                                                                                                                    // The swipe velocity limits come from dimension
                                                                                                                                    // resources and the slop from ViewConfiguration, so
                                                                                                                                    // both scale with screen density.
                                                                                                                                    itemTouchHelper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                                                                                                                                    itemTouchHelper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                                                                                                                                    itemTouchHelper.mSlop = ViewConfiguration.get(itemTouchHelper.mRecyclerView.getContext()).getScaledTouchSlop();
                                                                                                                                    itemTouchHelper.mRecyclerView.addItemDecoration(itemTouchHelper);
                                                                                                                                    // The decoration, the touch listener and the
                                                                                                                                    // attach-state listener are the same three hooks
                                                                                                                                    // removed in the tear-down above. Adding or dropping
                                                                                                                                    // one means changing both places.
                                                                                                                                    itemTouchHelper.mRecyclerView.mOnItemTouchListeners.add(itemTouchListener);
                                                                                                                                    RecyclerView attached = itemTouchHelper.mRecyclerView;
                                                                                                                                    // Same lazy creation as in the tear-down; the list
                                                                                                                                    // may not exist yet on a fresh RecyclerView.
                                                                                                                                    if (attached.mOnChildAttachStateListeners == null) {
                                                                                                                                        attached.mOnChildAttachStateListeners = new ArrayList<>();
                                                                                                                                    }
                                                                                                                                    attached.mOnChildAttachStateListeners.add(itemTouchHelper);
                                                                                                                                    // A new gesture listener and detector are created
                                                                                                                                    // for each attach; none is carried over from a
                                                                                                                                    // previous list.
                                                                                                                                    itemTouchHelper.mItemTouchHelperGestureListener = new GestureListener(itemTouchHelper);
                                                                                                                                    Context context = itemTouchHelper.mRecyclerView.getContext();
                                                                                                                                    GestureListener gestureListener = itemTouchHelper.mItemTouchHelperGestureListener;
                                                                                                                                    itemTouchHelper.mGestureDetector = new GestureDetectorCompat(context, gestureListener);
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // This is the only normal exit from onCreate; every
                                                                                                                            // other path ends in a throw.
                                                                                                                            return;
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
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
        // Reached when any required view lookup returned null. getResourceName turns i into the
        // readable resource name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Inflates the screen's menu; returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_weight, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // This single menu item opens an informational dialog with one positive button. Any other
        // item goes to the superclass.
        if (item.getItemId() == R.id.info) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
            AlertParams params = (AlertParams) alertDialogBuilder.params;
            params.mTitle = params.mContext.getText(R.string.weight_info_title);
            params.mMessage = params.mContext.getText(R.string.weight_info_message);
            alertDialogBuilder.setPositiveButton(R.string.ok, new ActivityDialogClickListener(5));
            alertDialogBuilder.create().show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the three chart lines from the range table chosen by chartRange. Each point is
     * offset by weight and shown in the selected unit. The method also updates the average text
     * and redraws the chart. When lastUpdated is set, it also subscribes to the stored weight
     * history.
     */
    public final void updateChart() {
        // All three lists are cleared first because each call appends to them. Without this, a
        // second call would plot every point twice.
        this.goalEntries.clear();
        this.weightEntries.clear();
        this.secondaryEntries.clear();
        TransformAnimator transformAnimator = this.binding;
        if (transformAnimator != null) {
            ((LineChart) transformAnimator.scale).setPinchZoom(false);
            TransformAnimator transformAnimator2 = this.binding;
            if (transformAnimator2 != null) {
                ((LineChart) transformAnimator2.scale).setScaleEnabled(false);
                TransformAnimator transformAnimator3 = this.binding;
                if (transformAnimator3 != null) {
                    ((LineChart) transformAnimator3.scale).setDragEnabled(false);
                    TransformAnimator transformAnimator4 = this.binding;
                    if (transformAnimator4 != null) {
                        ((LineChart) transformAnimator4.scale).setTouchEnabled(false);
                        TransformAnimator transformAnimator5 = this.binding;
                        if (transformAnimator5 != null) {
                            ((LineChart) transformAnimator5.scale).setBackgroundColor(getResources().getColor(R.color.white));
                            TransformAnimator transformAnimator6 = this.binding;
                            if (transformAnimator6 != null) {
                                ((LineChart) transformAnimator6.scale).setDrawGridBackground(false);
                                TransformAnimator transformAnimator7 = this.binding;
                                if (transformAnimator7 != null) {
                                    ((LineChart) transformAnimator7.scale).setDrawBorders(false);
                                    TransformAnimator transformAnimator8 = this.binding;
                                    if (transformAnimator8 != null) {
                                        ((LineChart) transformAnimator8.scale).getXAxis().setDrawGridLines(false);
                                        TransformAnimator transformAnimator9 = this.binding;
                                        if (transformAnimator9 != null) {
                                            ((LineChart) transformAnimator9.scale).getAxisLeft().setDrawGridLines(false);
                                            TransformAnimator transformAnimator10 = this.binding;
                                            if (transformAnimator10 != null) {
                                                ((LineChart) transformAnimator10.scale).getAxisRight().setEnabled(false);
                                                TransformAnimator transformAnimator11 = this.binding;
                                                if (transformAnimator11 != null) {
                                                    ((LineChart) transformAnimator11.scale).animateX(3000);
                                                    TransformAnimator transformAnimator12 = this.binding;
                                                    if (transformAnimator12 != null) {
                                                        ((LineChart) transformAnimator12.scale).getDescription().setText(getString(R.string.weight_chart_description));
                                                        TransformAnimator transformAnimator13 = this.binding;
                                                        if (transformAnimator13 != null) {
                                                            ((LineChart) transformAnimator13.scale).getDescription().setYOffset(5.0f);
                                                            TransformAnimator transformAnimator14 = this.binding;
                                                            if (transformAnimator14 != null) {
                                                                ((LineChart) transformAnimator14.scale).setExtraBottomOffset(10.0f);
                                                                TransformAnimator transformAnimator15 = this.binding;
                                                                if (transformAnimator15 != null) {
                                                                    XAxis xAxis = ((LineChart) transformAnimator15.scale).getXAxis();
                                                                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                                                    // Both axes ask for eight labels.
                                                                    xAxis.setLabelCount(8);
                                                                    TransformAnimator transformAnimator16 = this.binding;
                                                                    if (transformAnimator16 != null) {
                                                                        ((LineChart) transformAnimator16.scale).getAxisLeft().setLabelCount(8);
                                                                        SparseArray array;
                                                                        // chartRange picks the range table: 1 is
                                                                        // underweight, 3 overweight, 4 obese. Any other
                                                                        // value, 2 included, uses the normal table.
                                                                        if (this.chartRange == 1) {
                                                                            WeightHistory.underweightRanges();
                                                                            WeightHistory.normalRanges();
                                                                            WeightHistory.overweightRanges();
                                                                            WeightHistory.obeseRanges();
                                                                            array = WeightHistory.underweightRanges();
                                                                        } else if (this.chartRange == 3) {
                                                                            WeightHistory.underweightRanges();
                                                                            WeightHistory.normalRanges();
                                                                            WeightHistory.overweightRanges();
                                                                            WeightHistory.obeseRanges();
                                                                            array = WeightHistory.overweightRanges();
                                                                        } else if (this.chartRange == 4) {
                                                                            WeightHistory.underweightRanges();
                                                                            WeightHistory.normalRanges();
                                                                            WeightHistory.overweightRanges();
                                                                            WeightHistory.obeseRanges();
                                                                            array = WeightHistory.obeseRanges();
                                                                        } else {
                                                                            WeightHistory.underweightRanges();
                                                                            WeightHistory.normalRanges();
                                                                            WeightHistory.overweightRanges();
                                                                            WeightHistory.obeseRanges();
                                                                            array = WeightHistory.normalRanges();
                                                                        }
                                                                        // Entries are placed at x = i, the position in the
                                                                        // SparseArray, not at keyAt(i). Keys come back in
                                                                        // ascending order, so gaps between keys are closed
                                                                        // up on the chart. An empty table adds no entries.
                                                                        // It also leaves averageWeight and its text
                                                                        // unchanged, and leaves the goal line with no point.
                                                                        int size = array.size();
                                                                        for (int i = 0; i < size; i++) {
                                                                            int keyAt = array.keyAt(i);
                                                                            double firstWeight;
                                                                            if (this.useMetric) {
                                                                                Object first = ((Pair) array.get(keyAt)).first;
                                                                                Intrinsics.checkNotNull(first);
                                                                                // The pair values are offsets added to weight in
                                                                                // kilograms. In metric the sum is plotted as is;
                                                                                // otherwise it is multiplied by 2.205. For example,
                                                                                // weight 60 and offset 1.5 give 61.5 kg or 135.6075
                                                                                // lbs, which is then narrowed to float for the
                                                                                // Entry.
                                                                                firstWeight = ((Number) first).doubleValue() + this.weight;
                                                                            } else {
                                                                                // This only asserts that the converter exists. The
                                                                                // conversion itself is the inline 2.205 factor, so
                                                                                // changing the factor means changing every such site
                                                                                // in this class.
                                                                                Intrinsics.checkNotNull(this.unitConverter);
                                                                                Object first = ((Pair) array.get(keyAt)).first;
                                                                                Intrinsics.checkNotNull(first);
                                                                                // kilograms to pounds
                                                                                firstWeight = (((Number) first).doubleValue() + this.weight) * 2.205;
                                                                            }
                                                                            this.weightEntries.add(new Entry(i, (float) firstWeight));
                                                                            double secondWeight;
                                                                            if (this.useMetric) {
                                                                                Object second = ((Pair) array.get(keyAt)).second;
                                                                                Intrinsics.checkNotNull(second);
                                                                                secondWeight = ((Number) second).doubleValue() + this.weight;
                                                                            } else {
                                                                                Intrinsics.checkNotNull(this.unitConverter);
                                                                                Object second = ((Pair) array.get(keyAt)).second;
                                                                                Intrinsics.checkNotNull(second);
                                                                                secondWeight = (((Number) second).doubleValue() + this.weight) * 2.205;
                                                                            }
                                                                            this.secondaryEntries.add(new Entry(i, (float) secondWeight));
                                                                            // Runs for the last row only, so with one row that
                                                                            // row sets both the average and the goal point.
                                                                            if (i == array.size() - 1) {
                                                                                Object first = ((Pair) array.get(keyAt)).first;
                                                                                Intrinsics.checkNotNull(first);
                                                                                float floatValue = ((Number) first).floatValue();
                                                                                Object second = ((Pair) array.get(keyAt)).second;
                                                                                Intrinsics.checkNotNull(second);
                                                                                // Only the last row sets averageWeight: the midpoint
                                                                                // of its pair, summed in float, plus weight, kept in
                                                                                // kilograms. For a last pair of 11.5 and 16.0 and a
                                                                                // weight of 60, this gives 13.75 + 60 = 73.75. It is
                                                                                // shown as "73.8 kg", or, since 73.75 × 2.205 =
                                                                                // 162.61875, as "162.6 lbs".
                                                                                this.averageWeight = ((((Number) second).floatValue() + floatValue) / 2) + this.weight;
                                                                                TransformAnimator transformAnimator17 = this.binding;
                                                                                if (transformAnimator17 != null) {
                                                                                    TextView textView = (TextView) transformAnimator17.matrixValues;
                                                                                    Locale locale = Locale.US;
                                                                                    DecimalFormat decimalFormat = this.decimalFormat;
                                                                                    Intrinsics.checkNotNull(decimalFormat);
                                                                                    double average;
                                                                                    if (this.useMetric) {
                                                                                        average = this.averageWeight;
                                                                                    } else {
                                                                                        Intrinsics.checkNotNull(this.unitConverter);
                                                                                        average = this.averageWeight * 2.205;
                                                                                    }
                                                                                    textView.setText(String.format(locale, "%s %s", Arrays.copyOf(new Object[]{decimalFormat.format(average), this.unitLabel}, 2)));
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                            // The goal data set gets a single point: the base
                                                                            // weight at x = 0, converted the same way as the
                                                                            // other lines.
                                                                            if (i == 0) {
                                                                                double goal;
                                                                                if (this.useMetric) {
                                                                                    goal = this.weight;
                                                                                } else {
                                                                                    Intrinsics.checkNotNull(this.unitConverter);
                                                                                    goal = this.weight * 2.205;
                                                                                }
                                                                                this.goalEntries.add(new Entry(i, (float) goal));
                                                                            }
                                                                        }
                                                                        // The goal set keeps the default point circles, so
                                                                        // its single entry stays visible as a marker. The
                                                                        // two range sets turn circles off.
                                                                        LineDataSet lineDataSet = new LineDataSet(this.goalEntries, getString(R.string.weight_label_user));
                                                                        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
                                                                        lineDataSet.setDrawValues(false);
                                                                        lineDataSet.setColor(getResources().getColor(R.color.colorAccent));
                                                                        LineDataSet lineDataSet2 = new LineDataSet(this.weightEntries, getString(R.string.weight_label_range));
                                                                        lineDataSet2.setMode(LineDataSet.Mode.LINEAR);
                                                                        lineDataSet2.setDrawCircles(false);
                                                                        lineDataSet2.setDrawValues(false);
                                                                        lineDataSet2.setColor(getResources().getColor(R.color.colorPrimary));
                                                                        // The second-value set has an empty label and shares
                                                                        // the first-value set's color.
                                                                        LineDataSet lineDataSet3 = new LineDataSet(this.secondaryEntries, "");
                                                                        lineDataSet3.setColor(getResources().getColor(R.color.colorPrimary));
                                                                        lineDataSet3.setMode(LineDataSet.Mode.LINEAR);
                                                                        lineDataSet3.setDrawCircles(false);
                                                                        lineDataSet3.setDrawValues(false);
                                                                        lineDataSet3.setDrawFilled(true);
                                                                        // The fill formatter is handed the first-value data
                                                                        // set, so the shading of this set depends on that
                                                                        // line. The drawing itself is done by the custom
                                                                        // renderer installed below, which takes the place of
                                                                        // the chart's default renderer.
                                                                        lineDataSet3.setFillFormatter(new ZeroFillFormatter(lineDataSet2));
                                                                        lineDataSet3.setValueTextColor(getResources().getColor(R.color.colorPrimary));
                                                                        TransformAnimator transformAnimator18 = this.binding;
                                                                        if (transformAnimator18 != null) {
                                                                            LineChart lineChart = (LineChart) transformAnimator18.scale;
                                                                            ChartAnimator animator = lineChart.getAnimator();
                                                                            TransformAnimator transformAnimator19 = this.binding;
                                                                            if (transformAnimator19 != null) {
                                                                                // The renderer is installed before setData and
                                                                                // invalidate, so the first draw of the new data
                                                                                // already uses it. A new renderer is created on
                                                                                // every call.
                                                                                lineChart.setRenderer(new FilledLineChartRenderer(lineChart, animator, ((LineChart) transformAnimator19.scale).getViewPortHandler()));
                                                                                ArrayList<ILineDataSet> arrayList = new ArrayList<>();
                                                                                // The list order is the draw order. The goal point
                                                                                // is therefore drawn over the two range lines, and
                                                                                // the legend lists the sets in this order.
                                                                                arrayList.add(lineDataSet2);
                                                                                arrayList.add(lineDataSet3);
                                                                                arrayList.add(lineDataSet);
                                                                                LineData lineData = new LineData(arrayList);
                                                                                TransformAnimator transformAnimator20 = this.binding;
                                                                                if (transformAnimator20 != null) {
                                                                                    ((LineChart) transformAnimator20.scale).setData(lineData);
                                                                                    TransformAnimator transformAnimator21 = this.binding;
                                                                                    if (transformAnimator21 != null) {
                                                                                        ((LineChart) transformAnimator21.scale).invalidate();
                                                                                        TransformAnimator transformAnimator22 = this.binding;
                                                                                        if (transformAnimator22 != null) {
                                                                                            ((LineChart) transformAnimator22.scale).getLegend().setXEntrySpace(25.0f);
                                                                                            // The history query is attached only when
                                                                                            // lastUpdated is nonzero and a signed-in user with a
                                                                                            // uid exists. Otherwise the method ends with the
                                                                                            // chart drawn and no listener added.
                                                                                            if (this.lastUpdated != 0) {
                                                                                                FirebaseAuth firebaseAuth = this.auth;
                                                                                                if (firebaseAuth == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                                                                                                    throw null;
                                                                                                }
                                                                                                ProfileData profileData = firebaseAuth.currentUser;
                                                                                                if (profileData != null) {
                                                                                                    String uid = ((UserImpl) profileData).userInfo.uid;
                                                                                                    if (uid != null) {
                                                                                                        FirebaseFirestore firebaseFirestore = this.firestore;
                                                                                                        if (firebaseFirestore == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("db");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Reads weights/{uid}/ct ordered by "date"
                                                                                                        // ascending, so snapshots list the entries oldest
                                                                                                        // first.
                                                                                                        Query orderBy = firebaseFirestore.collection("weights").document(uid).collection("ct").orderBy("date");
                                                                                                        Executor executor = MainExecutor.executor;
                                                                                                        SuccessHandler successHandler = new SuccessHandler(this, 0);
                                                                                                        ListenOptions listenOptions = new ListenOptions();
                                                                                                        listenOptions.includeMetadataChanges = false;
                                                                                                        listenOptions.includeDocumentChanges = false;
                                                                                                        listenOptions.includeQueryChanges = false;
                                                                                                        listenOptions.source = 1;
                                                                                                        orderBy.addSnapshotListenerInternal(executor, listenOptions, this, successHandler);
                                                                                                    }
                                                                                                }
                                                                                            }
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

    @Override
    public final void onBackPressed() {
        // The interstitial is shown only if one was loaded. super.onBackPressed runs in either
        // case.
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            Intrinsics.checkNotNull(interstitialAd);
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }

    /**
     * Opens the dialog for editing current and goal weight. The current-weight hint carries the
     * unit label. Both fields are prefilled only when at least one stored value is nonzero; with
     * both zero they stay empty so the hints show.
     */
    public final void showEditDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "this.layoutInflater");
        View inflate = layoutInflater.inflate(R.layout.weight_dialog, null);
        AlertParams params = (AlertParams) alertDialogBuilder.params;
        params.mView = inflate;
        params.mTitle = params.mContext.getText(R.string.weight_edit_title);
        TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.weight_edit);
        TextInputEditText textInputEditText2 = (TextInputEditText) inflate.findViewById(R.id.height_edit);
        TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(R.id.weight_layout);
        TextInputLayout textInputLayout2 = (TextInputLayout) inflate.findViewById(R.id.height_layout);
        Locale locale = Locale.US;
        String string = getString(R.string.weight_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.weight_hint)");
        // The hint string is a format pattern that takes the unit label; it is filled in with
        // Locale.US.
        textInputLayout.setHint(String.format(locale, string, Arrays.copyOf(new Object[]{this.unitLabel}, 1)));
        textInputLayout2.setHint(R.string.height_hint);
        if (this.weight != 0.0d || this.goalWeight != 0.0d) {
            // A separate "#.#" format with US symbols, so the prefilled text always uses '.' and
            // at most one fraction digit.
            DecimalFormat decimalFormat = new DecimalFormat("#.#", new DecimalFormatSymbols(locale));
            double current;
            if (this.useMetric) {
                current = this.weight;
            } else {
                Intrinsics.checkNotNull(this.unitConverter);
                // weight is kept in kilograms and converted for display, for example 60 × 2.205 =
                // 132.3 lbs.
                current = this.weight * 2.205;
            }
            textInputEditText.setText(String.format(locale, "%s", Arrays.copyOf(new Object[]{decimalFormat.format(current)}, 1)));
            textInputEditText2.setText(String.format(locale, "%s", Arrays.copyOf(new Object[]{decimalFormat.format(this.goalWeight)}, 1)));
        }
        // The listener is left null here; the real handler is set on the button after show().
        alertDialogBuilder.setPositiveButton(R.string.save, null);
        ActivityDialogClickListener cancelListener = new ActivityDialogClickListener(6);
        params.mNegativeButtonText = params.mContext.getText(R.string.cancel);
        params.mNegativeButtonListener = cancelListener;
        // Kept in this.dialog; each call replaces the previous reference.
        this.dialog = alertDialogBuilder.create();
        this.dialog.show();
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNull(alertDialog);
        // The positive button is read from the dialog after show() has set up its buttons. From
        // then on, this listener alone handles the click. It receives both fields, both layouts
        // and this activity.
        alertDialog.mAlert.mButtonPositive.setOnClickListener(new GoalInputClickListener(textInputEditText, textInputEditText2, this, textInputLayout, textInputLayout2));
    }
}
