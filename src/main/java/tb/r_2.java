package tb;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/** kotlin-reflect's KotlinClassLookupResult.Found: the descriptor read from a Kotlin binary class. */
public final class r_2 extends app.file.a1_2 {
    public final ClassDescriptor descriptor;

    public r_2(ClassDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
