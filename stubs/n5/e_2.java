// Stand-in for two classes R8 merged under one short name: Google Mobile Ads' AdRequest.Builder (kind 9) and
// Play Core's in-app-update component (b = the AppUpdateManager provider): plain stand-in.
package n5;

public final class e_2 {
    public final int kind;
    public final Object b;

    public e_2(int kind) {
        this.kind = kind;
        this.b = null;
    }

    public e_2(B3.M1_2 contextModule) {
        this.kind = 0;
        this.b = new t4.c_2(contextModule);
    }
}
