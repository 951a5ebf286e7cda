// Stand-in for Play Billing (BillingClientImpl under its short name; also billing.BillingClientCore and
// billing.BillingClient): plain stand-in that answers unpaid. There is no Play Store: connecting succeeds,
// no product is offered, no purchase is owned, and the service supports no purchase flow (the feature
// flags stay false). Answers come on the main looper. Only a test's own call reports a purchase
// (deliverPurchases, ownPurchases) or offers a product (offerProducts).
package I1;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billing.BillingClientStateListener;
import billing.ProductDetailsResponseListener;
import billing.QueryProductDetailsParams;
import billing.QueryPurchasesParams;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzga;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class b_2 {
    private static final ExecutorService SERVICE_CALLS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BillingClient");
        thread.setDaemon(true);
        return thread;
    });

    /** Holds the PurchasesUpdatedListener. */
    public final BroadcastManager d;
    /** Library version, sent with a purchase request. */
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public final Object t;
    /** What the billing service supports (subscriptions, extra params, pending purchases, offer tokens, ...): nothing. */
    public boolean i, k, l, m, n, o, p, u;
    private boolean ready;
    private final List<i_2> offered = new ArrayList<>();
    private final List<Purchase> owned = new ArrayList<>();

    public b_2(H2.c_2 pendingPurchasesParams, Context context, k_2 listener) {
        this.t = pendingPurchasesParams;
        this.e = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = new BroadcastManager(listener);
    }

    /** isReady */
    public boolean b() {
        return ready;
    }

    /** startConnection: connects at once with OK. */
    public void d(BillingClientStateListener listener) {
        ready = true;
        c.post(() -> listener.onBillingSetupFinished(s_2.a));
    }

    /** acknowledgePurchase */
    public void a(F2.R0_2 params, a_2 listener) {
        // Always OK, even before startConnection or with an empty purchase token, where Play
        // Billing answers service-disconnected or a developer error.
        c.post(() -> listener.h(s_2.a));
    }

    /** No purchase is owned, unless a test handed some in (ownPurchases). */
    public void queryPurchasesAsync(QueryPurchasesParams params, j_2 listener) {
        // Answers OK with a copy of the owned list even before startConnection, where Play Billing
        // reports that the service is disconnected.
        c.post(() -> listener.f(s_2.a, new ArrayList<>(owned)));
    }

    /** For tests only: purchases the store reports as owned by this client's user. */
    public void ownPurchases(List<Purchase> purchases) {
        owned.addAll(purchases);
    }

    /** No product is offered, unless a test offered some (offerProducts). */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        c.post(() -> {
            List<i_2> found = new ArrayList<>();
            for (i_2 product : offered) {
                if (params.productIds.contains(product.c)) {
                    found.add(product);
                }
            }
            listener.onProductDetailsResponse(s_2.a, found);
        });
    }

    /** For tests only: products the store offers to this client; offering grants nothing. */
    public void offerProducts(List<i_2> products) {
        offered.addAll(products);
    }

    /** Reports a purchase-flow result (no purchases) to the PurchasesUpdatedListener. */
    public void f(f_2 result) {
        c.post(() -> d.c.c(result, null));
    }

    /** Runs a service call off the main thread. */
    public Future i(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // timeoutMillis, onTimeout and handler are ignored, so a call that never returns is never
        // cancelled or reported, unlike Play Billing, which runs onTimeout on the handler once the
        // time is up.
        return SERVICE_CALLS.submit(call);
    }

    /** Logs a billing event. */
    public void j(zzga event) {
        Log.i("BillingClient", event.toString());
    }

    /** For tests only: reports the given purchases to the PurchasesUpdatedListener, as the Play purchase screen would. */
    public void deliverPurchases(List<Purchase> purchases) {
        c.post(() -> d.c.c(s_2.a, purchases));
    }

    /** The service's answer to a purchase request: billing unavailable. */
    public static Bundle billingUnavailable() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 3);
        answer.putString("DEBUG_MESSAGE", "The billing service is not available.");
        return answer;
    }

    public static final class BroadcastManager {
        public final k_2 c;

        BroadcastManager(k_2 listener) {
            this.c = listener;
        }
    }
}
