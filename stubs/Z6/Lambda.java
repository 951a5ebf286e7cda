// Stand-in for the Kotlin standard library (kotlin.jvm.internal.Lambda under the name Z6.Lambda):
// thin subclass of Z6.i_2, so it passes where i_2 is expected.
// Working replacement.
package Z6;

public abstract class Lambda extends i_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
