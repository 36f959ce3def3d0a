// Stands in for the ObjectBox runtime's io.objectbox.BoxStore (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): keeps every entity's rows in memory and writes them all to one file in the store's directory on each commit.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds every committed row in memory as a map of tables that is replaced whole on each commit,
 * and saves all of it to data.bin through a temporary file and an atomic move, whereas ObjectBox
 * keeps its data in a native database under the same directory, so that database's files are not
 * read here.
 */
public class BoxStore {
    private static final String DATA_FILE = "data.bin";
    private static final int DATA_FORMAT = 1;

    // io.objectbox.model.PropertyType values of the model; every other type is stored as a long.
    private static final int TYPE_FLOAT = 7;
    private static final int TYPE_DOUBLE = 8;
    private static final int TYPE_STRING = 9;
    private static final int TYPE_BYTE_VECTOR = 23;

    private static final byte VALUE_LONG = 'L';
    private static final byte VALUE_DOUBLE = 'D';
    private static final byte VALUE_STRING = 'S';
    private static final byte VALUE_BYTES = 'B';

    /** One entity's rows by id (each row: property id to value, the id included) and its id sequence. */
    static final class Table {
        long lastId;
        final TreeMap<Long, Map<Integer, Object>> rows;

        Table() {
            this(0, new TreeMap<>());
        }

        private Table(long lastId, TreeMap<Long, Map<Integer, Object>> rows) {
            this.lastId = lastId;
            this.rows = rows;
        }

        /** Rows are replaced, never changed in place, so the copy may share them. */
        Table copy() {
            return new Table(lastId, new TreeMap<>(rows));
        }
    }

