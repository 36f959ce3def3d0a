/*
 * Dagger members injector for WenGuZhiXinPresenter. It sets injectedRepository to a Lazy wrapper
 * over the FpPermissionManager provider.
 */
package app.ui.presenter;

import app.util.FpPermissionManager;

import com.norvetec.baodian.mvp.presenter.WenGuZhiXinPresenter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WenGuZhiXinPresenterInjector implements MembersInjector<WenGuZhiXinPresenter> {
    public final Provider<FpPermissionManager> dataProvider;

    public WenGuZhiXinPresenterInjector(Provider<FpPermissionManager> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static MembersInjector<WenGuZhiXinPresenter> create(Provider<FpPermissionManager> dataProvider) {
        return new WenGuZhiXinPresenterInjector(dataProvider);
    }

    @Override
    public void injectMembers(WenGuZhiXinPresenter instance) {
        // DoubleCheck.lazy calls the provider at most once, on the first get(), and caches the
        // result. Each injectMembers call creates a fresh Lazy.
        injectDataProvider(instance, DoubleCheck.lazy(dataProvider));
    }

    public static void injectDataProvider(WenGuZhiXinPresenter instance, Lazy<FpPermissionManager> dataProvider) {
        instance.injectedRepository = dataProvider;
    }
}
