// Stand-in for AndroidX WorkManager (androidx.work.ListenableWorker.Result, shortened name):
// working replacement, the result X0.q_2 receives from Worker.doWork().
package W0;

public abstract class p_2 {
    p_2() {
    }
}
