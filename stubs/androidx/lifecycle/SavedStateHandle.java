// Stand-in for androidx.lifecycle:lifecycle-viewmodel-savedstate SavedStateHandle: a key-value map
// seeded from the initial state (no saved-state registry here).
package androidx.lifecycle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {
    private final Map<String, Object> regular;

    public SavedStateHandle(Map<String, Object> initialState) {
        regular = new LinkedHashMap<>(initialState);
    }

    public SavedStateHandle() {
        regular = new LinkedHashMap<>();
    }

    public boolean contains(String key) {
        return regular.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) regular.get(key);
    }

    /**
     * Any value is stored here; the library throws IllegalArgumentException for a type that a
     * Bundle cannot hold.
     */
    public <T> void set(String key, T value) {
        regular.put(key, value);
    }

    public Set<String> keys() {
        return new HashSet<>(regular.keySet());
    }

    @SuppressWarnings("unchecked")
    public <T> T remove(String key) {
        return (T) regular.remove(key);
    }
}
