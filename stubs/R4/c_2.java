// Stand-in for Firebase Remote Config (the setConfigSettingsAsync step, kind 4 of an R8 merged class):
// working replacement that stores the settings.
package R4;

import java.util.concurrent.Callable;

public final class c_2 implements Callable<Void> {
    private final j6.b_2 config;
    private final L5.w_2 settings;

    public c_2(int kind, j6.b_2 config, L5.w_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
