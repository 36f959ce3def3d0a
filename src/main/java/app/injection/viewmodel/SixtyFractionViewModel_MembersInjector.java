/*
 * Dagger members injector that fills the view model's user-manager field. It gets the value from
 * its provider on each injectMembers call, and the static injectRepository assigns it directly for
 * generated component code.
 */
package app.injection.viewmodel;

import app.util.UserManager;

import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the UserManager of SixtyFractionViewModel.
 */
public final class SixtyFractionViewModel_MembersInjector implements MembersInjector<SixtyFractionViewModel> {
    public final Provider<UserManager> repositoryProvider;

    public SixtyFractionViewModel_MembersInjector(Provider<UserManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SixtyFractionViewModel> create(Provider<UserManager> repositoryProvider) {
        return new SixtyFractionViewModel_MembersInjector(repositoryProvider);
    }

    /**
     * Each injection asks the provider again, so scoping decides whether view models share one
     * instance.
     */
    @Override
    public void injectMembers(SixtyFractionViewModel instance) {
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectRepository(SixtyFractionViewModel instance, UserManager repository) {
        instance.userInfoCache = repository;
    }
}
