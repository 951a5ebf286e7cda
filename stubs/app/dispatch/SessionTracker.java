// Stand-in for Play services measurement (session tracker): plain stand-in.
package app.dispatch;

import base.RuntimeComponent;

public class SessionTracker extends RuntimeComponent {
    public Manager manager;

    public static class Manager {
        public void start() {
        }
    }
}
