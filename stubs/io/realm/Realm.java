// Stand-in for Realm Java (io.realm): an object store kept in memory for the life of the process,
// one per configuration name. Objects are copied in and out field by field by reflection, and
// queries match fields by reflection.
package io.realm;

import android.content.Context;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Here a managed object is the model instance itself, with plain fields. Setting a field outside a
 * write transaction, from another thread, or after the object was deleted just changes or reads
 * that instance, whereas Realm's managed objects throw IllegalStateException.
 */
public class Realm implements Closeable {
    static final String DEFAULT_REALM_NAME = "default.realm";
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    /** The store of every managed object; a deleted object maps to DELETED. */
    private static final Map<RealmModel, Store> OWNERS = new IdentityHashMap<>();
    private static final Store DELETED = new Store(0);

    private final RealmConfiguration configuration;
    private final Store store;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (STORES) {
            // Stores are matched by name alone, so another configuration for an open name is
            // accepted unless its schema version differs; Realm instead throws
            // IllegalArgumentException when a configuration differs from the one the file is
            // already open with.
            Store store = STORES.get(configuration.name);
            if (store == null) {
                STORES.put(configuration.name, store = new Store(configuration.schemaVersion));
            } else if (store.schemaVersion != configuration.schemaVersion) {
                // An in-memory store has the schema it was opened with; another version needs a
                // migration, which the stand-in can only do by starting empty.
                if (!configuration.deleteRealmIfMigrationNeeded) {
                    // Realm throws RealmMigrationNeededException here, and it also detects changed
                    // model classes; this stub compares only the schema version numbers.
                    throw new IllegalStateException("Migration is required due to the following errors:\n- Schema version "
                            + configuration.schemaVersion + " differs from " + store.schemaVersion + ".");
                }
                store.lock.lock();
                try {
                    forget(store);
                    store.tables.clear();
                    store.schemaVersion = configuration.schemaVersion;
                } finally {
                    store.lock.unlock();
                }
            }
            // Each call returns a new instance with its own closed flag, so close ends only that
            // one. Realm instead returns the same cached instance on a thread and counts
            // references.
            return new Realm(configuration, store);
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public void beginTransaction() {
        checkOpen();
        if (!configuration.allowWritesOnUiThread && onUiThread()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        // Held until commit or cancel: a write transaction of another thread waits, and so do its reads.
        store.lock.lock();
        if (store.writer != null) {
            store.lock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.name
                    + ". Transactions cannot be nested.");
        }
        store.writer = Thread.currentThread();
        store.savedTables = new HashMap<>();
        store.savedObjects = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : store.tables.entrySet()) {
            store.savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (RealmModel object : table.getValue()) {
                store.savedObjects.put(object, copy(object, null));
            }
        }
    }

    public void commitTransaction() {
        checkWrite();
        endTransaction();
    }

    /** Puts back the objects and their values as they were when the transaction began. */
    public void cancelTransaction() {
        checkWrite();
        store.tables.clear();
        store.tables.putAll(store.savedTables);
        for (Map.Entry<RealmModel, RealmModel> saved : store.savedObjects.entrySet()) {
            copyFields(saved.getValue(), saved.getKey(), null);
        }
        forget(store);
        for (List<RealmModel> table : store.tables.values()) {
            for (RealmModel object : table) {
                manage(object, store);
            }
        }
        endTransaction();
    }

    public boolean isInTransaction() {
        return store.writer == Thread.currentThread();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        checkNotNull(object);
        if (ownerOf(object) == store) {
            return object;
        }
        Field key = primaryKey(object.getClass());
        if (key != null && find(object.getClass(), key, read(object, key)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + read(object, key));
        }
        E copy = copy(object, store);
        table(object.getClass()).add(copy);
        return copy;
    }

