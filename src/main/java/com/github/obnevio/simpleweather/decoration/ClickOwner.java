package com.github.obnevio.simpleweather.decoration;

/**
 * A screen whose toolbar menu items are handled by a shared click listener.
 */
public interface ClickOwner {
}
