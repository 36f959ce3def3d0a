package app.simulation.rx;

import app.util.UserManager;

import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel;

import javax.inject.Provider;

/**
 * Injects only userInfoCache into the view model. The activity's other two fields are not set
 * here.
 */
public final class SimulationListViewModelInjector implements dagger.MembersInjector<SimulationListViewModel> {
    public final Provider<UserManager> presenter;

    public SimulationListViewModelInjector(Provider<UserManager> presenter) {
        this.presenter = presenter;
    }

    public static dagger.MembersInjector<SimulationListViewModel> create(Provider<UserManager> presenter) {
        return new SimulationListViewModelInjector(presenter);
    }

    @Override
    public void injectMembers(SimulationListViewModel instance) {
        injectPresenter(instance, this.presenter.get());
    }

    /**
     * Direct field write, so renaming or hiding userInfoCache breaks this injector.
     */
    public static void injectPresenter(SimulationListViewModel instance, UserManager presenter) {
        instance.userInfoCache = presenter;
    }
}
