package sb;

/** Shape of kotlin-reflect's Java resolver components as app/favorites/FavoritesFunction names it. */
public abstract class a_2 {
    public mb.b_2 b;
    public Object c;
    public yb.p_2 d;
    public Object j;
    public pb.a_2 q;
    public Object s;
}
