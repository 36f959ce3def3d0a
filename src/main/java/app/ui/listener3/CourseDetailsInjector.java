package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger members injector that gives CourseDetailsActivity lazy handles to its three dependencies.
 */
public final class CourseDetailsInjector implements MembersInjector<CourseDetailsActivity> {

    public final Provider<UserManager> presenterProvider;
    public final Provider<FpPermissionManager> listProvider;
    public final Provider<ACache> dataProvider;

    public CourseDetailsInjector(Provider<UserManager> presenterProvider,
                                            Provider<FpPermissionManager> listProvider, Provider<ACache> dataProvider) {
        this.presenterProvider = presenterProvider;
        this.listProvider = listProvider;
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<CourseDetailsActivity> create(Provider<UserManager> presenterProvider,
                                                                         Provider<FpPermissionManager> listProvider,
                                                                         Provider<ACache> dataProvider) {
        return new CourseDetailsInjector(presenterProvider, listProvider, dataProvider);
    }

    @Override
    public void injectMembers(CourseDetailsActivity instance) {
        // DoubleCheck.lazy wraps each provider so that the value is created on first get and then
        // reused by that Lazy.
        injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
        injectListProvider(instance, DoubleCheck.lazy(listProvider));
        injectDataProvider(instance, DoubleCheck.lazy(dataProvider));
    }

    /**
     * Field names differ from parameter names: UserManager goes to contactProvider,
     * FpPermissionManager to courseProvider, ACache to settingsProvider.
     */
    public static void injectPresenterProvider(CourseDetailsActivity instance,
                                                        Lazy<UserManager> presenterProvider) {
        instance.contactProvider = presenterProvider;
    }

    public static void injectListProvider(CourseDetailsActivity instance,
                                                   Lazy<FpPermissionManager> listProvider) {
        instance.courseProvider = listProvider;
    }

    /**
     * Static so that these setters can be used without an injector instance.
     */
    public static void injectDataProvider(CourseDetailsActivity instance,
                                                   Lazy<ACache> dataProvider) {
        instance.settingsProvider = dataProvider;
    }
}
