package app.presenter;

import android.app.Application;

import c.l.b.j_2;
import c.q.a.d.k_2;

import com.norvetec.baodian.mvp.model.AnswerPageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerPageModelFactory implements Factory<AnswerPageModel> {
    public final Provider<k_2> helperProvider;
    public final Provider<j_2> gsonProvider;
    public final Provider<Application> applicationProvider;

    public AnswerPageModelFactory(Provider<k_2> helperProvider, Provider<j_2> gsonProvider, Provider<Application> applicationProvider) {
        this.helperProvider = helperProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AnswerPageModelFactory create(
            Provider<k_2> helperProvider,
            Provider<j_2> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AnswerPageModelFactory(helperProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AnswerPageModel get() {
        AnswerPageModel instance = newInstance(helperProvider.get());
        AnswerPageModelMembersInjector.injectGson(instance, gsonProvider.get());
        AnswerPageModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AnswerPageModel newInstance(k_2 helper) {
        return new AnswerPageModel(helper);
    }
}
