package tb;

/** kotlin-reflect's KotlinClassLookupResult.SyntheticClass: a Kotlin binary of another kind than a class, which yields no class. */
public final class t_2 extends app.file.a1_2 {
    public static final t_2 INSTANCE = new t_2();
}
