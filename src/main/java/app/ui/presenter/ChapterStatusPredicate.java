/*
 * Keeps only chapter-list responses whose status field equals 200, for use as an RxJava filter;
 * the owner reference is held but not read here.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.functions.Predicate;

public class ChapterStatusPredicate implements Predicate<Chapter_List_Bean> {
    public final StatsChapterMapper owner;

    public ChapterStatusPredicate(StatsChapterMapper owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Chapter_List_Bean bean) throws Exception {
        return bean.getStatus() == 200;
    }
}
