// Stand-in for Play services measurement (service binder): plain stand-in.
package app.dispatch;

public class ServiceBinder {
    public ServiceManager manager;
}
