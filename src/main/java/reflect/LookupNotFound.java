/*
 * It holds no data, so every such result can use the one shared INSTANCE.
 */
package reflect;

/** kotlin-reflect's KotlinClassLookupResult.NotFound: no Kotlin class, so the lookup falls back to a Java class. */
public final class LookupNotFound extends KotlinClassLookupResult {
    public static final LookupNotFound INSTANCE = new LookupNotFound();
}
