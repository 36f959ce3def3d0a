/*
 * Dagger members injector for VideoInfoListViewModel: create wraps a UserManager provider, and
 * injectMembers fetches one value from it per call and assigns it to userInfoCache.
 */
package app.viewmodel.rx;

import app.util.UserManager;

import com.norvetec.baodian.mvp.viewmodel.VideoInfoListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInfoListViewModelInjector implements MembersInjector<VideoInfoListViewModel> {
  public final Provider<UserManager> userProvider;

  public VideoInfoListViewModelInjector(Provider<UserManager> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<VideoInfoListViewModel> create(Provider<UserManager> userProvider) {
    return new VideoInfoListViewModelInjector(userProvider);
  }

  @Override
  public void injectMembers(VideoInfoListViewModel instance) {
    injectUserManager(instance, userProvider.get());
  }

  /**
   * Static so the field can be filled with a UserManager already at hand, bypassing the provider.
   */
  public static void injectUserManager(VideoInfoListViewModel instance, UserManager userManager) {
    instance.userInfoCache = userManager;
  }
}
