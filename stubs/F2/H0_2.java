// Stand-in for Google Mobile Ads (the AdRequest's internals): plain stand-in.
package F2;

import java.util.HashSet;
import java.util.Set;

public final class H0_2 {
    public final Set<String> testDevices;

    public H0_2(G0_2 builder) {
        this.testDevices = new HashSet<>(builder.d);
    }
}
