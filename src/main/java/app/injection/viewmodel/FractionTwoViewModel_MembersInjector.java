/*
 * Dagger members injector for the view model's one user-manager field. Each injectMembers call
 * asks the provider for a value, and the static injectRepository sets the field directly for
 * generated code that needs no injector.
 */
package app.injection.viewmodel;

import app.util.UserManager;

import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the UserManager of FractionTwoViewModel.
 */
public final class FractionTwoViewModel_MembersInjector implements MembersInjector<FractionTwoViewModel> {
    public final Provider<UserManager> repositoryProvider;

    public FractionTwoViewModel_MembersInjector(Provider<UserManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<FractionTwoViewModel> create(Provider<UserManager> repositoryProvider) {
        return new FractionTwoViewModel_MembersInjector(repositoryProvider);
    }

    /**
     * Every call queries the provider again, so scoping decides whether instances are shared.
     */
    @Override
    public void injectMembers(FractionTwoViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(FractionTwoViewModel instance, UserManager repository) {
        instance.userInfoCache = repository;
    }
}
