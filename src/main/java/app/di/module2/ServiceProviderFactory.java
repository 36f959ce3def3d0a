/*
 * Exposes NetModule.provideNetService as a Provider of NetService. Each get calls the module
 * again; ShippingComponent wraps it in DoubleCheck so its repositories share one service.
 */
package app.di.module2;

import app.injection.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<NetService> {
  public final NetModule module;

  public ServiceProviderFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public NetService get() {
    return provideService(module);
  }

  public static ServiceProviderFactory create(NetModule module) {
    return new ServiceProviderFactory(module);
  }

  /**
   * A null result from the module throws a NullPointerException with the message below.
   */
  public static NetService provideService(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideNetService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
