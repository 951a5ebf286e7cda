// Stand-in for Play Billing (the getBuyIntentExtraParams service call): plain stand-in; with no Play Store
// the answer is "billing unavailable".
package I1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class n_2 implements Callable<Bundle> {
    public n_2(b_2 client, int apiVersion, String productId, String productType, F2.O0 flowParams, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        return b_2.billingUnavailable();
    }
}
