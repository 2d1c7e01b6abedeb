/*
 * A single call with no argument and no result; the implementation decides how home is reached.
 */
package navigators;

/**
 * What the location screen needs of navigation: leave it for the home screen once a place is
 * added.
 */
public interface LocationNavigator {
    void navigateHome();
}
