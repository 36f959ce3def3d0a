// Stands in for the ObjectBox runtime's io.objectbox.Property (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): one property of an entity, named in queries by its id.
package io.objectbox;

/**
 * Carries only these fields, while ObjectBox's Property also builds query conditions such as
 * equal.
 */
public class Property<ENTITY> {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId,
                    String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }
}
