// Stands in for the ObjectBox runtime's io.objectbox.Box (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): puts through the generated cursor, reads rows back into new objects by their property names.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Box<T> {
    private final BoxStore store;
    private final Class<T> entityClass;
    private final EntityInfo<T> entityInfo;
    private final Property<T>[] properties;
    private final Field[] fields;
    private final Constructor<T> constructor;

    Box(BoxStore store, Class<T> entityClass) {
        this.store = store;
        this.entityClass = entityClass;
        this.entityInfo = store.getEntityInfo(entityClass);
        this.properties = entityInfo.getAllProperties();
        this.fields = new Field[properties.length];
        for (int i = 0; i < properties.length; i++) {
            fields[i] = findField(entityClass, properties[i].name);
        }
        try {
            // Entities need a no-arg constructor here, whereas ObjectBox can also build them
            // through an all-properties constructor.
            constructor = entityClass.getDeclaredConstructor();
            constructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(entityClass + " has no no-arg constructor", e);
        }
    }

    private static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalStateException(type + " has no field " + name);
    }

    public BoxStore getStore() {
        return store;
    }

    public T get(long id) {
        Map<Integer, Object> row = store.committedRows(entityInfo).get(id);
        return row == null ? null : toEntity(row);
    }

    public long put(T entity) {
        Transaction tx = store.beginTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            try {
                long id = cursor.put(entity);
                tx.commit();
                return id;
            } finally {
                cursor.close();
            }
        } finally {
            tx.close();
        }
    }

    public void put(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        Transaction tx = store.beginTx();
        try {
            Cursor<T> cursor = tx.createCursor(entityClass);
            try {
                for (T entity : entities) {
                    cursor.put(entity);
                }
                tx.commit();
            } finally {
                cursor.close();
            }
        } finally {
            tx.close();
        }
    }

    public boolean remove(long id) {
        Transaction tx = store.beginTx();
        try {
            boolean removed = tx.removeRow(entityInfo, id);
            if (removed) {
                tx.commit();
            }
            return removed;
        } finally {
            tx.close();
        }
    }

    public boolean remove(T entity) {
        return remove(entityInfo.getIdGetter().getId(entity));
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** The stored objects whose rows match, in id order; only the first when firstOnly. */
    @Internal
    public List<T> internalFind(Predicate<Map<Integer, Object>> condition, boolean firstOnly) {
        List<T> found = new ArrayList<>();
        for (Map<Integer, Object> row : store.committedRows(entityInfo).values()) {
            if (condition.test(row)) {
                found.add(toEntity(row));
                if (firstOnly) {
                    break;
                }
            }
        }
        return found;
    }

    @Internal
    public long internalCount(Predicate<Map<Integer, Object>> condition) {
        long count = 0;
        for (Map<Integer, Object> row : store.committedRows(entityInfo).values()) {
            if (condition.test(row)) {
                count++;
            }
        }
        return count;
    }

    public Class<T> getEntityClass() {
        return entityClass;
    }

    private T toEntity(Map<Integer, Object> row) {
        try {
            T entity = constructor.newInstance();
            for (int i = 0; i < properties.length; i++) {
                Object value = row.get(properties[i].id);
                if (value != null) {
                    setField(fields[i], entity, value);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read a " + entityClass.getName(), e);
        }
    }

    private static void setField(Field field, Object entity, Object value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == long.class || type == Long.class) {
                field.set(entity, number.longValue());
            } else if (type == int.class || type == Integer.class) {
                field.set(entity, number.intValue());
            } else if (type == short.class || type == Short.class) {
                field.set(entity, number.shortValue());
            } else if (type == byte.class || type == Byte.class) {
                field.set(entity, number.byteValue());
            } else if (type == char.class || type == Character.class) {
                field.set(entity, (char) number.intValue());
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(entity, number.longValue() != 0);
            } else if (type == float.class || type == Float.class) {
                field.set(entity, number.floatValue());
            } else {
                field.set(entity, number.doubleValue());
            }
        } else {
            field.set(entity, value);
        }
    }
}
