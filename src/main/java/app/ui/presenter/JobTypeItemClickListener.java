/*
 * Handles taps in a popup list of job-type entries. The tapped row first becomes the adapter's
 * selected row, and then the entry decides the action. An entry without children either requests
 * an examination by its ksbClassID (type 1) or shows a toast with an appID. An entry with children
 * replaces the presenter's shared child list and refreshes the subject adapter, using the entry's
 * ksbClassID as the series id.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.study.adapter.PopupMenuAdapter;

import com.norvetec.baodian.entity.TypeJobBean;

import java.util.List;

public class JobTypeItemClickListener implements AdapterView.OnItemClickListener {
    public final TypeJobPresenter owner;
    public final PopupMenuAdapter adapter;
    public final List items;

    public JobTypeItemClickListener(TypeJobPresenter owner, PopupMenuAdapter p, List list) {
        this.owner = owner;
        adapter = p;
        items = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelectedPosition(position);
        // Invalidating the data set makes the popup list redraw, so the new selected position
        // shows.
        adapter.notifyDataSetInvalidated();
        if (((TypeJobBean.DataBean) items.get(position)).getChilds() == null) {
            if (((TypeJobBean.DataBean) items.get(position)).getType() == 1) {
                TypeJobPresenter.requestExamination(owner, ((TypeJobBean.DataBean) items.get(position)).getKsbClassID());
            } else {
                // The appID is read from the presenter's child list at the same position, not from
                // the tapped entry.
                int appID = TypeJobPresenter.getChilds(owner).get(position).getAppID();
                Toast.makeText(TypeJobPresenter.getActivity(owner), "------跳转首页" + appID, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Clearing before addAll replaces the old children instead of appending to them.
            TypeJobPresenter.getChilds(owner).clear();
            int ksbClassID = ((TypeJobBean.DataBean) items.get(position)).getKsbClassID();
            TypeJobPresenter.getChilds(owner).addAll(((TypeJobBean.DataBean) items.get(position)).getChilds());
            owner.subjectAdapter.setSeriesId(ksbClassID);
            owner.subjectAdapter.notifyDataSetChanged();
        }
    }
}
