// Stand-in for vlayout's LinearLayoutHelper (com.alibaba.android.vlayout.layout); vlayout's releases are built on the pre-AndroidX RecyclerView.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

/**
 * Lays its items out one under another, each as wide as the list.
 */
public class LinearLayoutHelper extends LayoutHelper {

    public LinearLayoutHelper() {
    }
}
