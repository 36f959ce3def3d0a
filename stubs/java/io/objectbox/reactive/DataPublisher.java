// Stands in for the ObjectBox runtime's io.objectbox.reactive.DataPublisher (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): what a SubscriptionBuilder subscribes its observer to.
package io.objectbox.reactive;

public interface DataPublisher<T> {
    void subscribe(DataObserver<T> observer, Object param);

    /** Sends the current data to this observer only. */
    void publishSingle(DataObserver<T> observer, Object param);

    void unsubscribe(DataObserver<T> observer, Object param);
}
