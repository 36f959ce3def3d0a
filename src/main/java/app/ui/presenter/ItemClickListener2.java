/*
 * Click listener for an AdapterView that forwards the clicked row's position, with the owning
 * fragment, to CodeLoginFragment.selectBookAt; the view and row id are ignored.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickListener2 implements AdapterView.OnItemClickListener {
    public final CodeLoginFragment owner;

    public ItemClickListener2(CodeLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        CodeLoginFragment.selectBookAt(owner, i);
    }
}
