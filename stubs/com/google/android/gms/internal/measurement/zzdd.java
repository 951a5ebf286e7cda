// Stand-in for Play services measurement (IBundleReceiver): plain stand-in.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdd {
    void zza(Bundle bundle) throws RemoteException;
}
