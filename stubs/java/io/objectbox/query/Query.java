// Stands in for the ObjectBox runtime's io.objectbox.query.Query (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): runs its conditions over the box's committed rows, in id order.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> condition;
    private final QueryPublisher<T> publisher;

    Query(Box<T> box, Predicate<Map<Integer, Object>> condition) {
        this.box = box;
        this.condition = condition;
        this.publisher = new QueryPublisher<>(this, box);
    }

    public List<T> find() {
        return box.internalFind(condition, false);
    }

    public T findFirst() {
        List<T> first = box.internalFind(condition, true);
        return first.isEmpty() ? null : first.get(0);
    }

    public long count() {
        return box.internalCount(condition);
    }

    /** Observers get the current results, then new results after each change to the box's objects. */
    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(publisher, null);
    }
}
