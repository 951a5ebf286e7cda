// Stand-in for Play Core (the AppUpdateManager provider): plain stand-in; zza() makes a manager for the
// module's context.
package t4;

public final class c_2 {
    private final B3.M1_2 module;

    public c_2(B3.M1_2 module) {
        this.module = module;
    }

    public Object zza() {
        return new s4.e_2(module.context);
    }
}
