// Stand-in for AndroidX core (androidx.core.os.LocaleListCompat): working replacement over the
// framework LocaleList. `a` is the list (its get returns null past the end); `list` and
// `localeList` are the same list under the names other callers read.
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public final LocaleList a;
    public final LocaleList list;
    public final LocaleList localeList;

    private LocaleListCompat(LocaleList locales) {
        this.a = locales;
        this.list = locales;
        this.localeList = locales;
    }

    public static LocaleListCompat wrap(LocaleList locales) {
        return new LocaleListCompat(locales == null ? LocaleList.getEmptyLocaleList() : locales);
    }

    public static LocaleListCompat forLanguageTags(String tags) {
        return wrap(LocaleList.forLanguageTags(tags));
    }

    public Locale get(int index) {
        return a.get(index);
    }
}
