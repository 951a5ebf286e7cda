// Stand-in for the Kotlin standard library (kotlin.Unit, shortened name, INSTANCE as a): thin
// class handing on the real Unit; M6.Unit extends it.
// Working replacement.
package M6;

import kotlin.Unit;

public class i_2 {
    public static final Unit a = Unit.INSTANCE;

    protected i_2() {
    }
}
