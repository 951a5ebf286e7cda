// Stand-in for Play Billing (the getBuyIntent service call): plain stand-in; with no Play Store the answer is
// "billing unavailable".
package B3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class x0_2 implements Callable<Bundle> {
    public x0_2(I1.b_2 client, String productId, String productType, int apiVersion, boolean unused) {
    }

    @Override
    public Bundle call() {
        return I1.b_2.billingUnavailable();
    }
}
