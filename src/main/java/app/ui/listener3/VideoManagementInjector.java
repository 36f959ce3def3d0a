/*
 * Dagger members injector for VideoManagementActivity. It holds three providers and, on
 * injectMembers, takes one value from each and writes it into the matching activity field. The
 * static inject methods perform the actual field writes, so they can also be called directly with
 * a ready value. newInstance is the factory that builds the injector from the providers.
 */
package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoManagementInjector implements MembersInjector<VideoManagementActivity> {

    public final Provider<UserManager> userInfoCacheProvider;

    public final Provider<FpPermissionManager> functionPointUtilProvider;

    public final Provider<ACache> aCacheProvider;

    public VideoManagementInjector(Provider<UserManager> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {

        this.userInfoCacheProvider = userInfoCacheProvider;
        this.functionPointUtilProvider = functionPointUtilProvider;
        this.aCacheProvider = aCacheProvider;
    }

    /**
     * Same effect as the constructor, but it returns the MembersInjector interface, so callers do
     * not depend on this class.
     */
    public static MembersInjector<VideoManagementActivity> newInstance(Provider<UserManager> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider
            , Provider<ACache> aCacheProvider) {
        return new VideoManagementInjector(userInfoCacheProvider, functionPointUtilProvider, aCacheProvider);
    }

    @Override
    public void injectMembers(VideoManagementActivity instance) {

        // Each provider's get is called once per injection, in the order user manager, function
        // point util, then cache. A provider that is not scoped may return a new instance each
        // time.
        injectUserInfoCache(instance, userInfoCacheProvider.get());
        injectFunctionPointUtil(instance, functionPointUtilProvider.get());
        injectACache(instance, aCacheProvider.get());
    }

    public static void injectUserInfoCache(VideoManagementActivity instance, UserManager userInfoCache) {

        // This assignment comes from another package, so the target field must be public on
        // VideoManagementActivity.
        instance.userInfoCache = userInfoCache;
    }

    public static void injectFunctionPointUtil(VideoManagementActivity instance, FpPermissionManager functionPointUtil) {

        instance.functionPointUtil = functionPointUtil;
    }

    public static void injectACache(VideoManagementActivity instance, ACache aCache) {

        instance.aCache = aCache;
    }

}
