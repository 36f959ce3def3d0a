/*
 * Hands a loaded list of chapter child beans to the presenter's showChapterLevelFourFor, together
 * with the key and index given at construction and the ACache of the presenter's activity, which
 * is fetched anew on each call.
 */
package app.ui.presenter;

import app.util.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class ChapterListConsumer2 implements Consumer<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final String key;
    public final ChapterListPresenter2 presenter;
    public final int index;

    public ChapterListConsumer2(ChapterListPresenter2 presenter, String key, int index) {
        this.presenter = presenter;
        this.key = key;
        this.index = index;
    }


    @Override
    public void accept(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> data) throws Exception {
        ACache aCache = ACache.get(ChapterListPresenter2.getActivity(presenter));
        ChapterListPresenter2.showChapterLevelFourFor(presenter, key, aCache, data, index);
    }
}
