package com.norvetec.baodian.network.netrequest;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.fenvatec.ksbao.baselib.network.RequestInterceptor;
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor;
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.entity.FreeUserBean;
import com.norvetec.baodian.entity.LiveListShowBean;
import com.norvetec.baodian.entity.LiveNextShowBean;
import com.norvetec.baodian.entity.LiveOtherBean;
import com.norvetec.baodian.entity.LiveQueryClassBean;
import com.norvetec.baodian.entity.PictureListBean;
import com.norvetec.baodian.network.async.HttpException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The older request helper: one Retrofit over {@link RetrofitCommonApiInterfaces} per instance,
 * with the app's request and response interceptors, plus the account calls of the login screen.
 */
public class CommonHttpUtils {

    public static final String USER_LOGIN_URL = "https://user-api.example/api/user/userlogin";
    public static final String FREE_LOGIN_URL = "https://user-api.example/api/user/freeLogin";
    public static final String VIDEO_LEVEL_URL = "https://slb-video.example/api/video/batch/download";
    public static final String LIVE_ROOM_URL = "https://video-api.example/api/liveclass/getLiveClass";
    public static final String LIVE_CLASS_URL = "https://video-api.example/api/liveclass/getLiveClassDetail";
    public static final String LIVE_NEXT_URL = "https://video-api.example/api/liveclass/getLiveClassWillSubject";
    public static final String LIVE_SUBJECT_URL = "https://video-api.example/api/liveclass/getLiveClassSubject";

    public Context context;
    public Retrofit retrofit;
    public RetrofitCommonApiInterfaces apiService;

    public CommonHttpUtils(Context context) {
        this.context = context;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .build();
        // Every call passes a full @Url, which overrides this base.
        this.retrofit = new Retrofit.Builder()
                .baseUrl("https://your.api.url/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        this.apiService = retrofit.create(RetrofitCommonApiInterfaces.class);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * The pictures of one "就考这些" study pack (its chapter id).
     */
    public Observable<PictureListBean> getJkzxTwoData(String guid, int appID, String chapterID) {
        return apiService.getJkzxTwoData("https://exam.service.example/api/sprint/getSprintList", guid, appID, chapterID);
    }

    /**
     * Blocking: call it off the main thread. Returns the answer's JSON text, whatever its status
     * (a refusal such as a wrong password is an answer too); throws on an HTTP error.
     */
    public String requestLogin(String userName, String password) throws HttpException, IOException {
        Map<String, Object> params = new HashMap<>();
        params.put("username", userName);
        params.put("password", password);
        params.put("clientType", "Android原生");
        params.put("userAgent", "client_android");
        Response<ResponseBody> response = apiService.postUserLogin(USER_LOGIN_URL, params).execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new HttpException("登录请求失败: " + response.code());
        }
        return response.body().string();
    }

    /**
     * A new free-trial account for this device.
     */
    public Observable<FreeUserBean> freeLogin() {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceID", DeviceUtils.getAndroidID());
        params.put("clientType", "Android原生");
        return apiService.freeUser(FREE_LOGIN_URL, params);
    }

    /**
     * The subject's live classes by state (appEName, guid): the ids of those on show and ended.
     */
    public Observable<LiveListShowBean> inquireLiveRoom(Map<String, Object> params) {
        return apiService.inquireLiveRoom(LIVE_ROOM_URL, params);
    }

    /**
     * The live classes named in id: banner, QQ group, recording poster.
     */
    public Observable<LiveQueryClassBean> inquireLiveClass(Map<String, Object> params) {
        return apiService.inquireLiveClass(LIVE_CLASS_URL, params);
    }

    /**
     * The coming lessons of the live classes named in id.
     */
    public Observable<LiveNextShowBean> inquireLiveNext(Map<String, Object> params) {
        return apiService.inquireLiveNext(LIVE_NEXT_URL, params);
    }

    /**
     * All lessons of the live classes named in id, with their rooms, slides and recordings.
     */
    public Observable<LiveOtherBean> inquireLiveSmallClass(Map<String, Object> params) {
        return apiService.inquireLiveSmallClass(LIVE_SUBJECT_URL, params);
    }

    /**
     * What of a video may be downloaded (type, appID, guid, videoID).
     */
    public Observable<VideoLevelBean> getVideoLevel(Map<String, String> params) {
        return apiService.getVideoLevel(VIDEO_LEVEL_URL, params);
    }
}
