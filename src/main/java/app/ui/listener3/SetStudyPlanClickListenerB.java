/*
 * Passes each accepted click, with its view, to SetStudyPlanTimeActivity.onViewClicked. The
 * ButterKnife base class shares one enabled flag across all debounced listeners, so a quick second
 * tap anywhere is ignored until the next main-thread pass.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity;
import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity_ViewBinding;

/**
 * 代码方式实现的监听回调包装类
 */
public class SetStudyPlanClickListenerB extends DebouncingOnClickListener {
    public final SetStudyPlanTimeActivity_ViewBinding binding;
    public final SetStudyPlanTimeActivity activity;

    public SetStudyPlanClickListenerB(SetStudyPlanTimeActivity_ViewBinding binding, SetStudyPlanTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
