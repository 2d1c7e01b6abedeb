package screens;

import app.navigation.TransitionAnimation;

import ia.k_2;

import screen.NavigationScreen;

/**
 * A screen opened from the settings.
 */
public class Screen extends NavigationScreen {
    public Screen(String tag, Class fragmentClass, int containerId, k_2 strategy, TransitionAnimation animation) {
        super(tag, fragmentClass, containerId, strategy, animation);
    }
}
