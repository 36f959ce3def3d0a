/*
 * Dagger members injector for VideoManagementViewModel: each injectMembers call takes a
 * UserManager from the provider handed to create and writes it into the view model's userInfoCache
 * field.
 */
package app.viewmodel.rx;

import app.util.UserManager;

import com.norvetec.baodian.mvp.viewmodel.VideoManagementViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoManagementViewModelInjector implements MembersInjector<VideoManagementViewModel> {
  public final Provider<UserManager> userProvider;

  public VideoManagementViewModelInjector(Provider<UserManager> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<VideoManagementViewModel> create(
      Provider<UserManager> userProvider) {
    return new VideoManagementViewModelInjector(userProvider);
  }

  @Override
  public void injectMembers(VideoManagementViewModel instance) {
    injectUserManager(instance, userProvider.get());
  }

  /**
   * Static, so a caller can assign a UserManager it already holds without a provider.
   */
  public static void injectUserManager(VideoManagementViewModel instance, UserManager userManager) {
    instance.userInfoCache = userManager;
  }
}
