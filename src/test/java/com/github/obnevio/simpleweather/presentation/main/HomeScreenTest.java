/*
 * Drives the home screen of the launched MainActivity under Robolectric through its toolbar menu,
 * the back dispatcher and the SearchView, and checks which fragment fills each container. Two
 * levels matter: fragment_container in the activity's manager holds the home fragment or settings.
 * Inside the home fragment's child manager, weather_fragment_container swaps between
 * FavoritesFragment and the search fragment. Every check polls with Launch.settle under a time
 * limit, because the changes are not in place right after the call.
 */
package com.github.obnevio.simpleweather.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.FavoritesFragment;

import com.github.obnevio.simpleweather.R;
import com.github.obnevio.simpleweather.core.presentation.view.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.SettingsFragment;
import start.Launch;

/** The home screen's toolbar: settings over it and back (more in settings.SettingsScreenTest), and search over the saved places. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Each test assigns it first, and home() reads it, so home() cannot be used before the launch.
     */
    private MainActivity activity;

    private Fragment inContainer(FragmentManager manager, int id) {
        return manager.findFragmentById(id);
    }

    private FragmentManager home() {
        // Assumes the fragment tagged HOME is already added; its child manager is where the
        // favorites and search fragments are swapped.
        return activity.getSupportFragmentManager().findFragmentByTag(MainActivity.HOME).getChildFragmentManager();
    }

    @Test
    public void settingsOpenOverTheHomeScreenAndBackReturns() throws Exception {
        activity = (MainActivity) Launch.launcherActivity();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar_main)).getMenu();
        menu.performIdentifierAction(R.id.action_settings, 0);
        FragmentManager manager = activity.getSupportFragmentManager();
        assertTrue(Launch.settle(() -> inContainer(manager, R.id.fragment_container) instanceof SettingsFragment, 2000));

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Compared by identity: back must pop settings so that the container again holds the very
        // same home fragment.
        assertTrue(Launch.settle(() -> inContainer(manager, R.id.fragment_container) == manager.findFragmentByTag(MainActivity.HOME), 2000));
        assertTrue(Launch.settle(() -> activity.findViewById(R.id.toolbar_main) != null, 2000));
    }

    @Test
    public void searchShowsThePlacesFoundAndClosesBackToTheSavedPlaces() throws Exception {
        activity = (MainActivity) Launch.launcherActivity();
        assertTrue(Launch.settle(() -> inContainer(home(), R.id.weather_fragment_container) instanceof FavoritesFragment, 2000));
        SearchView searchView = activity.findViewById(R.id.search_view);
        searchView.expand();
        // Expanding the search view replaces favorites with the search fragment in the inner
        // container.
        assertTrue(Launch.settle(() -> inContainer(home(), R.id.weather_fragment_container) instanceof app.search.ui.SearchFragment, 2000));

        ((TextView) activity.findViewById(R.id.search_input_text)).setText("Kyiv");
        RecyclerView predictions = activity.findViewById(R.id.search_prediction_recycler_view);
        // Typing does not fill the list at once, so the list is polled until it holds an item.
        assertTrue(Launch.settle(() -> predictions.getAdapter().getItemCount() > 0, 3000));
        assertEquals("Kyiv", ((TextView) find(predictions, "Kyiv")).getText().toString());

        searchView.collapse();
        assertTrue(Launch.settle(() -> inContainer(home(), R.id.weather_fragment_container) instanceof FavoritesFragment, 2000));
    }

    /**
     * Depth-first search that returns, in child order, the first TextView whose text equals the
     * given one, or null. contentEquals compares only the characters, so styled text still
     * matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
