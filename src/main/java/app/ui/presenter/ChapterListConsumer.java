/*
 * Receives the merged chapter child list and forwards it, with the name and id fixed at
 * construction and the shared ACache instance, to ChapterExercisePresenter.filterChaptersFor; this
 * class does nothing else with the list.
 */
package app.ui.presenter;

import app.util.ACache;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 章节列表订阅回调
 */
public class ChapterListConsumer implements Consumer<ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>> {
    public final ChapterExercisePresenter model;
    public final String name;
    public final int id;

    public ChapterListConsumer(ChapterExercisePresenter model, String name, int id) {
        this.model = model;
        this.name = name;
        this.id = id;
    }

    @Override
    public void accept(ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> childs) throws Exception {
        ACache cache = ACache.getInstance();
        ChapterExercisePresenter.filterChaptersFor(model, name, cache, childs, id);
    }
}
