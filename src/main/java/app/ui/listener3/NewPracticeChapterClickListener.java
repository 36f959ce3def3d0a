/*
 * Forwards a click on one chapter row to the activity's presenter, passing the position and
 * NewChapterItemBean captured when the listener was created rather than reading them at click
 * time.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;

/**
 * 章节项的点击监听器
 */
public class NewPracticeChapterClickListener implements View.OnClickListener {

    public final New_Practice_SeckendActivity activity;
    /**
     * Fixed at construction, so a new listener is needed whenever a row is rebound to another
     * item.
     */
    public final int position;
    public final NewChapterItemBean bean;

    public NewPracticeChapterClickListener(New_Practice_SeckendActivity activity, int position, NewChapterItemBean bean) {
        this.activity = activity;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // 交给 presenter 处理章节项点击
        New_Practice_SeckendActivity.getPresenter(activity).onChapterItemClicked(position, bean);
    }
}
