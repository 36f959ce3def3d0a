/*
 * Handles a click on a CommonTabLayout tab, using the Integer stored as the clicked view's tag as
 * the index. When the index differs from CommonTabLayout.a, the layout switches to it and the
 * object from CommonTabLayout.b, if non-null, gets b(position); otherwise that object gets
 * a(position).
 */
package app.tabs.listener;

import android.view.View;

import com.flyco.tablayout.CommonTabLayout;

public class CommonTabClickListener implements View.OnClickListener {
    public final CommonTabLayout commonTabLayout;

    public CommonTabClickListener(CommonTabLayout commonTabLayout) {
        this.commonTabLayout = commonTabLayout;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer. A null tag fails unboxing with NullPointerException, and any
        // other type throws ClassCastException.
        int position = (int) v.getTag();
        if (CommonTabLayout.a(commonTabLayout) != position) {
            commonTabLayout.setCurrentTab(position);
            if (CommonTabLayout.b(commonTabLayout) != null) {
                CommonTabLayout.b(commonTabLayout).b(position);
            }
        } else {
            if (CommonTabLayout.b(commonTabLayout) != null) {
                CommonTabLayout.b(commonTabLayout).a(position);
            }
        }
    }
}
