/*
 * Carries the application context used to build components; getContext returns the same field that
 * is also public.
 */
package app.di;

import android.content.Context;

/**
 * Holds the application context the components build with.
 */
public final class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getContext() {
        return applicationContext;
    }
}
