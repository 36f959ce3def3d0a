package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the permissions activity's injected fields. Each field is set from its own provider, and
 * each provider's get() runs once per injection.
 */
public final class SystemPermissionsMembersInjector implements MembersInjector<SystemPermissionsActivity> {
    /**
     * The provider names do not match their types; the types given here decide which field each
     * provider fills.
     */
    public final Provider<UserManager> configProvider;
    public final Provider<FpPermissionManager> userRepositoryProvider;
    public final Provider<ACache> dataRepositoryProvider;

    public SystemPermissionsMembersInjector(Provider<UserManager> configProvider, Provider<FpPermissionManager> userRepositoryProvider, Provider<ACache> dataRepositoryProvider) {
        this.configProvider = configProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<SystemPermissionsActivity> create(Provider<UserManager> configProvider, Provider<FpPermissionManager> userRepositoryProvider, Provider<ACache> dataRepositoryProvider) {
        return new SystemPermissionsMembersInjector(configProvider, userRepositoryProvider, dataRepositoryProvider);
    }

    @Override
    public void injectMembers(SystemPermissionsActivity instance) {
        // The order matters only if providers depend on one another; every field is assigned
        // before this call returns.
        injectUserInfoCache(instance, configProvider.get());
        injectFunctionPointUtil(instance, userRepositoryProvider.get());
        injectACache(instance, dataRepositoryProvider.get());
    }

    /**
     * These static setters let a single field be set without the providers, for example in tests.
     */
    public static void injectUserInfoCache(SystemPermissionsActivity instance, UserManager userInfoCache) {
        instance.userInfoCache = userInfoCache;
    }

    public static void injectFunctionPointUtil(SystemPermissionsActivity instance, FpPermissionManager functionPointUtil) {
        instance.functionPointUtil = functionPointUtil;
    }

    public static void injectACache(SystemPermissionsActivity instance, ACache aCache) {
        instance.aCache = aCache;
    }
}
