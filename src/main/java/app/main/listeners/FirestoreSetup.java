package app.main.listeners;

import F4.i_2;

import S5.o_2;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.z_2;

import app.data.DataSources;

import com.google.android.gms.common.internal.N_2;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one DataSources per instance, wiring Firestore, the Realtime Database, Storage and four
 * empty LiveData holders.
 */
public final class FirestoreSetup extends androidx.lifecycle.a_2 {
    public final DataSources dataSources;

    public FirestoreSetup(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        DataSources dataSources2 = new DataSources();
        dataSources2.firestore = FirebaseFirestore.getInstance();
        i_2 app = i_2.e();
        app.b();
        String str = app.c.c;
        if (str == null) {
            // Fall back to the default database URL built from the project id
            app.b();
            // Without a project id no URL can be derived, so construction fails here.
            if (app.c.g == null) {
                throw new k5.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder sb = new StringBuilder("https://");
            app.b();
            str = o_2.m(sb, app.c.g, "-default-rtdb.firebaseio.com");
        }
        k5.e_2 database;
        synchronized (k5.e_2.class) {
            // Only an empty URL can reach this check, since a null one was replaced above.
            if (TextUtils.isEmpty(str)) {
                throw new k5.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            k5.f_2 component = (k5.f_2) app.c(k5.f_2.class);
            N_2.j(component, "Firebase Database component is not present.");
            s5.d_2 parsedUrl = s5.g.d(str);
            // The URL must name the database root, so a URL ending in "/foo" is rejected.
            if (!parsedUrl.b.isEmpty()) {
                throw new k5.b_2("Specified Database URL '" + str
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        dataSources2.database = database;
        j6.b_2 storageInstance = j6.b_2.a();
        Intrinsics.checkNotNullExpressionValue(storageInstance, "getInstance()");
        dataSources2.storage = storageInstance;
        dataSources2.firstLiveData = new z_2();
        dataSources2.secondLiveData = new z_2();
        dataSources2.thirdLiveData = new z_2();
        dataSources2.fourthLiveData = new z_2();
        this.dataSources = dataSources2;
    }
}
