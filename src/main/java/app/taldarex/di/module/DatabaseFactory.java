/*
 * Dagger factory for ACache, backed by CacheModule.provideACache. get() and the static
 * provideDatabase share one path, so the null check applies whether Dagger calls the instance
 * method or the static one.
 */
package app.taldarex.di.module;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<ACache> {
  public final CacheModule module;

  public DatabaseFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public ACache get() {
    return provideDatabase(module);
  }

  public static DatabaseFactory create(CacheModule module) {
    return new DatabaseFactory(module);
  }

  public static ACache provideDatabase(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideACache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
