// Stand-in for Play services measurement (merged thread task): plain stand-in.
package app.dispatch;

public class ThreadTask implements Runnable {
    public Object target;

    public ThreadTask(int kind) {
    }

    @Override
    public void run() {
    }
}
