// Helper of the Material Components stand-ins (not a library class): reads a view's XML attribute
// by its local name, so app-namespace attributes (app:menu, app:valueTo, ...) work without styleables.
// Working replacement.
package com.google.android.material.internal;

import android.util.AttributeSet;

/**
 * Matches attributes by local name only, ignoring the namespace. It returns 0, null or the given
 * default when an attribute is absent.
 */
public final class ViewAttrs {
    private ViewAttrs() {
    }

    public static int index(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public static int resource(AttributeSet attrs, String name) {
        int i = index(attrs, name);
        return i < 0 ? 0 : attrs.getAttributeResourceValue(i, 0);
    }

    public static String string(AttributeSet attrs, String name) {
        int i = index(attrs, name);
        return i < 0 ? null : attrs.getAttributeValue(i);
    }

    public static float floatValue(AttributeSet attrs, String name, float def) {
        String s = string(attrs, name);
        try {
            return s == null ? def : Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean bool(AttributeSet attrs, String name, boolean def) {
        String s = string(attrs, name);
        return s == null ? def : "true".equalsIgnoreCase(s) || "-1".equals(s);
    }
}
