package app.simulation.callbacks;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.modulefour.view.SimulationListActivity;

import javax.inject.Provider;

/**
 * Assigns three fields of SimulationListActivity straight from providers. The field names differ
 * from the provider names: presenter fills userInfoCache, navigator fills functionPointUtil,
 * dataSource fills aCache.
 */
public final class SimulationListActivityInjector implements dagger.MembersInjector<SimulationListActivity> {
    public final Provider<UserManager> presenter;

    public final Provider<FpPermissionManager> navigator;

    public final Provider<ACache> dataSource;

    public SimulationListActivityInjector(Provider<UserManager> presenter,
                                          Provider<FpPermissionManager> navigator,
                                          Provider<ACache> dataSource) {
        this.presenter = presenter;
        this.navigator = navigator;
        this.dataSource = dataSource;
    }

    public static dagger.MembersInjector<SimulationListActivity> create(Provider<UserManager> presenter, Provider<FpPermissionManager> navigator, Provider<ACache> dataSource) {
        return new SimulationListActivityInjector(presenter, navigator, dataSource);
    }

    @Override
    public void injectMembers(SimulationListActivity instance) {
        // Each get() is called once per injection. Whether two activities share an instance
        // depends on how the provider was built, not on this class.
        injectPresenter(instance, this.presenter.get());
        injectNavigator(instance, this.navigator.get());
        injectDataSource(instance, this.dataSource.get());
    }

    /**
     * Static so a component can inject a value it already holds without building this injector.
     * Writes the field directly, so userInfoCache must stay non-private.
     */
    public static void injectPresenter(SimulationListActivity instance, UserManager presenter) {
        instance.userInfoCache = presenter;
    }

    public static void injectNavigator(SimulationListActivity instance, FpPermissionManager navigator) {
        instance.functionPointUtil = navigator;
    }

    public static void injectDataSource(SimulationListActivity instance, ACache dataSource) {
        instance.aCache = dataSource;
    }
}
