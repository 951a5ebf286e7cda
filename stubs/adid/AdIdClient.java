// Stand-in for Play services AdvertisingIdClient (isAdIdFakeForDebugLogging): plain stand-in; no
// advertising id is read.
package adid;

import android.content.Context;

import availability.ServicesNotAvailableException;
import availability.ServicesRepairableException;

import java.io.IOException;

public final class AdIdClient {
    public static boolean isAdIdFakeForDebugLogging(Context context)
            throws IOException, ServicesNotAvailableException, ServicesRepairableException {
        return false;
    }
}
