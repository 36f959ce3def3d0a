/*
 * Forwards debounced clicks to New_Practice_level_First_Activity.onViewClicked and passes along
 * the clicked view. The activity then works out which control was tapped and acts on it.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity_ViewBinding;

public class NewPracticeViewClickListener extends DebouncingOnClickListener{

    /**
     * 视图绑定
     */
    public final New_Practice_level_First_Activity_ViewBinding binding;

    /**
     * 触发点击事件的New_Practice_level_First_Activity实例
     */
    public final New_Practice_level_First_Activity activity;

    /**
     * 构造
     * @param binding 视图绑定
     * @param activity 本监听触发所在界面
     */
    public NewPracticeViewClickListener(New_Practice_level_First_Activity_ViewBinding binding, New_Practice_level_First_Activity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only while it is not suppressing clicks, so a rapid
     * double tap reaches the activity once.
     */
    @Override
    public void doClick(View view){

        activity.onViewClicked(view);
    }

}