    /** Writes the object's values into the stored object with the same primary key, or adds a copy. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        checkNotNull(object);
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        RealmModel existing = find(object.getClass(), key, read(object, key));
        if (existing == null) {
            return copyToRealm(object);
        }
        if (existing != object) {
            copyFields(object, existing, store);
        }
        return (E) existing;
    }

    public void insertOrUpdate(RealmModel object) {
        checkNotNull(object);
        if (primaryKey(object.getClass()) == null) {
            copyToRealm(object);
        } else {
            copyToRealmOrUpdate(object);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite();
        if (primaryKey(clazz) != null) {
            throw new IllegalStateException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = manage(newInstance(clazz), store);
        table(clazz).add(object);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWrite();
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new IllegalStateException("'" + clazz.getSimpleName() + "' has no primary key, use 'createObject(Class<E>)' instead.");
        }
        if (find(clazz, key, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = newInstance(clazz);
        write(object, key, primaryKeyValue);
        table(clazz).add(manage(object, store));
        return object;
    }

    /** Creates an object owned by parent: added to its list field parentProperty, or set as that field. */
    public <E extends RealmModel> E createEmbeddedObject(Class<E> clazz, RealmModel parent, String parentProperty) {
        checkWrite();
        checkNotNull(parent);
        if (ownerOf(parent) != store) {
            throw new IllegalArgumentException("Only managed objects can be used as parent to embedded objects.");
        }
        Field field = field(parent.getClass(), parentProperty);
        E object = manage(newInstance(clazz), store);
        if (List.class.isAssignableFrom(field.getType())) {
            List<Object> list = (List<Object>) read(parent, field);
            if (list == null) {
                write(parent, field, list = new RealmList<>());
            }
            list.add(object);
        } else {
            write(parent, field, object);
        }
        return object;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        // This stub copies any object, unmanaged or deleted ones included; Realm throws
        // IllegalArgumentException unless the object is a valid managed one.
        return copy(object, null);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object, null));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        List<RealmModel> table = store.tables.remove(clazz);
        if (table != null) {
            for (RealmModel object : table) {
                drop(object);
            }
        }
    }

    public void deleteAll() {
        checkWrite();
        for (Class<?> clazz : new ArrayList<>(store.tables.keySet())) {
            delete((Class<? extends RealmModel>) clazz);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (!closed && isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    // ---- used by RealmQuery, RealmResults and RealmObject ----

    /** Runs a read under the store's lock, so it does not see another thread's open transaction. */
    <E> List<E> snapshot(Class<E> clazz) {
        checkOpen();
        if (!configuration.allowQueriesOnUiThread && onUiThread()) {
            throw new IllegalStateException("Queries on the UI thread have been disabled. They can be enabled by setting 'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
        }
        // A query here waits while another thread holds a write transaction; Realm's reads never
        // wait on a writer.
        store.lock.lock();
        try {
            List<RealmModel> table = store.tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) (List<?>) table);
        } finally {
            store.lock.unlock();
        }
    }

    static void deleteObject(RealmModel object) {
        Store store = ownerOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (store == DELETED) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        if (store.writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        List<RealmModel> table = store.tables.get(object.getClass());
        if (table == null || !removeIdentical(table, object)) {
            // an embedded object: remove it from its parent
            for (Map.Entry<RealmModel, Store> owned : ownedObjects(store)) {
                for (Field field : fields(owned.getKey().getClass())) {
                    Object value = read(owned.getKey(), field);
                    if (value == object) {
                        write(owned.getKey(), field, null);
                    } else if (value instanceof List) {
                        removeIdentical((List<?>) value, object);
                    }
                }
            }
        }
        drop(object);
    }

    static Store ownerOf(RealmModel object) {
        synchronized (OWNERS) {
            return OWNERS.get(object);
        }
    }

    static boolean isDeleted(RealmModel object) {
        return ownerOf(object) == DELETED;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- internals ----

    static final class Store {
        final ReentrantLock lock = new ReentrantLock();
        final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        long schemaVersion;
        Thread writer;
        Map<Class<?>, List<RealmModel>> savedTables;
        Map<RealmModel, RealmModel> savedObjects;

        Store(long schemaVersion) {
            this.schemaVersion = schemaVersion;
        }
    }

    /**
     * No thread check is made here, whereas Realm throws IllegalStateException when an instance is
     * used from a thread other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void endTransaction() {
        store.writer = null;
        store.savedTables = null;
        store.savedObjects = null;
        store.lock.unlock();
    }

    private static boolean onUiThread() {
        Looper main = Looper.getMainLooper();
        return main != null && main.getThread() == Thread.currentThread();
    }

    private List<RealmModel> table(Class<?> clazz) {
        return store.tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private RealmModel find(Class<?> clazz, Field key, Object value) {
        for (RealmModel object : table(clazz)) {
            if (Objects.equals(read(object, key), value)) {
                return object;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The persisted fields: every instance field of the class and its superclasses, except static, transient and @Ignore ones. */
    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    private static void write(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** A copy of the object graph: managed in store when store is not null, unmanaged otherwise. */
    private static <E> E copy(E source, Store store) {
        E target = newInstance((Class<E>) source.getClass());
        copyFields(source, target, store);
        return target;
    }

    private static void copyFields(Object source, Object target, Store store) {
        for (Field field : fields(source.getClass())) {
            Object value = read(source, field);
            if (store != null && value == null && field.isAnnotationPresent(Required.class)) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
            }
            write(target, field, copyValue(value, store));
        }
        if (store != null) {
            manage((RealmModel) target, store);
        }
    }

    private static Object copyValue(Object value, Store store) {
        if (value instanceof RealmModel) {
            // a link to an object already stored in this Realm stays a link
            return store != null && ownerOf((RealmModel) value) == store ? value : copy(value, store);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(copyValue(element, store));
            }
            return list;
        }
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }

    /** Registers the object, and every object it holds, as managed by store. */
    private static <E extends RealmModel> E manage(E object, Store store) {
        synchronized (OWNERS) {
            OWNERS.put(object, store);
        }
        for (Field field : fields(object.getClass())) {
            Object value = read(object, field);
            if (value instanceof RealmModel && ownerOf((RealmModel) value) != store) {
                manage((RealmModel) value, store);
            } else if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    if (element instanceof RealmModel && ownerOf((RealmModel) element) != store) {
                        manage((RealmModel) element, store);
                    }
                }
            }
        }
        return object;
    }

    private static void drop(RealmModel object) {
        synchronized (OWNERS) {
            OWNERS.put(object, DELETED);
        }
    }

    private static List<Map.Entry<RealmModel, Store>> ownedObjects(Store store) {
        List<Map.Entry<RealmModel, Store>> owned = new ArrayList<>();
        synchronized (OWNERS) {
            for (Map.Entry<RealmModel, Store> entry : OWNERS.entrySet()) {
                if (entry.getValue() == store) {
                    owned.add(entry);
                }
            }
        }
        return owned;
    }

    /** Forgets every object of the store (they no longer count as managed). */
    private static void forget(Store store) {
        synchronized (OWNERS) {
            OWNERS.values().removeIf(owner -> owner == store);
        }
    }

    private static boolean removeIdentical(List<?> list, Object object) {
        for (Iterator<?> it = list.iterator(); it.hasNext(); ) {
            if (it.next() == object) {
                it.remove();
                return true;
            }
        }
        return false;
    }
}
