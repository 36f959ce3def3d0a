/*
 * Dagger members injector that fills the userInfoCache, functionPointUtil and aCache fields of an
 * OfflineVideoPlayActivity. create or the constructor stores three providers. injectMembers then
 * calls get on each provider and writes the result through the matching static inject method, in
 * the order user manager, permission manager, cache. The static methods only assign a field, so
 * they can also be called directly with any value.
 */
package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.OfflineVideoPlayActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects three fields into an OfflineVideoPlayActivity.
 */
public final class OfflineVideoPlayMembersInjector implements MembersInjector<OfflineVideoPlayActivity> {
  public final Provider<UserManager> userInfoCacheProvider;

  public final Provider<FpPermissionManager> functionPointUtilProvider;

  public final Provider<ACache> aCacheProvider;

  public OfflineVideoPlayMembersInjector(Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider,
      Provider<ACache> aCacheProvider) {
    this.userInfoCacheProvider = userInfoCacheProvider;
    this.functionPointUtilProvider = functionPointUtilProvider;
    this.aCacheProvider = aCacheProvider;
  }

  public static MembersInjector<OfflineVideoPlayActivity> create(
      Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider,
      Provider<ACache> aCacheProvider) {
    return new OfflineVideoPlayMembersInjector(userInfoCacheProvider, functionPointUtilProvider, aCacheProvider);
  }

  @Override
  public void injectMembers(OfflineVideoPlayActivity instance) {
    // Provider.get runs on every injectMembers call; whether repeated calls return the same object
    // depends on the provider's scope, not on this class.
    injectUserInfoCache(instance, userInfoCacheProvider.get());
    injectFunctionPointUtil(instance, functionPointUtilProvider.get());
    injectACache(instance, aCacheProvider.get());
  }

  public static void injectUserInfoCache(OfflineVideoPlayActivity instance,
      UserManager userInfoCache) {
    instance.userInfoCache = userInfoCache;
  }

  public static void injectFunctionPointUtil(OfflineVideoPlayActivity instance,
      FpPermissionManager functionPointUtil) {
    instance.functionPointUtil = functionPointUtil;
  }

  public static void injectACache(OfflineVideoPlayActivity instance,
      ACache aCache) {
    instance.aCache = aCache;
  }
}
