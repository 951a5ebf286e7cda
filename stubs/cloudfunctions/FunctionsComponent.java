// Stand-in for Cloud Functions for Firebase (FunctionsMultiResourceComponent): plain stand-in, one per
// Application, one instance per region.
package cloudfunctions;

import appcore.AppRegistry;

import java.util.HashMap;
import java.util.Map;

public final class FunctionsComponent {
    public final Map<String, CloudFunctions> instances = new HashMap<>();
    public final Factory factory = new Factory();

    public FunctionsComponent(AppRegistry app) {
    }

    public static final class Factory {
        /** create(region): the region is not used locally. */
        public CloudFunctions create() {
            return new CloudFunctions();
        }
    }
}
