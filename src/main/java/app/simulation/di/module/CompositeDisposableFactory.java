/*
 * Dagger factory that hands out the RxJava CompositeDisposable from an AppCacheModule's
 * provideCompositeDisposable. get delegates every call to the static method, so reuse of one
 * disposable container depends on the module or on a caching wrapper around this factory.
 */
package app.simulation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CompositeDisposableFactory implements Factory<CompositeDisposable> {
  public final AppCacheModule module;

  public CompositeDisposableFactory(AppCacheModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static CompositeDisposableFactory create(AppCacheModule module) {
    return new CompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(AppCacheModule instance) {
    // A null container is rejected with a NullPointerException and this message rather than
    // reaching callers.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
