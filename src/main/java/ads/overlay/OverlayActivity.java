/*
 * Extends the base overlay with a type fixed at construction: type 4 logs that the overlay parcel
 * is missing or invalid, sets status 4 and finishes the activity without running the base
 * onCreate, while every other type runs the base onCreate unchanged.
 */
package ads.overlay;

import com.google.android.gms.ads.internal.util.zze;

import android.app.Activity;
import android.os.Bundle;

public final class OverlayActivity extends BaseOverlayActivity {

    public final int type;

    public OverlayActivity(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override // ads.overlay.BaseOverlayActivity
    public final void onCreate(Bundle bundle) {
        switch (this.type) {
            case 4:
                zze.zza("AdOverlayParcel is null or does not contain valid overlay type.");
                this.status = 4;
                this.activity.finish();
                break;
            default:
                super.onCreate(bundle);
                break;
        }
    }
}
