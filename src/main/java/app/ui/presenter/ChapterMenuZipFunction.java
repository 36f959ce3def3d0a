/*
 * Combines a chapter-list response and a sharing response into the child list shown as the chapter
 * menu, acting as the zip function of an RxJava stream. It parses the menu JSON into a
 * Chapter_Classa_List_Bean stored on the ChapterListPresenter2 reached through owner.owner. It
 * then wraps that bean's children in a new root item and updates progress and selection for it.
 * Finally it retags some children with a sharing type that depends on the sharing response.
 */
package app.ui.presenter;

import android.text.TextUtils;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.SharingBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

public class ChapterMenuZipFunction implements BiFunction<Chapter_List_Bean, SharingBean,
        ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final ChapterZipFunction3 owner;

    public ChapterMenuZipFunction(ChapterZipFunction3 owner) {
        this.owner = owner;
    }

    @Override
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> apply(Chapter_List_Bean bean, SharingBean sharingBean) throws Exception {
        // Loading is dismissed before parsing, so it closes even if the parsing below throws and
        // the stream errors.
        ChapterListPresenter2.getActivity(owner.owner).dismissLoading();
        String chapterMenuJson = bean.getData().getChapterMenuJson();
        ChapterListPresenter2.setChapterBean(owner.owner, ChapterListPresenter2.getDataModel(owner.owner).gson.fromJson(chapterMenuJson, Chapter_Classa_List_Bean.class));

        // The root item is built around the parsed menu's own children list, and that root then
        // becomes the selected chapter whose children are edited and returned below.
        Chapter_Classa_List_Bean.ChildsBeanXX obj = new Chapter_Classa_List_Bean.ChildsBeanXX(
                1, "",
                "", 0,
                0, "",
                ChapterListPresenter2.getChapterBean(owner.owner).getChilds(), 0);
        //更新进度
        ChapterListPresenter2.updateChapterProgressFor(owner.owner, obj, owner.position);
        //更新选中状态，选中的类型为这个值
        ChapterListPresenter2.setSelectedChapter(owner.owner, obj);


        // A child matches when its name or its chapterName is non-empty and contains "历年真题". For
        // example, a child with an empty name whose chapterName contains it still matches.
        // Matching children get type 10 when sharingBean.getData() is 0, and type 11 for any other
        // value.
        for (int i = 0; i < ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().size(); i++) {
            if ((!TextUtils.isEmpty(ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().get(i).getName())
                    && ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().get(i).getName().contains("历年真题"))
                    || (!TextUtils.isEmpty(ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().get(i).getChapterName())
                    && ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().get(i).getChapterName().contains("历年真题"))) {
                if (sharingBean.getData() == 0) {
                    // The current child is given the type as well, and then its slot is replaced
                    // with the object that applySharingType returns.
                    Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = owner.owner.applySharingType(ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().get(i), 10);
                    ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().get(i).setSharingType(10);
                    ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().set(i, childsBeanXX);
                } else {
                    Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = owner.owner.applySharingType(ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().get(i), 11);
                    ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().get(i).setSharingType(11);
                    ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds().set(i, childsBeanXX);
                }
            }
        }

        // The cast requires the children list to be an ArrayList at runtime; any other List type
        // throws ClassCastException here.
        return (ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>) ChapterListPresenter2.getSelectedChapter(owner.owner).getChilds();
    }
}
