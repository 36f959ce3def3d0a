/*
 * Forwards each list item tap, with its position, to CodeLoginFragment.toggleGroupItemAt, so the
 * toggling logic stays in the fragment.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.AdapterView;

public class PagerItemClickListener implements AdapterView.OnItemClickListener {
    public final CodeLoginFragment host;

    public PagerItemClickListener(CodeLoginFragment codeLoginFragment) {
        host = codeLoginFragment;
        // 保存外部类引用
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CodeLoginFragment.toggleGroupItemAt(host, position);
    }
}
