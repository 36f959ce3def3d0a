/*
 * Dagger factory that supplies UserManager from CacheModule's provideUserInfoCache. Each get()
 * calls the module again and caches nothing. A null return throws an exception carrying the
 * @Provides message instead of reaching callers.
 */
package app.taldarex.di.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<UserManager> {
  public final CacheModule module;

  public ConfigFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(CacheModule module) {
    return new ConfigFactory(module);
  }

  public static UserManager provideConfig(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
