/*
 * Turns one chapter-menu response into the presenter's range list. The menu JSON is parsed, and
 * the second-level entries under every first-level entry become the rows. All rows start selected,
 * repeated rows are dropped, and the adapter is refreshed. It reaches the presenter's chapterList,
 * selectedList and adapter through static accessors, and only onNext does any work.
 */
package app.ui.presenter;

import com.google.gson.GsonBuilder;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChapterListObserver2 implements Observer<Chapter_List_Bean> {
    public final ChapterRangePresenter presenter;

    public ChapterListObserver2(ChapterRangePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Chapter_List_Bean value) {
        String ChapterMenuJson = value.getData().getChapterMenuJson();  //获取目录
        GsonBuilder gson = new GsonBuilder();
        List<Chapter_Classa_List_Bean.ChildsBeanXX> data; //一级目录
        data = gson.create().fromJson(ChapterMenuJson, Chapter_Classa_List_Bean.class).getChilds();

        for (int i = 0; i < data.size(); i++) {
            List<Chapter_Classa_List_Bean.ChildsBeanXX> second_data = data.get(i).getChilds();      //一级目录下面的二级子列表
            // Rows are appended, not replaced, so a second emission adds to whatever the first one
            // left in the list.
            ChapterRangePresenter.getChapterList(presenter).addAll(second_data);
        }

        // 默认全选 --
        if (ChapterRangePresenter.getChapterList(presenter).size() > 0) {
            ChapterRangePresenter.getSelectedList(presenter).addAll(ChapterRangePresenter.getChapterList(presenter));
        }

        // 完全去重 --
        for (int i = 0; i < ChapterRangePresenter.getChapterList(presenter).size() - 1; i++) {
            // Later duplicates are removed and the first occurrence is kept. j walks down from the
            // end so a removal never shifts an index still to be checked. Example: with [A, B, A,
            // C] and i = 0, index 2 is removed, giving [A, B, C].
            for (int j = ChapterRangePresenter.getChapterList(presenter).size() - 1; j > i; j--) {
                if (ChapterRangePresenter.getChapterList(presenter).get(j).equals(ChapterRangePresenter.getChapterList(presenter).get(i))) {
                    ChapterRangePresenter.getChapterList(presenter).remove(j);
                }
            }
        }

        ChapterRangePresenter.getAdapter(presenter).selectAll();
        ChapterRangePresenter.getAdapter(presenter).notifyDataSetChanged();

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
