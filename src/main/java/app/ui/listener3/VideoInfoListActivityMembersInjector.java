/*
 * Dagger members injector for VideoInfoListActivity. It holds providers for the user manager, the
 * permission manager and the cache, and copies one value from each into the activity when
 * injectMembers runs. create is a static factory for the injector. The static inject methods set a
 * single field each, so other generated code can reuse them.
 */
package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInfoListActivityMembersInjector implements MembersInjector<VideoInfoListActivity> {
  public final Provider<UserManager> userInfoCacheProvider;

  public final Provider<FpPermissionManager> functionPointUtilProvider;

  public final Provider<ACache> aCacheProvider;

  public VideoInfoListActivityMembersInjector(Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
    this.userInfoCacheProvider = userInfoCacheProvider;
    this.functionPointUtilProvider = functionPointUtilProvider;
    this.aCacheProvider = aCacheProvider;
  }

  public static MembersInjector<VideoInfoListActivity> create(Provider<UserManager> userInfoCacheProvider,
      Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
    // Each call returns a separate injector over the same providers; the providers decide whether
    // the injected objects are shared.
    return new VideoInfoListActivityMembersInjector(userInfoCacheProvider, functionPointUtilProvider, aCacheProvider);
  }

  @Override
  public void injectMembers(VideoInfoListActivity instance) {
    // Order is userInfoCache, functionPointUtil, aCache; each setter writes one field and none
    // depends on another.
    injectUserInfoCache(instance, userInfoCacheProvider.get());
    injectFunctionPointUtil(instance, functionPointUtilProvider.get());
    injectACache(instance, aCacheProvider.get());
  }

  public static void injectUserInfoCache(VideoInfoListActivity instance, UserManager userInfoCache) {
    // Assigns the field without any check, so a null from the provider is stored unchanged.
    instance.userInfoCache = userInfoCache;
  }

  public static void injectFunctionPointUtil(VideoInfoListActivity instance, FpPermissionManager functionPointUtil) {
    // Replaces any earlier value, which means a second injection overwrites what the first one
    // set.
    instance.functionPointUtil = functionPointUtil;
  }

  public static void injectACache(VideoInfoListActivity instance, ACache aCache) {
    // Direct field write on the activity, which requires that field to be reachable from this
    // package.
    instance.aCache = aCache;
  }
}
