/*
 * Binds AnswerPageModel to the AnswerRecordModel interface and declares four static @ModelScope
 * providers. The no-argument factories in this package call these providers directly.
 */
package app.di.module3;

import app.mvp.contract.AnswerPageContract;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import framework.di.scope.ModelScope;

import com.norvetec.baodian.mvp.model.AnswerPageModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 提供答题页 Model 所需的依赖
 */
@Module
public abstract class AppModule {

    /**
     * Dagger satisfies requests for AnswerRecordModel with an AnswerPageModel. It only reads this
     * abstract method and never invokes it.
     */
    @Binds
    public abstract AnswerPageContract.AnswerRecordModel createAnswerPresenter(AnswerPageModel answerPageModel);

    @Provides
    @ModelScope
    public static CompositeDisposable provideDisposable() {
        // Builds a new container on every call. DisposableFactory relies on this to hand out a
        // fresh instance from each get().
        return new CompositeDisposable();
    }


    @Provides
    @ModelScope
    public static UserManager provideSessionHelper() {
        // Returns whatever UserManager.getInstance() gives. SessionHelperFactory rejects a null
        // here.
        return UserManager.getInstance();
    }


    @Provides
    @ModelScope
    public static ACache provideAppHelper() {
        return ACache.get();
    }


    @Provides
    @ModelScope
    public static FpPermissionManager provideDataManager() {
        return FpPermissionManager.getInstance();
    }

}
