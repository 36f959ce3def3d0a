/*
 * Click handler that passes its stored FirstFragment and the clicked view to
 * FirstFragment.openFirstPopup, and keeps no other state.
 */
package app.course.click;

import android.view.View;

import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

public class FirstFragmentFirstClickListener implements View.OnClickListener {

    public final FirstFragment fragment;

    public FirstFragmentFirstClickListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FirstFragment.openFirstPopup(fragment, v);
    }
}
