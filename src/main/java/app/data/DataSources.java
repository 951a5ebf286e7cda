/*
 * Plain holder filled in by MainViewModel's constructor and read by the dashboard's listeners,
 * which publish query results into its LiveData.
 */
package app.data;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * What the dashboard's view model (MainViewModel) holds: Firestore, the Realtime Database, Remote
 * Config and the LiveData of the two carousels (apps, articles) and of the two statistics cards
 * (all time, today).
 */
public final class DataSources {
    public FirebaseFirestore firestore;
    public FirebaseDatabase database;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * The LiveData are raw, so readers cast the values: AppPromo and Article lists, and Statistics
     * for both cards.
     */
    public MutableLiveData appsLiveData;
    public MutableLiveData articlesLiveData;
    public MutableLiveData allTimeStatsLiveData;
    public MutableLiveData todayStatsLiveData;
}
