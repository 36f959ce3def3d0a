/*
 * Exposes CacheModule.provideACache as a Provider of ACache; nothing is cached here, so
 * AddressComponent wraps it in DoubleCheck to keep one instance.
 */
package app.di.module2;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<ACache> {
  public final CacheModule module;

  public ApiServiceFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public ACache get() {
    return provideApiService(module);
  }

  public static ApiServiceFactory create(CacheModule module) {
    return new ApiServiceFactory(module);
  }

  public static ACache provideApiService(CacheModule instance) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideACache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
