/*
 * Two public, writable fields: a boolean that is false until set, and a resolver context of the
 * same type as LazyJavaPackageScope.c.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

/**
 * kotlin-reflect's SignatureParts (load.java.typeEnhancement), the parts of a Java signature whose
 * types are enhanced: whether raw types' arguments are skipped, and the resolver context. The library
 * keeps the class and its context private.
 */
public abstract class SignatureParts {
    public boolean skipRawTypeArguments;
    public LazyJavaResolverContext containerContext;
}
