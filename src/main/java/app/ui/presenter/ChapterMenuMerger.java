/*
 * Combines a chapter list response and a sharing response into one list of top-level chapters, as
 * the zip function of an RxJava pipeline. It parses the chapter menu JSON onto the model and wraps
 * the parsed children in a root chapter. It fills that root's stats and stores it as the model's
 * current chapter. It then gives every child whose name mentions 历年真题 a sharing type chosen from
 * the sharing response.
 */
package app.ui.presenter;

import android.text.TextUtils;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.SharingBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

public class ChapterMenuMerger implements BiFunction<Chapter_List_Bean, SharingBean, ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {

    public final ChapterZipFunction zipFunction;

    public ChapterMenuMerger(ChapterZipFunction zipFunction) {
        this.zipFunction = zipFunction;
    }

    @Override
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> apply(Chapter_List_Bean chapter_list_bean,SharingBean sharingBean) throws Exception {
        String mChapterList = chapter_list_bean.getData().getChapterMenuJson();
        //获取数据
        ChapterExercisePresenter.setChapterList(zipFunction.chapterModel, ChapterExercisePresenter.getModel(zipFunction.chapterModel).gson.fromJson(mChapterList, Chapter_Classa_List_Bean.class));
        // Wrapping the top-level children in one chapter object lets fillChapterStatsFor work on
        // them together with zipFunction.chapterId.
        Chapter_Classa_List_Bean.ChildsBeanXX chapter = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", ChapterExercisePresenter.getChapterList(zipFunction.chapterModel).getChilds(), 0);
        ChapterExercisePresenter.fillChapterStatsFor(zipFunction.chapterModel, chapter, zipFunction.chapterId);
        zipFunction.chapterModel.currentChapter = chapter;
        for (int i = 0; i < zipFunction.chapterModel.currentChapter.getChilds().size(); i++) {
            // A child matches when either its name or its chapter name is non-empty and contains
            // the marker text. Other children are left as they are.
            if ((!TextUtils.isEmpty(zipFunction.chapterModel.currentChapter.getChilds().get(i).getName()) && zipFunction.chapterModel.currentChapter.getChilds().get(i).getName().contains("历年真题")) || (!TextUtils.isEmpty(zipFunction.chapterModel.currentChapter.getChilds().get(i).getChapterName()) && zipFunction.chapterModel.currentChapter.getChilds().get(i).getChapterName().contains("历年真题"))) {
                // A getData() of 0 selects sharing type 10 and any other value selects 11; for
                // example, data 3 gives 11.
                if (sharingBean.getData() == 0) {
                    Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = zipFunction.chapterModel.applySharingType(zipFunction.chapterModel.currentChapter.getChilds().get(i), 10);
                    zipFunction.chapterModel.currentChapter.getChilds().get(i).setSharingType(10);
                    // The slot is replaced by what applySharingType returned, so the returned list
                    // holds those results.
                    zipFunction.chapterModel.currentChapter.getChilds().set(i, childsBeanXX);
                } else {
                    Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = zipFunction.chapterModel.applySharingType(zipFunction.chapterModel.currentChapter.getChilds().get(i), 11);
                    zipFunction.chapterModel.currentChapter.getChilds().get(i).setSharingType(11);
                    zipFunction.chapterModel.currentChapter.getChilds().set(i, childsBeanXX);
                }
            }
        }

        // Returns the current chapter's own children list, cast to ArrayList, so the cast relies
        // on that list being an ArrayList.
        return (ArrayList) zipFunction.chapterModel.currentChapter.getChilds();
    }
}
