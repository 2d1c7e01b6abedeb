/*
 * Passes all five arguments unchanged to FragmentDestination and adds nothing, so LocationScreen
 * and Screen build on it with their own arguments.
 */
package screen;

import app.navigation.FragmentDestination;
import app.navigation.NavigationStrategy;
import app.navigation.TransitionAnimation;


/**
 * A screen the activity opens: a new fragment of the class, put into the container by the
 * strategy under the tag.
 */
public class NavigationScreen extends FragmentDestination {
    public NavigationScreen(String tag, Class fragmentClass, int containerId, NavigationStrategy strategy, TransitionAnimation animation) {
        super(tag, fragmentClass, containerId, strategy, animation);
    }
}
