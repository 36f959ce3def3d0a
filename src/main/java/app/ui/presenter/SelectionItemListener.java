/*
 * Forwards a list row tap to the owning fragment. It first clears the purchase activity's
 * all-subjects flag, then selects the subject at the tapped position.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a row of the subject purchase list picks that one subject, which also ends the
 * all-subjects selection.
 */
public class SelectionItemListener implements AdapterView.OnItemClickListener {
    public final CodeLoginFragment owner;

    public SelectionItemListener(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Cleared before selectSubject runs, so that call already sees the flag off.
        CodeLoginFragment.getBuyActivity(owner).setSubSelected(false);
        owner.selectSubject(position);
    }
}
