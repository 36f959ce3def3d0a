// Stands in for the ObjectBox runtime's io.objectbox.Transaction (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): a write transaction over copies of the tables it changes, applied to the store on commit.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only write transactions exist here, each holding the store's single lock until it is closed,
 * with changes kept in copied tables until commit; ObjectBox also offers read transactions that
 * run beside the writer.
 */
public class Transaction implements Closeable {
    private final BoxStore store;
    private final Map<String, BoxStore.Table> tables;
    private final Set<String> copiedTables = new HashSet<>();
    private final Set<Class<?>> changedClasses = new HashSet<>();
    private boolean closed;

    Transaction(BoxStore store, Map<String, BoxStore.Table> committedTables) {
        this.store = store;
        this.tables = new HashMap<>(committedTables);
    }

    <T> Cursor<T> createCursor(Class<T> entityClass) {
        return store.getEntityInfo(entityClass).getCursorFactory().createCursor(this, Cursor.newHandle(), store);
    }

    private BoxStore.Table writableTable(EntityInfo<?> entityInfo) {
        String name = entityInfo.getDbName();
        BoxStore.Table table = tables.get(name);
        if (copiedTables.add(name)) {
            table = table == null ? new BoxStore.Table() : table.copy();
            tables.put(name, table);
        }
        changedClasses.add(entityInfo.getEntityClass());
        return table;
    }

    /** Stores one row; a key of 0 takes the next id of the entity's sequence. Returns the row's id. */
    long putRow(EntityInfo<?> entityInfo, long keyId, Map<Integer, Object> values) {
        BoxStore.Table table = writableTable(entityInfo);
        long id = keyId;
        if (id == 0) {
            id = ++table.lastId;
        } else if (id > table.lastId) {
            throw new IllegalArgumentException("ID is higher or equal to internal ID sequence: " + id + " (vs. "
                    + table.lastId + "). Use ID 0 (zero) to insert new entities.");
        }
        Map<Integer, Object> row = store.toStoredRow(entityInfo, values);
        row.put(entityInfo.getIdProperty().id, id);
        table.rows.put(id, row);
        return id;
    }

    boolean removeRow(EntityInfo<?> entityInfo, long id) {
        BoxStore.Table table = tables.get(entityInfo.getDbName());
        if (table == null || !table.rows.containsKey(id)) {
            return false;
        }
        writableTable(entityInfo).rows.remove(id);
        return true;
    }

    void commit() {
        store.commit(tables, changedClasses);
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            store.endTx();
        }
    }
}
