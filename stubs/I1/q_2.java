// Stand-in for Play Billing (log-event factory): plain stand-in.
package I1;

import com.google.android.gms.internal.play_billing.zzga;

public final class q_2 {
    private q_2() {
    }

    public static zzga a(int reason, int operation, billing.BillingResult result) {
        return new zzga(reason, operation, result);
    }
}
