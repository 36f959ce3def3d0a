/*
 * Dagger members injector that sets the view model's single user-manager field. It takes the value
 * from its provider on every injectMembers call, and the static injectRepository lets generated
 * code assign it without an injector instance.
 */
package app.injection.viewmodel;

import app.util.UserManager;

import com.fenvatec.ksbao.meldaro.viewmodel.FractionThreeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the UserManager of FractionThreeViewModel.
 */
public final class FractionThreeViewModel_MembersInjector implements MembersInjector<FractionThreeViewModel> {
    public final Provider<UserManager> repositoryProvider;

    public FractionThreeViewModel_MembersInjector(Provider<UserManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<FractionThreeViewModel> create(Provider<UserManager> repositoryProvider) {
        return new FractionThreeViewModel_MembersInjector(repositoryProvider);
    }

    /**
     * Each call asks the provider afresh, so scoping decides whether view models share one
     * instance.
     */
    @Override
    public void injectMembers(FractionThreeViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(FractionThreeViewModel instance, UserManager repository) {
        instance.userInfoCache = repository;
    }
}
