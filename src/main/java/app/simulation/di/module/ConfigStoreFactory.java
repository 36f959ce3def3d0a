/*
 * Dagger factory supplying the ACache from an AppCacheModule's provideACache.
 * SimulationComponentImpl memoizes it as resourceProvider.
 */
package app.simulation.di.module;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigStoreFactory implements Factory<ACache> {
  public final AppCacheModule module;

  public ConfigStoreFactory(AppCacheModule module) {
    this.module = module;
  }

  @Override
  public ACache get() {
    return provideConfigStore(module);
  }

  public static ConfigStoreFactory create(AppCacheModule module) {
    return new ConfigStoreFactory(module);
  }

  public static ACache provideConfigStore(AppCacheModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideACache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
