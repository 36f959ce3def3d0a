/*
 * Click handler for a plan item that launches the intent stored on the item at the given position,
 * using the context exposed by PlanListAdapter.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

import java.util.List;

public class PlanGoIntentListener implements View.OnClickListener {
final PlanListAdapter adapter;
final List<DaysPlanListBean.PlanItemContent> items;
final int position;
    public PlanGoIntentListener(PlanListAdapter adapter, List<DaysPlanListBean.PlanItemContent> data, int position) {

this.adapter=adapter;
    this.items=data;
    this.position=position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = items.get(position).getGoIntent();
        // Skipped when the intent is null or names no target class, so items without a destination
        // do nothing on click.
        if (intent != null && intent.getComponent() != null && !StringUtils.isEmpty(intent.getComponent().getClassName())) {
            PlanListAdapter.getAdapterContext3(adapter).startActivity(intent);
        }
    }
}
