/*
 * Keeps one PictureListUiBean in uiData for a picture list screen and fills it through two RxJava
 * requests to PictureListModel started by init: whether to show the MC hint, and the picture data
 * for a key. The requests run on the io scheduler and write to uiData on the main thread. Their
 * subscriptions are collected in disposables and cleared in onCleared. init must run before hideMc
 * or loadPictures, since both use the model and dialogs it stores.
 */
package com.norvetec.baodian.mvp.viewmodel;

import android.app.Application;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.entity.PictureListUiBean;
import com.norvetec.baodian.mvp.model.PictureListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.log.Logger;

public class PictureListViewModel extends AndroidViewModel {
    public MutableLiveData<PictureListUiBean> uiData = new MutableLiveData<>();
    public PictureListModel pictureModel;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Dialog loadingDialog;
    public CustomAlertDialog alertDialog;

    public PictureListViewModel(@NonNull Application application) {
        super(application);
        uiData.setValue(new PictureListUiBean());
    }

    /**
     * On success sets the hint flag from the model's answer; on error only logs, leaving the flag
     * at its previous value.
     */
    private void subscribeMcState() {
        Disposable subscribe = pictureModel.checkNotShown()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isNotShow -> {
                    uiData.getValue().getIsShowMC().set(isNotShow);
                }, throwable -> {
                    Logger.error("获取数据失败");
                });
        disposables.add(subscribe);
    }

    /**
     * The fields are stored first because both requests started below read the model and the
     * dialogs.
     */
    public void init(PictureListModel pictureModel, Dialog loadingDialog, CustomAlertDialog alertDialog, String keyId) {
        this.pictureModel = pictureModel;
        this.loadingDialog = loadingDialog;
        this.alertDialog = alertDialog;
        //获取mc提示是否已经点过知道，点击知道之后便不再出现
        subscribeMcState();
        //获取图片
        loadPictures(keyId);
    }

    @Override
    public void onCleared() {
        // Cancels a loading dialog that is still visible and disposes requests in flight, so their
        // callbacks do not reach the nulled uiData.
        super.onCleared();
        uiData = null;
        pictureModel = null;
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.cancel();
        disposables.clear();
    }

    /**
     * Hides the hint at once and asks the model to record it, which checkNotShown reads on later
     * inits.
     */
    public void hideMc() {
        uiData.getValue().getIsShowMC().set(false);
        pictureModel.markShown();
    }

    /**
     * The loading dialog shows on subscribe and is cancelled in doFinally after success, error or
     * disposal. On error alertDialog is shown and the picture data is left unchanged.
     */
    public void loadPictures(String keyId) {
        Disposable subscribe = pictureModel.loadImageUrls(keyId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> loadingDialog.show())
                .doFinally(() -> loadingDialog.cancel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBeans -> {
                    uiData.getValue().getDatas().setValue(dataBeans);
                }, (throwable -> {
                    alertDialog.show();
                }));
        disposables.add(subscribe);

    }
}
