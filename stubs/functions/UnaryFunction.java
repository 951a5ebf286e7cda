// Stand-in for the Kotlin standard library (kotlin.jvm.functions.Function1 under the name
// functions.UnaryFunction): thin interface extending Y6.l_2 (passed where l_2 is expected).
// Working replacement.
package functions;

public interface UnaryFunction extends Y6.l_2 {
}
