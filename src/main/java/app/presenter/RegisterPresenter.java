/*
 * Exposes account requests for registration, password reset and checking whether a phone number is
 * already registered. Each returns an AstatusBean stream straight from httpUtils, unsubscribed and
 * with no schedulers set.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ContractQ;

import com.norvetec.baodian.entity.AstatusBean;

import io.reactivex.Observable;

public class RegisterPresenter extends BaseVideoModel implements ContractQ.ContractQA {


    public RegisterPresenter(Activity activity) {
        super(activity);
    }


    public Observable<AstatusBean> getRegisterCode(String phone, String code, int type, String password) {
        return httpUtils.getRegisterCode(phone, code, type, password);
    }

    public Observable<AstatusBean> resetPassword(String username, String password, String captchaCode) {
        return httpUtils.resettingPwd(username, password, captchaCode);
    }

    public Observable<AstatusBean> checkPhoneRegistered(String phone) {
        return httpUtils.getPhoneIsRegister(phone);
    }


    @Override
    public void onDestroy() {
        // Only delegates to the base cleanup; this class holds nothing of its own.
        super.onDestroy();
    }


}
