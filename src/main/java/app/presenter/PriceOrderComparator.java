/*
 * Orders PriceListBean items by ascending orderID through subtraction, so orderID 3 sorts before 7
 * because 3 − 7 is negative.
 */
package app.presenter;

import com.norvetec.baodian.entity.PriceListBean;

import java.util.Comparator;

/**
 * 排序比较
 */
public class PriceOrderComparator implements Comparator<PriceListBean> {
    public final CoursePayPresenter owner;

    public PriceOrderComparator(CoursePayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public int compare(PriceListBean o1, PriceListBean o2) {
        return o1.getOrderID() - o2.getOrderID();
    }
}
