package vc;

/** Shape of kotlin-reflect's not-null lazy value as app/favorites/FavoritesFunction names it. */
public interface s_2 {
    Object b();
}
