/*
 * Wraps the user answer count request, passing the caller's parameter map straight to the shared
 * HTTP client and returning its Observable of VolumeBean.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.VolumeBean;

import io.reactivex.Observable;

import java.util.Map;

public class AnswerNumModel extends BaseVideoModel {
    public AnswerNumModel(Activity activity) {
        super(activity);
    }


    public Observable<VolumeBean> getAnswerNum(Map<String, Object> params) {
        return httpUtils.getUserAnswerNum(params);
    }

}
