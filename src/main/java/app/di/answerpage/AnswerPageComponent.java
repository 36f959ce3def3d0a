/*
 * Declares the Dagger component that injects an AnswerPageActivity. Its builder needs both the
 * AnswerPageView and the app component before build can run.
 */
package app.di.answerpage;

import app.di.module3.AppModule;
import app.mvp.contract.AnswerPageContract;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped by the annotation type ActivityScope; the app component supplies everything AppModule
 * does not.
 */
@com.jess.arms.di.scope.ActivityScope
@Component(modules = AppModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface AnswerPageComponent {


    void inject(AnswerPageActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder answerPageModule(AnswerPageContract.AnswerPageView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        AnswerPageComponent build();

    }

}
