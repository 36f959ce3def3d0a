/*
 * Turns the user's per-chapter statistics response into a chapter-tree map for one chapter's
 * children, as an RxJava flatMap step. It hands the work to
 * ChapterMenuPresenter.buildChapterTreeFor, using the repository and request params given to the
 * constructor, and emits a single map. That map is empty when the chapter has no children.
 */
package app.presenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean.ChildsBeanXX;
import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterChildsMapper implements Function<UserStasticsTopicBean, ObservableSource<Map<String, Object>>> {
    public final ChapterMenuPresenter repository;
    public final ChildsBeanXX chapter;
    public final Map params;

    public ChapterChildsMapper(ChapterMenuPresenter repository,
                               ChildsBeanXX chapter,
                               Map params) {
        this.repository = repository;
        this.chapter = chapter;
        this.params = params;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(UserStasticsTopicBean always) throws Exception {
        List<UserStasticsTopicBean.DataBean> allChapter = new ArrayList<>();
        // Statistics are used only when the status is 200 and data is present. Otherwise the tree
        // is built with an empty statistics list instead of failing.
        if (always.getStatus() == 200 && always.getData() != null) {
            allChapter.addAll(always.getData());
        }

        List<ChildsBeanXX> childList = chapter.getChilds();
        // A null or empty child list returns an empty map, so subscribers must handle a map with
        // no "old" key.
        if (childList == null || childList.size() <= 0) {
            return Observable.just(new HashMap<>());
        }
        List<ChildsBeanXX> childs = new ArrayList<>();
        childs.addAll(childList);
        Map<String, Object> mapChapter = new HashMap<>();
        // Wraps a copy of the children in a placeholder root stored under "old", the key
        // buildChapterTree works from.
        ChildsBeanXX chapter = new ChildsBeanXX(1, "", "", 0, 0, "", childs, 0);
        mapChapter.put("old", chapter);
        // This call passes a null pre-menu map and test type 0, while ChapterMenuCombiner passes
        // real values. mapChapter is emitted after this call, so anything the builder puts into it
        // reaches subscribers.
        ChapterMenuPresenter.buildChapterTreeFor(repository, mapChapter, allChapter, null, params, 0);
        return Observable.just(mapChapter);
    }
}
