// Stand-in for Play services AdvertisingIdClient (getIsAdIdFakeForDebugLogging): plain stand-in; no
// advertising id is read.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClient {
    public static boolean getIsAdIdFakeForDebugLogging(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        // This is always false; the library asks Play services, which may throw.
        return false;
    }
}
