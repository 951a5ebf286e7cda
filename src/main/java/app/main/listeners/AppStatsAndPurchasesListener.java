/*
 * Serves two unrelated callbacks with different owner types. As a Realtime Database listener it
 * pushes the all-time Statistics into a DataSources, and as a billing state listener it starts a
 * purchase query for a MainActivity.
 */
package app.main.listeners;

import app.data.DataSources;

import apps.healthcare.pregnancycompanion.models.Statistics;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import billing.BillingClientStateListener;
import billing.BillingResult;
import billing.QueryPurchasesParams;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * R8-merged listeners, told apart by kind. 19: the Realtime Database "appStats" value becomes the
 * all-time Statistics in allTimeStatsLiveData. 22: once the dashboard's billing client is connected, the
 * owned in-app purchases are asked for; they come back to MainActivity.f (restore at start).
 */
public final class AppStatsAndPurchasesListener implements ValueEventListener, BillingClientStateListener {
    public final Object owner;
    public final int kind;

    public AppStatsAndPurchasesListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Owner must be a DataSources here whatever the kind, and a path with no data sets null.
     */
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        ((DataSources) owner).allTimeStatsLiveData.setValue(snapshot.getValue(Statistics.class));
    }

    /**
     * Cancellation changes nothing, so the LiveData keeps its last value.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        if (result.a == 0) {
            MainActivity activity = (MainActivity) owner;
            F2.R0_2 params = new F2.R0_2();
            params.a = "inapp";
            // The activity itself receives the purchase list, as the second argument.
            activity.billingClient.queryPurchasesAsync(new QueryPurchasesParams(params), activity);
        }
    }
}
