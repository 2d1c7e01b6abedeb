// Stand-in for androidx.core LocaleListCompat, over the framework's LocaleList.
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    private final LocaleList mImpl;

    private LocaleListCompat(LocaleList impl) {
        mImpl = impl;
    }

    public static LocaleListCompat getEmptyLocaleList() {
        return new LocaleListCompat(LocaleList.getEmptyLocaleList());
    }

    public static LocaleListCompat forLanguageTags(String list) {
        if (list == null || list.isEmpty()) return getEmptyLocaleList();
        return new LocaleListCompat(LocaleList.forLanguageTags(list));
    }

    public Locale get(int index) {
        return mImpl.get(index);
    }

    public boolean isEmpty() {
        return mImpl.isEmpty();
    }

    public String toLanguageTags() {
        return mImpl.toLanguageTags();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListCompat && mImpl.equals(((LocaleListCompat) other).mImpl);
    }

    @Override
    public int hashCode() {
        return mImpl.hashCode();
    }

    @Override
    public String toString() {
        return mImpl.toString();
    }
}
