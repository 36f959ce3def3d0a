/*
 * Dagger members injector for SprintPackagePresenter: injectMembers wraps each of the three
 * providers in DoubleCheck.lazy and assigns the resulting Lazy to a presenter field, so each
 * object is taken from its provider on the first get() and reused afterwards.
 */
package app.ui.presenter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SprintPackagePresenter_MembersInjector implements MembersInjector<SprintPackagePresenter> {
    public final Provider<UserManager> packageProvider;
    public final Provider<FpPermissionManager> userProvider;
    public final Provider<ACache> eventProvider;

    public SprintPackagePresenter_MembersInjector(Provider<UserManager> packageProvider,
                                                  Provider<FpPermissionManager> userProvider,
                                                  Provider<ACache> eventProvider) {
        this.packageProvider = packageProvider;
        this.userProvider = userProvider;
        this.eventProvider = eventProvider;
    }

    /**
     * Same as calling the constructor with the three providers.
     */
    public static MembersInjector<SprintPackagePresenter> create(
            Provider<UserManager> packageProvider,
            Provider<FpPermissionManager> userProvider,
            Provider<ACache> eventProvider) {
        return new SprintPackagePresenter_MembersInjector(packageProvider, userProvider, eventProvider);
    }

    @Override
    public void injectMembers(SprintPackagePresenter instance) {
        // Providers are paired with fields by type: the UserManager provider fills
        // appInfoProvider, the FpPermissionManager one fills purchaseInfoProvider, and the ACache
        // one fills preferenceProvider.
        injectAppInfoProvider(instance, DoubleCheck.lazy(packageProvider));
        injectPurchaseInfoProvider(instance, DoubleCheck.lazy(userProvider));
        injectPreferenceProvider(instance, DoubleCheck.lazy(eventProvider));
    }

    /**
     * Each static inject method sets one field and can be called on its own, without an injector
     * instance.
     */
    public static void injectPurchaseInfoProvider(SprintPackagePresenter instance, Lazy<FpPermissionManager> purchaseInfoProvider) {
        instance.purchaseInfoProvider = purchaseInfoProvider;
    }

    public static void injectAppInfoProvider(SprintPackagePresenter instance, Lazy<UserManager> appInfoProvider) {
        instance.appInfoProvider = appInfoProvider;
    }

    public static void injectPreferenceProvider(SprintPackagePresenter instance, Lazy<ACache> preferenceProvider) {
        instance.preferenceProvider = preferenceProvider;
    }
}
