package tb;

/** kotlin-reflect's KotlinClassLookupResult.NotFound: no Kotlin class, so the lookup falls back to a Java class. */
public final class s_2 extends app.file.a1_2 {
    public static final s_2 INSTANCE = new s_2();
}
