/*
 * Copies an ACache, a UserManager and an FpPermissionManager into the matching fields of a
 * SearchClassViewModel. Unlike the adapter injector, injectMembers calls get() on each provider at
 * once, so the view model holds instances rather than Lazy handles. Whether those instances are
 * shared depends on the providers passed in. The static inject methods only assign fields and can
 * be called on their own.
 */
package app.subject.rx;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.branovan.viewmodel.SearchClassViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchClassViewModelInjector implements MembersInjector<SearchClassViewModel> {
    public final Provider<ACache> aCacheProvider;//仓库
    public final Provider<UserManager> userInfoCacheProvider;//数据缓存个人信息
    public final Provider<FpPermissionManager> functionPointUtilProvider;//功能点


    /**
     * The parameter names differ from the fields: repositoryProvider fills aCacheProvider,
     * sessionProvider fills userInfoCacheProvider and schedulerProvider fills
     * functionPointUtilProvider. Callers must pass them in ACache, UserManager,
     * FpPermissionManager order.
     */
    public SearchClassViewModelInjector(Provider<ACache> repositoryProvider, Provider<UserManager> sessionProvider, Provider<FpPermissionManager> schedulerProvider) {
        this.aCacheProvider = repositoryProvider;
        this.userInfoCacheProvider = sessionProvider;
        this.functionPointUtilProvider = schedulerProvider;
    }

    public static MembersInjector<SearchClassViewModel> create(Provider<ACache> repositoryProvider
            , Provider<UserManager> sessionProvider
            , Provider<FpPermissionManager> schedulerProvider) {
        return new SearchClassViewModelInjector(repositoryProvider
                , sessionProvider
                , schedulerProvider);
    }

    @Override
    public void injectMembers(SearchClassViewModel instance) {
        // Fields are filled in this order. If a provider throws, the later fields stay unset.
        injectRepository(instance, aCacheProvider.get());
        injectSession(instance, userInfoCacheProvider.get());
        injectScheduler(instance, functionPointUtilProvider.get());

    }

    public static void injectRepository(SearchClassViewModel instance, ACache repository) {
        instance.aCache = repository;
    }

    public static void injectSession(SearchClassViewModel instance, UserManager userInfoCache) {
        instance.userInfoCache = userInfoCache;
    }

    /**
     * Despite its name, this method assigns the FpPermissionManager to functionPointUtil.
     */
    public static void injectScheduler(SearchClassViewModel instance, FpPermissionManager functionPointUtil) {
        instance.functionPointUtil = functionPointUtil;
    }

}
