/*
 * Sets the ACache, UserManager and FpPermissionManager fields of a MachineTwoModel under Dagger's
 * MembersInjector contract. Unlike the activity injectors, it takes the cache provider first.
 */
package app.machine.callback;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.caltevia.viewmodel.MachineTwoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineTwoModelInjector implements MembersInjector<MachineTwoModel> {
    /**
     * Providers are kept instead of values, so every injectMembers call asks each provider again.
     */
    public final Provider<ACache> aCacheProvider;
    public final Provider<UserManager> userInfoCacheProvider;    //用户信息
    public final Provider<FpPermissionManager> functionPointUtilProvider;    //fp点

    public MachineTwoModelInjector(Provider<ACache> aCacheProvider, Provider<UserManager> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider) {
        this.aCacheProvider = aCacheProvider;
        this.userInfoCacheProvider = userInfoCacheProvider;
        this.functionPointUtilProvider = functionPointUtilProvider;
    }

    /**
     * Static factory; the argument order (cache, user manager, permission manager) must match the
     * constructor's order.
     */
    public static MembersInjector<MachineTwoModel> create(Provider<ACache> aCacheProvider, Provider<UserManager> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider) {
        return new MachineTwoModelInjector(aCacheProvider, userInfoCacheProvider, functionPointUtilProvider);
    }

    /**
     * Writes the cache, then the user manager, then the permission manager, overwriting existing
     * values. If a provider throws, the fields after it keep their old values.
     */
    @Override
    public void injectMembers(MachineTwoModel instance) {
        injectACache(instance, aCacheProvider.get());
        injectUserInfoCache(instance, userInfoCacheProvider.get());
        injectFunctionPointUtil(instance, functionPointUtilProvider.get());
    }

    /**
     * Static, so code without an injector object can set the field. The value is stored as given,
     * null included.
     */
    public static void injectACache(MachineTwoModel instance, ACache aCache) {
        instance.aCache = aCache;
    }

    public static void injectUserInfoCache(MachineTwoModel instance, UserManager userInfoCache) {
        instance.userInfoCache = userInfoCache;
    }

    public static void injectFunctionPointUtil(MachineTwoModel instance, FpPermissionManager functionPointUtil) {
        instance.functionPointUtil = functionPointUtil;
    }
}
