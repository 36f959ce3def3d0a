/*
 * Adapts CacheModule.provideFunctionPointUtil to a Provider of FpPermissionManager, which
 * ScreenComponent wraps in DoubleCheck. Every get calls the module again and throws
 * NullPointerException with a fixed message on a null result. The static proxy applies the
 * identical check for callers holding a module.
 */
package app.injection.module;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<FpPermissionManager> {
  public final CacheModule module;

  public RepositoryFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public FpPermissionManager get() {
    return Preconditions.checkNotNull(
        module.provideFunctionPointUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryFactory create(CacheModule module) {
    return new RepositoryFactory(module);
  }

  /** Proxies {@link CacheModule#provideFunctionPointUtil()}. */
  public static FpPermissionManager provideRepository(CacheModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFunctionPointUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
