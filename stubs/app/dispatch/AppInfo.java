// Stand-in for Play services measurement (app info parcel): plain stand-in.
package app.dispatch;

public class AppInfo {
}
