/*
 * Sets the netService field of a MainService. injectMembers takes a value from its Provider on
 * every call and passes it to the static injectNetService, which can also be called alone with a
 * ready value.
 */
package app.download.callback;

import com.norvetec.baodian.mvp.ui.service.MainService;
import com.norvetec.baodian.network.netrequest.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainServiceMembersInjector implements MembersInjector<MainService> {
  public final Provider<NetService> netServiceProvider;

  public MainServiceMembersInjector(Provider<NetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  public static MembersInjector<MainService> create(Provider<NetService> netServiceProvider) {
    return new MainServiceMembersInjector(netServiceProvider);
  }

  @Override
  public void injectMembers(MainService instance) {
    // get() is called anew each time, and nothing is cached in this class.
    injectNetService(instance, netServiceProvider.get());
  }

  public static void injectNetService(MainService instance, NetService netService) {
    instance.netService = netService;
  }
}
