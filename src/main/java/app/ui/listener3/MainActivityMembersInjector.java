/*
 * Dagger members injector for MainActivity that stores providers for the user manager, the
 * permission manager and the cache. It writes a value from each into the activity's fields when
 * injectMembers runs. The static create factory and the per-field static setters let generated or
 * test code build the injector or set one field directly.
 */
package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.MainActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public final Provider<UserManager> userInfoCacheProvider;

  public final Provider<FpPermissionManager> functionPointUtilProvider;

  public final Provider<ACache> aCacheProvider;

  public MainActivityMembersInjector(Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
    this.userInfoCacheProvider = userInfoCacheProvider;
    this.functionPointUtilProvider = functionPointUtilProvider;
    this.aCacheProvider = aCacheProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
    // Only the providers are captured here; nothing is fetched from them until injectMembers is
    // called on an instance.
    return new MainActivityMembersInjector(userInfoCacheProvider, functionPointUtilProvider, aCacheProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is queried on every injection; the order is userInfoCache, functionPointUtil,
    // aCache.
    injectUserInfoCache(instance, userInfoCacheProvider.get());
    injectFunctionPointUtil(instance, functionPointUtilProvider.get());
    injectACache(instance, aCacheProvider.get());
  }

  public static void injectUserInfoCache(MainActivity instance, UserManager userInfoCache) {
    // Direct assignment without validation. A null from the provider ends up in the field
    // unchanged.
    instance.userInfoCache = userInfoCache;
  }

  public static void injectFunctionPointUtil(MainActivity instance, FpPermissionManager functionPointUtil) {
    // Replaces the current value, so a repeated injection swaps in whatever the provider returns
    // at that time.
    instance.functionPointUtil = functionPointUtil;
  }

  public static void injectACache(MainActivity instance, ACache aCache) {
    // Writes the activity's cache field directly; this needs the field to be accessible from this
    // package.
    instance.aCache = aCache;
  }
}
