/*
 * Combines user topic statistics with a chapter tree response into one map for the chapter menu.
 * Video statistics are kept only from a 200 response that has data. The tree JSON is parsed only
 * when its status is 200 and its data holds a non-empty CptTreeJson string. The parsed children
 * are wrapped in a root node stored under "old", and ChapterMenuPresenter.buildChapterTreeFor
 * receives the map and the statistics. In every other case an empty map is returned.
 */
package app.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserStatisticsMerger implements BiFunction<UserStasticsTopicBean, JsonObject, Map<String, Object>> {
    public final ChapterMenuPresenter owner;

    public UserStatisticsMerger(ChapterMenuPresenter chapterMenuPresenter) {
        this.owner = chapterMenuPresenter;
    }

    @Override
    public Map<String, Object> apply(UserStasticsTopicBean topicBean, JsonObject treeJson) throws Exception {
        List<UserStasticsTopicBean.DataBean> videoStatisticBeans = new ArrayList();

        if (topicBean.getStatus() == 200 && topicBean.getData() != null)
            videoStatisticBeans.addAll(topicBean.getVideoStatistic());
        // treeJson must carry a status field for this read.
        int status = treeJson.get("status").getAsInt();
        boolean hasData = treeJson.get("data") != null && treeJson.get("data").isJsonObject();
        if (status == 200 && hasData) {
            JsonObject data = treeJson.get("data").getAsJsonObject();
            if (data != null) {
                String cptJsonTree = data.get("CptTreeJson").getAsString();
                if (!StringUtils.isEmpty(cptJsonTree)) {
                    Gson gson = new Gson();
                    Chapter_Classa_List_Bean childsBeanXX = gson.fromJson(cptJsonTree, Chapter_Classa_List_Bean.class);
                    List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = childsBeanXX.getChilds();
                    // A synthetic root node holds the top-level chapters, so the tree builder
                    // starts from a single node.
                    Chapter_Classa_List_Bean.ChildsBeanXX main = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", childs, 0);
                    Map<String, Object> result = new HashMap<>();
                    result.put("old", main);
                    ChapterMenuPresenter.buildChapterTreeFor(owner, result, videoStatisticBeans, null, null, 0);
                    return result;
                }
            }
        }
        return new HashMap<>();
    }
}
