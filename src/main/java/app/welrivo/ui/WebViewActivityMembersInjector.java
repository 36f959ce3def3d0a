/*
 * Assigns a UserManager, an FpPermissionManager and an ACache to the userInfoCache,
 * functionPointUtil and aCache fields of a WebViewActivity. The static inject methods hold the
 * assignments, so WebComponentImpl can call them with its cached values. injectMembers instead
 * uses the three providers stored at construction.
 */
package app.welrivo.ui;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.modulethree.view.WebViewActivity;

import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements dagger.MembersInjector<WebViewActivity> {
    public final Provider<UserManager> presenterProvider;
    public final Provider<FpPermissionManager> configProvider;
    public final Provider<ACache> repositoryProvider;

    public WebViewActivityMembersInjector(Provider<UserManager> presenterProvider, Provider<FpPermissionManager> configProvider, Provider<ACache> repositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Each call pulls from the providers again. Whether that yields new objects or cached ones
     * depends on the providers passed to create.
     */
    @Override
    public void injectMembers(WebViewActivity activity) {
        injectPresenter(activity, presenterProvider.get());
        injectConfig(activity, configProvider.get());
        injectRepository(activity, repositoryProvider.get());
    }

    public static dagger.MembersInjector<WebViewActivity> create(Provider<UserManager> presenterProvider,
                                                Provider<FpPermissionManager> configProvider,
                                                Provider<ACache> repositoryProvider) {
        return new WebViewActivityMembersInjector(presenterProvider, configProvider, repositoryProvider);
    }

    /**
     * These are plain field writes with no null check, so passing null stores null in the field.
     */
    public static void injectPresenter(WebViewActivity instance, UserManager presenter) {
        instance.userInfoCache = presenter;
    }

    public static void injectConfig(WebViewActivity instance, FpPermissionManager config) {
        instance.functionPointUtil = config;
    }

    public static void injectRepository(WebViewActivity instance, ACache repository) {
        instance.aCache = repository;
    }
}
