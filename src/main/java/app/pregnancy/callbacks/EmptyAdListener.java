/*
 * Ad listener whose onAdFailedToLoad override has an empty body, so load errors are ignored.
 */
package app.pregnancy.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
    }
}
