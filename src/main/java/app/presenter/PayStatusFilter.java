/*
 * Lets an order reply through only when its status is 200. Any other status shows a toast with the
 * status code and drops the item, so the downstream observer gets no onNext for a failed order.
 */
package app.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.functions.Predicate;

public class PayStatusFilter implements Predicate<ZfbPayBean> {
    public final PaymentPresenter presenter;

    public PayStatusFilter(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(ZfbPayBean zfbPayBean) throws Exception {
        if (zfbPayBean.getStatus() == 200) {
            return true;
        } else {
            ToastUtils.showShort("下单接口请求失败" + zfbPayBean.getStatus());
            return false;
        }
    }
}
