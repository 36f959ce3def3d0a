package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets three fields on a video management activity.
 */
public final class VideoManagementInjector implements MembersInjector<VideoManagementActivity> {

    /**
     * Despite its name this provider supplies the user manager, which goes into the user info
     * cache field.
     */
    public final Provider<UserManager> presenterProvider;

    public final Provider<FpPermissionManager> dataProvider;

    public final Provider<ACache> configProvider;

    public VideoManagementInjector(Provider<UserManager> presenterProvider, Provider<FpPermissionManager> dataProvider, Provider<ACache> configProvider) {

        this.presenterProvider = presenterProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<VideoManagementActivity> newInstance(Provider<UserManager> presenterProvider, Provider<FpPermissionManager> dataProvider
            , Provider<ACache> configProvider) {
        return new VideoManagementInjector(presenterProvider, dataProvider, configProvider);
    }

    /**
     * Each get call may return a new or shared instance, depending on how the provider is bound.
     */
    @Override
    public void injectMembers(VideoManagementActivity instance) {

        // The three fields are set in a fixed order; they are independent, so the order carries no
        // dependency.
        injectPresenter(instance, presenterProvider.get());
        injectDataManager(instance, dataProvider.get());
        injectConfig(instance, configProvider.get());
    }

    /**
     * Static so generated code can inject one field without creating an injector.
     */
    public static void injectPresenter(VideoManagementActivity instance, UserManager userManager) {

        instance.userInfoCache = userManager;
    }

    public static void injectDataManager(VideoManagementActivity instance, FpPermissionManager permissionManager) {

        instance.functionPointUtil = permissionManager;
    }

    public static void injectConfig(VideoManagementActivity instance, ACache cache) {

        instance.aCache = cache;
    }

}
