/*
 * Dagger provider for NetService that calls provideNetService() on the NetworkModule it holds. A
 * null result makes Preconditions.checkNotNull throw a NullPointerException.
 */
package app.di.module3;

import com.norvetec.baodian.network.netrequest.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetServiceFactory implements Factory<NetService> {
  /**
   * Fixed at construction. A null module makes every get() throw.
   */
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
    return Preconditions.checkNotNull(instance.provideNetService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
