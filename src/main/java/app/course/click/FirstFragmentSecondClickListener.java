/*
 * Click handler that passes its FirstFragment and the tapped view to
 * FirstFragment.openSecondPopup; the fragment reference is fixed when the handler is built.
 */
package app.course.click;

import android.view.View;

import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;

public class FirstFragmentSecondClickListener implements View.OnClickListener {

    public final FirstFragment fragment;

    public FirstFragmentSecondClickListener(FirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FirstFragment.openSecondPopup(fragment, v);
    }
}
