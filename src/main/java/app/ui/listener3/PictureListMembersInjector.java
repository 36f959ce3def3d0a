/*
 * Dagger members injector for PictureListActivity that stores three providers and, on
 * injectMembers, gives the activity Lazy handles rather than instances. Each handle comes from
 * DoubleCheck.lazy, so the provider's get is deferred until the first Lazy.get, and its result is
 * then cached inside that handle. The static inject methods only assign the handle to the matching
 * field.
 */
package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.PictureListActivity;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects Lazy wrappers into a PictureListActivity.
 */
public final class PictureListMembersInjector implements MembersInjector<PictureListActivity> {
  public final Provider<UserManager> userManagerProvider;

  public final Provider<FpPermissionManager> permissionManagerProvider;

  public final Provider<ACache> cacheProvider;

  public PictureListMembersInjector(Provider<UserManager> userManagerProvider,
      Provider<FpPermissionManager> permissionManagerProvider,
      Provider<ACache> cacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<PictureListActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<FpPermissionManager> permissionManagerProvider,
      Provider<ACache> cacheProvider) {
    return new PictureListMembersInjector(userManagerProvider, permissionManagerProvider, cacheProvider);
  }

  @Override
  public void injectMembers(PictureListActivity instance) {
    // New Lazy wrappers are made on every injectMembers call, so injecting the same activity twice
    // replaces its handles and drops any value cached in the old ones.
    injectUserManager(instance, DoubleCheck.lazy(userManagerProvider));
    injectPermissionManager(instance, DoubleCheck.lazy(permissionManagerProvider));
    injectCache(instance, DoubleCheck.lazy(cacheProvider));
  }

  public static void injectCache(PictureListActivity instance,
      Lazy<ACache> cache) {
    instance.cache = cache;
  }

  public static void injectPermissionManager(PictureListActivity instance,
      Lazy<FpPermissionManager> permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectUserManager(PictureListActivity instance,
      Lazy<UserManager> userManager) {
    instance.userManager = userManager;
  }
}
