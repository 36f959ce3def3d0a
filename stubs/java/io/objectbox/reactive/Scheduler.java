// Stands in for the ObjectBox runtime's io.objectbox.reactive.Scheduler (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): where a subscription's observer is called.
package io.objectbox.reactive;

public interface Scheduler {
    <T> void run(RunWithParam<T> runnable, T param);
}
