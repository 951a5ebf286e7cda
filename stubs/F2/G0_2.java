// Stand-in for Google Mobile Ads (the AdRequest builder's internals): plain stand-in; d = test-device ids.
package F2;

import java.util.HashSet;
import java.util.Set;

public final class G0_2 {
    public final Set<String> d = new HashSet<>();
}
