/*
 * Combines a user statistics response with a chapter list response into one chapter tree. The
 * chapter menu JSON is parsed with the model's Gson, its children are wrapped in a new root node,
 * and the static stats helper fills that tree from the statistics rows before it is returned.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class ChapterMenuCombiner implements BiFunction<UserStasticsTopicBean, Chapter_List_Bean, Chapter_Classa_List_Bean.ChildsBeanXX> {

    public final StatsChapterMapper presenter;

    public ChapterMenuCombiner(StatsChapterMapper presenter) {
        this.presenter = presenter;
    }

    @Override
    public Chapter_Classa_List_Bean.ChildsBeanXX apply(UserStasticsTopicBean topicBean, Chapter_List_Bean listBean) throws Exception {
        List<UserStasticsTopicBean.DataBean> beanList = topicBean.getData();
        String chapterMenuJson = listBean.getData().getChapterMenuJson();
        Chapter_Classa_List_Bean chapterClasssaListBean = RobPointsPresenter.getModel(presenter.presenter).gson.fromJson(chapterMenuJson, Chapter_Classa_List_Bean.class);
        // The root is built from fixed constructor values; only the parsed child list carries menu
        // data.
        Chapter_Classa_List_Bean.ChildsBeanXX childsBean = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", chapterClasssaListBean.getChilds(), 0);

        RobPointsPresenter.computeChapterStatsFor(presenter.presenter,childsBean, beanList);

        return childsBean;
    }
}
