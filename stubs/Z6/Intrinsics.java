// Stand-in for the Kotlin standard library (kotlin.jvm.internal.Intrinsics under the name
// Z6.Intrinsics, same short members as Z6.h_2): thin class, inherits h_2's methods.
// Working replacement.
package Z6;

public final class Intrinsics extends h_2 {
    private Intrinsics() {
    }
}
