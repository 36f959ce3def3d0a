/*
 * Sorts CdnNode lists in place by numeric weight, largest first, using NumericDescComparator;
 * demoSort builds six nodes, sorts them and prints the result.
 */
package app.util3;

import app.config4.CdnNode;

import java.util.ArrayList;
import java.util.Collections;

public class ListSorter {
    /**
     * 由大到小排列
     * @param data list
     */
    public static void sortDescending(ArrayList<CdnNode> data) {
        if (data == null) {
            return;
        }

        if (data.size() == 0) {
            return;
        }

        // Sorts the caller's list in place; null and empty lists are returned untouched.
        Collections.sort(data, new NumericDescComparator());
    }



    public static void demoSort(String [] args){
        ArrayList<CdnNode> data = new ArrayList();
        for(int i= 0; i < 6;i ++){
            CdnNode node = new CdnNode();
            node.host = "www";
            // Weights are the strings "0", "10" … "50", so after sorting "50" comes first and "0"
            // comes last.
            node.weight = i*10+"";
            data.add(node);
        }

        sortDescending(data);

        System.out.println(data);
    }
}
