/*
 * A Runnable that reads the tracker's current value once and pushes that value to every controller
 * in the list, storing it on each one before notifying that controller's listener. kind is never
 * read.
 */
package com.github.obnevio.simpleweather.concurrent;

import constraints.ConstraintController;
import constraints2.ConstraintTracker;

import java.util.List;

/**
 * Tells a tracker's listeners (the target ConstraintTracker's snapshot) its new value: each
 * controller takes the value and reports it (the library's ConstraintController.onConstraintChanged).
 */
public final class ListenerNotifier implements Runnable {
    public final int kind;
    public final Object target;
    public final List<ConstraintController> listeners;

    public ListenerNotifier(int kind, Object target, List<ConstraintController> listeners) {
        this.kind = kind;
        this.target = target;
        this.listeners = listeners;
    }

    @Override
    public void run() {
        // Read once before the loop, so every controller gets the same value even if the tracker
        // changes meanwhile; target must be a ConstraintTracker.
        Object value = ((ConstraintTracker) target).currentValue;
        for (ConstraintController controller : listeners) {
            controller.currentValue = value;
            controller.notifyState(controller.listener, value);
        }
    }
}
