// Stand-in for the Kotlin standard library (kotlin.jvm.functions.Function1, shortened name): thin
// interface extending the real Function1; Y6.Function1 and functions.UnaryFunction extend it.
// Working replacement.
package Y6;

@SuppressWarnings("rawtypes")
public interface l_2 extends kotlin.jvm.functions.Function1 {
}
