/*
 * Runs a kick-counting screen. onCreate builds the view binding from the inflated layout and wires
 * the toolbar, ads, four buttons and two lists. It then loads the signed-in user's saved history
 * from Firestore. updateViewState switches the screen between two arrangements; state 2 also
 * clears the current session and empties the progress ring. The session adapter works on the
 * sessionTimes list itself, so that list is changed in place and the adapter notified.
 * onBackPressed shows a loaded interstitial before the default back handling.
 */
package apps.healthcare.pregnancycompanion;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.internal.Intrinsics;

import app.readonly.ActionHandler;

import app.adapters.SimpleListAdapter;
import app.adapters.HistoryAdapter;
import app.adapters.KickHistoryListener;

import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.KickCounterClickListener;

import app.ui.binding.ActivityKickCounterBinding;

import android.animation.LayoutTransition;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.preference.PreferenceManager;

import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Objects;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import app.pregnancy.callbacks.TickRunnable;

public final class KickCounterActivity extends BaseAdActivity implements KickHistoryListener {
    /**
     * Set in onCreate; the history query checks it and throws an uninitialized-property error if
     * it is still null.
     */
    public FirebaseFirestore firestore;
    /**
     * Null until onCreate builds it. Every access goes through Intrinsics.checkNotNull, which
     * throws NullPointerException, so updateViewState must not run before onCreate.
     */
    public ActivityKickCounterBinding binding;
    /**
     * Set to 2 in onCreate, the same value updateViewState treats as its reset arrangement.
     */
    public int mode;
    public long sessionStartTime;
    public long lastKickTime;
    /**
     * Reset to 0 whenever updateViewState(2) runs.
     */
    public long elapsedTime;
    /**
     * Still 0 when onCreate formats the kicks text, so the first text shown uses the plural form
     * for 0.
     */
    public int kickCount;
    /**
     * Created in onCreate on the main thread, so it posts to the main looper.
     */
    public Handler handler;
    /**
     * userId is null when no user is signed in, and onCreate then fails at the Firestore query.
     */
    public String userId, sessionStatus = "";
    /**
     * Passed as the maximum to progressIndicator.updateProgress when the ring is reset.
     */
    public final int targetKickCount = 15;
    public FirebaseAuth auth;
    public HistoryAdapter historyAdapter;
    public SimpleListAdapter sessionAdapter;
    /**
     * The session adapter is given this very list as its items. It must therefore be cleared or
     * added to in place, never replaced, and the adapter notified after each change.
     */
    public final ArrayList sessionTimes = new ArrayList<>();
    /**
     * Handed to the HistoryAdapter constructor in onCreate.
     */
    public final ArrayList historyEntries = new ArrayList<>();
    public final TickRunnable timerTick = new TickRunnable(this, 25);

