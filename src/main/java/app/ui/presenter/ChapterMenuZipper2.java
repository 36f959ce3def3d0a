/*
 * Merges the chapter list response with the sharing lookup. It hides the loading UI, parses the
 * chapter menu JSON into the presenter's chapter bean, and wraps the top-level children in a
 * temporary chapter. Progress is updated for the page index, and the wrapper is stored as the
 * presenter's selected chapter. Each child whose name or chapter name contains the past-exam
 * marker is then tagged with sharing type 10 or 11, depending on the sharing response. The tagged
 * child list is returned.
 */
package app.ui.presenter;

import android.text.TextUtils;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.SharingBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;

public class ChapterMenuZipper2 implements BiFunction<Chapter_List_Bean, SharingBean, ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final ChapterLoadFunction source;
    public ChapterMenuZipper2(ChapterLoadFunction chapterLoadFunction) {
        this.source = chapterLoadFunction;
    }
    @Override
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> apply(Chapter_List_Bean chapterListBean, SharingBean sharingTypeResp) throws Exception {
        // Runs first, so the loading indicator is already dismissed even if the JSON parsing below
        // throws.
        ChapterListPresenter2.getActivity(this.source.presenter).dismissLoading();//关闭loadingUI
        String chapterMenuJson = chapterListBean.getData().getChapterMenuJson();
        ChapterListPresenter2.setChapterBean(this.source.presenter, ChapterListPresenter2.getDataModel(this.source.presenter).gson.fromJson(chapterMenuJson, Chapter_Classa_List_Bean.class));
        // Apart from the parsed children, the wrapper is built only from fixed literals. Progress
        // is updated on it before it is stored as the selected chapter.
        Chapter_Classa_List_Bean.ChildsBeanXX tempSelectedChapter = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", ChapterListPresenter2.getChapterBean(this.source.presenter).getChilds(), 0);
        ChapterListPresenter2.updateChapterProgressFor(this.source.presenter, tempSelectedChapter, this.source.pageIndex);
        ChapterListPresenter2.setSelectedChapter(this.source.presenter, tempSelectedChapter);
        // Matching needs either the name or the chapter name to be non-empty and contain the
        // marker; && binds tighter than ||, so each side is checked on its own.
        for (int i = 0; i < ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().size(); i++) {
            //判断是否有历年真题
            if (!TextUtils.isEmpty(ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().get(i).getName()) && ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().get(i).getName().contains("历年真题")
                    || !TextUtils.isEmpty(ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().get(i).getChapterName()) && ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().get(i).getChapterName().contains("历年真题")) {
                // A sharing data value of 0 selects type 10 and any other value selects 11; for
                // example, data 3 tags the entry with 11.
                if (sharingTypeResp.getData() == 0) {
                    // The existing entry gets its sharing type set, then it is replaced in the
                    // list by the bean that applySharingType returns, so both objects carry the
                    // same type.
                    Chapter_Classa_List_Bean.ChildsBeanXX thePcBean = this.source.presenter.applySharingType(ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().get(i), 10);
                    ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().get(i).setSharingType(10);
                    ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().set(i, thePcBean);
                } else {
                    Chapter_Classa_List_Bean.ChildsBeanXX thePcBean = this.source.presenter.applySharingType(ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().get(i), 11);
                    ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().get(i).setSharingType(11);
                    ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds().set(i, thePcBean);
                }

            }
        }
        // The cast requires getChilds to return an ArrayList; any other List implementation throws
        // ClassCastException here.
        return (ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>) ChapterListPresenter2.getSelectedChapter(this.source.presenter).getChilds();
    }
}
