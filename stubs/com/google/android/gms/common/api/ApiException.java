// Stand-in for Play services (common.api.ApiException): plain stand-in.
package com.google.android.gms.common.api;

/**
 * Lacks the public getStatusCode() accessor.
 */
public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }
}
