// Stand-in for AndroidX core (androidx.core.os.LocaleListCompat): working replacement over the
// framework LocaleList (its get returns null past the end).
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    private final LocaleList list;

    private LocaleListCompat(LocaleList locales) {
        this.list = locales;
    }

    public static LocaleListCompat wrap(LocaleList locales) {
        return new LocaleListCompat(locales == null ? LocaleList.getEmptyLocaleList() : locales);
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        return wrap(LocaleList.forLanguageTags(tags));
    }

    public Locale get(int index) {
        return list.get(index);
    }

    public Object unwrap() {
        return list;
    }
}
