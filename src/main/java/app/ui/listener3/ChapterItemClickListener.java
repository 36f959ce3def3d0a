/*
 * Starts AnswerPageActivity for the tapped row of the chapter exercise list. The row is read from
 * the list this listener was built with, so that list must be in the adapter's order, and each
 * element must be a Chapter_Classa_List_Bean.ChildsBeanXX or the cast fails.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.util.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import java.util.List;

/**
 * 章节列表项点击监听
 */
public class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    public final Chaper_Exercise_level_Four activity;
    public final List list;

    public ChapterItemClickListener(Chaper_Exercise_level_Four activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears the ACache entry under ZJLXRE on each tap, before the intent is built.
        ACache.getInstance().remove("ZJLXRE");
        // 跳转到答题页面
        Intent intent = new Intent(activity, AnswerPageActivity.class);
        intent.putExtra("TitleName", ((Chapter_Classa_List_Bean.ChildsBeanXX)
                list.get(position)).getName());
        intent.putExtra("CtpId", ((Chapter_Classa_List_Bean.ChildsBeanXX)
                list.get(position)).getID());
        // The activity stores the tapped position; the launch below uses request code 1, so the
        // result comes back to this activity's onActivityResult.
        Chaper_Exercise_level_Four.setClickedPosition(activity, position);
        intent.putExtra("Avtivity", "MSDT");
        intent.putExtra("shareType", "unShare"); // 不允许分享
        intent.putExtra("tags", 1);
        activity.startActivityForResult(intent, 1);
    }
}
