/*
 * Joins the six results of TestMenuLoader's zip into the single map the chapter menu uses. It
 * parses the pre-menu response and stores the part for this test type in the NewChapterMainBean
 * singleton. It then works out whether past-exam chapters were shared and filters the top-level
 * chapters by the loader's testType. The chapters it keeps are wrapped in a synthetic root under
 * "old", tagged with hasFreeTest, and passed with the statistics and pre-menu to
 * ChapterMenuPresenter.buildChapterTreeFor. A failed or empty menu response yields an empty map
 * instead of an error.
 */
package app.presenter;

import android.text.TextUtils;

import app.codes.CodeListBuilder;
import app.util.UserManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean.ChildsBeanXX;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.NewChapterMainBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserPremenuBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;

import io.reactivex.functions.Function6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ChapterMenuCombiner implements Function6<
        Integer,
        Chapter_List_Bean,
        UserStasticsTopicBean,
        SharingBean,
        ResponseBody,
        Boolean,
        Map<String, Object>> {
    /**
     * Supplies the testType string used for filtering, plus the repository and params handed to
     * the tree builder.
     */
    public final TestMenuLoader loader;

    public ChapterMenuCombiner(TestMenuLoader loader) {
        this.loader = loader;
    }

    /**
     * Arguments arrive in TestMenuLoader's zip order: numeric test type, chapter menu, statistics,
     * sharing state, pre-menu body, free-test flag.
     */
    @Override
    public Map<String, Object> apply(Integer testType,
                                     Chapter_List_Bean data,
                                     UserStasticsTopicBean userStasticsBean,
                                     SharingBean result,
                                     ResponseBody preChapterBody,
                                     Boolean hasFreeTest) throws Exception {
        List<UserStasticsTopicBean.DataBean> allChapter = new ArrayList<>();
        // OkHttp's string() consumes the body, so it can be read only once. Malformed JSON makes
        // fromJson throw, and the zip then errors.
        UserPremenuBean preChapter = new Gson().fromJson(
                preChapterBody.string(), UserPremenuBean.class);
        Map<String, Object> premap;
        if (preChapter.getStatus() == 200) {
            premap = preChapter.getData().getTestJson(testType);
        } else {
            premap = null;
        }
        // The singleton is written even when the pre-menu request failed, so a map left from an
        // earlier load is replaced with null.
        NewChapterMainBean.getInstance().setPreMap(premap);
        if (userStasticsBean.getStatus() == 200 && userStasticsBean.getData() != null) {
            allChapter.addAll(userStasticsBean.getData());
        }
        // Sharing counts as done only for status 200 with data equal to 1. For example, status 200
        // with data 0 gives false.
        Boolean hasSharing = (result.getStatus() == 200 && result.getData() == 1);
        if (data.getStatus() == 200 && !TextUtils.isEmpty(data.getData().getChapterMenuJson())) {
            //取章节下数据
            String menu = data.getData().getChapterMenuJson();
            Chapter_Classa_List_Bean mainMenu = new Gson().fromJson(menu, Chapter_Classa_List_Bean.class);
            List<ChildsBeanXX> childList = mainMenu.getChilds();
            List<ChildsBeanXX> infoChild = new ArrayList<>();
            if (childList != null && childList.size() > 0) {
                String infoName;
                int mainChapterSharingType;

                for (int i = 0; i < childList.size(); i++) {
                    // Test type 1 reads chapterName; any other type reads name. The chosen field
                    // drives both the sharing tag and the filtering below.
                    if (testType == 1) {
                        infoName = childList.get(i).getChapterName();
                    } else {
                        infoName = childList.get(i).getName();
                    }
                    //历年真题按是否已分享标记分享类型
                    if (UserManager.getInstance().getSubjectType() != 3
                            && UserManager.getInstance().getSubjectType() != 4
                            && !CodeListBuilder.containsCode(CodeListBuilder.getInstance().fillJcCodes(),
                            UserManager.getInstance().getAppEName())
                            && !StringUtils.isEmpty(infoName) && infoName.contains("历年真题")) {
                        // Chapters containing "历年真题" get sharing type 11 when shared and 10
                        // otherwise. This applies only when the subject type is not 3 or 4 and
                        // appEName is not in the fillJcCodes list.
                        mainChapterSharingType = (hasSharing ? 11 : 10);
                        if (mainChapterSharingType == 10) {
                            childList.get(i).setSharingType(10);
                        } else {
                            childList.get(i).setSharingType(11);
                        }
                    }
                    // A chapter is kept only if its name contains the marker for the selected
                    // type: "历年真题" for LNTest, "模拟试题" for MNTest, "真题特训" for ZTTest. Any other
                    // testType keeps nothing in this list.
                    if ("LNTest".equals(loader.testType)) {
                        if (!StringUtils.isEmpty(infoName) && infoName.contains("历年真题")) {
                            infoChild.add(childList.get(i));
                        }
                    } else if ("MNTest".equals(loader.testType)) {
                        if (!StringUtils.isEmpty(infoName) && infoName.contains("模拟试题")) {
                            infoChild.add(childList.get(i));
                        }
                    } else if ("ZTTest".equals(loader.testType)) {
                        if (!StringUtils.isEmpty(infoName) && infoName.contains("真题特训")) {
                            infoChild.add(childList.get(i));
                        }
                    }
                }
                //将需要的数据塞到一个新的listBean中
                List<ChildsBeanXX> subChapter = new ArrayList<>();
                // ZJTest skips the filtered list and keeps every top-level chapter, with the
                // sharing tags set above still in place. For example, three children including one
                // past-exam entry give three chapters under ZJTest and one under LNTest.
                if ("ZJTest".equals(loader.testType)) {
                    subChapter.addAll(childList);
                } else {
                    subChapter.addAll(infoChild);
                }
                Map<String, Object> mapChapter = new HashMap<>();
                // The synthetic root has id 1 and holds the kept chapters as its children.
                // buildChapterTreeFor works from the "old" entry.
                ChildsBeanXX chapter = new ChildsBeanXX(1, "章节练习一级目录", "", 0, 0, "", subChapter, 0);
                mapChapter.put("old", chapter);
                //试听试题打上标签
                mapChapter.put("hasFreeTest", hasFreeTest);
                // The pre-menu map and numeric test type are passed so the builder can use them
                // alongside the statistics.
                ChapterMenuPresenter.buildChapterTreeFor(loader.repository, mapChapter, allChapter, premap, loader.params, testType);
                return mapChapter;

            } else {
                return new HashMap<>();
            }
        } else {
            // A non-200 menu response or an empty chapterMenuJson also gives an empty map, not an
            // error.
            return new HashMap<>();
        }
    }
}
