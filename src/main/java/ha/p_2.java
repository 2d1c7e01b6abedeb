package ha;

/** Kotlin's Unit as app/favorites/FavoritesFunction names it. */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
