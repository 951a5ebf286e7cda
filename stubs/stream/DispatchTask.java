// Stand-in for a merged Firestore Runnable: plain stand-in.
package stream;

public class DispatchTask implements Runnable {
    public DispatchTask(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
