/*
 * Fills the subject switching screen with the child items of one job type. Each item is marked
 * with type 2 and copied into the presenter's child list, then shown through a
 * SeckillSwitchAdapter that is built once and refreshed on later deliveries. View type 3 targets
 * the activity's list view with ClassListItemClickListener; any other type targets the grid view
 * with TypeJobItemClickListener. Errors and completion are ignored.
 */
package app.ui.presenter;

import app.study.adapter.SeckillSwitchAdapter;

import com.norvetec.baodian.entity.TypeJobBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TypeJobDataObserver implements Observer<TypeJobBean.ChildDataBean> {
    public final SwitchSubjectsPresenter presenter;
    public final int viewType;
    public final int columnCount;

    public TypeJobDataObserver(SwitchSubjectsPresenter switchSubjectsPresenter, int viewType, int columnCount) {
        this.presenter=switchSubjectsPresenter;
        this.viewType=viewType;
        this.columnCount=columnCount;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(TypeJobBean.ChildDataBean childDataBean) {
        // Both branches prepare the data the same way; they differ only in which view gets the
        // adapter and which item click listener is set.
        if (this.viewType == 3) {


            List<TypeJobBean.DataBean.ChildsBean> item = childDataBean.getData();
            for (int i = 0; i < item.size(); i++) {
                // Every item is set to type 2, whatever type the response carried.
                item.get(i).setType(2);
            }
            // The list is cleared and refilled in place rather than replaced, and an existing
            // adapter is only refreshed with notifyDataSetChanged, not rebuilt.
            SwitchSubjectsPresenter.getChildBeans(this.presenter).clear();
            SwitchSubjectsPresenter.getChildBeans(this.presenter).addAll(item);

            if (SwitchSubjectsPresenter.getDataModel(this.presenter) != null) {
                SwitchSubjectsPresenter.getDataModel(this.presenter).notifyDataSetChanged();//刷新数据
            } else {
                // First delivery: the adapter is built over the presenter's child list with
                // columnCount and attached to the list view.
                SwitchSubjectsPresenter.setDataModel(this.presenter, new SeckillSwitchAdapter(SwitchSubjectsPresenter.getActivity(this.presenter), SwitchSubjectsPresenter.getChildBeans(this.presenter), columnCount));
                SwitchSubjectsPresenter.getActivity(this.presenter).getListView().setAdapter(SwitchSubjectsPresenter.getDataModel(this.presenter));
            }
            // The item click listener is set again on every delivery and replaces any earlier one.
            SwitchSubjectsPresenter.getActivity(this.presenter).getListView().setOnItemClickListener(new ClassListItemClickListener(this));
        } else {
            List<TypeJobBean.DataBean.ChildsBean> item = childDataBean.getData();
            for (int i = 0; i < item.size(); i++) {
                item.get(i).setType(2);
            }
            SwitchSubjectsPresenter.getChildBeans(this.presenter).clear();
            SwitchSubjectsPresenter.getChildBeans(this.presenter).addAll(item);

            // An adapter left by an earlier delivery is only refreshed, whichever view it was
            // attached to; the grid gets an adapter only when none exists yet.
            if (SwitchSubjectsPresenter.getDataModel(this.presenter) != null) {
                SwitchSubjectsPresenter.getDataModel(this.presenter).notifyDataSetChanged();
            } else {
                SwitchSubjectsPresenter.setDataModel(this.presenter, new SeckillSwitchAdapter(SwitchSubjectsPresenter.getActivity(this.presenter), SwitchSubjectsPresenter.getChildBeans(this.presenter), columnCount));
                SwitchSubjectsPresenter.getActivity(this.presenter).getGridView().setAdapter(SwitchSubjectsPresenter.getDataModel(this.presenter));
            }
            // Grid clicks go to TypeJobItemClickListener, which reads the presenter through this
            // observer.
            SwitchSubjectsPresenter.getActivity(this.presenter).getGridView().setOnItemClickListener(new TypeJobItemClickListener(this));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
