package ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import creators.ParcelCreator;

public final class OverlayParcel extends AbstractSafeParcelable {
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
    public OverlayParcel(Intent intent, OverlayCallback a_callback) {
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(a_callback).asBinder(), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written between begin and finishObjectHeader, which fills in the
        // total length from headerStart.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 2 to 11 key each field in the parcel, so keep an id and its value type paired.
        SafeParcelWriter.writeString(parcel, 2, this.adId, false);
        SafeParcelWriter.writeString(parcel, 3, this.adSlot, false);
        SafeParcelWriter.writeString(parcel, 4, this.adUnit, false);
        SafeParcelWriter.writeString(parcel, 5, this.adType, false);
        SafeParcelWriter.writeString(parcel, 6, this.adText, false);
        SafeParcelWriter.writeString(parcel, 7, this.adSubtitle, false);
        SafeParcelWriter.writeString(parcel, 8, this.adTag, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.intent, flags, false);
        // The callback goes out as a binder; the full constructor unwraps it back into an
        // OverlayCallback.
        SafeParcelWriter.writeIBinder(parcel, 10, ObjectWrapper.wrap(this.callback).asBinder(), false);
        // The boolean goes under id 11 as a 4-byte int, 1 or 0, matching the declared size 4.
        SafeParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Intent is null and enabled is false here.
     */
    public OverlayParcel(String a_adId, String a_adSlot, String a_adUnit, String a_adType, String a_adText, String a_adSubtitle, String a_adTag, OverlayCallback a_callback) {
        this(a_adId, a_adSlot, a_adUnit, a_adType, a_adText, a_adSubtitle, a_adTag, null, ObjectWrapper.wrap(a_callback).asBinder(), false);
    }

    public OverlayParcel(String a_adId, String a_adSlot, String a_adUnit, String a_adType, String a_adText, String a_adSubtitle, String a_adTag, Intent intent, IBinder a_binder, boolean a_enabled) {
        this.adId = a_adId;
        this.adSlot = a_adSlot;
        this.adUnit = a_adUnit;
        this.adType = a_adType;
        this.adText = a_adText;
        this.adSubtitle = a_adSubtitle;
        this.adTag = a_adTag;
        this.intent = intent;
        this.callback = (OverlayCallback) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(a_binder));
        this.enabled = a_enabled;
    }
}
