// Stand-in for Play Billing (billing log event): plain stand-in holding what was logged.
package com.google.android.gms.internal.play_billing;

public final class zzga {
    public final int reason;
    public final int operation;
    public final billing.BillingResult result;

    public zzga(int reason, int operation, billing.BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "BillingEvent(reason " + reason + ", op " + operation + ", " + result + ")";
    }
}
