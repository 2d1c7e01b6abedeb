package reflect;

/**
 * The outcome of looking a Kotlin binary class up in a Java package: kotlin-reflect's
 * KotlinClassLookupResult (LazyJavaPackageScope), a sealed class the library keeps private.
 */
public abstract class KotlinClassLookupResult {
}
