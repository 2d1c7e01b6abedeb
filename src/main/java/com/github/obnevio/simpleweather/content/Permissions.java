package com.github.obnevio.simpleweather.content;

import android.content.Context;

/** Whether the app holds a permission (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED). */
public final class Permissions {
    private Permissions() {
    }

    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
