// Stand-in for the Kotlin standard library (kotlin.jvm.functions.Function0, shortened name with
// invoke as a()): thin interface extending the real Function0.
// Working replacement.
package Y6;

import kotlin.jvm.functions.Function0;

@SuppressWarnings("rawtypes")
public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
