/*
 * Exposes CacheModule.provideFunctionPointUtil as a Provider of FpPermissionManager; every get
 * calls the module again, and AddressComponent memoizes it through DoubleCheck.
 */
package app.di.module2;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<FpPermissionManager> {
  public final CacheModule module;

  public ConfigFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public FpPermissionManager get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(CacheModule module) {
    return new ConfigFactory(module);
  }

  /**
   * A null result from the module throws a NullPointerException carrying the message below.
   */
  public static FpPermissionManager provideConfig(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideFunctionPointUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
