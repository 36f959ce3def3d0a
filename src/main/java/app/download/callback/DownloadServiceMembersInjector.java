/*
 * Copies a NetService and a UserManager into a DownloadService's fields, taking each from its
 * Provider whenever injectMembers runs. The static inject methods can also be called on their own
 * with ready values, without going through the providers.
 */
package app.download.callback;

import com.norvetec.baodian.mvp.ui.service.DownloadService;
import com.norvetec.baodian.network.netrequest.NetService;

import app.util.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadServiceMembersInjector implements MembersInjector<DownloadService> {
  public final Provider<NetService> netServiceProvider;

  public final Provider<UserManager> userInfoProvider;

  public DownloadServiceMembersInjector(Provider<NetService> netServiceProvider, Provider<UserManager> userInfoProvider) {
    this.netServiceProvider = netServiceProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public static MembersInjector<DownloadService> create(Provider<NetService> netServiceProvider, Provider<UserManager> userInfoProvider) {
    return new DownloadServiceMembersInjector(netServiceProvider, userInfoProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // Both providers are asked again on every call, so whether the service gets a shared or a
    // fresh instance depends on how each provider is bound.
    injectNetService(instance, netServiceProvider.get());
    injectUserInfo(instance, userInfoProvider.get());
  }

  public static void injectNetService(DownloadService instance, NetService netService) {
    instance.netService = netService;
  }

  public static void injectUserInfo(DownloadService instance, UserManager userInfo) {
    // The UserManager is stored in the field named userInfoCache.
    instance.userInfoCache = userInfo;
  }
}
