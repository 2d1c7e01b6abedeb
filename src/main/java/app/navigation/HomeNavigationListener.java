/*
 * Has a single abstract method, so Kotlin and Java lambdas can implement it.
 */
package app.navigation;

/**
 * Goes back to the home screen.
 */
public interface HomeNavigationListener {
    void navigateHome();
}
