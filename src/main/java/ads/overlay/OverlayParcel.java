package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import dynamic.BinderWrapper;
import parcelio.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class OverlayParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<OverlayParcel> CREATOR = new ParcelCreator(21);
    public final String adId;
    public final String adSlot;
    public final String adSubtitle;
    public final String adTag;
    public final String adText;
    public final String adType;
    public final String adUnit;
    public final OverlayCallback callback;
    public final Intent intent;
    public final boolean enabled;

    /**
     * Only the intent and callback are set; all strings are null and enabled is false.
     */
    public OverlayParcel(Intent intent, OverlayCallback callback) {
        this(null, null, null, null, null, null, null, intent, new BinderWrapper(callback).asBinder(), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written between begin and finishObjectHeader, which fills in the
        // total length from headerStart.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // Ids 2 to 11 key each field in the parcel, so keep an id and its value type paired.
        ParcelWriter.writeString(parcel, 2, this.adId, false);
        ParcelWriter.writeString(parcel, 3, this.adSlot, false);
        ParcelWriter.writeString(parcel, 4, this.adUnit, false);
        ParcelWriter.writeString(parcel, 5, this.adType, false);
        ParcelWriter.writeString(parcel, 6, this.adText, false);
        ParcelWriter.writeString(parcel, 7, this.adSubtitle, false);
        ParcelWriter.writeString(parcel, 8, this.adTag, false);
        ParcelWriter.writeParcelable(parcel, 9, this.intent, flags, false);
        // The callback goes out as a binder; the full constructor unwraps it back into an
        // OverlayCallback.
        ParcelWriter.writeIBinder(parcel, 10, new BinderWrapper(this.callback).asBinder());
        // The boolean goes under id 11 as a 4-byte int, 1 or 0, matching the declared size 4.
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }

    /**
     * Intent is null and enabled is false here.
     */
    public OverlayParcel(String adId, String adSlot, String adUnit, String adType, String adText, String adSubtitle, String adTag, OverlayCallback callback) {
        this(adId, adSlot, adUnit, adType, adText, adSubtitle, adTag, null, new BinderWrapper(callback).asBinder(), false);
    }

    public OverlayParcel(String adId, String adSlot, String adUnit, String adType, String adText, String adSubtitle, String adTag, Intent intent, IBinder binder, boolean enabled) {
        this.adId = adId;
        this.adSlot = adSlot;
        this.adUnit = adUnit;
        this.adType = adType;
        this.adText = adText;
        this.adSubtitle = adSubtitle;
        this.adTag = adTag;
        this.intent = intent;
        this.callback = (OverlayCallback) BinderWrapper.unwrap(BinderWrapper.asInterface(binder));
        this.enabled = enabled;
    }
}
