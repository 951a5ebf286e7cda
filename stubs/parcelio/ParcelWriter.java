// Stand-in for Play services SafeParcelWriter: plain stand-in; writes nothing.
package parcelio;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    public static int beginObjectHeader(int id, Parcel parcel) {
        return 0;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value) {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
    }
}
