/*
 * Sorts PriceListBean entries by orderID from low to high: compare returns o1 minus o2, so 10
 * against 4 gives 6 and 4 goes first.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import java.util.Comparator;

/**
 * 排序比较
 */
public class PriceOrderIdComparator implements Comparator<PriceListBean> {
    public final CoursePayPresenter owner;

    public PriceOrderIdComparator(CoursePayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public int compare(PriceListBean o1, PriceListBean o2) {
        return o1.getOrderID() - o2.getOrderID();
    }
}
