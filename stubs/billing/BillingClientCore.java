// Stand-in for Play Billing (BillingClientImpl under the readable names the library's callbacks use): plain
// stand-in, an I1.b_2.
package billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzga;

public class BillingClientCore extends I1.b_2 {
    public final ListenerHolder broadcastManager;

    public BillingClientCore(H2.c_2 pendingPurchasesParams, Context context, I1.k_2 listener) {
        super(pendingPurchasesParams, context, listener);
        this.broadcastManager = new ListenerHolder(listener);
    }

    public void logEvent(zzga event) {
        j(event);
    }

    public static final class ListenerHolder {
        public final I1.k_2 listener;

        ListenerHolder(I1.k_2 listener) {
            this.listener = listener;
        }
    }
}
