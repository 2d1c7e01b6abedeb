/*
 * Enumerates the three requests that screens send, in declaration order; their ordinals follow
 * that order, so reordering the entries changes them.
 */
package actions

/**
 * What a screen asks for: a place chosen in search, or, on the weather page, the weather as the
 * cache holds it (GetDefaultWeatherClicked) or fresh from the network (UpdateWeatherClicked).
 */
enum class Action {
    SELECTED,
    GetDefaultWeatherClicked,
    UpdateWeatherClicked;

    /**
     * DEFAULT is the very same constant, so equality checks and when branches match it as
     * GetDefaultWeatherClicked.
     */
    companion object {
        /** What a page asks for before it has shown anything: its weather from the cache. */
        @JvmField
        val DEFAULT = GetDefaultWeatherClicked
    }
}
