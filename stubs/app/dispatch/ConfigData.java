// Stand-in for Play services measurement (start-up configuration): plain stand-in.
package app.dispatch;

import com.google.android.gms.internal.measurement.zzdl;

public class ConfigData {
    public long version;
    public zzdl initParams;
}
