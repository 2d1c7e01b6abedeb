package app.di;

import injection.ComponentAccessor;

/**
 * Wraps the singleton component so it can be reached through ComponentAccessor.
 */
public final class ComponentHolder implements ComponentAccessor {
    public final AppComponentImpl component;

    public ComponentHolder(AppComponentImpl component) {
        this.component = component;
    }
}
