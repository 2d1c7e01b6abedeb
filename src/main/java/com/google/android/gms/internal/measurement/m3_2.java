package com.google.android.gms.internal.measurement;

/**
 * Holder of two values with a kind flag. Kind 12 (WeatherHelper.findLibraryEntry): the open APK zip
 * file and the entry found in it.
 */
public final class m3_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public m3_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
