// Stand-in for Play Billing (log-event factory under a readable name): plain stand-in handing on to I1.q_2.
package billing;

import com.google.android.gms.internal.play_billing.zzga;

public final class BillingEventFactory {
    private BillingEventFactory() {
    }

    public static zzga create(int reason, int operation, BillingResult result) {
        return I1.q_2.a(reason, operation, result);
    }
}
