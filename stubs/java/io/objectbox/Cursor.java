// Stands in for the ObjectBox runtime's io.objectbox.Cursor (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): the generated cursors' collect calls gather one row's values and hand the finished row to the transaction.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps one row's values as boxed objects in a map on the cursor until the completing collect call
 * hands them to the transaction, whereas ObjectBox's collect methods are native calls that write
 * the row into the native cursor.
 */
public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN_CURSORS = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    /** Values of the row being put, by property id, between the first and the completing collect call. */
    private Map<Integer, Object> pendingRow;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN_CURSORS.put(cursor, this);
    }

    static long newHandle() {
        return NEXT_HANDLE.incrementAndGet();
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public void close() {
        OPEN_CURSORS.remove(cursor);
    }

    /**
     * Looks the cursor up by handle in a static map and throws IllegalStateException once it is
     * closed; a call without PUT_FLAG_FIRST continues the row already begun.
     */
    private static Cursor<?> begin(long cursor, int flags) {
        Cursor<?> open = OPEN_CURSORS.get(cursor);
        if (open == null) {
            throw new IllegalStateException("Cursor " + cursor + " is closed");
        }
        if ((flags & PUT_FLAG_FIRST) != 0 || open.pendingRow == null) {
            open.pendingRow = new HashMap<>();
        }
        return open;
    }

    /** A property id of 0 marks an unused slot; a null value is not stored. */
    private void collect(int propertyId, Object value) {
        if (propertyId != 0 && value != null) {
            pendingRow.put(propertyId, value);
        }
    }

    private long end(long keyId, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Map<Integer, Object> row = pendingRow;
        pendingRow = null;
        return tx.putRow(entityInfo, keyId, row);
    }

    protected static long collect313311(long cursor, long keyId, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2,
                                        int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Cursor<?> open = begin(cursor, flags);
        open.collect(idStr1, valueStr1);
        open.collect(idStr2, valueStr2);
        open.collect(idStr3, valueStr3);
        open.collect(idBA1, valueBA1);
        open.collect(idLong1, valueLong1);
        open.collect(idLong2, valueLong2);
        open.collect(idLong3, valueLong3);
        open.collect(idInt1, valueInt1);
        open.collect(idInt2, valueInt2);
        open.collect(idInt3, valueInt3);
        open.collect(idFloat1, valueFloat1);
        open.collect(idDouble1, valueDouble1);
        return open.end(keyId, flags);
    }

    protected static long collect400000(long cursor, long keyId, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> open = begin(cursor, flags);
        open.collect(idStr1, valueStr1);
        open.collect(idStr2, valueStr2);
        open.collect(idStr3, valueStr3);
        open.collect(idStr4, valueStr4);
        return open.end(keyId, flags);
    }
}
