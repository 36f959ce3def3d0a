/*
 * Injects the AnswerPageActivity's members from five Dagger providers. The constructor or create
 * only stores the providers. injectMembers then sets the presenter and the CompositeDisposable
 * from direct get calls. The UserManager, FpPermissionManager and ACache are wrapped with
 * DoubleCheck.lazy, so each is fetched on its first Lazy.get and reused after that. The presenter
 * goes through BaseActivity_MembersInjector; the rest go through this class's static inject
 * methods, each of which writes a single field.
 */
package app.ui.listener3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import com.jess.arms.base.BaseActivity_MembersInjector;

import com.norvetec.baodian.mvp.presenter.AnswerPagePresenter;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Fills the injected members of AnswerPageActivity from the five providers.
 */
public final class AnswerPageActivityMembersInjector implements MembersInjector<AnswerPageActivity> {
    public final Provider<AnswerPagePresenter> presenterProvider;

    public final Provider<UserManager> userManagerProvider;

    public final Provider<FpPermissionManager> permissionManagerProvider;

    public final Provider<ACache> cacheProvider;

    public final Provider<CompositeDisposable> disposableProvider;

    public AnswerPageActivityMembersInjector(Provider<AnswerPagePresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<FpPermissionManager> permissionManagerProvider, Provider<ACache> cacheProvider, Provider<CompositeDisposable> disposableProvider) {
        this.presenterProvider = presenterProvider;
        this.userManagerProvider = userManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.cacheProvider = cacheProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Same as the constructor; nothing is fetched from the providers until injectMembers runs.
     */
    public static MembersInjector<AnswerPageActivity> create(Provider<AnswerPagePresenter> presenterProvider, Provider<UserManager> userManagerProvider, Provider<FpPermissionManager> permissionManagerProvider, Provider<ACache> cacheProvider, Provider<CompositeDisposable> disposableProvider) {
        return new AnswerPageActivityMembersInjector(presenterProvider, userManagerProvider, permissionManagerProvider, cacheProvider, disposableProvider);
    }

    @Override
    public void injectMembers(AnswerPageActivity instance) {
        // The presenter is fetched eagerly and handed to BaseActivity_MembersInjector.injectMPresenter, which sets it on the instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // DoubleCheck.lazy makes a new Lazy on each call, so each injected activity caches its own
        // instance unless the provider itself always returns the same one.
        injectUserManager(instance, DoubleCheck.lazy(userManagerProvider));
        // The FpPermissionManager is stored in infoProvider.
        injectPermissionManager(instance, DoubleCheck.lazy(permissionManagerProvider));
        // The ACache is stored in bankProvider.
        injectCache(instance, DoubleCheck.lazy(cacheProvider));
        // Fetched at injection time, so the activity gets a ready CompositeDisposable rather than
        // a Lazy.
        injectDisposables(instance, disposableProvider.get());
    }

    /**
     * Stores the Lazy as given; the provider runs the first time the activity calls get on it.
     */
    public static void injectPermissionManager(AnswerPageActivity instance, Lazy<FpPermissionManager> permissionManagerProvider) {
        instance.infoProvider = permissionManagerProvider;
    }

    /**
     * Stores the UserManager lazy in pagerProvider.
     */
    public static void injectUserManager(AnswerPageActivity instance, Lazy<UserManager> userManagerProvider) {
        instance.pagerProvider = userManagerProvider;
    }

    /**
     * Like the other static setters, it only assigns the field; the caller decides whether the
     * Lazy caches.
     */
    public static void injectCache(AnswerPageActivity instance, Lazy<ACache> cacheProvider) {
        instance.bankProvider = cacheProvider;
    }

    public static void injectDisposables(AnswerPageActivity instance, CompositeDisposable disposables) {
        instance.disposables = disposables;
    }
}
