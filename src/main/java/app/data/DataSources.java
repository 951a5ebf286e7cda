package app.data;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * What the dashboard's view model (MainViewModel) holds: Firestore, the Realtime Database, Remote
 * Config ("storage") and the LiveData of the two carousels (first: apps, second: articles) and of
 * the two statistics cards (third: all time, fourth: today).
 */
public final class DataSources {
    public FirebaseFirestore firestore;
    public k5.e_2 database;
    public FirebaseRemoteConfig storage;
    public MutableLiveData firstLiveData;
    public MutableLiveData secondLiveData;
    public MutableLiveData thirdLiveData;
    public MutableLiveData fourthLiveData;
}
