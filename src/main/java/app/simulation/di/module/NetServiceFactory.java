/*
 * Dagger factory producing a NetService from a NetworkModule's provideNetService.
 * NetRepositoryComponentImpl uses it under a DoubleCheck wrapper, so the module is called once per
 * component.
 */
package app.simulation.di.module;

import com.fenvatec.ksbao.modulefour.model.repository.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetServiceFactory implements Factory<NetService> {
  public final NetworkModule module;

  public NetServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetService get() {
    return provideNetService(module);
  }

  public static NetServiceFactory create(NetworkModule module) {
    return new NetServiceFactory(module);
  }

  public static NetService provideNetService(NetworkModule instance) {
    // A null NetService from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideNetService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
