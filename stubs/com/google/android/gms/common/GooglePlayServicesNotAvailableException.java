// Stand-in for Play services GooglePlayServicesNotAvailableException: plain stand-in.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
}
