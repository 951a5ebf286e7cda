// Stand-in for Play services SafeParcelWriter: plain stand-in; writes nothing.
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /**
     * Writes nothing and returns 0 here; Play services writes a header and returns its position.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return 0;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int parcelableFlags, boolean writeNull) {
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
    }

    public static void finishObjectHeader(Parcel parcel, int headerStart) {
    }
}
