// Stands in for MVPArms' com.jess.arms.di.component.AppComponent (me.jessyan:arms): the app-wide singletons, built by BaseApplication.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposes fewer singletons than MVPArms' AppComponent, which also offers okHttpClient, cacheFile
 * and extras.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();
}
