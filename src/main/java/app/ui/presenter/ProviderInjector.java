package app.ui.presenter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import inject.Lazy;
import inject.MembersInjector;
import inject.support.Lazies;

import javax.inject.Provider;

public final class ProviderInjector implements MembersInjector<DiscussFragment> {
    public final Provider<UserManager> userProvider;
    public final Provider<FpPermissionManager> configProvider;
    public final Provider<ACache> cacheProvider;

    public ProviderInjector(Provider<UserManager> userProvider, Provider<FpPermissionManager> configProvider, Provider<ACache> cacheProvider) {
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public void injectMembers(DiscussFragment instance) {
        injectUser(instance, Lazies.of(userProvider));
        injectConfig(instance, Lazies.of(configProvider));
        injectCache(instance, Lazies.of(cacheProvider));
    }

    public static MembersInjector<DiscussFragment> create(Provider<UserManager> userProvider, Provider<FpPermissionManager> configProvider, Provider<ACache> cacheProvider) {
        return new ProviderInjector(userProvider, configProvider, cacheProvider);
    }

    public static void injectUser(DiscussFragment instance, Lazy<UserManager> userProvider) {
        instance.userProvider = userProvider;
    }

    public static void injectConfig(DiscussFragment instance, Lazy<FpPermissionManager> configProvider) {
        instance.dataProvider = configProvider;
    }

    public static void injectCache(DiscussFragment instance, Lazy<ACache> cacheProvider) {
        instance.configProvider = cacheProvider;
    }
}
