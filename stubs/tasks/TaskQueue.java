// Stand-in for Firestore SQLitePersistence.runTransaction: plain stand-in; runs nothing.
package tasks;

public class TaskQueue {
    public void enqueue(String action, Runnable task) {
    }
}
