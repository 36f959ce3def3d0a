/*
 * Validates the per-type scores held by the points adapter when submit is tapped, then either
 * shows an error dialog or passes the list to submitConfig.
 */
package app.ui.presenter;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.entity.VolumeBean;
import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;

import java.util.List;

public class PointsSubmitClickListener implements View.OnClickListener {
    public final SimulationExamPresenter3 presenter;
    public final PointsAdapter adapter;

    public PointsSubmitClickListener(SimulationExamPresenter3 presenter, PointsAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        List<VolumeBean.DataBean> dataList = adapter.getDataList();

        // A null or empty list makes the tap do nothing.
        if (dataList != null && dataList.size() > 0) {
            // x ends as -1 for a zero score, 101 for a score above 20, and 100 when every score
            // passes.
            int x = 100;
            // The loop stops at the first invalid bean, so the first problem decides the message:
            // scores [5, 25, 0] give 101, not -1. A score of exactly 20 passes.
            for (int i = 0; i < dataList.size(); i++) {
                VolumeBean.DataBean bean = dataList.get(i);
                if (bean.getScore() == 0) {
                    x = -1;
                    break;
                } else if (bean.getScore() > 20) {
                    x = 101;
                    break;
                } else {
                    x = 100;
                }
            }

            if (x == -1) {
                new CustomAlertDialog(SimulationExamPresenter3.getActivity(presenter)).create().setMessage("题型数量不能为空,请重新输入").setPositiveButton("确定 ", new NoOpClickListener2(this)).show();
            } else if (x == 101) {
                new CustomAlertDialog(SimulationExamPresenter3.getActivity(presenter)).create().setMessage("抽取的题型分值最大只能设置20分,请重新设置!").setPositiveButton("确定 ", new EmptyClickListener3(this)).show();
            } else {
                SimulationExamPresenter3.submitConfig(presenter, dataList);
            }
        }
    }
}
