/*
 * Adapts CacheModule.provideCompositeDisposable to a Provider. There is no caching here, so each
 * get returns whatever the module returns on that call. A null result throws NullPointerException
 * with a fixed message, and the static proxy applies the same check for callers holding their own
 * module.
 */
package app.injection.module;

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
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DisposableFactory create(CacheModule module) {
    return new DisposableFactory(module);
  }

  /** Proxies {@link CacheModule#provideCompositeDisposable()}. */
  public static CompositeDisposable provideDisposable(CacheModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
