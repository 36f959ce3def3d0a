package app.machine.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Each get() asks the module again, so callers may or may not share a CompositeDisposable
 * depending on the module.
 */
public final class CompositeDisposableProvider implements Factory<CompositeDisposable> {


    public final CacheModule module;

    public CompositeDisposableProvider(CacheModule module) {
        this.module = module;
    }

    public static CompositeDisposableProvider create(CacheModule module) {
        return new CompositeDisposableProvider(module);
    }

    public static CompositeDisposable provideCompositeDisposable(CacheModule instance) {
        // Null results are rejected, so consumers can add disposables without a null check.
        return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CompositeDisposable get() {
        return provideCompositeDisposable(module);
    }
}
