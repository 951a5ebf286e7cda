/*
 * Profile screen. onCreate inflates the data-binding layout and gets Firebase Auth, Firestore and
 * the us-central1 Functions instance, then sets up the toolbar. When a user is signed in, it makes
 * two one-shot reads whose results go to separate ProfileDataHandler instances: the users/<uid>
 * document and the five newest users/<uid>/events entries. The event list adapter shares itemList.
 * Toolbar navigation, the header and the phone row go to ProfileClickListener. getAuth and
 * getBinding throw if called before onCreate assigns their fields.
 */
package apps.healthcare.pregnancycompanion;

import com.google.firebase.FirebaseApp;

import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FunctionsMultiResourceComponent;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.pregnancy.callbacks.ProfileClickListener;
import app.pregnancy.callbacks.ProfileDataHandler;
import app.pregnancy.callbacks.BaseAdActivity;

import app.adapters.SimpleListAdapter;

import app.ui.binding.CoordinatorBinding;

import androidx.appcompat.app.ActionBar;

import app.pregnancy.callbacks.SuccessListenerAdapter;

import com.google.firebase.firestore.Query;

public final class ProfileActivity extends BaseAdActivity {

    public static final int DEFAULT_MODE;
    public apps.healthcare.pregnancycompanion.models.UserProfile profileModel;
    public CoordinatorBinding binding;
    public FirebaseFirestore db;
    public FirebaseAuth auth;
    public SimpleListAdapter adapter;
    public FirebaseFunctions functions;
    public final ArrayList itemList = new ArrayList<>();

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate sets auth.
     */
    public final FirebaseAuth getAuth() {
        FirebaseAuth firebaseAuth = this.auth;
        if (firebaseAuth == null) Intrinsics.throwUninitializedPropertyAccessException("auth");
        return firebaseAuth;
    }

    /**
     * Same rule for binding: reading it before inflation in onCreate throws instead of returning
     * null.
     */
    public final CoordinatorBinding getBinding() {
        CoordinatorBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingId = CoordinatorBinding.NO_FLAG;
        // Inflated without a parent; its root becomes the content view right after.
        CoordinatorBinding profileBinding = (CoordinatorBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_profile, null, false);
        Intrinsics.checkNotNullExpressionValue(profileBinding, "inflate(layoutInflater)");
        this.binding = profileBinding;

        setContentView(getBinding().root);

        FirebaseAuth authInstance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(authInstance, "getInstance()");
        this.auth = authInstance;

        this.db = FirebaseFirestore.getInstance();

        TaskCompletionSource taskCompletionSource = FirebaseFunctions.providerInstalled;
        // The component caches one FirebaseFunctions per region key. Locking on it means
        // concurrent callers share one us-central1 instance, which is created only on the first
        // request.
        FunctionsMultiResourceComponent componentProvider = (FunctionsMultiResourceComponent) FirebaseApp.getInstance().get(FunctionsMultiResourceComponent.class);
        Preconditions.checkNotNull(componentProvider, "Functions component does not exist.");
        // one cached instance per region
        FirebaseFunctions regionFunctions;
        synchronized (componentProvider) {
            regionFunctions = (FirebaseFunctions) componentProvider.instances.get("us-central1");
            if (regionFunctions == null) {
                regionFunctions = componentProvider.functionsFactory.create();
                componentProvider.instances.put("us-central1", regionFunctions);
            }
        }
        this.functions = regionFunctions;

        setSupportActionBar(getBinding().toolbar);

        ActionBar homeBar = getSupportActionBar();
        if (homeBar != null) {
            homeBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle(R.string.profile);
        }

        getBinding().toolbar.setNavigationOnClickListener(new ProfileClickListener(this, 0));
        // getUid is null when nobody is signed in; both reads are then skipped and the list stays
        // empty.
        String userId = getAuth().getUid();
        if (userId != null) {
            FirebaseFirestore firestore = db;
            if (firestore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            // Reads users/<uid> once; only success is handled, so a failed read leaves the screen
            // without profile data.
            Task userTask = firestore.collection("users").document(userId).get();
            ProfileDataHandler profileDataHandler = new ProfileDataHandler(this, 1);
            userTask.addOnSuccessListener(new SuccessListenerAdapter(profileDataHandler, 12));
        }

        // The adapter holds this same list reference, so anything added to itemList is what the
        // recycler shows once the adapter is notified.
        ArrayList items = itemList;
        Intrinsics.checkNotNullParameter(items, "itemList");
        SimpleListAdapter feedbackAdapter = new SimpleListAdapter(0);
        new ArrayList<>();
        feedbackAdapter.items = items;
        adapter = feedbackAdapter;
        getBinding().recyclerView.setAdapter(adapter);
        String uid = getAuth().getUid();

        if (uid != null) {
            // For uid "u1" this reads users/u1/events ordered by created, newest first, and
            // returns at most 5 documents.
            Query query = db.collection("users").document(uid).collection("events").orderBy("created", Query.Direction.DESCENDING).limit(5L);
            Task eventsTask = query.get();
            ProfileDataHandler handler = new ProfileDataHandler(this, 0);
            SuccessListenerAdapter listener = new SuccessListenerAdapter(handler, 13);
            eventsTask.addOnSuccessListener(listener);
        }

        getBinding().headerLayout.setOnClickListener(new ProfileClickListener(this, 1));
        // Looked up by id on the content view rather than through the binding; if the layout has
        // no phone_layout, this throws a NullPointerException.
        findViewById(R.id.phone_layout).setOnClickListener(new ProfileClickListener(this, 2));
    }
}
