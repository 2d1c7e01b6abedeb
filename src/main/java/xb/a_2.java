package xb;

/** Shape of kotlin-reflect's type and its default qualifiers as app/favorites/FavoritesFunction names it. */
public final class a_2 {
    public final zc.e_2 a;
    public final pb.z_2 b;

    public a_2(zc.e_2 a, pb.z_2 b, zc.i_2 parameter) {
        this.a = a;
        this.b = b;
    }
}
