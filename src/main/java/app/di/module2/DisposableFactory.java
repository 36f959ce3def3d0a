/*
 * Exposes CacheModule.provideCompositeDisposable as a Provider of CompositeDisposable with no
 * caching, so each get returns whatever the module makes on that call.
 */
package app.di.module2;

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
    return provideDisposables(module);
  }

  public static DisposableFactory create(CacheModule module) {
    return new DisposableFactory(module);
  }

  /**
   * The static form needs no factory instance; a null result throws a NullPointerException with
   * the message below.
   */
  public static CompositeDisposable provideDisposables(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
