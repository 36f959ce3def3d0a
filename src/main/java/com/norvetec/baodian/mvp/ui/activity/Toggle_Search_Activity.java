/*
 * Runs the subject search screen. onCreate binds the views, makes the SearchPresenter, wires the
 * back and cancel taps, and then starts a background request for the series' subjects. Gson parses
 * the reply body. When it has data, that data and the presenter go to a SearchTextWatcher on the
 * search field, so typing filters only after a load has succeeded. The public view fields and
 * getters let the helper classes show results, the clear icon and the empty view. onDestroy
 * releases both the request and the presenter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.listener3.ToggleSearchCloseClickListener;
import app.ui.listener3.ToggleSearchFinishClickListener;
import app.ui.presenter.SearchPresenter;
import app.ui.presenter.SearchTextWatcher;

import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Subject search of the subject choice: the subjects of the series "PID" (its KsbClassID), filtered
 * by the typed text (SearchTextWatcher), each row with the series picture. Written from the
 * classes that take it as host: SearchPresenter, SearchTextWatcher, SearchItemClickListener,
 * ClearInputClickListener, ToggleSearchCloseClickListener, ToggleSearchFinishClickListener.
 */
public class Toggle_Search_Activity extends DbaseActivity {

    public TextView backView;
    public EditText searchEdit;
    public ImageView clearView;
    public TextView cancelView;
    public ListView souList;
    public TextView noContentView;

    public SearchPresenter presenter;
    /**
     * Kept so onDestroy can dispose the request. It is null until loadSubjects has run.
     */
    public Disposable loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toggle_search);
        backView = findViewById(R.id.toggle_search_back);
        searchEdit = findViewById(R.id.toggle_search_edit);
        clearView = findViewById(R.id.toggle_search_clear);
        cancelView = findViewById(R.id.toggle_search_cancel);
        souList = findViewById(R.id.toggle_search_list);
        noContentView = findViewById(R.id.toggle_search_empty);
        // Made before loadSubjects because the request reads the series id through
        // SearchPresenter.getPid(presenter).
        presenter = new SearchPresenter(this);
        backView.setOnClickListener(new ToggleSearchFinishClickListener(this)); // the title bar is hidden
        cancelView.setOnClickListener(new ToggleSearchCloseClickListener(this));
        // Runs last, once searchEdit and the presenter are set, since the reply uses both.
        loadSubjects();
    }

    /** The series' subjects; the search field filters them once they are in. */
    private void loadSubjects() {
        CommonHttpUtils httpUtils = new CommonHttpUtils(this);
        // The request runs on the io scheduler and its reply arrives on the main thread, where
        // adding a text listener to the field is allowed.
        loading = httpUtils.apiService.getNewTypeJobAll("https://activity.service.example/api/research/getClassInfo",
                        String.valueOf(SearchPresenter.getPid(presenter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    // body.string() reads the whole reply. An exception thrown while parsing goes
                    // to the error consumer and is shown as a toast.
                    AllTypeBean allType = new Gson().fromJson(body.string(), AllTypeBean.class);
                    // With no bean or no data, the watcher is never added, so typing filters
                    // nothing.
                    if (allType != null && allType.getData() != null) {
                        // Each successful load adds one watcher, which holds the full subject list
                        // and filters it on every text change.
                        getSearchEditText().addTextChangedListener(new SearchTextWatcher(presenter, allType.getData()));
                    }
                }, error -> showToast(error.getMessage()));
    }

    public EditText getSearchEditText() {
        return searchEdit;
    }

    /** The clear icon, shown while there are matches. */
    public View getClearView() {
        return clearView;
    }

    public ListView getSouList() {
        return souList;
    }

    public void showNoContent() {
        noContentView.setVisibility(View.VISIBLE);
    }

    public void hideNoContent() {
        noContentView.setVisibility(View.GONE);
    }

    /** A result was tapped: the field lets go of the focus before the request runs. */
    public void onSearchItemSelected() {
        searchEdit.clearFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where the request was never made.
        if (loading != null) {
            loading.dispose();
        }
        presenter.onDestroy();
    }
}
