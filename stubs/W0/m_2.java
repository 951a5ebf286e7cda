// Stand-in for AndroidX WorkManager (ListenableWorker.Result.Failure, shortened name; no-arg ctor
// = Result.failure()): working replacement.
package W0;

public final class m_2 extends p_2 {
    public m_2() {
    }

    @Override
    public String toString() {
        return "Failure";
    }
}
