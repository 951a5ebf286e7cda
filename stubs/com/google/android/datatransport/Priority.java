// Stand-in for datatransport Priority: plain stand-in (used only as a map key).
package com.google.android.datatransport;

/**
 * This has no constants, unlike the library's DEFAULT, VERY_LOW and HIGHEST.
 */
public enum Priority {
}
