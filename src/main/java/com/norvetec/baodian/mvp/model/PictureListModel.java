/*
 * Loads the image list for one item and tracks, per user, whether something has already been shown
 * once. The Lazy providers are filled by a component built in the constructor, so they are usable
 * as soon as construction returns.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;

import app.di.answerpage.PageComponentImpl;
import app.presenter.BaseVideoModel;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.KtIdentifierCache;
import app.util.UserManager;
import dagger.Lazy;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.entity.JustTestBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PictureListModel extends BaseVideoModel implements LifecycleObserver {


    @Inject
    public Lazy<UserManager> userInfoProvider;

    @Inject
    public Lazy<FpPermissionManager> configProvider;


    @Inject
    public Lazy<ACache> settingProvider;

    public PictureListModel(Activity activity) {
        super(activity);
        PageComponentImpl.builder().build().inject(this);
    }

    public Observable<List<AbaseBean>> loadImageUrls(String strData) {
        // strData must parse to a DataJsonBean, whose ID selects the item. Responses with a status
        // other than 200 are filtered out, so such a response yields an empty list rather than an
        // error, while a 200 response with three URLs yields one list of three beans.
        JustTestBean.DataJsonBean dataJsonBean = gson.fromJson(strData, JustTestBean.DataJsonBean.class);

        return httpUtils.getJkzxTwoData(userInfoProvider.get().getGuid(), userInfoProvider.get().getAppID(), dataJsonBean.getID())
                .filter(pictureBean -> pictureBean.getStatus() == 200)
                .flatMap(pictureBean -> Observable.fromIterable(pictureBean.getData().getImgUrls()))
                .flatMap(u -> {
                    AbaseBean abaseBean = new AbaseBean();
                    abaseBean.setImgUrl(u);
                    return Observable.just(abaseBean);
                }).toList().toObservable();
    }

    public Observable<Boolean> checkNotShown() {
        // Observable.just evaluates the lookup when this method is called, not when the result is
        // subscribed.
        return Observable.just(!KtIdentifierCache.Companion.containsValue("PictureListModel", String.valueOf(userInfoProvider.get().getUserID())));
    }

    public void markShown() {
        // Appends the ID with a trailing comma; storeValue adds to the stored value.
        KtIdentifierCache.Companion.storeValue("PictureListModel", userInfoProvider.get().getUserID() + ",");
    }


}
