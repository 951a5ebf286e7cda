// Stand-in for Firebase Remote Config (FirebaseRemoteConfigSettings and its Builder, R8 name L5.w_2):
// working replacement.
package L5;

public final class w_2 {
    /** minimumFetchIntervalInSeconds. */
    public long a;
}
