/*
 * Handles a tap on a row of New_Practice_level_First_Adapter: stores the position in the activity,
 * looks up the NewChapterItemBean at that position in the activity's chapter list, and passes it
 * to PageRouter, which decides what the tap does.
 */
package app.ui.listener3;

import android.content.Context;
import android.view.View;

import app.util2.PageRouter;

import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_SeckendActivity;
import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;

/**
 * 处理列表项点击事件
 */
public class NewPracticeItemClickListener implements New_Practice_level_First_Adapter.ItemClickListener {

    public final New_Practice_SeckendActivity activity;

    public NewPracticeItemClickListener(New_Practice_SeckendActivity activity) {
        this.activity = activity;
    }

    /**
     * The position must be a valid index into the chapter item list, and it is stored before
     * routing so it is already set when PageRouter acts.
     */
    @Override
    public void onItemClick(View view, int position) {
        // 设置当前点击的位置
        New_Practice_SeckendActivity.setClickedPosition(activity, position);
        // 获取对应的章节项
        NewChapterItemBean bean = (NewChapterItemBean) New_Practice_SeckendActivity.getChapterItems(activity).get(position);
        // 通过页面路由处理点击事件
        PageRouter.getInstance((Context) activity).handlePermissionClick(bean, activity,activity);
    }
}
