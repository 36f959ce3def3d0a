/*
 * Forwards debounced clicks to Chaper_Exercise_level_Four.onViewClicked and passes along the
 * clicked view. The activity then decides what to do by checking which view fired.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four_ViewBinding;

public class ChapterExerciseClickListener extends DebouncingOnClickListener{

    /**
     * 视图绑定
     */
    public final Chaper_Exercise_level_Four_ViewBinding binding;

    /**
     * 触发点击事件的Chaper_Exercise_level_Four实例
     */
    public final Chaper_Exercise_level_Four activity;

    /**
     * 构造
     * @param binding 视图绑定
     * @param activity 本监听触发所在界面
     */
    public ChapterExerciseClickListener(Chaper_Exercise_level_Four_ViewBinding binding, Chaper_Exercise_level_Four activity) {

        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Butterknife's DebouncingOnClickListener calls doClick only when it is not already
     * suppressing clicks, so a burst of fast taps reaches the activity once.
     */
    @Override
    public void doClick(View view){

        activity.onViewClicked(view);
    }

}
