/*
 * Adapts NetModule.provideNetService to a Provider, which ServiceComponent wraps in DoubleCheck.
 * get calls the module on each request and throws NullPointerException with a fixed message on a
 * null result. The static proxy applies the same check for callers holding a module.
 */
package app.injection.module;

import app.injection.service.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<NetService> {
  public final NetModule module;

  public ApiServiceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public NetService get() {
    return Preconditions.checkNotNull(
        module.provideNetService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiServiceFactory create(NetModule module) {
    return new ApiServiceFactory(module);
  }

  /** Proxies {@link NetModule#provideNetService()}. */
  public static NetService provideApiService(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
