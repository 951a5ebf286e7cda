// Stand-in for Play services measurement (consent grant status): plain stand-in.
package app.dispatch;

public enum ConsentStatus {
    UNINITIALIZED
}