    /**
     * Any state other than 2 takes the second branch. State 2 brings the guide arrow back to full
     * size at rest and shrinks the instruction text to nothing. It hides the chart button,
     * content, progress ring and chart parent, shows undo and clears the session. Otherwise the
     * arrow shrinks to 0.3 scale and rises, undo hides, the other views show and the instruction
     * grows back. Each animation lasts 300 ms.
     */
    public final void updateViewState(int state) {
        if (state == 2) {
            ActivityKickCounterBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ImageView guideArrow = binding.guideArrow;
            guideArrow.animate().scaleX(1.0f).scaleY(1.0f).translationY(0.0f).setDuration(300L);
            ActivityKickCounterBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            // A ViewPropertyAnimator starts by itself on the next frame; the chained calls only
            // set its targets and duration.
            ViewPropertyAnimator animateInstruction = binding2.instructionTextview.animate().scaleX(0.0f).scaleY(0.0f);
            ActivityKickCounterBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            // Slides the instruction down by its current height; a 60 px tall view ends 60 px
            // below its resting place while it shrinks.
            animateInstruction.translationY(binding3.instructionTextview.getHeight()).setDuration(300L);
            ActivityKickCounterBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.viewChartButton.setVisibility(View.GONE);
            ActivityKickCounterBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.contentLayout.setVisibility(View.GONE);
            ActivityKickCounterBinding binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.progressIndicator.setVisibility(View.GONE);
            ActivityKickCounterBinding binding7 = this.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.viewChartButtonParent.setVisibility(View.GONE);
            ActivityKickCounterBinding binding8 = this.binding;
            Intrinsics.checkNotNull(binding8);
            binding8.undoButton.setVisibility(View.VISIBLE);
            ActivityKickCounterBinding binding9 = this.binding;
            Intrinsics.checkNotNull(binding9);
            // Progress 0.0 against targetKickCount 15 empties the ring.
            binding9.progressIndicator.updateProgress(0.0d, this.targetKickCount);
            this.elapsedTime = 0L;
            // Clearing the shared list and then calling notifyDataSetChanged keeps the session
            // list in step; without the notify, rows for cleared times would stay on screen.
            this.sessionTimes.clear();
            SimpleListAdapter sessionAdapter = this.sessionAdapter;
            Intrinsics.checkNotNull(sessionAdapter);
            sessionAdapter.notifyDataSetChanged();
            return;
        }
        ActivityKickCounterBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ImageView guideArrow = binding10.guideArrow;
        ViewPropertyAnimator shrinkArrow = guideArrow.animate().scaleX(0.3f).scaleY(0.3f);
        ActivityKickCounterBinding binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        ImageView guideArrow2 = binding11.guideArrow;
        Objects.requireNonNull(guideArrow2);
        // The arrow rises by a third of its height, so a 90 px arrow ends at a translation of -30
        // px; before layout its height is 0 and it does not move.
        shrinkArrow.translationY((-guideArrow2.getHeight()) / 3.0f).setDuration(300L);
        ActivityKickCounterBinding binding12 = this.binding;
        Intrinsics.checkNotNull(binding12);
        binding12.undoButton.setVisibility(View.GONE);
        ActivityKickCounterBinding binding13 = this.binding;
        Intrinsics.checkNotNull(binding13);
        binding13.viewChartButton.setVisibility(View.VISIBLE);
        ActivityKickCounterBinding binding14 = this.binding;
        Intrinsics.checkNotNull(binding14);
        binding14.contentLayout.setVisibility(View.VISIBLE);
        ActivityKickCounterBinding binding15 = this.binding;
        Intrinsics.checkNotNull(binding15);
        binding15.progressIndicator.setVisibility(View.VISIBLE);
        ActivityKickCounterBinding binding16 = this.binding;
        Intrinsics.checkNotNull(binding16);
        binding16.viewChartButtonParent.setVisibility(View.VISIBLE);
        ActivityKickCounterBinding binding17 = this.binding;
        Intrinsics.checkNotNull(binding17);
        ViewPropertyAnimator showInstruction = binding17.instructionTextview.animate().scaleX(1.0f).scaleY(1.0f);
        ActivityKickCounterBinding binding18 = this.binding;
        Intrinsics.checkNotNull(binding18);
        // The instruction keeps a downward offset of its own height while it grows back to full
        // scale.
        showInstruction.translationY(binding18.instructionTextview.getHeight()).setDuration(300L);
    }

