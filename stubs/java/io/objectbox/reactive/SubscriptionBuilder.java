// Stands in for the ObjectBox runtime's io.objectbox.reactive.SubscriptionBuilder (io.objectbox:objectbox-java 2.9.1, whose JVM native library isn't served for arm64): subscribes an observer, optionally held weakly and called on a scheduler, and sends it the current data first.
package io.objectbox.reactive;

import java.lang.ref.WeakReference;

public class SubscriptionBuilder<T> {
    private final DataPublisher<T> publisher;
    private final Object publisherParam;
    private boolean weak;
    private Scheduler scheduler;

    public SubscriptionBuilder(DataPublisher<T> publisher, Object publisherParam) {
        this.publisher = publisher;
        this.publisherParam = publisherParam;
    }

    /** The observer is held only weakly: once it is garbage collected, the subscription cancels itself. */
    public SubscriptionBuilder<T> weak() {
        weak = true;
        return this;
    }

    public SubscriptionBuilder<T> on(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public DataSubscription observer(DataObserver<T> observer) {
        Subscription<T> subscription = new Subscription<>(publisher, publisherParam);
        DataObserver<T> target = weak ? new WeakObserver<>(observer, subscription) : observer;
        Scheduler onScheduler = scheduler;
        DataObserver<T> registered = data -> {
            if (subscription.canceled) {
                return;
            }
            if (onScheduler == null) {
                target.onData(data);
            } else {
                onScheduler.run(scheduled -> {
                    if (!subscription.canceled) {
                        target.onData(scheduled);
                    }
                }, data);
            }
        };
        subscription.observer = registered;
        publisher.subscribe(registered, publisherParam);
        // The current data always goes out first here; ObjectBox skips this first delivery when
        // onlyChanges() was set, an option this stub lacks.
        publisher.publishSingle(registered, publisherParam);
        return subscription;
    }

    private static final class Subscription<T> implements DataSubscription {
        private final DataPublisher<T> publisher;
        private final Object publisherParam;
        private DataObserver<T> observer;
        private volatile boolean canceled;

        Subscription(DataPublisher<T> publisher, Object publisherParam) {
            this.publisher = publisher;
            this.publisherParam = publisherParam;
        }

        @Override
        public synchronized void cancel() {
            if (!canceled) {
                canceled = true;
                publisher.unsubscribe(observer, publisherParam);
            }
        }
    }

    private static final class WeakObserver<T> implements DataObserver<T> {
        private final WeakReference<DataObserver<T>> observer;
        private final DataSubscription subscription;

        WeakObserver(DataObserver<T> observer, DataSubscription subscription) {
            this.observer = new WeakReference<>(observer);
            this.subscription = subscription;
        }

        @Override
        public void onData(T data) {
            DataObserver<T> target = observer.get();
            if (target != null) {
                target.onData(data);
            } else {
                subscription.cancel();
            }
        }
    }
}
