/*
 * Builds the content view of a page hosted by UpdateLogActivity from the fragment_update_answer
 * layout, and shows a short toast each time the page is hidden or shown.
 */
package com.norvetec.baodian.mvp.ui.fragment.updatefragment;

import android.view.View;
import android.widget.Toast;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;
import com.norvetec.baodian.mvp.ui.fragment.AbstractDbaseFragment;

/*
* 版本更新fragment
* */
public class UpdateAnswerFragment extends AbstractDbaseFragment {
    public UpdateLogActivity activity;

    @Override
    public View createContentView() {
        // The cast throws ClassCastException unless the host is an UpdateLogActivity.
        activity = (UpdateLogActivity) getActivity();
        View view = View.inflate(activity, R.layout.fragment_update_answer, null);
        return view;
    }

    /**
     * Runs only when a transaction hides or shows this fragment, not when it is first added.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //隐藏当前
        if (hidden) {
            Toast.makeText(getActivity(), "隐藏fragment 1", Toast.LENGTH_SHORT).show();
        } else {
            //显示当前
            Toast.makeText(getActivity(), "显示fragment 1", Toast.LENGTH_SHORT).show();
        }
    }
}
