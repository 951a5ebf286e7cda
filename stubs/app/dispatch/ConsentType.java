// Stand-in for Play services measurement (consent types): plain stand-in.
package app.dispatch;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
