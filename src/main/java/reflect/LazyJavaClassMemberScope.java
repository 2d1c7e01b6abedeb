/*
 * Gives code outside kotlin-reflect typed access to three fields and two searches of a Java class
 * member scope. The fields are public and writable and keep the library's own types, two of them
 * wrapped in NotNullLazyValue. The searches are static and take the scope explicitly as their
 * first argument, then the Name to look for. The supertype search returns a concrete ArrayList,
 * the by-name search a plain Collection. EnumMemberNames takes a scope of this type in its
 * constructor.
 */
package reflect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

/**
 * kotlin-reflect's LazyJavaClassMemberScope (load.java.lazy.descriptors), the members of a Java
 * class: the names of its nested classes, its enum entries by name, its owner and its method
 * searches. The library keeps all of these private.
 */
public abstract class LazyJavaClassMemberScope {
    public NotNullLazyValue<Set<Name>> nestedClassIndex;
    public NotNullLazyValue<Map<Name, JavaField>> enumEntryIndex;
    public ClassDescriptor ownerDescriptor;

    public static ArrayList<SimpleFunctionDescriptor> searchMethodsInSupertypesWithoutBuiltinMagic(LazyJavaClassMemberScope scope, Name name) {
        throw new UnsupportedOperationException();
    }

    public static Collection<SimpleFunctionDescriptor> searchMethodsByNameWithoutBuiltinMagic(LazyJavaClassMemberScope scope, Name name) {
        throw new UnsupportedOperationException();
    }
}
