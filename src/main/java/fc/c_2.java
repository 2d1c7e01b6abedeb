package fc;

/** Shape of kotlin-reflect's FqName as app/favorites/FavoritesFunction names it. */
public abstract class c_2 {
    public abstract String b();

    public abstract boolean d();

    public abstract c_2 e();
}
