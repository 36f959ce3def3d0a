/*
 * Builds AnswerPageModel instances for Dagger: get() passes the repository manager into the
 * constructor, then sets the Gson and Application fields through the static helpers of
 * AnswerPageModelMembersInjector, so a model leaves get() fully populated.
 */
package app.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import com.norvetec.baodian.mvp.model.AnswerPageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerPageModelFactory implements Factory<AnswerPageModel> {
    public final Provider<IRepositoryManager> helperProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public AnswerPageModelFactory(Provider<IRepositoryManager> helperProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.helperProvider = helperProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AnswerPageModelFactory create(
            Provider<IRepositoryManager> helperProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AnswerPageModelFactory(helperProvider, gsonProvider, applicationProvider);
    }

    @Override
    public AnswerPageModel get() {
        // Every call constructs a fresh model, and each provider is read again on every call, so
        // the model gets whatever the providers return at that moment.
        AnswerPageModel instance = newInstance(helperProvider.get());
        // Field injection has to follow construction because the helpers write fields on an
        // existing instance.
        AnswerPageModelMembersInjector.injectGson(instance, gsonProvider.get());
        AnswerPageModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AnswerPageModel newInstance(IRepositoryManager helper) {
        return new AnswerPageModel(helper);
    }
}
