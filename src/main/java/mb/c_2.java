package mb;

/** Shape of kotlin-reflect's reflected Kotlin class as app/favorites/FavoritesFunction names it. */
public abstract class c_2 implements yb.c0_2 {
    public Class a;
    public Header b;

    /** Its header: the kind of class. */
    public abstract static class Header {
        public zb.a_2 e;
    }
}
