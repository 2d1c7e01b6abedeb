/*
 * Holds one shared no-op callback for confirmation dialogs; the private constructor leaves only
 * the constant.
 */
package com.github.obnevio.simpleweather.dialog;

import kotlin.jvm.functions.Function0;

import app.favorites.UnitLambda;

/**
 * The callbacks a confirmation dialog commonly takes.
 */
public final class ConfirmationCallbacks {
    /** Does nothing, for the side of a dialog that only closes it. */
    public static final Function0 NO_ACTION = UnitLambda.FIRST;

    private ConfirmationCallbacks() {
    }
}
