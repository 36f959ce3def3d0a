/*
 * Fills three fields of a SystemMessageViewModel from Dagger providers: an ACache, a UserManager
 * stored as userInfoCache, and an FpPermissionManager stored as functionPointUtil. The constructor
 * or create keeps the providers, and injectMembers then asks each one for a value and hands it to
 * the matching static setter. The setters write the fields directly from another package, so those
 * fields must stay public on the view model.
 */
package app.brametra.injection;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.brametra.viewmodel.SystemMessageViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageViewModelInjector implements MembersInjector<SystemMessageViewModel> {
  public final Provider<ACache> aCacheProvider;

  public final Provider<UserManager> userInfoCacheProvider;

  public final Provider<FpPermissionManager> functionPointUtilProvider;

  public SystemMessageViewModelInjector(Provider<ACache> aCacheProvider,
      Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider) {
    this.aCacheProvider = aCacheProvider;
    this.userInfoCacheProvider = userInfoCacheProvider;
    this.functionPointUtilProvider = functionPointUtilProvider;
  }

  public static MembersInjector<SystemMessageViewModel> create(Provider<ACache> aCacheProvider,
      Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider) {
    return new SystemMessageViewModelInjector(aCacheProvider, userInfoCacheProvider,
        functionPointUtilProvider);
  }

  @Override
  public void injectMembers(SystemMessageViewModel instance) {
    // Every injection queries each provider again, so whether two view models share one object
    // depends on the provider's scope, not on this class.
    injectACache(instance, aCacheProvider.get());
    injectUserInfoCache(instance, userInfoCacheProvider.get());
    injectFunctionPointUtil(instance, functionPointUtilProvider.get());
  }

  public static void injectACache(SystemMessageViewModel instance, ACache aCache) {
    instance.aCache = aCache;
  }

  public static void injectUserInfoCache(SystemMessageViewModel instance, UserManager userInfoCache) {
    instance.userInfoCache = userInfoCache;
  }

  public static void injectFunctionPointUtil(SystemMessageViewModel instance,
      FpPermissionManager functionPointUtil) {
    instance.functionPointUtil = functionPointUtil;
  }
}
