// Stand-in for Play services measurement (InitializationParams): plain stand-in.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdl {
    public String zze;
    public Bundle zzg;
}