    private final File dataFile;
    private final Map<Class<?>, EntityInfo<?>> entityInfoByClass = new HashMap<>();
    private final Map<String, Map<Integer, Integer>> propertyTypes;
    private final Map<Class<?>, Box<?>> boxes = new ConcurrentHashMap<>();
    private final Map<Class<?>, Set<Runnable>> changeListeners = new ConcurrentHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    // One thread at most, so change notifications are delivered in commit order.
    private final ExecutorService threadPool = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), runnable -> {
        Thread thread = new Thread(runnable, "ObjectBox-publisher");
        thread.setDaemon(true);
        return thread;
    });
    /** The committed tables by entity db name; replaced whole on each commit, never changed. */
    private volatile Map<String, Table> tables;

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> entityInfo : builder.entityInfoList) {
            entityInfoByClass.put(entityInfo.getEntityClass(), entityInfo);
        }
        propertyTypes = ModelBuilder.readPropertyTypes(builder.model);
        dataFile = new File(builder.directory, DATA_FILE);
        tables = readDataFile();
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        return (Box<T>) boxes.computeIfAbsent(entityClass, type -> new Box<>(this, entityClass));
    }

    @SuppressWarnings("unchecked")
    <T> EntityInfo<T> getEntityInfo(Class<T> entityClass) {
        EntityInfo<T> entityInfo = (EntityInfo<T>) entityInfoByClass.get(entityClass);
        if (entityInfo == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return entityInfo;
    }

    /** The committed rows of an entity in id order. */
    SortedMap<Long, Map<Integer, Object>> committedRows(EntityInfo<?> entityInfo) {
        Table table = tables.get(entityInfo.getDbName());
        return table == null ? Collections.emptySortedMap() : Collections.unmodifiableSortedMap(table.rows);
    }

    /** Starts the one write transaction; others wait until it is closed. */
    Transaction beginTx() {
        // Every transaction here is a write transaction that holds this lock until it is closed,
        // while committedRows reads the committed map without taking it.
        writeLock.lock();
        return new Transaction(this, tables);
    }

    void endTx() {
        writeLock.unlock();
    }

    void commit(Map<String, Table> newTables, Set<Class<?>> changedClasses) {
        // The whole file is rewritten on every commit, so the cost of a commit grows with all
        // stored rows, not only with the rows that changed.
        writeDataFile(newTables);
        // Readers see the new map only after the file write has succeeded; a failed write throws
        // UncheckedIOException and keeps the old tables.
        tables = new HashMap<>(newTables);
        for (Class<?> changed : changedClasses) {
            Set<Runnable> listeners = changeListeners.get(changed);
            if (listeners != null) {
                for (Runnable listener : listeners) {
                    threadPool.execute(listener);
                }
            }
        }
    }

    /** Gives each collected value the stored form of its property's type in the model. */
    Map<Integer, Object> toStoredRow(EntityInfo<?> entityInfo, Map<Integer, Object> values) {
        Map<Integer, Integer> types = propertyTypes.get(entityInfo.getDbName());
        if (types == null) {
            throw new IllegalArgumentException("Entity " + entityInfo.getDbName() + " is not in the model");
        }
        Map<Integer, Object> row = new HashMap<>();
        for (Map.Entry<Integer, Object> value : values.entrySet()) {
            Integer type = types.get(value.getKey());
            if (type == null) {
                throw new IllegalArgumentException("Property ID " + value.getKey() + " is not in the model of entity "
                        + entityInfo.getDbName());
            }
            row.put(value.getKey(), toStoredValue(type, value.getValue()));
        }
        return row;
    }

    /**
     * Numbers are widened here, float and double to double and every other number to long, whereas
     * ObjectBox stores each value at the width of its property type.
     */
    private static Object toStoredValue(int type, Object value) {
        switch (type) {
            case TYPE_STRING:
            case TYPE_BYTE_VECTOR:
                return value;
            case TYPE_FLOAT:
            case TYPE_DOUBLE:
                return ((Number) value).doubleValue();
            default:
                return ((Number) value).longValue();
        }
    }

    @Internal
    public void internalScheduleThread(Runnable runnable) {
        threadPool.execute(runnable);
    }

    /** The listener runs on the store's thread after each commit that changed objects of the class. */
    @Internal
    public void internalAddChangeListener(Class<?> entityClass, Runnable listener) {
        changeListeners.computeIfAbsent(entityClass, type -> new CopyOnWriteArraySet<>()).add(listener);
    }

    @Internal
    public void internalRemoveChangeListener(Class<?> entityClass, Runnable listener) {
        Set<Runnable> listeners = changeListeners.get(entityClass);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    private Map<String, Table> readDataFile() {
        Map<String, Table> read = new HashMap<>();
        if (!dataFile.exists()) {
            return read;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(dataFile)))) {
            int format = in.readInt();
            // A data file with any other format number makes the constructor throw
            // IllegalStateException.
            if (format != DATA_FORMAT) {
                throw new IllegalStateException("Unknown data format " + format + " in " + dataFile);
            }
            int tableCount = in.readInt();
            for (int t = 0; t < tableCount; t++) {
                String name = in.readUTF();
                // Values of properties no longer in the model are dropped.
                Map<Integer, Integer> types = propertyTypes.get(name);
                Table table = new Table();
                table.lastId = in.readLong();
                int rowCount = in.readInt();
                for (int r = 0; r < rowCount; r++) {
                    long id = in.readLong();
                    int valueCount = in.readInt();
                    Map<Integer, Object> row = new HashMap<>();
                    for (int v = 0; v < valueCount; v++) {
                        int propertyId = in.readInt();
                        Object value = readValue(in);
                        if (types == null || types.containsKey(propertyId)) {
                            row.put(propertyId, value);
                        }
                    }
                    table.rows.put(id, row);
                }
                read.put(name, table);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read " + dataFile, e);
        }
        return read;
    }

    private void writeDataFile(Map<String, Table> tablesToWrite) {
        File directory = dataFile.getParentFile();
        directory.mkdirs();
        // The temporary file sits beside data.bin, so the move stays within one folder and can be
        // atomic.
        File tempFile = new File(directory, DATA_FILE + ".tmp");
        try {
            try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tempFile)))) {
                out.writeInt(DATA_FORMAT);
                out.writeInt(tablesToWrite.size());
                for (Map.Entry<String, Table> entry : tablesToWrite.entrySet()) {
                    Table table = entry.getValue();
                    out.writeUTF(entry.getKey());
                    out.writeLong(table.lastId);
                    out.writeInt(table.rows.size());
                    for (Map.Entry<Long, Map<Integer, Object>> row : table.rows.entrySet()) {
                        out.writeLong(row.getKey());
                        out.writeInt(row.getValue().size());
                        for (Map.Entry<Integer, Object> value : row.getValue().entrySet()) {
                            out.writeInt(value.getKey());
                            writeValue(out, value.getValue());
                        }
                    }
                }
            }
            Files.move(tempFile.toPath(), dataFile.toPath(), StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not write " + dataFile, e);
        }
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value instanceof Long) {
            out.writeByte(VALUE_LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.writeByte(VALUE_DOUBLE);
            out.writeDouble((Double) value);
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            out.writeByte(VALUE_STRING);
            out.writeInt(bytes.length);
            out.write(bytes);
        } else {
            byte[] bytes = (byte[]) value;
            out.writeByte(VALUE_BYTES);
            out.writeInt(bytes.length);
            out.write(bytes);
        }
    }

    private static Object readValue(DataInputStream in) throws IOException {
        byte kind = in.readByte();
        switch (kind) {
            case VALUE_LONG:
                return in.readLong();
            case VALUE_DOUBLE:
                return in.readDouble();
            case VALUE_STRING:
            case VALUE_BYTES:
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return kind == VALUE_STRING ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            default:
                throw new IOException("Unknown value kind " + kind);
        }
    }
}
