// Stands in for the ObjectBox runtime's io.objectbox.internal.IdGetter (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64).
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
