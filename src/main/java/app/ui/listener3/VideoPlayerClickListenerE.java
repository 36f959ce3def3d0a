/*
 * Hands the clicked view to VideoPlayerActivity.onViewClicked from doClick. The
 * DebouncingOnClickListener base class calls doClick only while its shared enabled flag is set,
 * then clears the flag until the next main-thread pass.
 */
package app.ui.listener3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity_ViewBinding;

/**
 * 代码方式实现的监听回调包装类
 */
public class VideoPlayerClickListenerE extends DebouncingOnClickListener {
    public final VideoPlayerActivity_ViewBinding binding;
    public final VideoPlayerActivity activity;

    public VideoPlayerClickListenerE(VideoPlayerActivity_ViewBinding binding, VideoPlayerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
