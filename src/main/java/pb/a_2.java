package pb;

/** Shape of kotlin-reflect's type qualifier resolver as app/favorites/FavoritesFunction names it. */
public interface a_2 {
    z_2 b(z_2 qualifiers, Object annotations);
}
