/*
 * One public, writable field holding the ClassLoader; the class is abstract, so it cannot be
 * created directly.
 */
package reflect;

/**
 * kotlin-reflect's ReflectJavaClassFinder (descriptors.runtime.components): finds Java classes by
 * binary name through its class loader, which the library keeps private.
 */
public abstract class ReflectJavaClassFinder {
    public ClassLoader classLoader;
}
