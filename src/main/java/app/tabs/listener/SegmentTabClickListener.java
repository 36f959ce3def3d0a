/*
 * Handles a click on a SegmentTabLayout tab, taking the index from the Integer tag of the clicked
 * view. If the index differs from SegmentTabLayout.a, it calls setCurrentTab and then b(position)
 * on the non-null object from SegmentTabLayout.b; otherwise it calls a(position) on that object.
 */
package app.tabs.listener;

import android.view.View;

import com.flyco.tablayout.SegmentTabLayout;

public class SegmentTabClickListener implements View.OnClickListener {
    public final SegmentTabLayout segmentTabLayout;

    public SegmentTabClickListener(SegmentTabLayout segmentTabLayout) {
        this.segmentTabLayout = segmentTabLayout;
    }

    @Override
    public void onClick(View v) {
        // A null or non-Integer tag throws here, before the layout is touched.
        int position = (int) v.getTag();
        if (SegmentTabLayout.a(segmentTabLayout)
                != position) {
            // The switch happens before the object from SegmentTabLayout.b is called, so that
            // object sees the layout already changed.
            segmentTabLayout.setCurrentTab(position);
            if (SegmentTabLayout.b(segmentTabLayout)
                    != null) {
                SegmentTabLayout.b(segmentTabLayout)
                        .b(position);
            }
        } else {
            if (SegmentTabLayout.b(segmentTabLayout)
                    != null) {
                SegmentTabLayout.b(segmentTabLayout)
                        .a(position);
            }
        }
    }
}
