// Stands in for the ObjectBox runtime's io.objectbox.query.QueryPublisher (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): re-runs a query on the store's thread after each change to its box and hands the results to the observers.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataPublisher;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

class QueryPublisher<T> implements DataPublisher<List<T>> {
    private final Query<T> query;
    private final Box<T> box;
    private final Set<DataObserver<List<T>>> observers = new CopyOnWriteArraySet<>();
    private final Runnable onChange = this::publish;

    QueryPublisher(Query<T> query, Box<T> box) {
        this.query = query;
        this.box = box;
    }

    @Override
    public synchronized void subscribe(DataObserver<List<T>> observer, Object param) {
        if (observers.isEmpty()) {
            box.getStore().internalAddChangeListener(box.getEntityClass(), onChange);
        }
        observers.add(observer);
    }

    @Override
    public void publishSingle(DataObserver<List<T>> observer, Object param) {
        box.getStore().internalScheduleThread(() -> observer.onData(query.find()));
    }

    @Override
    public synchronized void unsubscribe(DataObserver<List<T>> observer, Object param) {
        observers.remove(observer);
        if (observers.isEmpty()) {
            box.getStore().internalRemoveChangeListener(box.getEntityClass(), onChange);
        }
    }

    private void publish() {
        if (observers.isEmpty()) {
            return;
        }
        List<T> result = query.find();
        for (DataObserver<List<T>> observer : observers) {
            observer.onData(result);
        }
    }
}
