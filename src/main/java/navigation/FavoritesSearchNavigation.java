/*
 * Shows either the favorites screen or the search screen in the weather fragment container. It
 * does this by sending navigation commands through the root handler's communication channel, and
 * the type given at construction decides which screen. Type 0 sends a single NavigationScreen for
 * FavoritesFragment. Every other type sends a NavigationScreen for SearchFragment and then a
 * tagged command that uses the alternate slide navigator with the main screen's tag.
 */
package navigation;

import androidx.fragment.app.FragmentManager;

import com.github.obnevio.simpleweather.R;

import communication.Communication;

import app.favorites.FavoritesFragment;

import app.navigation.AddOrReplaceStrategy;
import app.navigation.PopNavigator;
import app.navigation.RootNavigationHandler;
import app.navigation.SlideNavigator;
import app.navigation.TaggedNavigationCommand;

import screen.NavigationScreen;

import app.search.ui.SearchFragment;

public final class FavoritesSearchNavigation extends ScreenNavigation {
    /**
     * Only the value 0 is treated specially, and every other value selects search.
     */
    public final int type;

    public FavoritesSearchNavigation(RootNavigationHandler navigation, int type) {
        super(navigation);
        this.type = type;
    }

    @Override
    public final void navigate(FragmentManager fragmentManager) {
        PopNavigator popNavigator = PopNavigator.INSTANCE;
        RootNavigationHandler rootNavigationHandler = this.navigation;
        switch (this.type) {
            case 0:
                rootNavigationHandler.getClass();
                rootNavigationHandler.communication.send(new NavigationScreen("FavoritesNavigationScreen", FavoritesFragment.class, R.id.weather_fragment_container, new AddOrReplaceStrategy(fragmentManager, 0), popNavigator));
                return;
            // Reached for every type other than 0, including negative values.
            default:
                rootNavigationHandler.getClass();
                Communication communication = rootNavigationHandler.communication;
                communication.send(new NavigationScreen("SearchNavigationFragment", SearchFragment.class, R.id.weather_fragment_container, new AddOrReplaceStrategy(fragmentManager, 1), popNavigator));
                // Sent after the search screen on the same channel, so it is delivered second.
                communication.send(new TaggedNavigationCommand(SlideNavigator.ALTERNATE_INSTANCE, "MainNavigationScreen"));
                return;
        }
    }
}
