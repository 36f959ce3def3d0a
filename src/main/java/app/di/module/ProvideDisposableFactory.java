/*
 * Adapts UtilModule.provideCompositeDisposable to Dagger's Factory interface. get() calls the
 * module every time, and checkNotNull turns a null result into an exception carrying the given
 * message.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ProvideDisposableFactory implements Factory<CompositeDisposable> {
    public final UtilModule module;

    public ProvideDisposableFactory(UtilModule module) {
        this.module = module;
    }

    public static ProvideDisposableFactory create(UtilModule module) {
        return new ProvideDisposableFactory(module);
    }

    /**
     * The method is static so callers can reach the module method without a factory instance.
     */
    public static CompositeDisposable provideDisposable(UtilModule instance) {
        return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CompositeDisposable get() {
        return provideDisposable(this.module);
    }
}
