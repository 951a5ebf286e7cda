// Stand-in for Play services measurement (service side manager): plain stand-in.
package app.dispatch;

import base.RuntimeComponent;

import java.util.List;

/**
 * Every method here has an empty body, and getAppInfo and zzl return null.
 */
public class ServiceManager {
    public List pendingTasks;

    public void checkStarted() {
    }

    public AppInfo getAppInfo(String packageName) {
        return null;
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }

    public void removeConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
    }

    public void runPendingTasks() {
    }

    public RuntimeComponent zzl() {
        return null;
    }
}
