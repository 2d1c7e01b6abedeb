/*
 * Exposes a package scope's owner fragment and resolver context as public, writable fields of the
 * library's own types. c keeps its short name and has the same type SignatureParts holds as
 * containerContext.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

/**
 * kotlin-reflect's LazyJavaPackageScope (load.java.lazy.descriptors), the members of a Java package:
 * its package fragment and its resolver context, which the library keeps private and protected.
 */
public abstract class LazyJavaPackageScope {
    public LazyJavaPackageFragment ownerDescriptor;
    public LazyJavaResolverContext c;
}
