// Stand-in for the Kotlin standard library (kotlin.jvm.internal.Lambda, shortened name): thin
// subclass of the real Lambda; Z6.Lambda and runtime.BaseLambda extend it.
// Working replacement.
package Z6;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
