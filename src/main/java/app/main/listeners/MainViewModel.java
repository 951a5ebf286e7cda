/*
 * Creates a DataSources per view model and fills it in order: Firestore, then a Realtime Database
 * instance resolved from the default FirebaseApp, then Remote Config, then four LiveData holders
 * with no value yet. The database step takes the configured URL or derives one from the project
 * id, checks it, and looks the instance up through the app's database component. Any failure
 * throws before dataSources is assigned, so no view model is produced.
 */
package app.main.listeners;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import app.data.DataSources;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one DataSources per instance, wiring Firestore, the Realtime Database, Storage and four
 * empty LiveData holders.
 */
public final class MainViewModel extends AndroidViewModel {
    public final DataSources dataSources;

    public MainViewModel(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        DataSources dataSources = new DataSources();
        dataSources.firestore = FirebaseFirestore.getInstance();
        FirebaseApp app = FirebaseApp.getInstance();
        // Throws IllegalStateException if the default app has been deleted, and is repeated before
        // each options read below.
        app.checkNotDeleted();
        String databaseUrl = app.options.databaseUrl;
        if (databaseUrl == null) {
            // Fall back to the default database URL built from the project id
            app.checkNotDeleted();
            // Without a project id no URL can be derived, so construction fails here.
            if (app.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder sb = new StringBuilder("https://");
            app.checkNotDeleted();
            databaseUrl = sb.append(app.options.projectId).append("-default-rtdb.firebaseio.com").toString();
        }
        FirebaseDatabase database;
        // Locking FirebaseDatabase.class serializes this lookup with other code that locks the
        // same class.
        synchronized (FirebaseDatabase.class) {
            // Only an empty URL can reach this check, since a null one was replaced above.
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            FirebaseDatabaseComponent component = (FirebaseDatabaseComponent) app.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            // parseUrl splits the URL into repo info, which names the database, and a path within
            // it.
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            // The URL must name the database root, so a URL ending in "/foo" is rejected.
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            // The instance comes from the component, keyed by that repo info, rather than being
            // built here.
            database = component.get(parsedUrl.repoInfo);
        }
        dataSources.database = database;
        FirebaseRemoteConfig storageInstance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(storageInstance, "getInstance()");
        dataSources.remoteConfig = storageInstance;
        // The four holders start empty, and observers get nothing until a listener sets a value.
        dataSources.appsLiveData = new MutableLiveData();
        dataSources.articlesLiveData = new MutableLiveData();
        dataSources.allTimeStatsLiveData = new MutableLiveData();
        dataSources.todayStatsLiveData = new MutableLiveData();
        // Assigned last, only after every step above has succeeded.
        this.dataSources = dataSources;
    }
}
