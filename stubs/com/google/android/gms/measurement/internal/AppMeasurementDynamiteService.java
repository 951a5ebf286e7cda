// Stand-in for Play services measurement (AppMeasurementDynamiteService): plain stand-in.
package com.google.android.gms.measurement.internal;

import app.dispatch.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    public MeasurementRuntime zza;
}
