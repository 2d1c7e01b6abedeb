package sc;

/** Shape of kotlin-reflect's deserialization components as app/favorites/FavoritesFunction names it. */
public abstract class l_2 {
    public Deserializer t;

    public abstract vc.u_2 f();

    /** Builds a class descriptor from class data. */
    public interface Deserializer {
        hb.f_2 a(fc.b_2 classId, f_2 data);
    }
}
