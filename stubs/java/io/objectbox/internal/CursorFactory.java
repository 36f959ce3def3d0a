// Stands in for the ObjectBox runtime's io.objectbox.internal.CursorFactory (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64).
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
