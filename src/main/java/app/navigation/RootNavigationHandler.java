/*
 * Navigation handler that returns home by sending a pop command through the shared `Communicator`.
 */
package app.navigation;

import app.base.Navigation;
import navigators.LocationNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class RootNavigationHandler implements Navigation, HomeNavigationListener, LocationNavigator {

    public final Communicator communication;

    public RootNavigationHandler(Communicator communicator) {
        Intrinsics.checkNotNullParameter(communicator, "communication");
        this.communication = communicator;
    }

    public final void navigateHome() {
        // An empty tag makes `PopNavigator` pop only the top back-stack entry.
        this.communication
                .update(new TaggedNavigationCommand(PopNavigator.ALTERNATE_INSTANCE, ""));
    }
}
