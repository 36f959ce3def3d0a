/*
 * Dagger members injector for CurrencyListViewModel: create wraps a UserManager provider, and each
 * injectMembers call takes one value from it and stores it in the view model's userInfoCache
 * field.
 */
package app.viewmodel.rx;

import app.util.UserManager;

import com.norvetec.baodian.mvp.viewmodel.CurrencyListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencyListViewModelInjector implements MembersInjector<CurrencyListViewModel> {
  public final Provider<UserManager> userProvider;

  public CurrencyListViewModelInjector(Provider<UserManager> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<CurrencyListViewModel> create(Provider<UserManager> userProvider) {
    return new CurrencyListViewModelInjector(userProvider);
  }

  @Override
  public void injectMembers(CurrencyListViewModel instance) {
    injectUserManager(instance, userProvider.get());
  }

  /**
   * Static so the field can also be set directly with a given UserManager, without a provider.
   */
  public static void injectUserManager(CurrencyListViewModel instance, UserManager userManager) {
    instance.userInfoCache = userManager;
  }
}
