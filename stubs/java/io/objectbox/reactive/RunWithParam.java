// Stands in for the ObjectBox runtime's io.objectbox.reactive.RunWithParam (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64).
package io.objectbox.reactive;

public interface RunWithParam<T> {
    void run(T param);
}
