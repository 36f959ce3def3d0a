/*
 * Dagger members injector for CourseDetailsActivity. create or the constructor stores three
 * providers. injectMembers wraps each provider in DoubleCheck.lazy and assigns the result to an
 * activity field, so nothing is built until the activity calls get, and each Lazy then caches its
 * first instance. Each static inject method sets one field and can be called on its own.
 */
package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CourseDetailsInjector implements MembersInjector<CourseDetailsActivity> {

    public final Provider<UserManager> userManagerProvider;
    public final Provider<FpPermissionManager> permissionManagerProvider;
    public final Provider<ACache> cacheProvider;

    public CourseDetailsInjector(Provider<UserManager> userManagerProvider,
                                            Provider<FpPermissionManager> permissionManagerProvider, Provider<ACache> cacheProvider) {
        this.userManagerProvider = userManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.cacheProvider = cacheProvider;
    }

    public static MembersInjector<CourseDetailsActivity> create(Provider<UserManager> userManagerProvider,
                                                                         Provider<FpPermissionManager> permissionManagerProvider,
                                                                         Provider<ACache> cacheProvider) {
        return new CourseDetailsInjector(userManagerProvider, permissionManagerProvider, cacheProvider);
    }

    @Override
    public void injectMembers(CourseDetailsActivity instance) {
        // Each call makes new Lazy wrappers, so injecting the same activity twice can yield
        // separate instances from an unscoped provider.
        injectUserManager(instance, DoubleCheck.lazy(userManagerProvider));
        injectPermissionManager(instance, DoubleCheck.lazy(permissionManagerProvider));
        injectCache(instance, DoubleCheck.lazy(cacheProvider));
    }

    public static void injectUserManager(CourseDetailsActivity instance,
                                                        Lazy<UserManager> userManagerProvider) {
        // The UserManager Lazy goes into contactProvider, and the permission manager and cache
        // Lazies go into courseProvider and settingsProvider. Code reading them must use these
        // field names.
        instance.contactProvider = userManagerProvider;
    }

    public static void injectPermissionManager(CourseDetailsActivity instance,
                                                   Lazy<FpPermissionManager> permissionManagerProvider) {
        instance.courseProvider = permissionManagerProvider;
    }

    public static void injectCache(CourseDetailsActivity instance,
                                                   Lazy<ACache> cacheProvider) {
        instance.settingsProvider = cacheProvider;
    }
}
