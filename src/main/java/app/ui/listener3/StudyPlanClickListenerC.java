/*
 * Debounced click handler for StudyPlanActivity that calls onViewClicked with the tapped view. The
 * ButterKnife base class blocks all debounced listeners after one click until its re-enable task
 * runs on the main thread.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity_ViewBinding;

/**
 * 代码方式实现的监听回调包装类
 */
public class StudyPlanClickListenerC extends DebouncingOnClickListener {
    public final StudyPlanActivity_ViewBinding binding;
    public final StudyPlanActivity activity;

    public StudyPlanClickListenerC(StudyPlanActivity_ViewBinding binding, StudyPlanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
