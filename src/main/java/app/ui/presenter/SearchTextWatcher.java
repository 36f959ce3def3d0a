/*
 * After every edit, filters a fixed list of AllTypeBean.DataBean items by the trimmed search text
 * and shows the matches in the activity's list. Matches feed a new SeriesImageAdapter and make the
 * list and clear control visible, with fresh click listeners. No match hides both and shows the
 * no-content view. Empty text hides both without touching the no-content view.
 */
package app.ui.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.study.adapter.SeriesImageAdapter;

import com.norvetec.baodian.entity.AllTypeBean;

import java.util.ArrayList;
import java.util.List;

public class SearchTextWatcher implements TextWatcher {
    public final SearchPresenter presenter;
    /**
     * A raw list whose elements are cast to AllTypeBean.DataBean while filtering; it is only read
     * here, never changed.
     */
    public final List items;

    public SearchTextWatcher(SearchPresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is read from the activity's edit text rather than from the editable argument.
        // It is trimmed, so whitespace-only input counts as empty.
        String input = SearchPresenter.getActivity(presenter).getSearchEditText().getText().toString().trim();
        if (items.size() > 0 && items != null) {
            if (!TextUtils.isEmpty(input)) {
                ArrayList<AllTypeBean.DataBean> sousuoList = new ArrayList<AllTypeBean.DataBean>();

                for (int i = 0; i < items.size(); i++) {
                    AllTypeBean.DataBean data = (AllTypeBean.DataBean) items.get(i);

                    // The match is a case-sensitive substring test: input "bio" keeps a name
                    // "microbiology" but not "Biology".
                    if (data.getName().contains(input)) {
                        sousuoList.add(data);
                    }
                }
                if (sousuoList.size() > 0) {
                    SeriesImageAdapter seriesImageAdapter = new SeriesImageAdapter(sousuoList, SearchPresenter.getActivity(presenter), SearchPresenter.getPid(presenter));
                    SearchPresenter.getActivity(presenter).getSouList().setAdapter(seriesImageAdapter);
                    SearchPresenter.getActivity(presenter).hideNoContent();
                    SearchPresenter.getActivity(presenter).getSouList().setVisibility(View.VISIBLE);
                    SearchPresenter.getActivity(presenter).getClearView().setVisibility(View.VISIBLE);
                    // The getClearView() view acts as the clear-input control and appears only
                    // while there are matches.
                    SearchPresenter.getActivity(presenter).getClearView().setOnClickListener(new ClearInputClickListener(this));
                    // Both listeners are rebuilt on every edit that has matches, replacing the
                    // previous ones on the same views.
                    SearchPresenter.getActivity(presenter).getSouList().setOnItemClickListener(new SearchItemClickListener(this));
                } else {
                    SearchPresenter.getActivity(presenter).getClearView().setVisibility(View.GONE);
                    SearchPresenter.getActivity(presenter).getSouList().setVisibility(View.GONE);
                    SearchPresenter.getActivity(presenter).showNoContent();
                }
            } else {
                SearchPresenter.getActivity(presenter).getClearView().setVisibility(View.GONE);
                SearchPresenter.getActivity(presenter).getSouList().setVisibility(View.GONE);
            }
        }
    }
}
