/*
 * Fills SimulationExamPresenter3's recycler view from a volume list. Non-empty data gets a
 * vertical LinearLayoutManager and a PointsAdapter, after which the presenter binds its submit
 * listener to that adapter. Null or empty data, errors and completion leave the view as it was.
 */
package app.ui.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class VolumeObserver implements Observer<VolumeBean> {
        public final SimulationExamPresenter3 presenter;

        public VolumeObserver(SimulationExamPresenter3 simulationExamPresenter) {
          presenter = simulationExamPresenter;
        }

        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(VolumeBean volumeBean) {
            List<VolumeBean.DataBean> datas = volumeBean.getData();
            if (datas != null && datas.size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SimulationExamPresenter3.getActivity(presenter));
                PointsAdapter pointsAdapter = new PointsAdapter(SimulationExamPresenter3.getActivity(presenter), datas);
                SimulationExamPresenter3.getRecyclerView(presenter).setLayoutManager(linearLayoutManager);
                SimulationExamPresenter3.getRecyclerView(presenter).setAdapter(pointsAdapter);
                pointsAdapter.getTitle();
                pointsAdapter.getSubtitle();
                // Binding comes after setAdapter, so the submit listener is tied to the adapter
                // now shown. Each response with data creates a fresh adapter and a fresh binding.
                presenter.bindSubmitListener(pointsAdapter);
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
