/*
 * Sets the user manager, function-point permission manager and cache fields on a
 * RecitePointPresenter that already exists. injectMembers reads each provider once per call and
 * writes through three static setters that mirror those of PresenterMembersInjector, so both
 * presenter types use the same field names.
 */
package app.presenter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadingMembersInjector implements MembersInjector<RecitePointPresenter> {
    public final Provider<UserManager> userProvider;
    public final Provider<FpPermissionManager> fpPermissionProvider;
    public final Provider<ACache> aCacheProvider;

    public ReadingMembersInjector(Provider<UserManager> userProvider, Provider<FpPermissionManager> fpPermissionProvider, Provider<ACache> aCacheProvider) {
        this.userProvider = userProvider;
        this.fpPermissionProvider = fpPermissionProvider;
        this.aCacheProvider = aCacheProvider;
    }

    public static MembersInjector<RecitePointPresenter> create(
            Provider<UserManager> userProvider,
            Provider<FpPermissionManager> fpPermissionProvider,
            Provider<ACache> aCacheProvider) {
        return new ReadingMembersInjector(userProvider, fpPermissionProvider, aCacheProvider);
    }

    @Override
    public void injectMembers(RecitePointPresenter instance) {
        // get() is called on every provider for every injection. Whether the same object comes
        // back depends on how the providers are bound.
        ReadingMembersInjector.injectUser(instance, userProvider.get());
        ReadingMembersInjector.injectCache(instance, fpPermissionProvider.get());
        ReadingMembersInjector.injectPrefs(instance, aCacheProvider.get());
    }

    public static void injectUser(RecitePointPresenter instance, UserManager userManager) {
        instance.userInfoCache = userManager;
    }

    public static void injectCache(RecitePointPresenter instance, FpPermissionManager functionPointManager) {
        // injectCache puts the permission manager, not the ACache, into functionPointUtil. The
        // ACache goes in through injectPrefs.
        instance.functionPointUtil = functionPointManager;
    }

    public static void injectPrefs(RecitePointPresenter instance, ACache aCache) {
        instance.aCache = aCache;
    }
}
