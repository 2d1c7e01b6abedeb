/*
 * Declares the two fields with the library's own types, public and writable, so code compiled
 * against this class can read and set them directly. Being abstract with only fields, it cannot be
 * instantiated itself.
 */
package reflect;

import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

/**
 * kotlin-reflect's EnumEntryClassDescriptors (DeserializedClassDescriptor): a deserialized enum's
 * entries by name and the names of its members. The library keeps the class private.
 */
public abstract class EnumEntryClassDescriptors {
    public Map<Name, ProtoBuf.EnumEntry> enumEntryProtos;
    public NotNullLazyValue<Set<Name>> enumMemberNames;
}
