/*
 * Sorts UpgradePay items by descending vn. For vn 3 and 7, compare returns 4, so the 7 entry comes
 * first.
 */
package app.presenter;

import com.norvetec.baodian.entity.UpgradePay;

import java.util.Comparator;

public class UpgradePayComparator implements Comparator<UpgradePay> {
    public final PayPresenter2 presenter;

    public UpgradePayComparator(PayPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(UpgradePay o1, UpgradePay o2) {
        return o2.getVn() - o1.getVn();
    }
}
