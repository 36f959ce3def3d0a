/*
 * Fills the aCache, userInfoCache and functionPointUtil fields of a SubjectDetailsViewModel.
 * injectMembers calls get() on each provider right away, so the view model holds the objects
 * themselves rather than Lazy handles. Whether they are shared is up to the providers given here.
 * The static methods do only the field assignment and work without an instance of this injector.
 */
package app.subject.rx;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.branovan.viewmodel.SubjectDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectDetailsViewModelInjector implements MembersInjector<SubjectDetailsViewModel> {
    public final Provider<ACache> repositoryProvider;//仓库
    public final Provider<UserManager> sessionProvider;//数据缓存个人信息
    public final Provider<FpPermissionManager> schedulerProvider;//功能点


    /**
     * Constructor arguments are stored under fields of the same name. Their order is ACache,
     * UserManager, FpPermissionManager, the same as in the other view-model injectors.
     */
    public SubjectDetailsViewModelInjector(Provider<ACache> repositoryProvider, Provider<UserManager> sessionProvider, Provider<FpPermissionManager> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<SubjectDetailsViewModel> create(Provider<ACache> repositoryProvider
            , Provider<UserManager> sessionProvider
            , Provider<FpPermissionManager> schedulerProvider) {
        return new SubjectDetailsViewModelInjector(repositoryProvider
                , sessionProvider
                , schedulerProvider);
    }

    @Override
    public void injectMembers(SubjectDetailsViewModel instance) {
        // The providers are resolved in field order. If one throws, any later field stays unset.
        injectRepository(instance, repositoryProvider.get());
        injectSession(instance, sessionProvider.get());
        injectNavigator(instance, schedulerProvider.get());

    }

    public static void injectRepository(SubjectDetailsViewModel instance, ACache repository) {
        instance.aCache = repository;
    }

    public static void injectSession(SubjectDetailsViewModel instance, UserManager userInfoCache) {
        instance.userInfoCache = userInfoCache;
    }

    /**
     * Despite the name, injectNavigator assigns the FpPermissionManager to functionPointUtil.
     */
    public static void injectNavigator(SubjectDetailsViewModel instance, FpPermissionManager functionPointUtil) {
        instance.functionPointUtil = functionPointUtil;
    }

}
