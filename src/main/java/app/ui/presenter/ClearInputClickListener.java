/*
 * Clears the search box when the clear control is tapped: the box is made non-clickable, its text
 * is emptied and the clear view is hidden, all reached through the SearchTextWatcher's presenter.
 */
package app.ui.presenter;

import android.view.View;

/**
 * 清除输入框的点击监听器
 */
public class ClearInputClickListener implements View.OnClickListener {
    public final SearchTextWatcher holder;
    
    public ClearInputClickListener(SearchTextWatcher holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        SearchPresenter.getActivity(holder.presenter).getSearchEditText().setClickable(false);
        SearchPresenter.getActivity(holder.presenter).getSearchEditText().setText("");
        SearchPresenter.getActivity(this.holder.presenter).getClearView().setVisibility(View.GONE);
    }
}
