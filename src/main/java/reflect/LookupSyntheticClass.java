/*
 * Like LookupNotFound it carries nothing, so the shared INSTANCE serves every such result.
 */
package reflect;

/** kotlin-reflect's KotlinClassLookupResult.SyntheticClass: a Kotlin binary of another kind than a class, which yields no class. */
public final class LookupSyntheticClass extends KotlinClassLookupResult {
    public static final LookupSyntheticClass INSTANCE = new LookupSyntheticClass();
}
