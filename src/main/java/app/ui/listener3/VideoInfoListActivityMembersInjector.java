package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills three fields of the video info list activity, each from its
 * own provider.
 */
public final class VideoInfoListActivityMembersInjector implements MembersInjector<VideoInfoListActivity> {
  public final Provider<UserManager> presenterProvider;

  public final Provider<FpPermissionManager> modelProvider;

  public final Provider<ACache> helperProvider;

  public VideoInfoListActivityMembersInjector(Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> modelProvider, Provider<ACache> helperProvider) {
    // The providers are kept and get() is called only at injection time, so each injection asks
    // for a value again.
    this.presenterProvider = presenterProvider;
    this.modelProvider = modelProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<VideoInfoListActivity> create(Provider<UserManager> presenterProvider,
      Provider<FpPermissionManager> modelProvider, Provider<ACache> helperProvider) {
    return new VideoInfoListActivityMembersInjector(presenterProvider, modelProvider, helperProvider);
  }

  @Override
  public void injectMembers(VideoInfoListActivity instance) {
    // Order is presenter, model, helper; each setter writes one field and none depends on another.
    injectPresenter(instance, presenterProvider.get());
    injectModel(instance, modelProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  public static void injectPresenter(VideoInfoListActivity instance, UserManager presenter) {
    // The presenter-named value goes into userInfoCache; field names differ from parameter names,
    // so match by type when editing.
    instance.userInfoCache = presenter;
  }

  public static void injectModel(VideoInfoListActivity instance, FpPermissionManager model) {
    // The model slot fills functionPointUtil.
    instance.functionPointUtil = model;
  }

  public static void injectHelper(VideoInfoListActivity instance, ACache helper) {
    // The helper slot fills aCache.
    instance.aCache = helper;
  }
}
