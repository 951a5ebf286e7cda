package app.data;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * What the dashboard's view model (MainViewModel) holds: Firestore, the Realtime Database, Remote
 * Config ("storage") and the LiveData of the two carousels (first: apps, second: articles) and of
 * the two statistics cards (third: all time, fourth: today).
 */
public final class DataSources {
    public FirebaseFirestore firestore;
    public k5.e_2 database;
    public j6.b_2 storage;
    public MutableLiveData firstLiveData;
    public MutableLiveData secondLiveData;
    public MutableLiveData thirdLiveData;
    public MutableLiveData fourthLiveData;
}
