package app.favorites;

/** Shape of a kotlin-reflect internal's numbered lambda as app/favorites/FavoritesFunction names it. */
public final class IndexedLambda {
    public IndexedLambda(int id, Object first, Object second) {
    }
}
