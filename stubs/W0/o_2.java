// Stand-in for AndroidX WorkManager (ListenableWorker.Result.Success, shortened name; ctor(Data)
// = Result.success(data)): working replacement.
package W0;

public final class o_2 extends p_2 {
    public o_2(g outputData) {
    }

    @Override
    public String toString() {
        return "Success";
    }
}
