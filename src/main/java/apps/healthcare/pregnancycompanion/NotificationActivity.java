/*
 * Shows the signed-in user's notifications as a paged list. onCreate looks up each required child
 * view and builds the binding, sets up the toolbar, the optional banner ad and the preferences,
 * then builds a first-page Firestore query on notifications/<uid>/nt, newest first and capped at
 * pageSize. listenToQuery runs a query once and passes the outcome, with a replace flag and this
 * activity, to QuerySnapshotHandler or QueryFailureHandler. The paging fields are not read by the
 * methods here. EndlessScrollListener, the refresh callback and both query handlers receive this
 * activity by reference, and the adapter is built over the same notes list.
 */
package apps.healthcare.pregnancycompanion;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.Query;
import app.pregnancy.callbacks.SubscribeOrRefreshCallback;

import app.pregnancy.callbacks.QueryFailureHandler;

import com.google.firebase.auth.FirebaseUser;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.ActionBar;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import app.pregnancy.callbacks.NavigationClickListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.pregnancy.callbacks.BaseAdActivity;
import app.pregnancy.callbacks.EndlessScrollListener;
import app.pregnancy.callbacks.QuerySnapshotHandler;

import app.adapters.NoteListAdapter;

import app.ui.binding.SwipeRecyclerBinding;

import androidx.preference.PreferenceManager;

public final class NotificationActivity extends BaseAdActivity {

    /**
     * Passed as the mode to getSharedPreferences; 0 is the value of Context.MODE_PRIVATE.
     */
    public static final int DEFAULT_MODE;
    public SwipeRecyclerBinding binding;
    public SharedPreferences prefs;
    public NoteListAdapter adapter;
    public FirebaseFirestore db;
    public FirebaseAuth auth;
    public Query firstPageQuery;
    /**
     * Every query built here is limited to this many documents, so the first page returns at most
     * 10 notifications.
     */
    public final int pageSize = 10;
    /**
     * The same list instance is handed to NoteListAdapter, so whatever fills it and the adapter
     * always see one shared list; being final, it cannot be swapped out from under the adapter.
     */
    public final ArrayList notes = new ArrayList<>();
    public int pageStart;
    public boolean endReached;
    public boolean loadingMore;
    public String lastDayHeader = "";
    public Query nextPageQuery;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Despite its name, this does a single get() and attaches no live listener, so later changes
     * are not pushed. Both the success and failure handlers get the same replace flag; the first
     * page passes true.
     */
    public final void listenToQuery(Query query, boolean replace) {
        Task task = query.get();

        // equivalent of: query.get().addOnSuccessListener(...)
        task.addOnSuccessListener(
                    new SuccessListenerAdapter(
                            new QuerySnapshotHandler(replace, this, 1),
                            11
                    )
            )
                .addOnFailureListener(
                            new QueryFailureHandler(replace, this, 2)
                    );

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);


        // Inflated with no parent and attachToRoot false; the tree is attached only by
        // setContentView once every required child has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_notifications, null, false);
        // viewId always holds the view being looked up, so the exception at the end names the first
        // missing one.
        int viewId = R.id.ad_frame_container;
        FrameLayout adFrame = ViewBindings.findChildViewById(rootView, R.id.ad_frame_container);
        if (adFrame != null) {
            viewId = R.id.appBarLayout;
            if (ViewBindings.findChildViewById(rootView, R.id.appBarLayout) != null) {
                viewId = R.id.empty_view;
                LinearLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
                if (emptyView != null) {
                    viewId = R.id.recycler;
                    RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
                    if (recycler != null) {
                        viewId = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipeRefresh);
                        if (swipeRefresh != null) {
                            viewId = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // The layout's root must be a ConstraintLayout or this cast throws
                                // ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                binding = new SwipeRecyclerBinding(root, adFrame, emptyView, recycler, swipeRefresh, toolbar);

                                setContentView(root);

                                // Must run before getSupportActionBar; without it the action bar
                                // is null and the checkNotNull below throws.
                                setSupportActionBar(binding.toolbar);
                                ActionBar actionBar = getSupportActionBar();
                                if (actionBar != null) actionBar.setTitle(R.string.menu_notes);
                                ActionBar supportActionBar = getSupportActionBar();
                                Intrinsics.checkNotNull(supportActionBar);
                                supportActionBar.setDisplayHomeAsUpEnabled(true);

                                binding.toolbar.setNavigationOnClickListener(
                                        new NavigationClickListener(this, 4));

                                // Same file and mode as
                                // PreferenceManager.getDefaultSharedPreferences, which the check
                                // message refers to.
                                SharedPreferences defaultPrefs =
                                        getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), DEFAULT_MODE);
                                Intrinsics.checkNotNullExpressionValue(defaultPrefs, "getDefaultSharedPreferences(this)");
                                prefs = defaultPrefs;

                                // if not premium — load ad into ad_frame_container
                                if (!prefs.getBoolean("premium", false)) {
                                    FrameLayout adContainer = binding.frameContainer;
                                    Intrinsics.checkNotNullExpressionValue(adContainer, "binding!!.adViewContainer");
                                    loadBannerAd(adContainer);
                                }

                                // reset note count
                                prefs.edit().putInt("note_count", 0).apply();

                                // The spinner is turned on before the first request; nothing in
                                // this method turns it off again.
                                binding.swipeRefresh.setRefreshing(true);

                                FirebaseAuth authInstance = FirebaseAuth.getInstance();
                                Intrinsics.checkNotNullExpressionValue(authInstance, "getInstance()");
                                auth = authInstance;
                                db = FirebaseFirestore.getInstance();

                                CollectionReference collectionRef =
                                        db.collection("notifications");
                                FirebaseAuth auth = this.auth;
                                // auth was assigned just above, so this check cannot throw here.
                                if (auth == null) Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                                FirebaseUser profile = auth.getCurrentUser();
                                // Throws if no user is signed in, so this screen can only open for
                                // a logged-in user.
                                Intrinsics.checkNotNull(profile);
                                String uid = profile.getUid();
                                // For uid "u1" this reads notifications/u1/nt sorted by the time
                                // field, newest first, at most 10 documents.
                                firstPageQuery = collectionRef.document(uid).collection("nt").orderBy("time", Query.Direction.DESCENDING).limit(pageSize);

                                // Lets the RecyclerView skip re-measuring itself when items
                                // change, since its size does not depend on content.
                                binding.recycler.setHasFixedSize(true);
                                final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                binding.recycler.setLayoutManager(layoutManager);

                                // Task success listeners added without an executor run on the main
                                // thread, so the result cannot arrive before onCreate returns and
                                // the adapter below is in place.
                                listenToQuery(firstPageQuery, true);

                                // The scroll listener shares the layout manager set above and this
                                // activity.
                                binding.recycler.addOnScrollListener(new EndlessScrollListener(layoutManager, this, 1));

                                adapter = new NoteListAdapter(this, notes);
                                binding.recycler.setAdapter(adapter);

                                binding.swipeRefresh.setOnRefreshListener(
                                        new SubscribeOrRefreshCallback(this, 21));

                                return;
                                               }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; viewId then names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));

    }

    @Override
    public final void onBackPressed() {
        // Shows the interstitial from the base class when one is loaded; normal back handling runs
        // either way.
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            Intrinsics.checkNotNull(ad);
            ad.show(this);
        }
        super.onBackPressed();
    }
}
