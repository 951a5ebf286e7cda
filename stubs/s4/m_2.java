// Stand-in for Play Core (AppUpdateOptions): plain stand-in; a() = the default (flexible) options.
package s4;

public final class m_2 {
    private m_2(int appUpdateType) {
    }

    public static m_2 a() {
        return new m_2(0);
    }
}
