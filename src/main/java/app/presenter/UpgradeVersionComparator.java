/*
 * Subtracting o1 from o2 reverses the natural order: with vn 5 as o1 and vn 2 as o2, compare
 * returns −3, so 5 sorts first.
 */
package app.presenter;

import com.norvetec.baodian.entity.UpgradePay;

import java.util.Comparator;

/**
 * 排序比较器,依 vn 降序
 */
public class UpgradeVersionComparator implements Comparator<UpgradePay> {
    public final CoursePayPresenter owner;

    public UpgradeVersionComparator(CoursePayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public int compare(UpgradePay o1, UpgradePay o2) {
        return o2.getVn() - o1.getVn();
    }
}
