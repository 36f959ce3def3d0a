/*
 * Supplies RxJava CompositeDisposable objects from an AppModule. get delegates to the static
 * provideDisposable, which asks the module each time with no caching here. If the module returns
 * null, it throws a NullPointerException instead of passing null on.
 */
package app.welrivo.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposableFactory implements Factory<CompositeDisposable> {
    public final AppModule module;

    public DisposableFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        return provideDisposable(this.module);
    }

    public static DisposableFactory create(AppModule module) {
        return new DisposableFactory(module);
    }

    public static CompositeDisposable provideDisposable(AppModule module) {
        CompositeDisposable instance = module.provideCompositeDisposable();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
