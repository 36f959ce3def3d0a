/*
 * Field injector for ApiRepository. injectMembers pulls one NetService from the provider and
 * assigns it to the instance's netService field. The static injectHelper lets other code set that
 * field with a value it has already resolved.
 */
package app.taldarex.net;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<ApiRepository> {
  public final Provider<NetService> helperProvider;

  public ServiceMembersInjector(Provider<NetService> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ApiRepository> create(Provider<NetService> helperProvider) {
    return new ServiceMembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ApiRepository instance) {
    injectHelper(instance, helperProvider.get());
  }

  public static void injectHelper(ApiRepository instance, NetService helper) {
    instance.netService = helper;
  }
}
