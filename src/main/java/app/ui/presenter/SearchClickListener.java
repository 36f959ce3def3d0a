/*
 * Runs a question search on click. The keyboard is dismissed, and an empty keyword raises the
 * presenter's alert. Otherwise the old results are cleared before the presenter starts a new
 * search.
 */
package app.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.KeyboardUtils;

public class SearchClickListener implements View.OnClickListener {
    public final FindQuestionsPresenter presenter;

    public SearchClickListener(FindQuestionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) FindQuestionsPresenter.getActivity(presenter).getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(FindQuestionsPresenter.getActivity(presenter).getFindContent(), 0);
        KeyboardUtils.hideSoftInput(FindQuestionsPresenter.getActivity(presenter));
        // TextUtils.isEmpty is true only for null or zero length, so a keyword made of spaces
        // still triggers a search.
        if (TextUtils.isEmpty(FindQuestionsPresenter.getActivity(presenter).getFindContent().getText().toString())) {
            presenter.showEmptyKeywordAlert();
        } else {
            FindQuestionsPresenter.getResults(presenter).clear();
            FindQuestionsPresenter.triggerSearch(presenter);
        }
    }
}
