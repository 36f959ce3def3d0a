/*
 * Presenter for the search screen. The constructor hides the title and reads the "PID" extra, and
 * static accessors expose the activity and pid to the text watcher and listeners. Background
 * operations 3 and 4 form a chain in which a successful 3 starts 4.
 */
package app.ui.presenter;

import android.view.View;

import app.util2.ResponseChecker;

import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.mvp.ui.activity.Toggle_Search_Activity;

import java.util.List;

public class SearchPresenter extends BasePresenter2 {
    public Toggle_Search_Activity searchActivity;
    public final int pid;
    public SubjectBean.DataBean.ArBean subjectArea;

    public SearchPresenter(Toggle_Search_Activity activity) {
        super(activity);
        searchActivity = activity;
        this.searchActivity.setTitleVisibility(View.GONE);
        // Defaults to 0 when the launching intent has no "PID" extra.
        pid = this.searchActivity.getIntent().getIntExtra("PID", 0);
    }

    public static Toggle_Search_Activity getActivity(SearchPresenter presenter) {
        return presenter.searchActivity;
    }

    public static int getPid(SearchPresenter presenter) {
        return presenter.pid;
    }

    @Override
    public void onReady() {

    }

    @Override
    public Object doInBackground(int operation) throws Exception {
        if (operation == 3) {
            return "";
        } else if (operation == 4) {
            return "";
        }

        return super.doInBackground(operation);
    }

    @Override
    public void onSuccess(int operation, Object result) throws Exception {
        if (operation == 3) {
            // A null result, or one ResponseChecker rejects, ends the chain here, so operation 4
            // is requested only after an accepted 3.
            if (result == null || !ResponseChecker.isStatusOk((String) result)) {
                return;
            }
            requestAsync(4);
        } else if (operation == 4) {
            if (result == null || !ResponseChecker.isStatusOk((String) result)) {
                return;
            }
        }
    }

    private void bindSearchWatcher(List<AllTypeBean.DataBean> dataBeans) {
        // Each call adds another watcher, and earlier watchers stay attached to the same edit
        // text.
        searchActivity.getSearchEditText().addTextChangedListener(new SearchTextWatcher(this, dataBeans));
    }

}
