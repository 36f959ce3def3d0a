/*
 * Dagger members injector for CurrencyListActivity. It holds one Provider per dependency;
 * injectMembers takes a value from each and writes it straight into the activity's public fields
 * through the static inject methods. Those static methods can also be called on their own to set a
 * single field. Whether get() hands back a shared or a new object depends on how each provider was
 * bound.
 */
package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.CurrencyListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencyListMembersInjector implements MembersInjector<CurrencyListActivity> {
    /**
     * Supplies the object written to the activity's userInfoCache field; the two providers below
     * feed functionPointUtil and aCache the same way.
     */
    public final Provider<UserManager> userInfoCacheProvider;
    public final Provider<FpPermissionManager> functionPointUtilProvider;
    public final Provider<ACache> aCacheProvider;

    public CurrencyListMembersInjector(Provider<UserManager> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
        this.userInfoCacheProvider = userInfoCacheProvider;
        this.functionPointUtilProvider = functionPointUtilProvider;
        this.aCacheProvider = aCacheProvider;
    }

    /**
     * Static factory equivalent to the constructor; it performs no injection by itself.
     */
    public static MembersInjector<CurrencyListActivity> create(Provider<UserManager> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
        return new CurrencyListMembersInjector(userInfoCacheProvider, functionPointUtilProvider, aCacheProvider);
    }

    @Override
    public void injectMembers(CurrencyListActivity instance) {
        injectUserInfoCache(instance, userInfoCacheProvider.get());
        injectFunctionPointUtil(instance, functionPointUtilProvider.get());
        injectACache(instance, aCacheProvider.get());
    }

    /**
     * A plain field assignment with no checks, so whatever the provider returned, null included,
     * ends up in the field.
     */
    public static void injectUserInfoCache(CurrencyListActivity instance, UserManager userInfoCache) {
        instance.userInfoCache = userInfoCache;
    }

    public static void injectFunctionPointUtil(CurrencyListActivity instance, FpPermissionManager functionPointUtil) {
        instance.functionPointUtil = functionPointUtil;
    }

    public static void injectACache(CurrencyListActivity instance, ACache aCache) {
        instance.aCache = aCache;
    }
}
