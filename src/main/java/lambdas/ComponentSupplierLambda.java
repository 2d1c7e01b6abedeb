/*
 * Hands Hilt the application component, built around the Application passed in.
 */
package lambdas;

import android.app.Application;

import app.di.AppComponentImpl;
import app.di.ApplicationContextModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Creates the application's singleton component. The kind is always 15 for this supplier.
 */
public final class ComponentSupplierLambda implements ComponentSupplier {
    public final Application application;

    public ComponentSupplierLambda(int kind, Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call builds a new component; ApplicationContextModule provides the application as
        // its context.
        return new AppComponentImpl(new ApplicationContextModule(application));
    }
}
