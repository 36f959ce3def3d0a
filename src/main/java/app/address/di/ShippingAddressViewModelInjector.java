/*
 * Writes a provider's UserManager into the userInfoCache field of a ShippingAddressViewModel.
 * injectMembers obtains the value and delegates to the static injectRepository, so direct callers
 * of injectRepository skip the provider entirely.
 */
package app.address.di;

import app.util.UserManager;

import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAddressViewModelInjector implements MembersInjector<ShippingAddressViewModel> {
  public final Provider<UserManager> repositoryProvider;

  public ShippingAddressViewModelInjector(Provider<UserManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ShippingAddressViewModel> create(
      Provider<UserManager> repositoryProvider) {
    return new ShippingAddressViewModelInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ShippingAddressViewModel instance) {
    // A fresh get happens per injection, so instance sharing is decided by whatever provider was
    // passed to the constructor.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ShippingAddressViewModel instance, UserManager repository) {
    instance.userInfoCache = repository;
  }
}
