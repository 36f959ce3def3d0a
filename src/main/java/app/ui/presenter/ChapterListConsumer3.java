/*
 * Receives a chapter child list from a reactive stream and passes it on to the presenter's static
 * showChapterLevelFourFor. The key and flag given at construction go with it, along with the
 * ACache instance fetched on each call, so all display work happens in the presenter.
 */
package app.ui.presenter;

import app.util.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ChapterListConsumer3 implements Consumer<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final ChapterListPresenter2 presenter;
    public final String key;
    public final int flag;

    public ChapterListConsumer3(ChapterListPresenter2 chapterListPresenter2, String key, int flag) {
        this.presenter=chapterListPresenter2;
        this.key=key;
        this.flag=flag;

    }

    @Override
    public void accept(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeanXXES) throws Exception {
        ACache aCache = ACache.getInstance();
        ChapterListPresenter2.showChapterLevelFourFor(this.presenter, this.key, aCache, childsBeanXXES, this.flag);
    }
}
