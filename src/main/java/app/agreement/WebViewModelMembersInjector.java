/*
 * Fills the userInfoCache field of a WebViewViewModel with a UserManager. injectMembers pulls a
 * value from the stored provider on each call and hands it to the static injectRepository.
 * Components that already hold a value can call injectRepository directly.
 */
package app.agreement;

import app.util.UserManager;

import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewModelMembersInjector implements MembersInjector<WebViewViewModel> {
    public final Provider<UserManager> repositoryProvider;

    public WebViewModelMembersInjector(Provider<UserManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(WebViewViewModel instance) {
        injectRepository(instance, this.repositoryProvider.get());
    }

    public static MembersInjector<WebViewViewModel> create(Provider<UserManager> presenter) {
        return new WebViewModelMembersInjector(presenter);
    }

    public static void injectRepository(WebViewViewModel instance, UserManager repository) {
        instance.userInfoCache = repository;
    }
}
