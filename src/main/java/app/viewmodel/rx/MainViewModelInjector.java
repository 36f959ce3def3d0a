/*
 * Dagger members injector for MainViewModel: injectMembers takes one ACache and one UserManager
 * from the providers given to create and writes them to the aCache and userInfoCache fields.
 */
package app.viewmodel.rx;

import app.util.ACache;
import app.util.UserManager;

import com.norvetec.baodian.mvp.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModelInjector implements MembersInjector<MainViewModel> {
  public final Provider<ACache> repoProvider;

  public final Provider<UserManager> userProvider;

  public MainViewModelInjector(Provider<ACache> repoProvider, Provider<UserManager> userProvider) {
    this.repoProvider = repoProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<ACache> repoProvider,
      Provider<UserManager> userProvider) {
    return new MainViewModelInjector(repoProvider, userProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The providers are queried on each call; the static inject methods set the same fields when a
    // value is already at hand.
    injectRepository(instance, repoProvider.get());
    injectUserManager(instance, userProvider.get());
  }

  public static void injectRepository(MainViewModel instance, ACache repository) {
    instance.aCache = repository;
  }

  public static void injectUserManager(MainViewModel instance, UserManager userManager) {
    instance.userInfoCache = userManager;
  }
}
