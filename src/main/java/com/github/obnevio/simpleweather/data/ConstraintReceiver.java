/*
 * Forwards each broadcast to the tracker held in target; the receiver keeps nothing beyond the two
 * fields set at construction.
 */
package com.github.obnevio.simpleweather.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import constraints2.BroadcastReceiverConstraintTracker;

/**
 * The broadcast receiver of a BroadcastReceiverConstraintTracker, its target: hands each intent to
 * the tracker.
 */
public final class ConstraintReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ConstraintReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is dropped, and target must be a BroadcastReceiverConstraintTracker or
        // this cast throws ClassCastException.
        if (intent != null) ((BroadcastReceiverConstraintTracker) target).onReceive(intent);
    }
}
