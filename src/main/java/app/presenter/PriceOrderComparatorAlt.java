/*
 * Sorts PriceListBean by ascending orderID through subtraction. For orderIDs 5 and 2, compare
 * returns 3, so the 2 entry comes first.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import java.util.Comparator;

public class PriceOrderComparatorAlt implements Comparator<PriceListBean> {
    public final PayPresenter2 presenter;

    public PriceOrderComparatorAlt(PayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(PriceListBean o1, PriceListBean o2) {
        return o1.getOrderID() - o2.getOrderID();
    }
}
