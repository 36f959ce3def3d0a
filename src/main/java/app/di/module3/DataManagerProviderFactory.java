/*
 * Dagger provider for FpPermissionManager that calls provideFunctionPointUtil() on the CacheModule
 * it holds. Every get() repeats that call, and a null result throws a NullPointerException.
 */
package app.di.module3;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagerProviderFactory implements Factory<FpPermissionManager> {
  /**
   * Used on every get(). If it is null, the delegation throws a NullPointerException before any
   * null check runs.
   */
  public final CacheModule module;

  public DataManagerProviderFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public FpPermissionManager get() {
    return provideDataManager(module);
  }

  public static DataManagerProviderFactory create(CacheModule module) {
    return new DataManagerProviderFactory(module);
  }

  public static FpPermissionManager provideDataManager(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideFunctionPointUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
