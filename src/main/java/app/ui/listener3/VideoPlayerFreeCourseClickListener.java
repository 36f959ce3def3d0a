/*
 * On any click, opens the service chat through PageRouter. The context comes from the activity
 * field that the player activity holds as a DbaseActivity; the cast succeeds only if the activity
 * is a DbaseActivity.
 */
package app.ui.listener3;

import android.content.Context;
import android.view.View;

import app.util2.PageRouter;

import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

public class VideoPlayerFreeCourseClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;

    public VideoPlayerFreeCourseClickListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PageRouter.getInstance((Context) ((DbaseActivity) activity).activity).openServiceChat("安卓原生免费课程页面", "免费课程");

    }
}
