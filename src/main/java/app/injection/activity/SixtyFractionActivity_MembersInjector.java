/*
 * Dagger members injector for the activity. injectMembers asks each of three providers for a value
 * and stores it in an activity field, in this order: user manager, permission manager, cache. The
 * static inject methods let generated component code set one field directly without an injector
 * object.
 */
package app.injection.activity;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three injected fields of SixtyFractionActivity: injectRepository the UserManager, injectState the
 * FpPermissionManager, injectData the ACache.
 */
public final class SixtyFractionActivity_MembersInjector implements MembersInjector<SixtyFractionActivity> {
    /**
     * The providers are kept unresolved. Each injectMembers call queries them again, so their
     * scoping decides whether instances are shared between screens.
     */
    public final Provider<UserManager> repositoryProvider;
    public final Provider<FpPermissionManager> stateProvider;
    public final Provider<ACache> dataProvider;

    public SixtyFractionActivity_MembersInjector(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> stateProvider, Provider<ACache> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stateProvider = stateProvider;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<SixtyFractionActivity> create(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> stateProvider, Provider<ACache> dataProvider) {
        return new SixtyFractionActivity_MembersInjector(repositoryProvider, stateProvider, dataProvider);
    }

    /**
     * One get() per provider per injection. An exception from a provider leaves the remaining
     * fields unset.
     */
    @Override
    public void injectMembers(SixtyFractionActivity instance) {
        injectRepository(instance, repositoryProvider.get());
        injectState(instance, stateProvider.get());
        injectData(instance, dataProvider.get());
    }

    /**
     * Direct assignment across packages, so the activity's field must be public.
     */
    public static void injectRepository(SixtyFractionActivity instance, UserManager repository) {
        instance.userInfoCache = repository;
    }

    public static void injectState(SixtyFractionActivity instance, FpPermissionManager state) {
        instance.functionPointUtil = state;
    }

    public static void injectData(SixtyFractionActivity instance, ACache data) {
        instance.aCache = data;
    }
}
