/*
 * Orders strings by the integer they hold, so "10" sorts after "9".
 */
package app.util3;

import java.util.Comparator;

public final class NumericStringComparator implements Comparator<String> {
    @Override
    public int compare(String s, String t1) {
        return Integer.parseInt(s) - Integer.parseInt(t1);
    }
}
