/*
 * Drives the chapter sub-list screen. The constructor reads the parent chapter, title, ids and
 * position from the launching Intent, and when a chapter was passed, lists its children through
 * ChapterListAdapter2. updateChapterStats replaces one child's sub-chapters with fresh JSON and
 * recomputes that child's done, right, error, favourite and note totals from them. submitResult
 * serialises the whole list into the ACache entry "muluMenu", returns the position extra with
 * result code 100 and closes the screen.
 */
package app.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.presenter.RobPointsChildPresenter;
import app.study.adapter.ChapterListAdapter2;
import app.util.ACache;
import com.google.gson.Gson;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Rob_points_ActivityChild;

import java.util.ArrayList;
import java.util.List;

public class RobPointsPresenter2 extends BasePresenter2 {
    public Rob_points_ActivityChild robPointsActivity;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterList;
    public RobPointsChildPresenter dataHelper;
    public final Chapter_Classa_List_Bean.ChildsBeanXX chapterData;
    public ChapterListAdapter2 chapterAdapter;
    public final int bookId;
    /**
     * The parameter of updateChapterStats is also named position and shadows this field, so that
     * method never changes it.
     */
    public int position;
    public final int cptId;

    public RobPointsPresenter2(Rob_points_ActivityChild activity) {
        super(activity);
        this.robPointsActivity = activity;
        dataHelper = new RobPointsChildPresenter(robPointsActivity);
        // Missing int extras default to 0. A missing childData leaves chapterList empty and
        // chapterAdapter null.
        chapterData = (Chapter_Classa_List_Bean.ChildsBeanXX) robPointsActivity.getIntent().getSerializableExtra("childData");
        String name = robPointsActivity.getIntent().getStringExtra("name");
        cptId = robPointsActivity.getIntent().getIntExtra("cptId", 0);
        bookId = robPointsActivity.getIntent().getIntExtra("bookId", 0);
        position = robPointsActivity.getIntent().getIntExtra("positions", 0);
        robPointsActivity.setTitleVisibility(View.VISIBLE);
        robPointsActivity.setTitleContent(name);
        chapterList = new ArrayList<>();
        if (chapterData != null) {
            initChapterList();
        }
    }

    public static Rob_points_ActivityChild getActivity(RobPointsPresenter2 presenter) {
        return presenter.robPointsActivity;
    }

    public static List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapterList(RobPointsPresenter2 presenter) {
        return presenter.chapterList;
    }

    public void initChapterList() {
        // The children are copied into a new list, but the elements are the same objects, so
        // updateChapterStats' setters also change chapterData's children.
        chapterList.addAll(chapterData.getChilds());
        chapterAdapter = new ChapterListAdapter2(robPointsActivity, chapterList);
        robPointsActivity.getChapterListView().setAdapter(chapterAdapter);
        robPointsActivity.getChapterListView().setOnItemClickListener(new ChapterItemClickListener5(RobPointsPresenter2.this));
    }

    //返回当前页
    public void submitResult(){
        //提交数据
        Intent intent = new Intent();
        //转为jsonString
        Gson gson = new Gson();
        String string = gson.toJson(chapterList);
        intent.putExtra("positionsw", position);
        // The updated list is passed back through the cache, and the Intent carries only the
        // position.
        ACache.getInstance().put("muluMenu", string);
        robPointsActivity.setResult(100, intent);
        robPointsActivity.finish();
    }

    //更新章节内容
    public void updateChapterStats(int position, String jsonText) {
        // The current children are serialised and compared as text with jsonText. An identical
        // string means nothing changed, and the chapter is left untouched.
        String tempTo = new Gson().toJson(chapterList.get(position).getChilds());
        if (!TextUtils.isEmpty(tempTo)) {
            if (!jsonText.equals(tempTo)) {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> qqq = new Gson().fromJson(jsonText, new ChapterListTypeToken(this).getType());
                if (qqq != null && qqq.size() > 0) {
                    // Totals are summed over the parsed children. For example, children with
                    // doneNum 3 and 5 give the chapter a doneNum of 8. A null or empty parse
                    // result leaves the chapter unchanged.
                    int doneSum = 0;
                    int rightSum = 0;
                    int errorSum = 0;
                    int favSum = 0;
                    int noteSum = 0;
                    for (int i = 0; i < qqq.size(); i++) {
                        doneSum += qqq.get(i).getDoneNum();
                        rightSum += qqq.get(i).getRightNum();
                        errorSum += qqq.get(i).getTestErrorNum();
                        favSum += qqq.get(i).getFavNum();
                        noteSum += qqq.get(i).getNoteNum();
                    }
                    chapterList.get(position).setDoneNum(doneSum);
                    chapterList.get(position).setRightNum(rightSum);
                    chapterList.get(position).setTestErrorNum(errorSum);
                    chapterList.get(position).setFavNum(favSum);
                    chapterList.get(position).setNoteNum(noteSum);
                    chapterList.get(position).setChilds(qqq);
                }

            }
        }

    }
}
