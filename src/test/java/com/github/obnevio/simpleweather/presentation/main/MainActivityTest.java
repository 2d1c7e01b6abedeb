/*
 * Launches the activity the manifest names as launcher and checks what the home screen starts
 * with: the fragment tagged HOME and the toolbar's menu items.
 */
package com.github.obnevio.simpleweather.presentation.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.github.obnevio.simpleweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import search.SearchFragment;
import start.Launch;

/** The app started as its manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensOnTheHomeScreenWithItsMenu() throws Exception {
        MainActivity activity = (MainActivity) Launch.launcherActivity();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.HOME);
        // The activity-level HOME fragment is search.SearchFragment, and the favorites live in its
        // child container.
        assertTrue(home instanceof SearchFragment);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar_main)).getMenu();
        // findItem gives null for an item that was not inflated, so both entries must be in the
        // menu.
        assertNotNull(menu.findItem(R.id.action_settings));
        assertNotNull(menu.findItem(R.id.action_delete));
    }
}
