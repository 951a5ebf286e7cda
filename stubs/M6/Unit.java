// Stand-in for the Kotlin standard library (kotlin.Unit under the name M6.Unit): thin class,
// inherits M6.i_2.a (the real Unit.INSTANCE).
// Working replacement.
package M6;

public final class Unit extends i_2 {
    private Unit() {
    }
}
