// Stands in for the ObjectBox runtime's io.objectbox.reactive.DataObserver (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64).
package io.objectbox.reactive;

public interface DataObserver<T> {
    void onData(T data);
}
