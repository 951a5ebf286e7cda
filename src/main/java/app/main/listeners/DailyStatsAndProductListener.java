/*
 * Serves two callbacks on different owners. As a billing state listener it fetches the premium
 * product for a PurchaseActivity, and as a Realtime Database listener it publishes today's
 * Statistics into a DataSources. Only the billing path checks kind.
 */
package app.main.listeners;

import apps.healthcare.pregnancycompanion.PurchaseActivity;

import billing.BillingClientStateListener;
import billing.BillingResult;
import billing.QueryProductDetailsParams;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;

/**
 * R8-merged listeners, told apart by kind. 21: PurchaseActivity's billing connection; once
 * connected it asks for the "go_premium_pc" product and keeps its details for the Buy button.
 * 26: the dashboard's Realtime Database "dailyStats/yyyyMMdd" value becomes today's Statistics
 * (todayStatsLiveData of the app.data.DataSources owner).
 */
public final class DailyStatsAndProductListener implements BillingClientStateListener, ValueEventListener {
    public final int kind;
    public final Object owner;

    public DailyStatsAndProductListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Both kind 21 and a result.a of 0 are needed; any other pair leaves productDetails
        // untouched.
        if (kind == 21 && result.a == 0) {
            PurchaseActivity activity = (PurchaseActivity) owner;
            activity.billingClient.queryProductDetailsAsync(
                    new QueryProductDetailsParams(Collections.singletonList("go_premium_pc"), "inapp"),
                    (details, list) -> {
                        // An empty list or a nonzero details.a keeps whatever productDetails
                        // already held.
                        if (details.a == 0 && !list.isEmpty()) {
                            activity.productDetails = list.get(0);
                        }
                    });
        }
    }

    /**
     * Owner must be a DataSources here, and a path with no value publishes null.
     */
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        ((app.data.DataSources) owner).todayStatsLiveData.setValue(
                snapshot.getValue(apps.healthcare.pregnancycompanion.models.Statistics.class));
    }

    /**
     * Cancellation is ignored, leaving the last value shown.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
