/*
 * Orders CdnNode entries by their weight string parsed as an int, with larger weights first.
 */
package app.util3;

import app.config4.CdnNode;

import java.util.Comparator;

/**
 * 按数值由大到小排序
 */
public final class NumericDescComparator implements Comparator<CdnNode> {
    @Override
    public int compare(CdnNode lhs, CdnNode rhs) {
        int lh;
        int rh;
        try {
            lh = Integer.parseInt(lhs.weight);
            rh = Integer.parseInt(rhs.weight);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }

        if (lh > rh) {
            // A negative result puts lhs first: weights "50" and "10" return -1.
            return -1;
        } else if (lh < rh) {
            return 1;
        }

        return 0;
    }
}
