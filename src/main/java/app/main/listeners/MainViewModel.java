package app.main.listeners;

import F4.i_2;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import app.data.DataSources;

import com.google.android.gms.common.internal.Preconditions;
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
        i_2 app = i_2.e();
        app.b();
        String databaseUrl = app.c.c;
        if (databaseUrl == null) {
            // Fall back to the default database URL built from the project id
            app.b();
            // Without a project id no URL can be derived, so construction fails here.
            if (app.c.g == null) {
                throw new k5.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder sb = new StringBuilder("https://");
            app.b();
            databaseUrl = sb.append(app.c.g).append("-default-rtdb.firebaseio.com").toString();
        }
        k5.e_2 database;
        synchronized (k5.e_2.class) {
            // Only an empty URL can reach this check, since a null one was replaced above.
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new k5.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            k5.f_2 component = (k5.f_2) app.c(k5.f_2.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            s5.d_2 parsedUrl = s5.g.d(databaseUrl);
            // The URL must name the database root, so a URL ending in "/foo" is rejected.
            if (!parsedUrl.b.isEmpty()) {
                throw new k5.b_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        dataSources.database = database;
        FirebaseRemoteConfig storageInstance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(storageInstance, "getInstance()");
        dataSources.remoteConfig = storageInstance;
        dataSources.appsLiveData = new MutableLiveData();
        dataSources.articlesLiveData = new MutableLiveData();
        dataSources.allTimeStatsLiveData = new MutableLiveData();
        dataSources.todayStatsLiveData = new MutableLiveData();
        this.dataSources = dataSources;
    }
}
