/*
 * Dagger factory that produces a CompositeDisposable from CacheModule. Every get() asks the module
 * afresh and this class caches nothing, so whether callers share one container depends on the
 * module's provide method. A null result from the module is rejected with an exception.
 */
package app.taldarex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposableFactory implements Factory<CompositeDisposable> {
    public final CacheModule module;

    public DisposableFactory(CacheModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return provideDisposable(module);
    }

    public static DisposableFactory create(CacheModule module) {
        return new DisposableFactory(module);
    }

    public static CompositeDisposable provideDisposable(CacheModule instance) {
        return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
