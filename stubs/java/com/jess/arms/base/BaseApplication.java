// Stands in for MVPArms' com.jess.arms.base.BaseApplication (me.jessyan:arms): builds the app-wide AppComponent on start and tracks activities for AppManager.
package com.jess.arms.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The component is built here from fixed defaults with an empty response-error listener, unlike
 * MVPArms, whose AppDelegate builds it from the ConfigModule entries declared in the manifest.
 */
public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getAppManager().init(this);
        mAppComponent = new Component(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycle(AppManager.getAppManager()));
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppComponent, "AppComponent is built in BaseApplication.onCreate()");
        return mAppComponent;
    }

    /** The app-wide singletons, each made once. */
    private static final class Component implements AppComponent {
        private final Application application;
        private final IRepositoryManager repositoryManager;
        private final RxErrorHandler rxErrorHandler;
        private final ImageLoader imageLoader;
        private final Gson gson;

        Component(Application application) {
            this.application = application;
            this.repositoryManager = new RepositoryManager();
            this.rxErrorHandler = RxErrorHandler.builder()
                    .with(application)
                    .responseErrorListener(ResponseErrorListener.EMPTY)
                    .build();
            this.imageLoader = new ImageLoader();
            this.gson = new Gson();
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public Gson gson() {
            return gson;
        }
    }
}
