/*
 * Builds the content view of a page hosted by UpdateLogActivity from the fragment_update_zhi_nan
 * layout, and shows a short toast every time the page is hidden or shown.
 */
package com.norvetec.baodian.mvp.ui.fragment.updatefragment;

import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;
import com.norvetec.baodian.mvp.ui.fragment.AbstractDbaseFragment;

/*
* 学习指南版本更新fragment
* */
public class UpdateZhiNanFragment extends AbstractDbaseFragment {
    public UpdateLogActivity activity;

    @Override
    public View createContentView() {
        // Throws ClassCastException if the hosting activity is not an UpdateLogActivity.
        activity = (UpdateLogActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_update_zhi_nan, null);
        return view;
    }

    /**
     * Fires only on show and hide transactions, not when the fragment is first added.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //隐藏当前
        if (hidden) {
            Toast.makeText(getActivity(), "隐藏fragment 3", Toast.LENGTH_SHORT).show();
        } else {
            //显示当前
            Toast.makeText(getActivity(), "显示fragment 3", Toast.LENGTH_SHORT).show();
        }
    }
}
