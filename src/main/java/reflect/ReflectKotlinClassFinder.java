/*
 * Exposes the class loader as a writable field and declares the lookup from a ClassId to
 * KotlinClassFinder.Result.KotlinClass. That lookup is abstract, so a subclass supplies it.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * kotlin-reflect's ReflectKotlinClassFinder (descriptors.runtime.components): finds Kotlin binary
 * classes through its class loader, which the library keeps private.
 */
public abstract class ReflectKotlinClassFinder {
    public ClassLoader classLoader;

    public abstract KotlinClassFinder.Result.KotlinClass findKotlinClassOrContent(ClassId classId);
}
