/*
 * Combines a chapter-list response with a sharing-status response into the list of child chapters
 * for the chapter-exercise screen. It parses the menu JSON into the presenter's chapter list and
 * wraps its children in a synthetic root node. The presenter fills that root's stats for the
 * owner's index and stores it as its current chapter. Each past-exam child then gets a sharing
 * type, and the children list itself is returned.
 */
package app.ui.presenter;

import android.text.TextUtils;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.SharingBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

public class ChapterMenuZipper implements BiFunction<Chapter_List_Bean, SharingBean, ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {

    public final ChapterZipFunction2 owner;

    public ChapterMenuZipper(ChapterZipFunction2 owner) {
        this.owner = owner;
    }

    @Override
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> apply(Chapter_List_Bean chapter_listBean, SharingBean sharingBean) throws Exception {
        String chapterMenuJson = chapter_listBean.getData().getChapterMenuJson();
        ChapterExercisePresenter.setChapterList(owner.presenter,
                ChapterExercisePresenter.getModel(owner.presenter).gson.fromJson(chapterMenuJson, Chapter_Classa_List_Bean.class));

        // The synthetic root wraps the parsed top-level children, so the stats fill and the loop
        // below both work on one node.
        Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0,
                "", ChapterExercisePresenter.getChapterList(owner.presenter).getChilds(), 0);
        ChapterExercisePresenter.fillChapterStatsFor(owner.presenter, childsBeanXX, owner.index);
        owner.presenter.currentChapter = childsBeanXX;

        for (int i = 0; i < owner.presenter.currentChapter.getChilds().size(); i++) {

            // Because && binds tighter than ||, a child matches when either its name or its
            // chapter name is non-empty and contains 历年真题.
            if (!TextUtils.isEmpty(owner.presenter.currentChapter.getChilds().get(i).getName()) &&
                    owner.presenter.currentChapter.getChilds().get(i).getName().contains("历年真题") ||
                    !TextUtils.isEmpty(owner.presenter.currentChapter.getChilds().get(i).getChapterName())
                            && owner.presenter.currentChapter.getChilds().get(i).getChapterName().contains("历年真题")) {
                // A sharing data value of 0 gives type 10 and any other value gives 11. The type
                // is set on the old element, and the slot is then overwritten, so the list ends up
                // holding applySharingType's return value.
                if (sharingBean.getData() == 0) {
                    Chapter_Classa_List_Bean.ChildsBeanXX sharingChild = owner.presenter.applySharingType(owner.presenter.currentChapter.getChilds().get(i), 10);
                    owner.presenter.currentChapter.getChilds().get(i).setSharingType(10);
                    owner.presenter.currentChapter.getChilds().set(i, sharingChild);
                } else {
                    Chapter_Classa_List_Bean.ChildsBeanXX sharingChild = owner.presenter.applySharingType(owner.presenter.currentChapter.getChilds().get(i), 11);
                    owner.presenter.currentChapter.getChilds().get(i).setSharingType(11);
                    owner.presenter.currentChapter.getChilds().set(i, sharingChild);
                }
            }

        }
        // The cast requires the children list to be an ArrayList; any other List type would throw
        // ClassCastException here.
        return ((ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>) owner.presenter.currentChapter.getChilds());
    }
}
