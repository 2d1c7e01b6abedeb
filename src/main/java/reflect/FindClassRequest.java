/*
 * Abstract and made only of fields, it cannot be created directly. Both fields are public and
 * writable, with types from kotlin-reflect's internal packages.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * kotlin-reflect's FindClassRequest (LazyJavaPackageScope): the name of a class to find in a Java
 * package, and its Java class when that is already known. The library keeps the class private.
 */
public abstract class FindClassRequest {
    public Name name;
    public JavaClass javaClass;
}
