// Stand-in for the Kotlin standard library (kotlin.jvm.internal.Lambda under the name
// runtime.BaseLambda): thin subclass of the real Lambda.
// Working replacement.
package runtime;

public abstract class BaseLambda extends kotlin.jvm.internal.Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
