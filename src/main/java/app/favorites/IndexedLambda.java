/*
 * Offers a zero-argument function type that yields annotation lists; the constructor discards its
 * id and both objects, so instances hold no state.
 */
package app.favorites;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

/**
 * The annotations of a deserialized enum entry, loaded on first use: a lambda private to
 * kotlin-reflect's DeserializedClassDescriptor.
 */
public final class IndexedLambda implements Function0<List<AnnotationDescriptor>> {
    public IndexedLambda(int id, Object first, Object second) {
    }

    @Override
    public List<AnnotationDescriptor> invoke() {
        throw new UnsupportedOperationException();
    }
}