    /**
     * Builds the binding by hand, looking up each required child by id and nesting the next lookup
     * inside the previous null check. If all are found, it sets the content view and configures
     * the toolbar, optional ads, the Firebase user, the two lists and the click handlers. It then
     * starts the asynchronous history query.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView below attaches the root to the
        // window.
        View root = getLayoutInflater().inflate(R.layout.activity_kick_counter, null, false);
        // viewId always holds the id of the last lookup, so the throw after the nested checks can
        // name the view that was missing
        int viewId = R.id.ad_view_container;
        // ViewBindings.findChildViewById searches the root's descendants for the id and returns
        // null when none matches, which ends the chain.
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(root, viewId);
        if (adViewContainer != null) {
            viewId = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, viewId);
            if (appBarLayout != null) {
                viewId = R.id.content_layout;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                if (contentLayout != null) {
                    viewId = R.id.first_text_view;
                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
                    if (firstTextView != null) {
                        viewId = R.id.first_text_view_2;
                        TextView firstTextView2 = (TextView) ViewBindings.findChildViewById(root, viewId);
                        if (firstTextView2 != null) {
                            viewId = R.id.guide_arrow;
                            ImageView guideArrow = (ImageView) ViewBindings.findChildViewById(root, viewId);
                            if (guideArrow != null) {
                                viewId = R.id.history_list;
                                RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
                                if (historyList != null) {
                                    viewId = R.id.i_moved_button;
                                    MaterialButton iMovedButton = (MaterialButton) ViewBindings.findChildViewById(root, viewId);
                                    if (iMovedButton != null) {
                                        viewId = R.id.instruction_textview;
                                        TextView instructionTextview = (TextView) ViewBindings.findChildViewById(root, viewId);
                                        if (instructionTextview != null) {
                                            // The root is cast to ConstraintLayout with no check,
                                            // so the layout's top element must be one or a
                                            // ClassCastException is thrown.
                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                            viewId = R.id.progress_indicator;
                                            MyCircularProgressIndicator progressIndicator = (MyCircularProgressIndicator) ViewBindings.findChildViewById(root, viewId);
                                            if (progressIndicator != null) {
                                                viewId = R.id.session_recycler_view;
                                                RecyclerView sessionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
                                                if (sessionRecyclerView != null) {
                                                    viewId = R.id.timer_view;
                                                    TextView timerView = (TextView) ViewBindings.findChildViewById(root, viewId);
                                                    if (timerView != null) {
                                                        viewId = R.id.undo_button;
                                                        MaterialButton undoButton = (MaterialButton) ViewBindings.findChildViewById(root, viewId);
                                                        if (undoButton != null) {
                                                            viewId = R.id.view_chart_button;
                                                            MaterialButton viewChartButton = (MaterialButton) ViewBindings.findChildViewById(root, viewId);
                                                            if (viewChartButton != null) {
                                                                viewId = R.id.view_chart_button_parent;
                                                                LinearLayout viewChartButtonParent = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
                                                                if (viewChartButtonParent != null) {
                                                                    viewId = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, viewId);
                                                                    if (toolbar != null) {
                                                                        // The constructor takes the views in a fixed order,
                                                                        // and the root is passed both as the first and as
                                                                        // the tenth argument.
                                                                        this.binding = new ActivityKickCounterBinding(rootLayout, adViewContainer, contentLayout, firstTextView, firstTextView2, guideArrow, historyList, iMovedButton, instructionTextview, rootLayout, progressIndicator, sessionRecyclerView, timerView, undoButton, viewChartButton, viewChartButtonParent, toolbar);
                                                                        setContentView(rootLayout);
                                                                        ActivityKickCounterBinding binding = this.binding;
                                                                        Intrinsics.checkNotNull(binding);
                                                                        // getLayoutTransition() returns null unless the
                                                                        // layout has a transition, so main_layout must keep
                                                                        // animateLayoutChanges or this line throws
                                                                        binding.mainLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
                                                                        ActivityKickCounterBinding binding2 = this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        // The toolbar becomes the action bar, so the
                                                                        // getSupportActionBar calls below reach it for the
                                                                        // up arrow and the title.
                                                                        setSupportActionBar(binding2.toolbar);
                                                                        ActionBar actionBar = getSupportActionBar();
                                                                        if (actionBar != null) {
                                                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                                                        }
                                                                        ActionBar actionBar2 = getSupportActionBar();
                                                                        if (actionBar2 != null) {
                                                                            actionBar2.setTitle(getString(R.string.kick_counter_title));
                                                                        }
                                                                        ActivityKickCounterBinding binding3 = this.binding;
                                                                        Intrinsics.checkNotNull(binding3);
                                                                        // The listener code selects the action: 0 here for
                                                                        // the navigation icon, then 1 for undo, 2 for the
                                                                        // chart button and 3 for the moved button.
                                                                        binding3.toolbar.setNavigationOnClickListener(new KickCounterClickListener(this, 0));
                                                                        // ads are only shown to users without premium
                                                                        if (!getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0).getBoolean("premium", false)) {
                                                                            ActivityKickCounterBinding binding4 = this.binding;
                                                                            Intrinsics.checkNotNull(binding4);
                                                                            FrameLayout adContainer = binding4.adViewContainer;
                                                                            Intrinsics.checkNotNullExpressionValue(adContainer, "binding!!.adViewContainer");
                                                                            // A missing premium key reads as false, so ads load
                                                                            // by default; onBackPressed shows an interstitial
                                                                            // only when interstitialAd is set.
                                                                            loadBannerAd(adContainer);
                                                                            loadInterstitialAd();
                                                                        }
                                                                        // Starts in state 2, the arrangement updateViewState
                                                                        // uses for a fresh session.
                                                                        this.mode = 2;
                                                                        FirebaseAuth auth = FirebaseAuth.getInstance();
                                                                        Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
                                                                        this.auth = auth;
                                                                        // getInstance returns the default Firebase app's
                                                                        // shared auth and Firestore objects.
                                                                        this.firestore = FirebaseFirestore.getInstance();
                                                                        FirebaseAuth firebaseAuth = this.auth;
                                                                        if (firebaseAuth == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                                                                            throw null;
                                                                        }
                                                                        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
                                                                        // Without a signed-in user this stays null, and the
                                                                        // checkNotNull before the Firestore query throws.
                                                                        this.userId = currentUser != null ? currentUser.getUid() : null;
                                                                        ActivityKickCounterBinding binding5 = this.binding;
                                                                        Intrinsics.checkNotNull(binding5);
                                                                        Resources resources = getResources();
                                                                        int count = this.kickCount;
                                                                        // getQuantityString picks the plural form for count
                                                                        // and formats count into it; at start count is 0, so
                                                                        // the form the locale uses for 0 is shown with the
                                                                        // number 0.
                                                                        String kicksText = resources.getQuantityString(R.plurals.kicks, count, Integer.valueOf(count));
                                                                        binding5.instructionTextview.setText(kicksText);
                                                                        ActivityKickCounterBinding binding6 = this.binding;
                                                                        Intrinsics.checkNotNull(binding6);
                                                                        // The instruction starts hidden. Its height is still
                                                                        // 0 here because the view has not been laid out, so
                                                                        // its translation goes to 0.
                                                                        ViewPropertyAnimator hideInstruction = binding6.instructionTextview.animate().scaleX(0.0f).scaleY(0.0f);
                                                                        ActivityKickCounterBinding binding7 = this.binding;
                                                                        Intrinsics.checkNotNull(binding7);
                                                                        hideInstruction.translationY(binding7.instructionTextview.getHeight()).setDuration(300L);
                                                                        // The no-argument Handler binds to the current
                                                                        // thread's looper, which here is the main thread.
                                                                        this.handler = new Handler();
                                                                        ActivityKickCounterBinding binding8 = this.binding;
                                                                        Intrinsics.checkNotNull(binding8);
                                                                        // The list is horizontal with reverseLayout true, so
                                                                        // item 0 sits at the end edge and later items extend
                                                                        // toward the start.
                                                                        LinearLayoutManager sessionLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
                                                                        binding8.sessionRecyclerView.setLayoutManager(sessionLayoutManager);
                                                                        ArrayList sessionTimes = this.sessionTimes;
                                                                        Intrinsics.checkNotNullParameter(sessionTimes, "sessionTimeList");
                                                                        SimpleListAdapter sessionAdapter = new SimpleListAdapter(1);
                                                                        new ArrayList<>();
                                                                        sessionAdapter.items = sessionTimes;
                                                                        this.sessionAdapter = sessionAdapter;
                                                                        ActivityKickCounterBinding binding9 = this.binding;
                                                                        Intrinsics.checkNotNull(binding9);
                                                                        binding9.sessionRecyclerView.setAdapter(this.sessionAdapter);
                                                                        // newest history entries stack from the end
                                                                        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this);
                                                                        // Throws if a layout or scroll is in progress; the
                                                                        // manager is not attached to a RecyclerView yet, so
                                                                        // the call passes.
                                                                        historyLayoutManager.assertNotInLayoutOrScroll(null);
                                                                        // Sets stack-from-end directly and requests layout
                                                                        // only when the flag changes, the same effect as
                                                                        // setStackFromEnd(true).
                                                                        if (true != historyLayoutManager.mStackFromEnd) {
                                                                            historyLayoutManager.mStackFromEnd = true;
                                                                            historyLayoutManager.requestLayout();
                                                                        }
                                                                        ActivityKickCounterBinding binding10 = this.binding;
                                                                        Intrinsics.checkNotNull(binding10);
                                                                        binding10.historyList.setLayoutManager(historyLayoutManager);
                                                                        ArrayList historyEntries = this.historyEntries;
                                                                        this.historyAdapter = new HistoryAdapter(this, historyEntries);
                                                                        ActivityKickCounterBinding binding11 = this.binding;
                                                                        Intrinsics.checkNotNull(binding11);
                                                                        binding11.historyList.setAdapter(this.historyAdapter);
                                                                        ActivityKickCounterBinding binding12 = this.binding;
                                                                        Intrinsics.checkNotNull(binding12);
                                                                        binding12.undoButton.setOnClickListener(new KickCounterClickListener(this, 1));
                                                                        ActivityKickCounterBinding binding13 = this.binding;
                                                                        Intrinsics.checkNotNull(binding13);
                                                                        binding13.viewChartButton.setOnClickListener(new KickCounterClickListener(this, 2));
                                                                        ActivityKickCounterBinding binding14 = this.binding;
                                                                        Intrinsics.checkNotNull(binding14);
                                                                        binding14.iMovedButton.setOnClickListener(new KickCounterClickListener(this, 3));
                                                                        FirebaseFirestore firebaseFirestore = this.firestore;
                                                                        if (firebaseFirestore == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("db");
                                                                            throw null;
                                                                        }
                                                                        // Reads the documents under kicks/{userId}/history
                                                                        // sorted ascending by time. The result arrives after
                                                                        // onCreate returns and goes to an ActionHandler
                                                                        // wrapped in a SuccessListenerAdapter, each with
                                                                        // this activity and its own code.
                                                                        CollectionReference kicksCollection = firebaseFirestore.collection("kicks");
                                                                        String userId = this.userId;
                                                                        Intrinsics.checkNotNull(userId);
                                                                        kicksCollection.document(userId).collection("history").orderBy("time").get().addOnSuccessListener(new SuccessListenerAdapter(new ActionHandler(this, 7), 8));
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // reached only when a lookup returned null; the message names the id left in viewId
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    /**
     * Shows the interstitial when one is set, then runs the default back handling at once, without
     * waiting for the ad to close.
     */
    @Override
    public final void onBackPressed() {
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            ad.show(this);
        }
        super.onBackPressed();
    }
}
