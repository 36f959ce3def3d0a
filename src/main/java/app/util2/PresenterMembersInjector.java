/*
 * Dagger members injector for PageRouter. It holds three providers and, on injectMembers, wraps
 * each one with DoubleCheck.lazy and stores the Lazy in a PageRouter field. Nothing is built until
 * the router first calls get(), and each Lazy then returns that same value on later calls.
 */
package app.util2;

import javax.inject.Provider;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class PresenterMembersInjector implements MembersInjector<PageRouter> {
    public final Provider<FpPermissionManager> permissionManagerProvider;

    public final Provider<ACache> cacheProvider;
    public final Provider<UserManager> userManagerProvider;

    /**
     * Argument order is UserManager, FpPermissionManager, ACache, and create keeps that order.
     */
    public PresenterMembersInjector(Provider<UserManager> userManagerProvider, Provider<FpPermissionManager> permissionManagerProvider, Provider<ACache> cacheProvider) {
        this.userManagerProvider = userManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;

        this.cacheProvider = cacheProvider;
    }

    public static  MembersInjector<PageRouter> create(Provider<UserManager> userManagerProvider, Provider<FpPermissionManager> permissionManagerProvider, Provider<ACache> cacheProvider) {
        return new PresenterMembersInjector(userManagerProvider, permissionManagerProvider,  cacheProvider);
    }

    @Override
    public void injectMembers(PageRouter pageRouter) {
        // The mapping is by type: UserManager goes to userProvider, FpPermissionManager to
        // courseProvider, and ACache to chatProvider.
        injectUserProvider(pageRouter, DoubleCheck.lazy(userManagerProvider));
        injectCourseProvider(pageRouter, DoubleCheck.lazy(permissionManagerProvider));

        injectChatProvider(pageRouter, DoubleCheck.lazy(cacheProvider));
    }

    public static void injectUserProvider(PageRouter instance,  Lazy<UserManager> userProvider) {
        instance.userProvider = userProvider;
    }

    public static void injectCourseProvider(PageRouter instance,  Lazy<FpPermissionManager> courseProvider) {
        instance.courseProvider = courseProvider;
    }

    public static void injectChatProvider(PageRouter instance,  Lazy<ACache> chatProvider) {
        instance.chatProvider = chatProvider;
    }


}
