/*
 * Hands request codes to AsyncTaskManager with this object as the OnDataListener, whose callbacks
 * are the methods below. Every callback here is a no-op: both doInBackground overloads return
 * null, onIntercept returns false, and the success and failure handlers do nothing. Each
 * construction also registers a new AppInitCallback with AppInitializer.
 */
package app.ui.presenter;

import android.app.Activity;

import startup.AppInitCallback;
import startup.AppInitializer;

import com.norvetec.baodian.network.async.AsyncTaskManager;
import com.norvetec.baodian.network.async.HttpException;
import com.norvetec.baodian.network.async.OnDataListener;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import java.util.Map;

/**
 * 封装基于 AsyncTaskManager 的异步 HTTP 请求
 */
@Deprecated
public class LegacyAsyncRequester implements OnDataListener {

    // 请求类型常量
    public final int requestCodeLoad = 1;
    public final int requestCodeSave = 2;
    public final int requestCodeDelete = 3;
    public final int requestCodeSubmit = 4;
    // 响应状态码
    public final int statusTimeout = 408;    // 请求超时
    public final int statusCreated = 201;    // 创建成功
    public final int statusOk = 200;         // 正常响应

    public Activity activity;
    public AsyncTaskManager taskManager;
    public CommonHttpUtils httpUtils;

    public LegacyAsyncRequester(Activity activity) {
        this.activity = activity;
        this.httpUtils = new CommonHttpUtils(activity);
        // The manager is obtained through getInstance rather than constructed, while httpUtils is
        // created fresh for each requester.
        taskManager = AsyncTaskManager.getInstance(activity);
        AppInitializer.register(new AppInitCallback());
    }

    /**
     * 执行异步请求
     * @param requestCode 请求类型标识
     */
    public void runRequest(int requestCode) {
        taskManager.request(requestCode, this);
    }

    /**
     * Same as runRequest, but passes delayFlag on to the manager's three-argument request
     * overload, which decides what the flag does.
     */
    public void runRequestWithFlag(int requestCode, boolean delayFlag) {
        taskManager.request(requestCode, delayFlag, this);
    }

    // 资源释放
    public void release() {
        activity = null;
        taskManager = null;
        httpUtils = null;
    }

    //region OnDataListener 接口实现
    @Override
    public Object doInBackground(int requestCode) throws Exception {
        return null;
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws HttpException, Exception {
        return null;
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
    }

    @Override
    public void onSuccess(int requestCode, Object result, Map<String, Object> params) throws Exception {
    }

    @Override
    public void onFailure(int requestCode, int statusCode, Object error) {
    }

    @Override
    public boolean onIntercept(int requestCode, Object result) {
        // Always returns false, whatever the code or result.
        return false;
    }

}
