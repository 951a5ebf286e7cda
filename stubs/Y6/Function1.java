// Stand-in for the Kotlin standard library (kotlin.jvm.functions.Function1 under the name
// Y6.Function1): thin interface extending Y6.l_2.
// Working replacement.
package Y6;

public interface Function1 extends l_2 {
}
