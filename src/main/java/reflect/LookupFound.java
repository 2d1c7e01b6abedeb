/*
 * Unlike LookupNotFound and LookupSyntheticClass it carries data: the descriptor, fixed at
 * construction in a public final field.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/** kotlin-reflect's KotlinClassLookupResult.Found: the descriptor read from a Kotlin binary class. */
public final class LookupFound extends KotlinClassLookupResult {
    public final ClassDescriptor descriptor;

    public LookupFound(ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
