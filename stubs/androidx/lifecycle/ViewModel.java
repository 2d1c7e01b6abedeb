// Stand-in for androidx.lifecycle:lifecycle-viewmodel ViewModel: cleared by its store, closing its
// tagged objects (viewModelScope) and closeables first.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ViewModel {
    private final Map<String, Object> mBagOfTags = new HashMap<>();
    private final Set<Closeable> mCloseables = new LinkedHashSet<>();
    private volatile boolean mCleared = false;

    protected void onCleared() {
    }

    final void clear() {
        mCleared = true;
        synchronized (mBagOfTags) {
            for (Object value : mBagOfTags.values()) closeWithRuntimeException(value);
        }
        synchronized (mCloseables) {
            for (Closeable closeable : mCloseables) closeWithRuntimeException(closeable);
        }
        onCleared();
    }

    public void addCloseable(Closeable closeable) {
        if (mCleared) {
            closeWithRuntimeException(closeable);
            return;
        }
        synchronized (mCloseables) {
            mCloseables.add(closeable);
        }
    }

    @SuppressWarnings("unchecked")
    <T> T setTagIfAbsent(String key, T newValue) {
        T previous;
        synchronized (mBagOfTags) {
            previous = (T) mBagOfTags.get(key);
            if (previous == null) mBagOfTags.put(key, newValue);
        }
        T result = previous == null ? newValue : previous;
        if (mCleared) closeWithRuntimeException(result);
        return result;
    }

    @SuppressWarnings("unchecked")
    <T> T getTag(String key) {
        synchronized (mBagOfTags) {
            return (T) mBagOfTags.get(key);
        }
    }

    private static void closeWithRuntimeException(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
