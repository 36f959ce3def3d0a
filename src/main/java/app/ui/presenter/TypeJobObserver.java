/*
 * Replaces a TypeJobPresenter's child list with the children of a received ChildDataBean and shows
 * them. Each child is marked type 2 first. On later calls the existing adapter gets the new series
 * position and is refreshed. On the first call an adapter is built from the activity, the
 * presenter's child list and the position, and is attached to the activity's subject list view.
 * Subscription, errors and completion are ignored.
 */
package app.ui.presenter;

import app.study.adapter.SubjectAdapter;

import com.norvetec.baodian.entity.TypeJobBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TypeJobObserver implements Observer<TypeJobBean.ChildDataBean> {
    public final TypeJobPresenter host;

    public final int position;

    public TypeJobObserver(TypeJobPresenter typeJobPresenter, int index) {
        host = typeJobPresenter;
        position = index;
        // 保存外部类引用
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(TypeJobBean.ChildDataBean dataBean) {
        List<TypeJobBean.DataBean.ChildsBean> childs = dataBean.getData();
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setType(2);
        }
        TypeJobPresenter.getChilds(host).clear();
        TypeJobPresenter.getChilds(host).addAll(childs);
        // The adapter is kept on the presenter, so later results reuse it and the list view keeps
        // the same adapter.
        if (host.subjectAdapter != null) {
            host.subjectAdapter.setSeriesId(position);
            host.subjectAdapter.notifyDataSetChanged();
        } else {
            host.subjectAdapter = new SubjectAdapter(TypeJobPresenter.getActivity(host), TypeJobPresenter.getChilds(host), position);
            TypeJobPresenter.getActivity(host).getSubjectListView().setAdapter(host.subjectAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
