/*
 * Fills the Gson and Application fields of an AnswerPageModel that already exists. injectMembers
 * pulls one value from each provider and hands it to two static setters, and
 * AnswerPageModelFactory calls those same setters directly right after construction.
 */
package app.presenter;

import android.app.Application;

import com.google.gson.Gson;

import com.norvetec.baodian.mvp.model.AnswerPageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerPageModelMembersInjector implements MembersInjector<AnswerPageModel> {
    public final Provider<Gson> gsonProvider;
    public final Provider<Application> applicationProvider;

    public AnswerPageModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<AnswerPageModel> create(
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AnswerPageModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AnswerPageModel instance) {
        // The two setters write separate fields, so their order makes no difference.
        AnswerPageModelMembersInjector.injectGson(instance, gsonProvider.get());
        AnswerPageModelMembersInjector.injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(AnswerPageModel instance, Gson jsonParser) {
        // The Gson goes into the field named dataHelper. The assignment overwrites any earlier
        // value and does no null check.
        instance.dataHelper = jsonParser;
    }

    public static void injectApplication(AnswerPageModel instance, Application application) {
        instance.application = application;
    }
}
