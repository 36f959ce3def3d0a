/*
 * Base class for presenters that use a numbered request scheme. A subclass calls requestAsync with
 * a code, overrides doInBackground to perform the call for that code, and overrides onSuccess to
 * use the result. Shared failure handling turns the three known error states into toasts.
 * onDestroy makes onIntercept report true, so late results can be dropped.
 */
package app.ui.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.AsyncTaskManager;
import com.norvetec.baodian.network.async.HttpException;
import com.norvetec.baodian.network.async.OnDataListener;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import java.util.Map;

/**
 * Base of the older presenters: requests numbered by the subclass run through
 * {@link AsyncTaskManager} (doInBackground on a worker thread, onSuccess/onFailure on the main
 * thread), with the legacy {@link CommonHttpUtils} for the calls themselves.
 */
@Deprecated
public class BasePresenter2 implements OnDataListener {

    public AsyncTaskManager taskManager;
    public Activity activity;
    public CommonHttpUtils httpUtils;
    /**
     * Set by onDestroy; results that arrive afterwards are not passed to onSuccess.
     */
    public boolean destroyed = false;

    public BasePresenter2(Activity activity) {
        this.activity = activity;
        this.httpUtils = new CommonHttpUtils(activity);
        this.taskManager = AsyncTaskManager.getInstance(activity);
    }

    /**
     * Runs request requestCode: doInBackground(requestCode), then onSuccess or onFailure.
     */
    public void requestAsync(int requestCode) {
        // Passes this presenter as the listener, so the same object receives doInBackground,
        // onIntercept and the success or failure callback.
        taskManager.request(requestCode, this);
    }

    /**
     * Only sets the flag; requests already running are not cancelled here.
     */
    public void onDestroy() {
        destroyed = true;
    }

    /** The screen's presenter is set up (SearchPresenter overrides it); the base does nothing. */
    public void onReady() {
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        // The default returns null, so a code that no subclass handles yields a null result.
        return null;
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws HttpException, Exception {
        return null;
    }

    @Override
    public boolean onIntercept(int requestCode, Object result) {
        return destroyed;
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {

    }

    @Override
    public void onSuccess(int requestCode, Object result, Map<String, Object> params) throws Exception {

    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        // States other than the three listed are ignored silently. A subclass that overrides this
        // loses the toasts unless it calls super.
        switch (state) {
            case AsyncTaskManager.REQUEST_NETWORK_ERROR:
                Toast.makeText(activity, R.string.common_network_error, Toast.LENGTH_SHORT).show();
                break;
            case AsyncTaskManager.REQUEST_ERROR:
                Toast.makeText(activity, R.string.common_request_error, Toast.LENGTH_SHORT).show();
                break;
            case AsyncTaskManager.REQUEST_NETWORK_UNAVAILABLE:
                Toast.makeText(activity, R.string.common_network_unavailable, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
