/*
 * Fills the three Lazy fields of ContactServicePresenter2 from Provider instances, as a Dagger
 * MembersInjector. injectMembers wraps each Provider in DoubleCheck.lazy, so each field gets a
 * Lazy that calls its Provider at most once and then returns the cached value. Providers map to
 * fields as follows: userInfoProvider to userInfo, configProvider to appConfig, settingsProvider
 * to settings. Each static inject method assigns one field and can also be called on its own.
 */
package app.presenter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ContactServicePresenter2_MembersInjector implements MembersInjector<ContactServicePresenter2> {
    public final Provider<UserManager> userInfoProvider;
    public final Provider<FpPermissionManager> configProvider;
    public final Provider<ACache> settingsProvider;

    public ContactServicePresenter2_MembersInjector(Provider<UserManager> userInfoProvider,
                                 Provider<FpPermissionManager> configProvider, Provider<ACache> settingsProvider) {
        this.userInfoProvider = userInfoProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * A static factory that does the same as the constructor, so callers can build the injector
     * without calling new.
     */
    public static MembersInjector<ContactServicePresenter2> create(Provider<UserManager> userInfoProvider,
                                                                   Provider<FpPermissionManager> configProvider, Provider<ACache> settingsProvider) {
        return new ContactServicePresenter2_MembersInjector(userInfoProvider, configProvider,settingsProvider);
    }

    @Override
    public void injectMembers(ContactServicePresenter2 instance) {
        // Every call wraps the Providers in new Lazies. Injecting the same instance twice replaces
        // its fields with fresh, unresolved Lazies.
        injectUserInfo(instance, DoubleCheck.lazy(userInfoProvider));
        injectAppConfig(instance, DoubleCheck.lazy(configProvider));
        injectUserSettings(instance, DoubleCheck.lazy(settingsProvider));
    }

    /**
     * Assigns the field directly with no null check, so a null Lazy fails only later, when
     * userInfo.get() is called.
     */
    public static void injectUserInfo(ContactServicePresenter2 instance,
                                      Lazy<UserManager> userInfo) {
        instance.userInfo = userInfo;
    }

    public static void injectAppConfig(ContactServicePresenter2 instance,
                                       Lazy<FpPermissionManager> config) {
        instance.appConfig = config;
    }

    public static void injectUserSettings(ContactServicePresenter2 instance,
                                          Lazy<ACache> settings) {
        instance.settings = settings;
    }
}
