/*
 * One instance is bound to a single layout, icon and DayItemPlanBean. Each click flips all three
 * between the open and closed states, so after a click the bean's visibility field matches the
 * layout.
 */
package app.study.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

/**
 * 展开/收起监听器：
 * 根据当前布局的可见性，切换图标资源、控制子内容显隐，并同步更新数据模型的可见性字段。
 */
public class ExpandToggleListener implements View.OnClickListener {

    public final PlanListAdapter adapter;
    public final ConstraintLayout layout;
    public final ImageView icon;
    public final DaysPlanListBean.DayItemPlanBean item;

    public ExpandToggleListener(PlanListAdapter adapter, ConstraintLayout layout,
                                ImageView icon, DaysPlanListBean.DayItemPlanBean item) {
        this.adapter = adapter;
        this.layout = layout;
        this.icon = icon;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Only GONE counts as closed; a layout that is VISIBLE or INVISIBLE is collapsed.
        if (layout.getVisibility() == View.GONE) {
            icon.setImageResource(R.drawable.splan_shou);
            layout.setVisibility(View.VISIBLE);
            item.setVisibility(View.VISIBLE);
        } else {
            icon.setImageResource(R.drawable.splan_kai);
            layout.setVisibility(View.GONE);
            item.setVisibility(View.GONE);
        }
    }

}
