/*
 * Deprecated base OnDataListener that connects an activity to AsyncTaskManager. The send methods
 * pass a request code, and optionally parameters, to the task manager with this object as the
 * listener. The manager then calls back doInBackground, onIntercept, onSuccess and onFailure. Here
 * the background and success callbacks return null or false or do nothing, so real work needs
 * overrides. Only onFailure has behavior: a toast for three state codes.
 */
package app.ui.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.jess.arms.integration.IRepositoryManager;
import com.orhanobut.logger.AndroidLogAdapter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.AsyncTaskManager;
import com.norvetec.baodian.network.async.HttpException;
import com.norvetec.baodian.network.async.OnDataListener;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import java.util.Map;

@Deprecated
public class NetRequestPresenter implements OnDataListener {


    public AsyncTaskManager taskManager;
    public Activity activity;
    public CommonHttpUtils httpUtils;
    public IRepositoryManager helper;
    public final int TYPE_LIST = 1, TYPE_DETAIL = 2, TYPE_SAVE = 3, TYPE_DELETE = 4;
    /**
     * Named after the standard HTTP statuses 408 Request Timeout, 201 Created and 200 OK.
     */
    public final int STATUS_TIMEOUT = 408, STATUS_CREATED = 201, STATUS_OK = 200;

    public NetRequestPresenter(Activity activity) {
        this.activity = activity;
        this.httpUtils = new CommonHttpUtils(activity);
        this.taskManager = AsyncTaskManager.getInstance(activity);
        // A new AndroidLogAdapter is added to the Logger each time an instance is constructed.
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public void cancelRequest(String url) {
    }

    public void sendRequest(int requestCode, boolean bool) {
        taskManager.request(requestCode, bool, this);
    }

    public void sendSimpleRequest(int requestCode) {
        taskManager.request(requestCode, this);
    }

    public void sendRequestWithParams(int requestCode, Map<String, Object> params) {
        // Always passes true for the flag that sendRequest lets callers choose.
        taskManager.request(requestCode, true, params, this);
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        return null;
    }

    @Override
    public Object doInBackground(int requestCode, Map<String, Object> params) throws HttpException, Exception {
        return null;
    }

    @Override
    public boolean onIntercept(int requestCode, Object result) {
        return false;
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {

    }

    @Override
    public void onSuccess(int requestCode, Object result, Map<String, Object> params) throws Exception {

    }

    @Override
    public void onFailure(int requestCode, int state, Object result) {
        // Only the states -200, -999 and -400 produce a toast, each with its own string resource.
        // Every other state, including positive values, is ignored, and result is not read.
        switch (state) {
            case -200:
                Toast.makeText(activity, R.string.common_network_error, Toast.LENGTH_SHORT).show();
                break;
            case -999:
                Toast.makeText(activity, R.string.common_request_error, Toast.LENGTH_SHORT).show();
                break;
            case -400:
                Toast.makeText(activity, R.string.common_network_unavailable, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
