package app.simulation.rx;

import app.util.UserManager;

import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel;

import javax.inject.Provider;

/**
 * Single-field injector for SimulationOneViewModel, matching the list view model injector.
 */
public final class SimulationOneViewModelInjector implements dagger.MembersInjector<SimulationOneViewModel> {
    public final Provider<UserManager> presenter;

    public SimulationOneViewModelInjector(Provider<UserManager> presenter) {
        this.presenter = presenter;
    }

    public static dagger.MembersInjector<SimulationOneViewModel> create(Provider<UserManager> presenter) {
        return new SimulationOneViewModelInjector(presenter);
    }

    @Override
    public void injectMembers(SimulationOneViewModel instance) {
        injectPresenter(instance, this.presenter.get());
    }

    /**
     * Writes userInfoCache directly. The field must stay visible to this package.
     */
    public static void injectPresenter(SimulationOneViewModel instance, UserManager presenter) {
        instance.userInfoCache = presenter;
    }
}
