/*
 * Fetches the service state and emits only its status code, turning each QuestionTimeBean into a
 * single Integer. No schedulers are set, so the request runs on the subscribing thread.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.QuestionTimeBean;

import app.mvp.contract.ServiceStateContract;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ServiceStatePresenter extends BaseVideoModel implements ServiceStateContract.Model {

    public ServiceStatePresenter(Activity activity) {
        super(activity);
    }

    public Observable<Integer> getServiceStatus(){
        return httpUtils.getServiceState().flatMap(new Function<QuestionTimeBean,Observable<Integer>>() {

            @Override
            public Observable<Integer> apply(QuestionTimeBean service) throws Exception {
                return Observable.just(service.getStatus());
            }
        });
    }

    /**
     * Adds nothing beyond the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
