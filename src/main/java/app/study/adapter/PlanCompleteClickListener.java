/*
 * Opens a confirmation dialog when a plan item is clicked, asking whether to mark the unfinished
 * task as done. The dialog's context and button colour come from `PlanListAdapter` accessors. Both
 * buttons receive this listener and the dialog itself.
 */
package app.study.adapter;

import android.view.View;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

public class PlanCompleteClickListener implements View.OnClickListener {

    public final PlanListAdapter adapter;
    public final DaysPlanListBean.DayItemPlanBean dayItem;

    public PlanCompleteClickListener(PlanListAdapter adapter, DaysPlanListBean.DayItemPlanBean dayItem) {
        this.adapter = adapter;
        this.dayItem = dayItem;
    }

    @Override
    public void onClick(View v) {
        // The dialog is created first so that it can be passed to its own confirm and dismiss
        // listeners before `show` runs.
        CustomAlertDialog confirmDialog = new CustomAlertDialog(PlanListAdapter.getAdapterContext4(this.adapter)).create();
        confirmDialog.setMessage("当前任务尚未完成，确定把该任务标记为已完成状态吗？")
                .setPositiveButton("确定", PlanListAdapter.getAdapterContext6(this.adapter).getResources().getColor(R.color.colorPrimary),new ConfirmFinishClickListener(this,confirmDialog))
                .setNegativeButton("取消", PlanListAdapter.getAdapterContext5(this.adapter).getResources().getColor(R.color.colorPrimary),new DialogDismissClickListener(this,confirmDialog))
                .show();
    }
}
