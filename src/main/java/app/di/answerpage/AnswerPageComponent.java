package app.di.answerpage;

import app.di.module3.AppModule;
import app.mvp.contract.AnswerPageContract;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped by the annotation type c.q.a.b.c.a_2; the app component supplies everything AppModule
 * does not.
 */
@c.q.a.b.c.a_2
@Component(modules = AppModule.class, dependencies = c.q.a.b.a.a_2.class)
public interface AnswerPageComponent {


    /**
     * Fills the activity's presenter and its lazily built helpers; the component must be built
     * with both the view and the app component first.
     */
    void inject(AnswerPageActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so the presenter built here talks back to exactly this
         * view object.
         */
        @BindsInstance
        Builder answerPageModule(AnswerPageContract.AnswerPageView view);

        /**
         * Required; build fails without it.
         */
        Builder appComponent(c.q.a.b.a.a_2 appComponent);

        AnswerPageComponent build();

    }

}
