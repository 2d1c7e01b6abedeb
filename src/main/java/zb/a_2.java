package zb;

/** Shape of kotlin-reflect's class header kinds as app/favorites/FavoritesFunction names it. */
public enum a_2 {
    CLASS
}
