/*
 * injectMembers fetches a value from the held provider on every call and passes it to setService;
 * ShippingComponent skips this class and calls setService directly with its memoized service.
 */
package app.injection;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the netService field of a NetRepository from a provider.
 */
public final class ServiceInjector implements MembersInjector<NetRepository> {
  public final Provider<NetService> serviceProvider;

  public ServiceInjector(Provider<NetService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(NetRepository instance) {
    setService(instance, serviceProvider.get());
  }

  public static MembersInjector<NetRepository> create(Provider<NetService> serviceProvider) {
    return new ServiceInjector(serviceProvider);
  }

  /**
   * Overwrites any service already set on the repository.
   */
  public static void setService(NetRepository instance, NetService service) {
    instance.netService = service;
  }
}
