/*
 * Dagger members injector for SimulationExamPresenter. It fills three fields with Lazy wrappers
 * around the given providers, so each dependency is created on first use. injectMembers uses the
 * static per-field methods, which can also be called directly.
 */
package app.ui.presenter;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SimulationExamInjector implements MembersInjector<SimulationExamPresenter> {
  /**
   * Supplies the value behind the presenter's appInfoProvider field.
   */
  public final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the value behind the presenter's purchaseInfoProvider field.
   */
  public final Provider<FpPermissionManager> fpPermissionManagerProvider;

  /**
   * Supplies the value behind the presenter's preferenceProvider field.
   */
  public final Provider<ACache> aCacheProvider;

  public SimulationExamInjector(Provider<UserManager> userManagerProvider,
      Provider<FpPermissionManager> fpPermissionManagerProvider, Provider<ACache> aCacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.fpPermissionManagerProvider = fpPermissionManagerProvider;
    this.aCacheProvider = aCacheProvider;
  }

  /**
   * Factory the generated component calls; it only wraps the constructor.
   */
  public static MembersInjector<SimulationExamPresenter> create(Provider<UserManager> userManagerProvider,
      Provider<FpPermissionManager> fpPermissionManagerProvider, Provider<ACache> aCacheProvider) {
    return new SimulationExamInjector(userManagerProvider, fpPermissionManagerProvider, aCacheProvider);
  }

  @Override
  public void injectMembers(SimulationExamPresenter instance) {
    // DoubleCheck.lazy calls the provider on the first get() and then returns the cached value.
    // Each injectMembers call makes new Lazy objects, so two presenters do not share a cache here.
    injectUserManager(instance, DoubleCheck.lazy(userManagerProvider));
    injectFpPermissionManager(instance, DoubleCheck.lazy(fpPermissionManagerProvider));
    injectACache(instance, DoubleCheck.lazy(aCacheProvider));
  }

  public static void injectUserManager(SimulationExamPresenter instance,
      Lazy<UserManager> userManager) {
    // The field name differs from the parameter type; the UserManager value lands in
    // appInfoProvider.
    instance.appInfoProvider = userManager;
  }

  public static void injectFpPermissionManager(SimulationExamPresenter instance,
      Lazy<FpPermissionManager> fpPermissionManager) {
    // The FpPermissionManager value lands in purchaseInfoProvider.
    instance.purchaseInfoProvider = fpPermissionManager;
  }

  public static void injectACache(SimulationExamPresenter instance,
      Lazy<ACache> aCache) {
    // The ACache value lands in preferenceProvider.
    instance.preferenceProvider = aCache;
  }
}
