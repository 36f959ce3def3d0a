/*
 * Dagger provider for CompositeDisposable that calls provideCompositeDisposable() on the
 * CacheModule it holds. A null result throws a NullPointerException.
 */
package app.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposableProviderFactory implements Factory<CompositeDisposable> {
  /**
   * Every get() delegates through this module, so whether instances are reused depends on it.
   */
  public final CacheModule module;

  public DisposableProviderFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideDisposable(module);
  }

  public static DisposableProviderFactory create(CacheModule module) {
    return new DisposableProviderFactory(module);
  }

  public static CompositeDisposable provideDisposable(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
