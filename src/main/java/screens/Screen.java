/*
 * Adds nothing to NavigationScreen and passes all five arguments through, so each settings screen
 * is defined entirely by what its caller passes.
 */
package screens;

import app.navigation.NavigationStrategy;
import app.navigation.TransitionAnimation;

import screen.NavigationScreen;

/**
 * A screen opened from the settings.
 */
public class Screen extends NavigationScreen {
    public Screen(String tag, Class fragmentClass, int containerId, NavigationStrategy strategy, TransitionAnimation animation) {
        super(tag, fragmentClass, containerId, strategy, animation);
    }
}
