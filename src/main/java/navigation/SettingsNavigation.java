/*
 * Opens the settings screen by sending one NavigationScreen through the root handler's
 * communication channel. The screen places SettingsFragment in the fragment_container view, using
 * a replace-with-back-stack strategy and the slide navigator.
 */
package navigation;

import androidx.fragment.app.FragmentManager;

import com.github.obnevio.simpleweather.R;

import app.navigation.ReplaceWithBackStackStrategy;
import app.navigation.RootNavigationHandler;
import app.navigation.SlideNavigator;

import screen.NavigationScreen;

import settings.SettingsFragment;

public final class SettingsNavigation extends ScreenNavigation {
    /**
     * Fixed to R.id.fragment_container, which is a different container from the
     * weather_fragment_container used for the favorites and search screens.
     */
    public final int containerId = R.id.fragment_container;

    public SettingsNavigation(RootNavigationHandler navigation) {
        super(navigation);
    }

    @Override
    public final void navigate(FragmentManager fragmentManager) {
        int containerId = this.containerId;
        RootNavigationHandler navigation = this.navigation;
        navigation.getClass();
        NavigationScreen screen = new NavigationScreen("SettingsNavigationScreen", SettingsFragment.class, containerId, ReplaceWithBackStackStrategy.INSTANCE, SlideNavigator.INSTANCE);
        // The command goes out through the same communication channel that the favorites and
        // search navigation use.
        navigation.communication.send(screen);
    }
}
