/*
 * Fills the aCache, userInfoCache and functionPointUtil fields of a SelectSubjectViewModel from
 * three providers. injectMembers resolves every provider immediately, so the view model gets ready
 * instances, and sharing is decided by the providers passed in. The static methods only assign
 * fields and can be used directly, with no injector instance.
 */
package app.subject.rx;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.branovan.viewmodel.SelectSubjectViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSubjectViewModelInjector implements MembersInjector<SelectSubjectViewModel> {
    public final Provider<ACache> repositoryProvider;//仓库
    public final Provider<UserManager> sessionProvider;//数据缓存个人信息
    public final Provider<FpPermissionManager> schedulerProvider;//功能点


    public SelectSubjectViewModelInjector(Provider<ACache> repositoryProvider, Provider<UserManager> sessionProvider, Provider<FpPermissionManager> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * The arguments must come in ACache, UserManager, FpPermissionManager order. The types differ,
     * so a wrong order fails to compile instead of mixing up fields.
     */
    public static MembersInjector<SelectSubjectViewModel> create(Provider<ACache> repositoryProvider
            , Provider<UserManager> sessionProvider
            , Provider<FpPermissionManager> schedulerProvider) {
        return new SelectSubjectViewModelInjector(repositoryProvider
                , sessionProvider
                , schedulerProvider);
    }

    @Override
    public void injectMembers(SelectSubjectViewModel instance) {
        // Fields are set one after another. An exception from a provider leaves the remaining
        // fields null.
        injectRepository(instance, repositoryProvider.get());
        injectSession(instance, sessionProvider.get());
        injectScheduler(instance, schedulerProvider.get());

    }

    public static void injectRepository(SelectSubjectViewModel instance, ACache repository) {
        instance.aCache = repository;
    }

    public static void injectSession(SelectSubjectViewModel instance, UserManager userInfoCache) {
        instance.userInfoCache = userInfoCache;
    }

    /**
     * The name says scheduler, but the method stores the FpPermissionManager in functionPointUtil.
     */
    public static void injectScheduler(SelectSubjectViewModel instance, FpPermissionManager functionPointUtil) {
        instance.functionPointUtil = functionPointUtil;
    }

}
