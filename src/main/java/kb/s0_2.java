package kb;

/** Shape of kotlin-reflect's property descriptor implementation as app/favorites/FavoritesFunction names it. */
public interface s0_2 extends p_2 {
}
