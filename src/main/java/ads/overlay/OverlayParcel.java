/*
 * Carries overlay request data across a Parcel in the safe-parcel format: seven strings, an
 * intent, a callback sent as a binder, and a boolean flag. Every constructor funnels into the
 * ten-argument one, which unwraps the callback from its binder, so the field always holds the
 * unwrapped object. Writing wraps the callback again into a binder.
 */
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

    public OverlayParcel(Intent intent, OverlayCallback callback) {
        // Builds an intent-only parcel: all strings null and the flag false.
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(callback).asBinder(), false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 to 11 are the keys the reader matches on, so changing any id or its value
        // type breaks reading of the written parcel.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.adId, false);
        SafeParcelWriter.writeString(parcel, 3, this.adSlot, false);
        SafeParcelWriter.writeString(parcel, 4, this.adUnit, false);
        SafeParcelWriter.writeString(parcel, 5, this.adType, false);
        SafeParcelWriter.writeString(parcel, 6, this.adText, false);
        SafeParcelWriter.writeString(parcel, 7, this.adSubtitle, false);
        SafeParcelWriter.writeString(parcel, 8, this.adTag, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.intent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 10, ObjectWrapper.wrap(this.callback).asBinder(), false);
        // The boolean is written as a header for id 11 with a four-byte size, followed by the int
        // 1 or 0.
        SafeParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public OverlayParcel(String adId, String adSlot, String adUnit, String adType, String adText, String adSubtitle, String adTag, OverlayCallback callback) {
        // Builds a string-carrying parcel with no intent and the flag false.
        this(adId, adSlot, adUnit, adType, adText, adSubtitle, adTag, null, ObjectWrapper.wrap(callback).asBinder(), false);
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
        // The cast assumes the wrapped object is an OverlayCallback; any other wrapped type throws
        // ClassCastException here.
        this.callback = (OverlayCallback) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.enabled = enabled;
    }
}
