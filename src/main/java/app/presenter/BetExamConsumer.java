package app.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.entity.ZfbPayBean;

import io.reactivex.functions.Predicate;

/**
 * Lets an order answer through to the payment only when the backend took the order (status 200);
 * otherwise it shows the backend's message and gives the pay button back.
 */
public class BetExamConsumer implements Predicate<ZfbPayBean> {
    public final PaymentPresenter owner;

    public BetExamConsumer(PaymentPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(ZfbPayBean bean) throws Exception {
        if (bean.getStatus() == 200) {
            return true;
        }
        ToastUtils.showShort("下单失败" + (bean.getMsg() == null ? "" : bean.getMsg()));
        PaymentPresenter.getActivity(owner).getBuyTv().setClickable(true);
        return false;
    }
}
