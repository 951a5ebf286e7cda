// Stand-in for the Kotlin standard library (kotlin.jvm.internal.Lambda under the name
// runtime.BaseLambda): thin subclass of Z6.i_2.
// Working replacement.
package runtime;

public abstract class BaseLambda extends Z6.i_2 {
    public BaseLambda(int arity) {
        super(arity);
    }
}
