package apps.healthcare.pregnancycompanion;

import K2.a_2;

import S4.l_2;

import kotlin.jvm.internal.Intrinsics;

import app.readonly.ActionHandler;

import app.adapters.CategoryAdapter;
import app.adapters.HistoryAdapter;
import app.adapters.KickHistoryListener;

import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.KickCounterClickListener;

import app.ui.binding.ActivityKickCounterBinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import f1.f_2;

import java.util.ArrayList;
import java.util.Objects;

import listeners.SuccessListenerAdapter;

import tasks.TickRunnable;

/**
 * counts kicks toward a target of 15, lists the times of the current session, and lists history
 * read from Firestore for the signed-in user
 */
public final class KickCounterActivity extends BaseAdActivity implements KickHistoryListener {
    /**
     * mode is 0 until onCreate sets it to 2
     */
    public static final int MODE_IDLE = 0;
    public FirebaseFirestore firestore;
    public ActivityKickCounterBinding binding;
    public int mode;
    public long sessionStartTime;
    public long lastKickTime;
    public long elapsedTime;
    public int kickCount;
    public Handler handler;
    public String userId, sessionStatus = "";
    /**
     * upper bound of the progress ring; the reset state passes it with progress 0, so the ring
     * reads 0 of 15
     */
    public final int targetKickCount = 15;
    public FirebaseAuth auth;
    public HistoryAdapter historyAdapter;
    public CategoryAdapter sessionAdapter;
    /**
     * the session adapter keeps this same list object, so clearing it here also empties the
     * adapter's data
     */
    public final ArrayList sessionTimes = new ArrayList<>();
    public final ArrayList historyEntries = new ArrayList<>();
    /**
     * 25 is passed to the runnable as it stands
     */
    public final TickRunnable timerTick = new TickRunnable(this, 25);

