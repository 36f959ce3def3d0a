/*
 * On a tap on a search result, it tells the search activity an item was chosen and hides the soft
 * keyboard. It then starts operation 3 on the presenter, which requests operation 4 after an
 * accepted result.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.KeyboardUtils;

public class SearchItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchTextWatcher watcher;

    public SearchItemClickListener(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchPresenter.getActivity(watcher.presenter).onSearchItemSelected();
        KeyboardUtils.hideSoftInput(SearchPresenter.getActivity(watcher.presenter));
        watcher.presenter.requestAsync(3);
    }
}
