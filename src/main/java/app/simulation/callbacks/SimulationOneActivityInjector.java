package app.simulation.callbacks;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity;

import javax.inject.Provider;

/**
 * Same wiring as the list injector: presenter fills userInfoCache, navigator fills
 * functionPointUtil, dataSource fills aCache on SimulationOneActivity.
 */
public final class SimulationOneActivityInjector implements dagger.MembersInjector<SimulationOneActivity> {
    public final Provider<UserManager> presenter;


    public final Provider<FpPermissionManager> navigator;


    public final Provider<ACache> dataSource;

    public SimulationOneActivityInjector(Provider<UserManager> presenter,
                                         Provider<FpPermissionManager> navigator,
                                         Provider<ACache> dataSource) {
        this.presenter = presenter;
        this.navigator = navigator;
        this.dataSource = dataSource;
    }

    public static dagger.MembersInjector<SimulationOneActivity> create(Provider<UserManager> presenter, Provider<FpPermissionManager> navigator, Provider<ACache> dataSource) {
        return new SimulationOneActivityInjector(presenter, navigator, dataSource);
    }

    @Override
    public void injectMembers(SimulationOneActivity instance) {
        // Calls each provider once, in field order. No null check is made here, so a null from a
        // provider lands in the field.
        injectPresenter(instance, this.presenter.get());
        injectNavigator(instance, this.navigator.get());
        injectDataSource(instance, this.dataSource.get());
    }

    /**
     * Static entry point for components that supply values themselves. It depends on userInfoCache
     * being reachable from this package.
     */
    public static void injectPresenter(SimulationOneActivity instance, UserManager presenter) {
        instance.userInfoCache = presenter;
    }

    public static void injectNavigator(SimulationOneActivity instance, FpPermissionManager navigator) {
        instance.functionPointUtil = navigator;
    }

    public static void injectDataSource(SimulationOneActivity instance, ACache dataSource) {
        instance.aCache = dataSource;
    }
}
