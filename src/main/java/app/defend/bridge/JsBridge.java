/*
 * Object exposed to page JavaScript. Its @JavascriptInterface methods run on a WebView background
 * thread, so each one that touches the UI posts a small Runnable to the activity's UI thread. It
 * owns the payment presenter that fetches the page URL and WeChat pay orders, and the voice
 * presenter that records answers. A CompositeDisposable collects every Rx subscription so
 * release() can cancel them together. The static getters let the task classes reach these fields.
 */
package app.defend.bridge;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.norvetec.defend.mvp.ui.DefendActivity;

import app.defend.pay.DefendPayPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 1 网页中若需要返回 使用back方法
 * 2 拨打电话，可用call方法
 * 3 判断有无安装微信，没有安装微信时不会做其它操作
 * 4 会调用微信支付功能，会传过来相关参数
 */

public class JsBridge {
    public DefendActivity activity;
    public DefendPayPresenter urlModel;
    public DefendVoicePresenter audioHelper;

    public CompositeDisposable disposables;

    public JsBridge(DefendActivity activity) {
        this.activity = activity;
        this.urlModel = new DefendPayPresenter(activity);
        this.audioHelper = new DefendVoicePresenter(activity);
        this.disposables = new CompositeDisposable();
    }

   public static DefendActivity getActivity(JsBridge jsBridge){
        return jsBridge.activity;
   }

   public static DefendVoicePresenter getAudioHelper(JsBridge jsBridge){
        return jsBridge.audioHelper;
   }

   public static DefendPayPresenter getUrlModel(JsBridge jsBridge){
        return jsBridge.urlModel;
   }

   public static CompositeDisposable getDisposables(JsBridge jsBridge){
        return jsBridge.disposables;
   }

    @JavascriptInterface
    public void back() {
        activity.runOnUiThread(new FinishActivityTask(this));
    }

    @JavascriptInterface
    public void call(String tel) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. The page supplies the number text.
        Uri telUri = Uri.parse("tel:" + tel);
        Intent in = new Intent(android.content.Intent.ACTION_DIAL, telUri);
        activity.startActivity(in);
    }

    @JavascriptInterface
    public void getParams(String params) {
        activity.runOnUiThread(new WxPayTask(this, params));
    }

    @JavascriptInterface
    public void getWXParams(String params) {
        LogUtils.e("-----录音-------getWXParams--" + params);
        activity.runOnUiThread(new WxPayTask2(this, params));
    }


    @JavascriptInterface
    public void remindUserForRefresh(String title) {
        activity.runOnUiThread(new RefreshReminderTask(this, title));
    }

    @JavascriptInterface
    public void getParamsAndshow(String params) {
        LogUtils.e("-----录音-------getParamsAndshow---" + params);
        // The params are only logged; the posted EmptyTask receives just the bridge.
        activity.runOnUiThread(new EmptyTask(this));
    }

    @JavascriptInterface
    public void getSingleParamsAndshow(String params) {
        LogUtils.e("-----录音-------getSingleParamsAndshow---" + params);
        activity.runOnUiThread(new ShowSingleParamsTask(this, params));
    }

    @JavascriptInterface
    public void getParamsAudioshow(String params) {
        LogUtils.e("-----录音-------getParamsAudioshow--" + params);
        // Null or empty params are ignored. Other params go straight to the voice presenter on the
        // bridge thread, with no UI-thread post.
        if (!StringUtils.isEmpty(params)) {
            audioHelper.loadRealQuestion(params);
        }
    }

    @JavascriptInterface
    public void deleteRecordedAudio(String params) {
        LogUtils.e("-----录音-------deleteRecordedAudio---" + params);
        activity.runOnUiThread(new ResumeTask(this));
    }


    @JavascriptInterface
    public void stopRecord() {
        LogUtils.e("-----录音-------stopRecord");
        activity.runOnUiThread(new ReloadQuestionTask(this));
    }

    @JavascriptInterface
    public void hide(String data) {
        LogUtils.e("-----录音-------hide---" + data);
        activity.runOnUiThread(new StopRecordingTask(this));
    }

    public void clearRecording() {
        // This reuses the page-facing path, so a ResumeTask is posted to the UI thread, while
        // stopAnimation() runs at once on the calling thread.
        deleteRecordedAudio("");
        audioHelper.stopAnimation();
    }


    /**
     * 初始化网络
     */
    public void loadUrl() {
        // The error handler below clears this indicator when the request fails. On success,
        // LoadUrlConsumer takes over.
        activity.showLoading2();
        // The request runs on the io scheduler and results arrive on the main thread, so both
        // consumers may touch views.
        Disposable disposable = urlModel.getUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadUrlConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable);
                        activity.dismissLoading();
                    }
                });

        // Adding the subscription here lets release() cancel it if the page goes away before the
        // request finishes.
        disposables.add(disposable);
    }

    /**
     * 释放资源
     */
    public void release() {
        audioHelper.destroy();
        // clear() disposes the current subscriptions but keeps the container usable, so loadUrl()
        // still works after release().
        disposables.clear();
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        audioHelper.startRecording();
    }

    /**
     * 停止录音并提交结果
     */
    public void stopAndSubmit() {
        audioHelper.stopAndSubmit();
    }



}
