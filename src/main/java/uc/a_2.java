package uc;

/** Shape of kotlin-reflect's deserialized annotations as app/favorites/FavoritesFunction names it. */
public final class a_2 {
    public a_2(Object storage, Object compute) {
    }
}
