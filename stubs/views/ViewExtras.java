// Stand-in for androidx.core ViewCompat (its static view map): plain stand-in.
package views;

import java.util.WeakHashMap;

public final class ViewExtras {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
