package app.ui.presenter;

import app.study.adapter.ChapterListAdapter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChapterChildConsumer implements Consumer<Chapter_Classa_List_Bean.ChildsBeanXX> {

    public final ChapterFragment owner;

    public ChapterChildConsumer(ChapterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX) throws Exception {
        ChapterFragment.getActivity(owner).hideLoading();
        final List<Chapter_Classa_List_Bean.ChildsBeanXX.ChildsBeanX> childsBeans = childsBeanXX.getChilds();
        ChapterListAdapter chapterListAdapter = new ChapterListAdapter(ChapterFragment.getActivity(owner), childsBeans);
        ChapterFragment.getActivity(owner).getListView().setAdapter(chapterListAdapter);
        ChapterFragment.getActivity(owner).getListView().setOnItemClickListener(new ChapterItemClickListener8(this, childsBeans));
    }
}
