package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the Realm stand-in (no Realm class of its own): the in-memory contents of one Realm
 * file, shared by every Realm instance opened on that file's path. It keeps one table per model
 * class, holding copies of the objects written (the "managed" objects queries return), and its
 * schema. Write transactions hold the store's lock; a cancelled transaction restores the tables
 * and the objects insertOrUpdate changed.
 */
final class RealmStore {

    private static final Map<String, RealmStore> stores = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> fieldsByClass = new ConcurrentHashMap<>();

    /** -1 until a configuration first opens this store. */
    long schemaVersion = -1;
    RealmSchema schema = new RealmSchema();

    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<RealmModel>> savedTables;
    /** Pairs {stored object, copy of its fields before this transaction changed it}. */
    private List<RealmModel[]> savedRows;

    private RealmStore() {
    }

    static synchronized RealmStore of(String path) {
        RealmStore store = stores.get(path);
        if (store == null) {
            store = new RealmStore();
            stores.put(path, store);
        }
        return store;
    }

    /**
     * Empties every store, as if the Realm files had been deleted. Instances still open keep
     * working on the emptied stores.
     */
    static synchronized void clearAll() {
        for (RealmStore store : stores.values()) {
            synchronized (store) {
                store.tables.clear();
                store.schema = new RealmSchema();
                store.schemaVersion = -1;
            }
        }
    }

    synchronized void beginTransaction() {
        savedTables = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        savedRows = new ArrayList<>();
    }

    synchronized void commitTransaction() {
        savedTables = null;
        savedRows = null;
    }

    synchronized void cancelTransaction() {
        for (int i = savedRows.size() - 1; i >= 0; i--) {
            copyFields(savedRows.get(i)[1], savedRows.get(i)[0]);
        }
        tables.clear();
        tables.putAll(savedTables);
        commitTransaction();
    }

    /**
     * Stores a copy of the object and returns it. If the class has a primary key and an object
     * with the same key is stored, update decides: true copies the fields into the stored object,
     * false refuses.
     */
    synchronized RealmModel insert(RealmModel object, boolean update) {
        Class<?> clazz = object.getClass();
        String primaryKey = schemaOf(clazz).getPrimaryKey();
        List<RealmModel> table = table(clazz);
        if (primaryKey != null) {
            Object key = valueOf(object, primaryKey);
            for (RealmModel row : table) {
                Object rowKey = valueOf(row, primaryKey);
                if (key == null ? rowKey == null : key.equals(rowKey)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + key
                                + " (" + clazz.getSimpleName() + "." + primaryKey + ")");
                    }
                    if (row != object) {
                        if (savedRows != null) {
                            savedRows.add(new RealmModel[]{row, copyOf(row)});
                        }
                        copyFields(object, row);
                    }
                    return row;
                }
            }
        }
        RealmModel copy = copyOf(object);
        table.add(copy);
        return copy;
    }

    /**
     * @return the stored objects of the class, in the order they were written
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> List<E> rows(Class<E> clazz) {
        schemaOf(clazz);
        return new ArrayList<>((List<E>) table(clazz));
    }

    synchronized void delete(Class<?> clazz, Collection<? extends RealmModel> objects) {
        Set<RealmModel> doomed = Collections.newSetFromMap(new IdentityHashMap<RealmModel, Boolean>());
        doomed.addAll(objects);
        List<RealmModel> table = table(clazz);
        for (int i = table.size() - 1; i >= 0; i--) {
            if (doomed.contains(table.get(i))) {
                table.remove(i);
            }
        }
    }

    /**
     * The schema of the class, added from the class's fields (and its @PrimaryKey) the first time
     * the store meets it.
     */
    synchronized RealmObjectSchema schemaOf(Class<?> clazz) {
        RealmObjectSchema objectSchema = schema.get(clazz.getSimpleName());
        if (objectSchema == null) {
            objectSchema = schema.create(clazz.getSimpleName());
            for (Field field : fields(clazz).values()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    objectSchema.addField(field.getName(), field.getType(), FieldAttribute.PRIMARY_KEY);
                } else {
                    objectSchema.addField(field.getName(), field.getType());
                }
            }
        }
        return objectSchema;
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    static Object valueOf(Object object, String fieldName) {
        Field field = fields(object.getClass()).get(fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist in "
                    + object.getClass().getSimpleName());
        }
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOf(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(object.getClass().getName()
                    + " needs a constructor without arguments to be stored", e);
        }
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field field : fields(from.getClass()).values()) {
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored fields of a model class: its own and its superclasses' below RealmObject, except
     * static, transient and synthetic ones.
     */
    private static Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> fields = fieldsByClass.get(clazz);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || fields.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                }
            }
            fieldsByClass.put(clazz, fields);
        }
        return fields;
    }
}
