/*
 * Handles a loaded chapter node for RobPointsPresenter's activity, which it reaches through the
 * static getActivity. It hides the loading indicator and binds the node's children to the
 * activity's list view through ChapterListAdapter. It then installs ChapterItemClickListener8 with
 * the same child list.
 */
package app.ui.presenter;

import app.study.adapter.ChapterListAdapter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChapterChildConsumer implements Consumer<Chapter_Classa_List_Bean.ChildsBeanXX> {

    public final RobPointsPresenter owner;

    public ChapterChildConsumer(RobPointsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX) throws Exception {
        RobPointsPresenter.getActivity(owner).hideLoading();
        // One list instance is given to both the adapter and the click listener, so a clicked
        // position refers to the item shown at that position.
        final List<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeans = childsBeanXX.getChilds();
        ChapterListAdapter chapterListAdapter = new ChapterListAdapter(RobPointsPresenter.getActivity(owner), childsBeans);
        RobPointsPresenter.getActivity(owner).getListView().setAdapter(chapterListAdapter);
        RobPointsPresenter.getActivity(owner).getListView().setOnItemClickListener(new ChapterItemClickListener8(this, childsBeans));
    }
}
