/*
 * Sets three fields on an AuthPresenter that already exists: the user manager, the function-point
 * permission manager and the cache. injectMembers reads each provider once per call and writes
 * through static setters, which can also be called one at a time.
 */
package app.presenter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector implements MembersInjector<AuthPresenter> {
    public final Provider<UserManager> userProvider;
    public final Provider<FpPermissionManager> itemBankProvider;
    public final Provider<ACache> prefsProvider;

    /**
     * The constructor parameter dataProvider is stored as prefsProvider; both names refer to the
     * ACache provider.
     */
    public PresenterMembersInjector(Provider<UserManager> userProvider, Provider<FpPermissionManager> itemBankProvider, Provider<ACache> dataProvider) {
        this.userProvider = userProvider;
        this.itemBankProvider = itemBankProvider;
        this.prefsProvider = dataProvider;
    }

    public static MembersInjector<AuthPresenter> create(Provider<UserManager> userProvider, Provider<FpPermissionManager> itemBankProvider, Provider<ACache> prefsProvider) {
        return new PresenterMembersInjector(userProvider, itemBankProvider, prefsProvider);
    }

    @Override
    public void injectMembers(AuthPresenter instance) {
        PresenterMembersInjector.injectUser(instance, userProvider.get());
        // itemBankProvider supplies the FpPermissionManager, which injectCache stores in
        // functionPointUtil. The field names don't match their types, so go by the setter bodies.
        PresenterMembersInjector.injectCache(instance, itemBankProvider.get());
        PresenterMembersInjector.injectPrefs(instance, prefsProvider.get());
    }

    public static void injectUser(AuthPresenter instance, UserManager userManager) {
        // userInfoCache receives the UserManager itself.
        instance.userInfoCache = userManager;
    }

    public static void injectCache(AuthPresenter instance, FpPermissionManager functionPointManager) {
        instance.functionPointUtil = functionPointManager;
    }

    public static void injectPrefs(AuthPresenter instance, ACache aCache) {
        // The ACache goes into aCache here rather than through injectCache.
        instance.aCache = aCache;
    }
}
