package app.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the netService field of a NetRepository2 from a provider.
 */
public final class ServiceInjector implements MembersInjector<NetRepository2> {
  public final Provider<NetService2> serviceProvider;

  public ServiceInjector(Provider<NetService2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(NetRepository2 instance) {
    setService(instance, serviceProvider.get());
  }

  public static MembersInjector<NetRepository2> create(Provider<NetService2> serviceProvider) {
    return new ServiceInjector(serviceProvider);
  }

  /**
   * Static so components can assign the field directly without building an injector.
   */
  public static void setService(NetRepository2 instance, NetService2 service) {
    instance.netService = service;
  }
}
