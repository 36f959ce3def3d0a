/*
 * Adapts CacheModule.provideACache to a Provider, which ScreenComponent wraps in DoubleCheck. get
 * calls the module on every request and throws NullPointerException with a fixed message if the
 * module returns null. The static proxy applies the same check for callers that already hold a
 * module.
 */
package app.injection.module;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<ACache> {
  public final CacheModule module;

  public AnalyticsFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public ACache get() {
    return Preconditions.checkNotNull(
        module.provideACache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsFactory create(CacheModule module) {
    return new AnalyticsFactory(module);
  }

  /** Proxies {@link CacheModule#provideACache()}. */
  public static ACache provideAnalytics(CacheModule instance) {
    return Preconditions.checkNotNull(
        instance.provideACache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
