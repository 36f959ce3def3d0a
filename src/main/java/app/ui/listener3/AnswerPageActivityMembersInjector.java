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
 * Fills the injected members of AnswerPageActivity from the five providers; field names do not
 * match the targets they set.
 */
public final class AnswerPageActivityMembersInjector implements MembersInjector<AnswerPageActivity> {
    public final Provider<AnswerPagePresenter> presenterProvider;

    public final Provider<UserManager> messageCenterProvider;

    public final Provider<FpPermissionManager> userInfoProvider;

    public final Provider<ACache> reportServiceProvider;

    public final Provider<CompositeDisposable> disposableProvider;

    public AnswerPageActivityMembersInjector(Provider<AnswerPagePresenter> presenterProvider, Provider<UserManager> messageCenterProvider, Provider<FpPermissionManager> userInfoProvider, Provider<ACache> reportServiceProvider, Provider<CompositeDisposable> disposableProvider) {
        this.presenterProvider = presenterProvider;
        this.messageCenterProvider = messageCenterProvider;
        this.userInfoProvider = userInfoProvider;
        this.reportServiceProvider = reportServiceProvider;
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<AnswerPageActivity> create(Provider<AnswerPagePresenter> presenterProvider, Provider<UserManager> messageCenterProvider, Provider<FpPermissionManager> userInfoProvider, Provider<ACache> reportServiceProvider, Provider<CompositeDisposable> disposableProvider) {
        return new AnswerPageActivityMembersInjector(presenterProvider, messageCenterProvider, userInfoProvider, reportServiceProvider, disposableProvider);
    }

    @Override
    public void injectMembers(AnswerPageActivity instance) {
        // The presenter is fetched eagerly and handed to BaseActivity_MembersInjector.injectMPresenter, which sets it on the instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // DoubleCheck.lazy defers the first get until the activity asks, and caches that one value
        // for this instance afterwards.
        injectMessageCenter(instance, DoubleCheck.lazy(messageCenterProvider));
        // The userInfo provider supplies FpPermissionManager and is stored in infoProvider.
        injectUserInfo(instance, DoubleCheck.lazy(userInfoProvider));
        // The reportService provider supplies ACache and is stored in bankProvider.
        injectReportService(instance, DoubleCheck.lazy(reportServiceProvider));
        // A fresh CompositeDisposable is taken now, not lazily, so it exists before any
        // subscription is added.
        injectDisposables(instance, disposableProvider.get());
    }

    public static void injectUserInfo(AnswerPageActivity instance, Lazy<FpPermissionManager> userInfoProvider) {
        instance.infoProvider = userInfoProvider;
    }

    /**
     * Stores the UserManager lazy in pagerProvider despite the method's name.
     */
    public static void injectMessageCenter(AnswerPageActivity instance, Lazy<UserManager> messageCenterProvider) {
        instance.pagerProvider = messageCenterProvider;
    }

    public static void injectReportService(AnswerPageActivity instance, Lazy<ACache> reportServiceProvider) {
        instance.bankProvider = reportServiceProvider;
    }

    public static void injectDisposables(AnswerPageActivity instance, CompositeDisposable disposables) {
        instance.disposables = disposables;
    }
}
