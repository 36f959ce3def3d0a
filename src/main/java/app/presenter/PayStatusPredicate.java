/*
 * Filter step that passes order responses with status 200 and drops the rest after showing a short
 * toast with the status appended.
 */
package app.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.functions.Predicate;

public class PayStatusPredicate implements Predicate<ZfbPayBean> {


    public final PayPresenter2 payModel;

    public PayStatusPredicate(PayPresenter2 payModel) {
        this.payModel = payModel;
    }

    @Override
    public boolean test(ZfbPayBean bean) throws Exception {
        if (bean.getStatus() == 200) {
            return true;
        }
        ToastUtils.showShort("下单接口请求失败" + bean.getStatus());
        return false;
    }

}
