/*
 * Fixes the tag, fragment class, container, replace-with-back-stack strategy and slide animation
 * for every place screen, and keeps the place id for the fragment.
 */
package screens;

import androidx.fragment.app.Fragment;

import com.github.obnevio.simpleweather.R;
import com.github.obnevio.simpleweather.presentation.addlocation.LocationFragment;

import app.navigation.ReplaceWithBackStackStrategy;
import app.navigation.SlideNavigator;

import screen.NavigationScreen;

/**
 * The screen of a place picked in the search, over the home screen; back returns to it.
 */
public final class LocationScreen extends NavigationScreen {
    public final String placeId;

    public LocationScreen(String placeId) {
        super("LocationNavigationScreen", LocationFragment.class, R.id.fragment_container, ReplaceWithBackStackStrategy.INSTANCE, SlideNavigator.INSTANCE);
        this.placeId = placeId;
    }

    @Override
    public Fragment createFragment() {
        // Overrides createFragment so the new LocationFragment gets this screen's placeId through
        // newInstance.
        return LocationFragment.newInstance(placeId);
    }
}
