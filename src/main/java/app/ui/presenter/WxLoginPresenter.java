/*
 * Runs a two-step login-then-bind sequence keyed by request id. showTitle sends request 1 carrying
 * a "code", which doInBackground turns into an httpUtils.wxLogin call. onSuccess parses the JSON
 * reply, and if it has an "openid" it sends request 2. Request 2 calls httpUtils.wxBind with the
 * helper's user id and that openid, and its reply is only logged.
 */
package app.ui.presenter;

import android.app.Activity;
import android.util.Log;

import app.mvp.contract.ContractW;
import app.presenter.PayPresenter;

import java.util.HashMap;
import java.util.Map;

public class WxLoginPresenter extends NetRequestPresenter implements ContractW.ContractWView {

    /**
     * Supplies the user id used for binding and the Gson parser used on the login reply.
     */
    public PayPresenter wxHelper;

    public WxLoginPresenter(Activity activity) {
        super(activity);
        wxHelper = new PayPresenter(activity);
    }

    @Override
    public void showTitle(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        sendRequestWithParams(1, params);
    }

    @Override
    public Object doInBackground(int requestId, Map<String, Object> params) throws Exception {
        if (requestId == 1) {
            String code = (String) params.get("code");
            return httpUtils.wxLogin(code);
        }else if (requestId == 2) {
            String openid = (String) params.get("openid");
            return httpUtils.wxBind(wxHelper.getUserId(), openid);
        } else {
            // Request ids other than 1 and 2 are passed to NetRequestPresenter.
            return super.doInBackground(requestId, params);
        }
    }

    @Override
    public void onSuccess(int requestId, Object resultData, Map<String, Object> params) throws Exception {
        if (resultData == null) return;

        switch (requestId) {
            case 1:
                Map map = wxHelper.gson.fromJson((String) resultData, Map.class);
                // An empty reply, or one without "openid", ends the sequence with no bind request.
                if(map!=null && map.size()>0 &&map.containsKey("openid")) {
                    String openid = (String) map.get("openid");
                    Map<String, Object> openidParams = new HashMap<>();
                    openidParams.put("openid", openid);
                    sendRequestWithParams(2, openidParams);
                }
                break;
            case 2:
                Log.e("wx", "onSuccess: "+ resultData );
                break;
        }
    }
}