    /**
     * 2 resets the screen for a new session: arrow full size, instruction hidden, chart, content
     * and progress hidden, undo shown, progress, elapsed time and session times cleared; any other
     * value shows the counting layout
     */
    public final void updateViewState(int i10) {
        if (i10 == 2) {
            ActivityKickCounterBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ImageView imageView = binding.guideArrow;
            // every animation here runs 300 ms, so arrow and instruction move together
            imageView.animate().scaleX(1.0f).scaleY(1.0f).translationY(0.0f).setDuration(300L);
            ActivityKickCounterBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ViewPropertyAnimator animateInstruction = binding2.instructionTextview.animate().scaleX(0.0f).scaleY(0.0f);
            ActivityKickCounterBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            // the instruction shrinks to nothing and drops by its own height; before the first
            // layout pass getHeight() is 0, so the drop is 0 then
            animateInstruction.translationY(binding3.instructionTextview.getHeight()).setDuration(300L);
            ActivityKickCounterBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            // 8 is View.GONE and 0 is View.VISIBLE throughout this class
            binding4.viewChartButton.setVisibility(8);
            ActivityKickCounterBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.contentLayout.setVisibility(8);
            ActivityKickCounterBinding binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.progressIndicator.setVisibility(8);
            ActivityKickCounterBinding binding7 = this.binding;
            Intrinsics.checkNotNull(binding7);
            binding7.viewChartButtonParent.setVisibility(8);
            ActivityKickCounterBinding binding8 = this.binding;
            Intrinsics.checkNotNull(binding8);
            binding8.undoButton.setVisibility(0);
            ActivityKickCounterBinding binding9 = this.binding;
            Intrinsics.checkNotNull(binding9);
            // progress starts again from 0 toward targetKickCount
            binding9.progressIndicator.updateProgress(0.0d, this.targetKickCount);
            // elapsed time and session times are cleared together, so the list never shows times
            // from an earlier session
            this.elapsedTime = 0L;
            this.sessionTimes.clear();
            CategoryAdapter categoryAdapter = this.sessionAdapter;
            Intrinsics.checkNotNull(categoryAdapter);
            categoryAdapter.d();
            return;
        }
        // every value other than 2 takes this branch
        ActivityKickCounterBinding binding10 = this.binding;
        Intrinsics.checkNotNull(binding10);
        ImageView imageView2 = binding10.guideArrow;
        ViewPropertyAnimator scaleY = imageView2.animate().scaleX(0.3f).scaleY(0.3f);
        ActivityKickCounterBinding binding11 = this.binding;
        Intrinsics.checkNotNull(binding11);
        ImageView imageView3 = binding11.guideArrow;
        Objects.requireNonNull(imageView3);
        // the arrow shrinks to 30% and rises by a third of its height, e.g. 90 px tall gives -30
        // px
        scaleY.translationY((-imageView3.getHeight()) / 3.0f).setDuration(300L);
        ActivityKickCounterBinding binding12 = this.binding;
        Intrinsics.checkNotNull(binding12);
        binding12.undoButton.setVisibility(8);
        ActivityKickCounterBinding binding13 = this.binding;
        Intrinsics.checkNotNull(binding13);
        binding13.viewChartButton.setVisibility(0);
        ActivityKickCounterBinding binding14 = this.binding;
        Intrinsics.checkNotNull(binding14);
        binding14.contentLayout.setVisibility(0);
        ActivityKickCounterBinding binding15 = this.binding;
        Intrinsics.checkNotNull(binding15);
        binding15.progressIndicator.setVisibility(0);
        ActivityKickCounterBinding binding16 = this.binding;
        Intrinsics.checkNotNull(binding16);
        binding16.viewChartButtonParent.setVisibility(0);
        ActivityKickCounterBinding binding17 = this.binding;
        Intrinsics.checkNotNull(binding17);
        ViewPropertyAnimator showInstruction = binding17.instructionTextview.animate().scaleX(1.0f).scaleY(1.0f);
        ActivityKickCounterBinding binding18 = this.binding;
        Intrinsics.checkNotNull(binding18);
        // translationY is the instruction's height in both branches, so only the scale shows or
        // hides it
        showInstruction.translationY(binding18.instructionTextview.getHeight()).setDuration(300L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // inflated with no parent; the root is attached later through setContentView
        View inflate = getLayoutInflater().inflate(R.layout.activity_kick_counter, null, false);
        // i10 always holds the id of the last lookup, so the throw after the nested checks can
        // name the view that was missing
        int i10 = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) f_2.f(inflate, i10);
        if (frameLayout != null) {
            i10 = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) f_2.f(inflate, i10);
            if (appBarLayout != null) {
                i10 = R.id.content_layout;
                LinearLayout linearLayout = (LinearLayout) f_2.f(inflate, i10);
                if (linearLayout != null) {
                    i10 = R.id.first_text_view;
                    TextView textView = (TextView) f_2.f(inflate, i10);
                    if (textView != null) {
                        i10 = R.id.first_text_view_2;
                        TextView textView2 = (TextView) f_2.f(inflate, i10);
                        if (textView2 != null) {
                            i10 = R.id.guide_arrow;
                            ImageView imageView = (ImageView) f_2.f(inflate, i10);
                            if (imageView != null) {
                                i10 = R.id.history_list;
                                RecyclerView recyclerView = (RecyclerView) f_2.f(inflate, i10);
                                if (recyclerView != null) {
                                    i10 = R.id.i_moved_button;
                                    MaterialButton materialButton = (MaterialButton) f_2.f(inflate, i10);
                                    if (materialButton != null) {
                                        i10 = R.id.instruction_textview;
                                        TextView textView3 = (TextView) f_2.f(inflate, i10);
                                        if (textView3 != null) {
                                            // the root doubles as a named view, so it is passed
                                            // twice to the binding constructor
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            i10 = R.id.progress_indicator;
                                            MyCircularProgressIndicator myCircularProgressIndicator = (MyCircularProgressIndicator) f_2.f(inflate, i10);
                                            if (myCircularProgressIndicator != null) {
                                                i10 = R.id.session_recycler_view;
                                                RecyclerView recyclerView2 = (RecyclerView) f_2.f(inflate, i10);
                                                if (recyclerView2 != null) {
                                                    i10 = R.id.timer_view;
                                                    TextView textView4 = (TextView) f_2.f(inflate, i10);
                                                    if (textView4 != null) {
                                                        i10 = R.id.undo_button;
                                                        MaterialButton materialButton2 = (MaterialButton) f_2.f(inflate, i10);
                                                        if (materialButton2 != null) {
                                                            i10 = R.id.view_chart_button;
                                                            MaterialButton materialButton3 = (MaterialButton) f_2.f(inflate, i10);
                                                            if (materialButton3 != null) {
                                                                i10 = R.id.view_chart_button_parent;
                                                                LinearLayout linearLayout2 = (LinearLayout) f_2.f(inflate, i10);
                                                                if (linearLayout2 != null) {
                                                                    i10 = R.id.toolbar;
                                                                    Toolbar toolbar = (Toolbar) f_2.f(inflate, i10);
                                                                    if (toolbar != null) {
                                                                        this.binding = new ActivityKickCounterBinding(constraintLayout, frameLayout, linearLayout, textView, textView2, imageView, recyclerView, materialButton, textView3, constraintLayout, myCircularProgressIndicator, recyclerView2, textView4, materialButton2, materialButton3, linearLayout2, toolbar);
                                                                        setContentView(constraintLayout);
                                                                        ActivityKickCounterBinding binding = this.binding;
                                                                        Intrinsics.checkNotNull(binding);
                                                                        // 4 is LayoutTransition.CHANGING;
                                                                        // getLayoutTransition() returns null unless the
                                                                        // layout has a transition, so main_layout must keep
                                                                        // animateLayoutChanges or this line throws
                                                                        binding.mainLayout.getLayoutTransition().enableTransitionType(4);
                                                                        ActivityKickCounterBinding binding2 = this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        D(binding2.toolbar);
                                                                        s3.e_2 actionBar = B();
                                                                        if (actionBar != null) {
                                                                            actionBar.R(true);
                                                                        }
                                                                        s3.e_2 actionBar2 = B();
                                                                        if (actionBar2 != null) {
                                                                            actionBar2.X(getString(R.string.kick_counter_title));
                                                                        }
                                                                        ActivityKickCounterBinding binding3 = this.binding;
                                                                        Intrinsics.checkNotNull(binding3);
                                                                        binding3.toolbar.setNavigationOnClickListener(new KickCounterClickListener(this, 0));
                                                                        // ads are only shown to users without premium
                                                                        if (!getSharedPreferences(u0.w_2.b(this), 0).getBoolean("premium", false)) {
                                                                            ActivityKickCounterBinding binding4 = this.binding;
                                                                            Intrinsics.checkNotNull(binding4);
                                                                            FrameLayout frameLayout2 = binding4.adViewContainer;
                                                                            Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding!!.adViewContainer");
                                                                            loadBannerAd(frameLayout2);
                                                                            loadInterstitialAd();
                                                                        }
                                                                        // 2 is the value updateViewState treats as the reset
                                                                        // state
                                                                        this.mode = 2;
                                                                        FirebaseAuth instance = FirebaseAuth.getInstance();
                                                                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                                                                        this.auth = instance;
                                                                        this.firestore = FirebaseFirestore.getInstance();
                                                                        FirebaseAuth firebaseAuth = this.auth;
                                                                        if (firebaseAuth == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                                                                            throw null;
                                                                        }
                                                                        // with no signed-in user userId stays null, and the
                                                                        // history query below is built from it, so this
                                                                        // screen relies on a signed-in user
                                                                        l_2 currentUser = firebaseAuth.f;
                                                                        this.userId = currentUser != null ? ((T4.e_2) currentUser).b.a : null;
                                                                        ActivityKickCounterBinding binding5 = this.binding;
                                                                        Intrinsics.checkNotNull(binding5);
                                                                        Resources resources = getResources();
                                                                        int count = this.kickCount;
                                                                        // the plural form is chosen by kickCount, which is 0
                                                                        // on a fresh create; the count also fills the format
                                                                        // argument
                                                                        String quantityString = resources.getQuantityString(R.plurals.kicks, count, Integer.valueOf(count));
                                                                        binding5.instructionTextview.setText(quantityString);
                                                                        ActivityKickCounterBinding binding6 = this.binding;
                                                                        Intrinsics.checkNotNull(binding6);
                                                                        // the instruction starts hidden, matching the reset
                                                                        // state of updateViewState
                                                                        ViewPropertyAnimator hideInstruction = binding6.instructionTextview.animate().scaleX(0.0f).scaleY(0.0f);
                                                                        ActivityKickCounterBinding binding7 = this.binding;
                                                                        Intrinsics.checkNotNull(binding7);
                                                                        hideInstruction.translationY(binding7.instructionTextview.getHeight()).setDuration(300L);
                                                                        // the no-argument Handler uses the looper of the
                                                                        // calling thread, here the main thread
                                                                        this.handler = new Handler();
                                                                        ActivityKickCounterBinding binding8 = this.binding;
                                                                        Intrinsics.checkNotNull(binding8);
                                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0, true);
                                                                        binding8.sessionRecyclerView.setLayoutManager(linearLayoutManager);
                                                                        ArrayList arrayList = this.sessionTimes;
                                                                        Intrinsics.checkNotNullParameter(arrayList, "sessionTimeList");
                                                                        CategoryAdapter categoryAdapter = new CategoryAdapter(1);
                                                                        new ArrayList<>();
                                                                        // the adapter holds sessionTimes itself, so later
                                                                        // changes to that list are what it shows
                                                                        categoryAdapter.items = arrayList;
                                                                        this.sessionAdapter = categoryAdapter;
                                                                        ActivityKickCounterBinding binding9 = this.binding;
                                                                        Intrinsics.checkNotNull(binding9);
                                                                        binding9.sessionRecyclerView.setAdapter(this.sessionAdapter);
                                                                        // newest history entries stack from the end
                                                                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager();
                                                                        linearLayoutManager2.c(null);
                                                                        if (true != linearLayoutManager2.t) {
                                                                            linearLayoutManager2.t = true;
                                                                            linearLayoutManager2.q0();
                                                                        }
                                                                        ActivityKickCounterBinding binding10 = this.binding;
                                                                        Intrinsics.checkNotNull(binding10);
                                                                        binding10.historyList.setLayoutManager(linearLayoutManager2);
                                                                        ArrayList arrayList2 = this.historyEntries;
                                                                        // this activity is the adapter's HistoryListener
                                                                        this.historyAdapter = new HistoryAdapter(this, arrayList2);
                                                                        ActivityKickCounterBinding binding11 = this.binding;
                                                                        Intrinsics.checkNotNull(binding11);
                                                                        binding11.historyList.setAdapter(this.historyAdapter);
                                                                        ActivityKickCounterBinding binding12 = this.binding;
                                                                        Intrinsics.checkNotNull(binding12);
                                                                        // the same listener class serves four controls with
                                                                        // a distinct number each: 0 navigation, 1 undo, 2
                                                                        // chart, 3 the kick button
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
                                                                        CollectionReference kicksCollection = firebaseFirestore.collection("kicks");
                                                                        String str = this.userId;
                                                                        Intrinsics.checkNotNull(str);
                                                                        // history arrives asynchronously after onCreate
                                                                        // returns, and only success is handled, so a failed
                                                                        // read leaves the list empty
                                                                        kicksCollection.document(str).b("history").orderBy("time").get().addOnSuccessListener(new SuccessListenerAdapter(new ActionHandler(this, 7), 8));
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
        // reached only when a lookup returned null; the message names the id left in i10
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void onBackPressed() {
        // the ad is shown only if one was loaded; back always continues to super.onBackPressed
        // either way
        a_2 ad = this.interstitialAd;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            ad.show(this);
        }
        super.onBackPressed();
    }
}
