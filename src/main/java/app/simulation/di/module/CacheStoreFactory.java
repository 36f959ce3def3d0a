/*
 * Dagger factory returning the FpPermissionManager produced by an AppCacheModule's
 * provideFunctionPointUtil. Each get goes straight to the module, and SimulationComponentImpl adds
 * caching by wrapping it in DoubleCheck.provider.
 */
package app.simulation.di.module;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreFactory implements Factory<FpPermissionManager> {
  public final AppCacheModule module;

  public CacheStoreFactory(AppCacheModule module) {
    this.module = module;
  }

  @Override
  public FpPermissionManager get() {
    return provideCacheStore(module);
  }

  public static CacheStoreFactory create(AppCacheModule module) {
    return new CacheStoreFactory(module);
  }

  public static FpPermissionManager provideCacheStore(AppCacheModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideFunctionPointUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
