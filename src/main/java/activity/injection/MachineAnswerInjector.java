/*
 * Sets the UserManager, FpPermissionManager and ACache fields of a MachineAnswerActivity under
 * Dagger's MembersInjector contract, drawing each value from its Provider when injection happens.
 */
package activity.injection;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.caltevia.view.MachineAnswerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineAnswerInjector implements MembersInjector<MachineAnswerActivity> {
    /**
     * Providers are kept instead of values, so every injectMembers call asks each provider again.
     */
    public final Provider<UserManager> userInfoCacheProvider;
    public final Provider<FpPermissionManager> functionPointUtilProvider;
    public final Provider<ACache> aCacheProvider;

    public MachineAnswerInjector(Provider<UserManager> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
        this.userInfoCacheProvider = userInfoCacheProvider;
        this.functionPointUtilProvider = functionPointUtilProvider;
        this.aCacheProvider = aCacheProvider;
    }

    /**
     * Static factory that passes the three providers to the constructor unchanged and in the same
     * order.
     */
    public static MembersInjector<MachineAnswerActivity> create(Provider<UserManager> userInfoCacheProvider, Provider<FpPermissionManager> functionPointUtilProvider, Provider<ACache> aCacheProvider) {
        return new MachineAnswerInjector(userInfoCacheProvider, functionPointUtilProvider, aCacheProvider);
    }

    /**
     * Writes the user manager, then the permission manager, then the cache, overwriting existing
     * values. If a provider throws, the fields after it keep their old values.
     */
    @Override
    public void injectMembers(MachineAnswerActivity instance) {
        injectUserInfoCache(instance, userInfoCacheProvider.get());
        injectFunctionPointUtil(instance, functionPointUtilProvider.get());
        injectACache(instance, aCacheProvider.get());
    }

    /**
     * Static, so code without an injector object can set the field. The value is stored as given,
     * null included.
     */
    public static void injectUserInfoCache(MachineAnswerActivity instance, UserManager userInfoCache) {
        instance.userInfoCache = userInfoCache;
    }

    public static void injectFunctionPointUtil(MachineAnswerActivity instance, FpPermissionManager functionPointUtil) {
        instance.functionPointUtil = functionPointUtil;
    }

    public static void injectACache(MachineAnswerActivity instance, ACache aCache) {
        instance.aCache = aCache;
    }
}
