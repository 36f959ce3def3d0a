/*
 * Handles a click on a SlidingTabLayout tab by finding the clicked view among the children of the
 * container from SlidingTabLayout.a, so the child's index, not a tag, picks the item.
 */
package app.tabs.listener;

import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

public class SlidingTabClickListener implements View.OnClickListener {
    public final SlidingTabLayout slidingTabLayout;

    public SlidingTabClickListener(SlidingTabLayout slidingTabLayout) {
        this.slidingTabLayout = slidingTabLayout;
    }

    @Override
    public void onClick(View v) {
        // A view that is not a direct child matches no index, and the click is ignored.
        for (int i = 0; i < SlidingTabLayout.a(slidingTabLayout)
                .getChildCount(); i++) {
            if (v == SlidingTabLayout.a(slidingTabLayout)
                    .getChildAt(i)) {
                // Example: clicking the third child while getCurrentItem() returns 0 moves to item
                // 2 and sends b(2). Clicking it again while item 2 is current sends a(2) without
                // moving.
                if (SlidingTabLayout.b(slidingTabLayout).getCurrentItem() != i) {
                    // The flag from SlidingTabLayout.c chooses between setCurrentItem(i, false)
                    // and the one-argument form.
                    if (SlidingTabLayout.c(slidingTabLayout)) {
                        SlidingTabLayout.b(slidingTabLayout).setCurrentItem(i, false);
                    } else {
                        SlidingTabLayout.b(slidingTabLayout).setCurrentItem(i);
                    }
                    if (SlidingTabLayout.d(slidingTabLayout) != null) {
                        SlidingTabLayout.d(slidingTabLayout)
                                .b(i);
                    }
                } else {
                    if (SlidingTabLayout.d(slidingTabLayout) != null) {
                        SlidingTabLayout.d(slidingTabLayout)
                                .a(i);
                    }
                }
                // Stops after the first match, so no later child is compared.
                return;
            }
        }
    }
}
