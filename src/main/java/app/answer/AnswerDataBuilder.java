/*
 * Turns exam response maps, whose numbers arrive as Double values, into one QuestionPagerBean page
 * per answerable question, plus a parallel UserAnswerInfo list, per-style question-number lists
 * and a total score. It then overlays a user's saved answers, notes and favourites onto those
 * pages. Questions are matched throughout by the pair AllTestID and child table id, with -1 as the
 * child id of single-level items. buildPaperAnswers or buildAnswerSheet runs first, and the merge
 * and restore methods change the pages they produced in place. Video data goes through a shared
 * singleton: cacheVideoList fills it, and attachVideoTags and refreshVideoStatus read it.
 */
package app.answer;

import app.util.DesUtils;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.util.ACache;
import app.util.UserManager;
import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionAnalysisBean;
import com.norvetec.baodian.entity.QuestionAnswerBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionDiscussBean;
import com.norvetec.baodian.entity.QuestionFavBean;
import com.norvetec.baodian.entity.QuestionImportBean;
import com.norvetec.baodian.entity.QuestionNoteBean;
import com.norvetec.baodian.entity.QuestionOptionBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.QuestionTitleBean;
import com.norvetec.baodian.entity.SpeakKHTestVideoBean;
import com.norvetec.baodian.entity.TestAnswerTypeStatisticBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.entity.VideoKHTestBean;
import com.norvetec.baodian.utils.WordUtils;
import com.norvetec.baodian.utils.answer_sheet.ChapterSelectedItemsBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 做题/答题卡模块的 Java 构建器。
 */
public class AnswerDataBuilder {

    /**
     * 构建试卷答题数据。
     */
    public static Map<String, Object> buildPaperAnswers(int paperType, Map<String, Object> body,
            Context context) throws Exception {
        // Walks test.StyleItems, then each style's TestItems, then the sub-items of A3TEST and
        // BTEST groups, and emits pages in that exact order. Because of this, a page's index plus
        // one always equals its testNo. The result keys answerData, userInfo and testType are
        // present only when test has a non-empty StyleItems list, while ScoreType and scoreAll are
        // always present.
        Map<String, Object> dataMap = new HashMap<>();
        // One WordUtils instance serves every text in the paper. Every formatted text goes first
        // through escapeHtml and then through formatContent with the resolved image app name, and
        // that order is kept in all branches.
        WordUtils wordUtil = new WordUtils(context);

        // The encoded value must be a Double when present, because of the cast. A value of 1.0
        // becomes 1 and turns on decryption of titles and FrontTitle only; answers, explanations
        // and option contents are used as received. Any other value, or no key at all, leaves
        // titles unchanged.
        int encoded;
        if (body.containsKey("encoded")) {
            encoded = ((Double) body.get("encoded")).intValue();
        } else {
            encoded = 0;
        }

        // Sums the Score of every page that is built. For example, an A3TEST group with three
        // sub-items in a style whose Score is 2 adds 6, because each sub-item counts as its own
        // question.
        float allScore = 0.0f;
        // A single cipher instance is reused for every title that needs decrypting in this call.
        DesUtils desCipher = new DesUtils();
        // These two lists grow in step. Each page's UserAnswerInfo object is added to userInfos
        // and also attached to that page's SelfAnswerBean. Both hold the same reference, so a
        // later edit made through either the list or the page is visible in both.
        List<SelfAnswerBean.UserAnswerInfo> userInfos = new ArrayList<>();
        List<QuestionPagerBean> answerData = new ArrayList<>();
        // test holds the paper tree. testInfo, discuss and mutitestlevel are side lists that carry
        // statistics, discussion counts and level rates for individual questions.
        Map<String, Object> testData = (Map<String, Object>) body.get("test");
        List<Map<String, Object>> tadata = (List<Map<String, Object>>) body.get("testInfo");
        // The discuss and mutitestlevel lists are optional. A missing value or a value that is not
        // a List becomes an empty list, so later lookups simply find nothing instead of failing.
        List<Map<String, Object>> discuss = body.get("discuss") instanceof List
                ? (List<Map<String, Object>>) body.get("discuss")
                : new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> tadataLevel = body.get("mutitestlevel") instanceof List
                ? (List<Map<String, Object>>) body.get("mutitestlevel")
                : new ArrayList<Map<String, Object>>();
        // Builds three lookup maps. map and levelMap are keyed by AllTestID and ChildTableID, and
        // discussMap by alltesid and childTableid, all in the form AllTestID_child. For example,
        // sub-item 5 of test 1203 is "1203_5", and a single-level item of test 1203 is "1203_-1".
        Map<String, Object> map = indexByAllTestAndChildTable(tadata);
        Map<String, Object> discussMap = indexByAllTestAndChildId(discuss);
        Map<String, Object> levelMap = indexByAllTestAndChildTable(tadataLevel);

        // The history id is stored unchanged, as an Object, on every SelfAnswerBean and stays null
        // when the key is absent. restoreHistoryAnswers later calls toString on it, so a paper
        // meant for restoring needs examHistoryID in the body.
        Object examHistoryID = null;
        if (body.containsKey("examHistoryID")) {
            examHistoryID = body.get("examHistoryID");
        }

        // Fallback image app name, used when the test map gives no usable ImgAppEName or APPEName.
        String defaultImgAppEName = UserManager.getInstance().getAppEName();
        // Stays -1 when test or its ScoreType is missing, and is still written into the result so
        // callers can tell that case apart.
        int scoreType = -1;

        if (testData != null) {
            List<Map<String, Object>> styleItems = (List<Map<String, Object>>) testData.get("StyleItems");
            String imgAppEName;
            // Picks the image app name in this order: a non-empty ImgAppEName, then a non-empty
            // APPEName, then the user default. For example, ImgAppEName "" with APPEName "abc"
            // gives "abc", and both empty gives the default.
            if (testData.get("ImgAppEName") != null || testData.get("APPEName") != null) {
                String rawImgAppEName = testData.get("ImgAppEName") != null
                        ? testData.get("ImgAppEName").toString() : "";
                String appEName = testData.get("APPEName") != null
                        ? testData.get("APPEName").toString() : "";
                if (StringUtils.isEmpty(rawImgAppEName)) {
                    if (!StringUtils.isEmpty(appEName)) {
                        imgAppEName = appEName;
                    } else {
                        imgAppEName = defaultImgAppEName;
                    }
                } else {
                    imgAppEName = rawImgAppEName;
                }
            } else {
                imgAppEName = defaultImgAppEName;
            }

            if (testData.get("ScoreType") != null) {
                // Parses through toString and parseDouble, then truncates, so "2.0" becomes 2 and
                // 2.7 becomes 2. A non-numeric value throws NumberFormatException and aborts the
                // whole build.
                scoreType = (int) Double.parseDouble(testData.get("ScoreType").toString());
            }

            // One statistics bean is added per style item, even when that style yields no pages,
            // so this list stays aligned with StyleItems by index.
            List<TestAnswerTypeStatisticBean> testAnswerTypeStatisticBeans = new ArrayList<>();
            if (styleItems != null && styleItems.size() > 0) {
                for (int i = 0; i < styleItems.size(); i++) {
                    Map<String, Object> styleItemsBean = styleItems.get(i);
                    // Type and Style are required, since toString on a missing value throws.
                    // SubType is optional and becomes "". StyleID must be a Double: 3.0 turns into
                    // "3.0", which parses and truncates to 3.
                    String type = styleItemsBean.get("Type").toString();
                    String typeName = styleItemsBean.get("Style").toString();
                    String subType = styleItemsBean.get("SubType") != null
                            ? styleItemsBean.get("SubType").toString() : "";
                    int styleID = (int) Double.parseDouble(((double) styleItemsBean.get("StyleID")) + "");

                    TestAnswerTypeStatisticBean bean = new TestAnswerTypeStatisticBean();
                    bean.setTypeName(typeName);
                    // Collects the testNo of every page built under this style. For example, a
                    // first style with three questions gives [1, 2, 3], and a following style with
                    // two gives [4, 5].
                    List<Integer> nums = new ArrayList<>();
                    List<Map<String, Object>> testItems = (List<Map<String, Object>>) styleItemsBean.get("TestItems");
                    if (testItems != null && testItems.size() > 0) {
                        for (int j = 0; j < testItems.size(); j++) {
                            Map<String, Object> testItemsBean = testItems.get(j);
                            // A null entry is logged and skipped. It produces no page and uses up
                            // no testNo, so numbering stays gapless.
                            if (testItemsBean == null) {
                                Log.e("---", "testItemsBean==null----题型解析");
                                continue;
                            }
                            // Dispatches on the style Type. Only A3TEST, BTEST and the five
                            // single-level types produce pages. Any other Type leaves this style's
                            // bean with an empty nums list.
                            if (type.equals("A3TEST")) {
                                // FrontTitle is read, and decrypted if needed, once per group. It
                                // is then prefixed to every sub-question title in that group.
                                String frontTitle = (String) testItemsBean.get("FrontTitle");
                                if (encoded == 1) {
                                    frontTitle = desCipher.decrypt(frontTitle);
                                }

                                // Each A3TestItems entry becomes its own page. It shares the
                                // parent's AllTestID, CptID, SbjID and SrcID, and uses its own
                                // A3TestItemID as the child table id.
                                List<Map<String, Object>> a3TestItems = (List<Map<String, Object>>) testItemsBean.get("A3TestItems");
                                if (a3TestItems != null) {
                                    for (int k = 0; k < a3TestItems.size(); k++) {
                                        Map<String, Object> a3TestItemBean = a3TestItems.get(k);
                                        SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                        selfAnswerBean.setStyleId(styleID);
                                        double allTestIDA3 = (double) testItemsBean.get("AllTestID");
                                        selfAnswerBean.setAllTestId((int) (allTestIDA3));
                                        selfAnswerBean.setChildTableId((int) ((double) a3TestItemBean.get("A3TestItemID")));
                                        // These three indices locate the source item in the
                                        // response: style i, test item j and sub-item k.
                                        selfAnswerBean.setStyleItemIndex(i);
                                        selfAnswerBean.setTestItemIndex(j);
                                        selfAnswerBean.setSubTestItemIndex(k);
                                        // Computed from the page count before this page is
                                        // appended. For example, after four pages the next
                                        // question is number 5.
                                        int testNo = answerData.size() + 1;
                                        selfAnswerBean.setTestNo(testNo);
                                        selfAnswerBean.setExamHistoryId(examHistoryID);

                                        selfAnswerBean.setStyleType(type);
                                        selfAnswerBean.setStyleTypeName(typeName);

                                        // Score is read by string conversion, so a Double 2.0
                                        // becomes "2.0" and then 2.0f. A missing Score becomes the
                                        // text "null" and throws NumberFormatException.
                                        selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());

                                        // Joins the two ids with no separator. For example,
                                        // AllTestID 1203 and A3TestItemID 5 give "12035".
                                        selfAnswerBean.setUnId("" + (int) allTestIDA3 + (int) ((double) a3TestItemBean.get("A3TestItemID")));

                                        // CptID is stored twice, as a string for testCptId and as
                                        // an int for cptId. Both come from the same Double
                                        // truncation.
                                        selfAnswerBean.setTestCptId(((int) ((double) testItemsBean.get("CptID"))) + "");

                                        selfAnswerBean.setCptId((int) ((double) testItemsBean.get("CptID")));
                                        selfAnswerBean.setSbjId((int) ((double) testItemsBean.get("SbjID")));
                                        selfAnswerBean.setSrcId((int) ((double) testItemsBean.get("SrcID")));

                                        // This answer string is used below to flag correct options
                                        // by containment, and it becomes the page's reference
                                        // answer for exact comparison in the merge methods.
                                        String answer = a3TestItemBean.get("Answer") + "";
                                        selfAnswerBean.setAnswer(answer);
                                        // An empty or missing explanation is replaced by the fixed
                                        // placeholder "无". Otherwise the text is formatted with
                                        // mode 0, the same mode used for options.
                                        String explain = (String) a3TestItemBean.get("Explain");
                                        if (StringUtils.isEmpty(explain)) {
                                            selfAnswerBean.setExplain("无");
                                        } else {
                                            selfAnswerBean.setExplain(wordUtil.formatContent(wordUtil.escapeHtml(explain), 0, imgAppEName));
                                        }
                                        String a3TestItemTitle = a3TestItemBean.get("Title") + "";
                                        String title;
                                        if (encoded == 1) {
                                            title = frontTitle + desCipher.decrypt(a3TestItemTitle);
                                        } else {
                                            title = frontTitle + a3TestItemTitle;
                                        }
                                        // Titles are formatted with mode 1. All other texts in
                                        // this file use mode 0.
                                        selfAnswerBean.setTitle(wordUtil.formatContent(wordUtil.escapeHtml(title), 1, imgAppEName));

                                        // For A3 groups, only a SubType of exactly "单项" gives
                                        // single-choice type 1. Every other value, including the
                                        // "" default, gives type 2. This is the reverse of the
                                        // BTEST rule below.
                                        if ("单项".equals(subType)) {
                                            selfAnswerBean.setType(1);
                                        } else {
                                            selfAnswerBean.setType(2);
                                        }
                                        selfAnswerBean.setItemType(subType);

                                        QuestionOptionBean questionOptionBean = new QuestionOptionBean();
                                        // A3 options come from each sub-item's own SelectedItems,
                                        // so every sub-question has its own option set.
                                        List<Map<String, Object>> selectedItems = (List<Map<String, Object>>) a3TestItemBean.get("SelectedItems");
                                        List<QuestionOptionBean.OptionItemBean> optionData = new ArrayList<>();

                                        if (selectedItems != null) {
                                            for (int l = 0; l < selectedItems.size(); l++) {
                                                Map<String, Object> selectedItemsBean = selectedItems.get(l);
                                                QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                // Marks an option correct when its tag occurs
                                                // anywhere in the answer string. For example, answer
                                                // "ACD" marks options A, C and D, and leaves B
                                                // unmarked.
                                                if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                    optionItemBean.setRightRight(true);
                                                } else {
                                                    optionItemBean.setRightRight(false);
                                                }

                                                optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                optionItemBean.setOptionContent(wordUtil.formatContent(wordUtil.escapeHtml((String) selectedItemsBean.get("Content")), 0, imgAppEName));
                                                int optionItemType;
                                                if (subType.equals("单项")) {
                                                    optionItemType = 1;
                                                } else {
                                                    optionItemType = 2;
                                                }
                                                // Every new option gets the "INIT" style for this
                                                // paper type and option kind, and starts unselected.
                                                // The merge and restore methods restyle it later.
                                                AnswerOptionStyler.applyOptionStyle(paperType, optionItemType, "INIT", optionItemBean, context);
                                                optionItemBean.setSelected(false);
                                                optionData.add(optionItemBean);
                                            }
                                        }
                                        questionOptionBean.setDatas(optionData);

                                        // The fields of UserAnswerInfo are reused as a compact
                                        // record: answerTime holds AllTestID, rightCount holds the
                                        // child table id, wrongCount holds CptID, shownCount holds
                                        // SbjID and lastState holds SrcID. The merge methods find a
                                        // question by matching answerTime and rightCount, so these
                                        // two must keep carrying those ids.
                                        SelfAnswerBean.UserAnswerInfo info = new SelfAnswerBean.UserAnswerInfo();
                                        // State "no" and flag 0 mark the record as not yet
                                        // answered. The merge methods overwrite both when a saved
                                        // record matches.
                                        info.setState("no");
                                        info.setAnswerTime(selfAnswerBean.getAllTestId());
                                        info.setRightCount(selfAnswerBean.getChildTableId());
                                        info.setWrongCount(selfAnswerBean.getCptId());
                                        info.setShownCount(selfAnswerBean.getSbjIdValue());
                                        info.setLastState(selfAnswerBean.getSrcId());
                                        info.setFlag(0);
                                        userInfos.add(info);
                                        selfAnswerBean.setUserAnswerInfo(info);

                                        // The optional extras are copied as strings only when
                                        // their key exists. A key that is present but holds null
                                        // makes toString throw.
                                        if (a3TestItemBean.containsKey("DealInfo")) {
                                            selfAnswerBean.setDealInfo(a3TestItemBean.get("DealInfo").toString());
                                        }
                                        if (a3TestItemBean.containsKey("OperateTime")) {
                                            selfAnswerBean.setOperateTime(a3TestItemBean.get("OperateTime").toString());
                                        }
                                        if (a3TestItemBean.containsKey("OldTestJson")) {
                                            selfAnswerBean.setOldTestJson(a3TestItemBean.get("OldTestJson").toString());
                                        }

                                        QuestionPagerBean questionPagerBean = new QuestionPagerBean();
                                        // Pages start in a NOT state that matches their subtype.
                                        // The merge and restore methods later move them to the
                                        // ALREADY or FINAL states.
                                        if (subType.equals("单项")) {
                                            questionPagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                        } else {
                                            questionPagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                        }
                                        questionPagerBean.setSelfAnswerBean(selfAnswerBean);
                                        QuestionTitleBean questionTitleBean = new QuestionTitleBean();
                                        questionTitleBean.setTitle(selfAnswerBean.getTitle());
                                        // The style name is shown in brackets; for example, a
                                        // Style of X is displayed as "[X]".
                                        questionTitleBean.setStyleTypeName("[" + typeName + "]");
                                        questionTitleBean.setTestNO(testNo);
                                        questionPagerBean.setTitleBean(questionTitleBean);
                                        questionPagerBean.setOptionBean(questionOptionBean);
                                        QuestionAnswerBean questionAnswerBean = new QuestionAnswerBean();
                                        questionAnswerBean.setAnswer(selfAnswerBean.getAnswer());
                                        questionAnswerBean.setPictureShow(false);
                                        questionAnswerBean.setRight(false);
                                        questionAnswerBean.setUserChoice("");
                                        // The page score repeats the style Score. The user score
                                        // starts at 0 and is credited only by the merge methods
                                        // when an answer matches.
                                        questionAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        allScore += questionAnswerBean.getScore();
                                        questionAnswerBean.setUserScore(0.0f);
                                        // When a statistics entry exists for this question, the
                                        // rate defaults to a hidden "0%". Only a Statistics.Test
                                        // object turns it on. The rate is RightCount times 100
                                        // divided by UserCount, with two decimals: 37 out of 50
                                        // gives "74.00%". Both counts must be Double values.
                                        if (map != null && map.size() > 0) {
                                            Logger.debug(map.size() + "---正确率--" + answerData.size());
                                            Map<String, Object> tempData = (Map<String, Object>) map.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                            if (tempData != null) {
                                                questionAnswerBean.setShowAccuracyRate(false);
                                                questionAnswerBean.setAccuracyRate("0%");
                                                Map<String, Object> statistics = (Map<String, Object>) tempData.get("Statistics");
                                                if (statistics != null) {
                                                    Map<String, Object> testMap = (Map<String, Object>) statistics.get("Test");
                                                    if (testMap != null) {
                                                        double rightCount = (double) testMap.get("RightCount");
                                                        double userCount = (double) testMap.get("UserCount");
                                                        questionAnswerBean.setAccuracyRate(String.format("%.2f", rightCount * 100 / userCount) + "%");
                                                        questionAnswerBean.setShowAccuracyRate(true);
                                                    }
                                                }
                                            } else {
                                                questionAnswerBean.setShowAccuracyRate(false);
                                            }
                                        } else {
                                            questionAnswerBean.setShowAccuracyRate(false);
                                        }
                                        // Every page starts with the error icon and error colour.
                                        // The merge methods switch to the right icon and right
                                        // colour only when the user's answer matches.
                                        questionAnswerBean.setSrcId(R.mipmap.errorimage);
                                        questionAnswerBean.setUserChoiceTxtColor(R.color.questionError);
                                        questionAnswerBean.setShowTestLevel(false);
                                        // A LevelRate of any type is parsed through toString. For
                                        // example, "0.65" becomes 0.65 and turns on the level
                                        // display. A missing entry or a missing LevelRate leaves
                                        // it hidden.
                                        if (levelMap != null && levelMap.size() > 0) {
                                            Map<String, Object> tempData = (Map<String, Object>) levelMap.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                            if (tempData != null && tempData.get("LevelRate") != null) {
                                                double levelRate = Double.parseDouble(tempData.get("LevelRate").toString());
                                                questionAnswerBean.setShowTestLevel(true);
                                                questionAnswerBean.setLevel(levelRate);
                                            }
                                        }
                                        questionPagerBean.setAnswerBean(questionAnswerBean);
                                        QuestionAnalysisBean questionAnalysisBean = new QuestionAnalysisBean();
                                        questionAnalysisBean.setAnalysis(selfAnswerBean.getExplain());
                                        questionPagerBean.setAnalysisBean(questionAnalysisBean);
                                        QuestionFavBean questionFavBean = new QuestionFavBean();
                                        questionFavBean.setFave(false);
                                        questionPagerBean.setFavBean(questionFavBean);
                                        // The discussion count comes from discussMap when the
                                        // question has an entry with a count. For example, "4.0"
                                        // gives 4; otherwise the count is 0. The discussion view
                                        // is always built hidden.
                                        QuestionDiscussBean discussBean = new QuestionDiscussBean();
                                        if (discussMap != null && discussMap.size() > 0) {
                                            Logger.debug(map.size() + "---讨论--" + answerData.size());
                                            Map<String, Object> discussData = (Map<String, Object>) discussMap.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                            if (discussData != null && discussData.containsKey("count")) {
                                                int count = (int) Double.parseDouble(discussData.get("count").toString());
                                                discussBean.setTalkNum(count);
                                            } else {
                                                discussBean.setTalkNum(0);
                                            }

                                        } else {
                                            discussBean.setTalkNum(0);
                                        }
                                        discussBean.setVisible(View.GONE);

                                        questionPagerBean.setDiscussBean(discussBean);
                                        // The page is appended before its number is recorded,
                                        // which keeps the index and testNo pair consistent for the
                                        // next question.
                                        answerData.add(questionPagerBean);
                                        nums.add(testNo);
                                    }
                                }

                            } else if (type.equals("BTEST")) {
                                // BTEST groups also yield one page per sub-item, using BTestItemID
                                // as the child table id.
                                List<Map<String, Object>> bTestItems = (List<Map<String, Object>>) testItemsBean.get("BTestItems");
                                if (bTestItems != null) {
                                    for (int k = 0; k < bTestItems.size(); k++) {
                                        Map<String, Object> bTestItemsBean = bTestItems.get(k);

                                        SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                        selfAnswerBean.setStyleId(styleID);
                                        double allTestID = (double) testItemsBean.get("AllTestID");
                                        selfAnswerBean.setAllTestId((int) allTestID);
                                        // The child table id of a BTEST page is the sub-item's
                                        // BTestItemID. It is used both in the lookup keys and in
                                        // the UserAnswerInfo record.
                                        selfAnswerBean.setChildTableId((int) ((double) bTestItemsBean.get("BTestItemID")));
                                        selfAnswerBean.setStyleItemIndex(i);
                                        selfAnswerBean.setTestItemIndex(j);
                                        selfAnswerBean.setSubTestItemIndex(k);
                                        int testNo = answerData.size() + 1;
                                        selfAnswerBean.setTestNo(testNo);
                                        selfAnswerBean.setStyleType(type);
                                        selfAnswerBean.setExamHistoryId(examHistoryID);
                                        selfAnswerBean.setStyleTypeName(typeName);
                                        selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        selfAnswerBean.setUnId("" + (int) ((double) testItemsBean.get("AllTestID")) + (int) ((double) bTestItemsBean.get("BTestItemID")));
                                        selfAnswerBean.setTestCptId(((int) ((double) testItemsBean.get("CptID"))) + "");
                                        selfAnswerBean.setCptId((int) ((double) testItemsBean.get("CptID")));
                                        selfAnswerBean.setSbjId((int) ((double) testItemsBean.get("SbjID")));
                                        selfAnswerBean.setSrcId((int) ((double) testItemsBean.get("SrcID")));
                                        // The BTEST answer is cast directly to String, so it must
                                        // be a string value.
                                        String answer = (String) bTestItemsBean.get("Answer");
                                        selfAnswerBean.setAnswer(answer);
                                        String a3TestItemTitle = (String) bTestItemsBean.get("Title");
                                        // The title is read again from the sub-item before
                                        // decrypting. This gives the same value as the line above.
                                        if (encoded == 1) {
                                            a3TestItemTitle = desCipher.decrypt((String) bTestItemsBean.get("Title"));
                                        }
                                        selfAnswerBean.setTitle(wordUtil.formatContent(wordUtil.escapeHtml(a3TestItemTitle), 1, imgAppEName));

                                        String explain = (String) bTestItemsBean.get("Explain");
                                        if (StringUtils.isEmpty(explain)) {
                                            selfAnswerBean.setExplain("无");
                                        } else {
                                            selfAnswerBean.setExplain(wordUtil.formatContent(wordUtil.escapeHtml(explain), 0, imgAppEName));
                                        }


                                        QuestionOptionBean questionOptionBean = new QuestionOptionBean();
                                        List<QuestionOptionBean.OptionItemBean> optionData = new ArrayList<>();
                                        // BTEST options are read from the parent test item, not
                                        // from the sub-item. Every sub-question in the group
                                        // therefore shows the same option texts, and only
                                        // correctness is recomputed from each sub-item's own
                                        // answer.
                                        List<Map<String, Object>> selectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");
                                        if (selectedItems != null) {
                                            for (int l = 0; l < selectedItems.size(); l++) {
                                                Map<String, Object> selectedItemsBean = selectedItems.get(l);
                                                QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                    optionItemBean.setRightRight(true);
                                                } else {
                                                    optionItemBean.setRightRight(false);
                                                }
                                                optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                optionItemBean.setOptionContent(wordUtil.formatContent(wordUtil.escapeHtml((String) selectedItemsBean.get("Content")), 0, imgAppEName));
                                                int optionItemType;
                                                // For BTEST only "多项" or "不定项" give multi-choice.
                                                // Every other value, including "", gives
                                                // single-choice, whereas the same "" makes an A3
                                                // page multi-choice.
                                                if (subType.equals("多项") || subType.equals("不定项")) {
                                                    optionItemType = 2;
                                                } else {
                                                    optionItemType = 1;
                                                }
                                                AnswerOptionStyler.applyOptionStyle(paperType, optionItemType, "INIT", optionItemBean, context);
                                                optionItemBean.setSelected(false);
                                                optionData.add(optionItemBean);
                                            }
                                        }


                                        questionOptionBean.setDatas(optionData);
                                        // The question type follows the same rule as the options
                                        // above, so a page's type and its option kind always
                                        // agree.
                                        if (subType.equals("多项") || subType.equals("不定项")) {
                                            selfAnswerBean.setType(2);
                                        } else {
                                            selfAnswerBean.setType(1);
                                        }
                                        selfAnswerBean.setItemType(subType);

                                        SelfAnswerBean.UserAnswerInfo info = new SelfAnswerBean.UserAnswerInfo();
                                        info.setState("no");
                                        info.setAnswerTime(selfAnswerBean.getAllTestId());
                                        info.setRightCount(selfAnswerBean.getChildTableId());
                                        info.setWrongCount(selfAnswerBean.getCptId());
                                        info.setShownCount(selfAnswerBean.getSbjIdValue());
                                        info.setLastState(selfAnswerBean.getSrcId());
                                        info.setFlag(0);
                                        userInfos.add(info);
                                        selfAnswerBean.setUserAnswerInfo(info);
                                        if (bTestItemsBean.containsKey("DealInfo")) {
                                            selfAnswerBean.setDealInfo(bTestItemsBean.get("DealInfo").toString());
                                        }
                                        if (bTestItemsBean.containsKey("OperateTime")) {
                                            selfAnswerBean.setOperateTime(bTestItemsBean.get("OperateTime").toString());
                                        }
                                        if (bTestItemsBean.containsKey("OldTestJson")) {
                                            selfAnswerBean.setOldTestJson(bTestItemsBean.get("OldTestJson").toString());
                                        }
                                        QuestionPagerBean questionPagerBean = new QuestionPagerBean();
                                        // The starting page state follows the same subtype test,
                                        // so a multi-choice type 2 page starts in MORECHOICENOT.
                                        if (subType.equals("多项") || subType.equals("不定项")) {
                                            questionPagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                        } else {
                                            questionPagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                        }
                                        questionPagerBean.setSelfAnswerBean(selfAnswerBean);
                                        QuestionTitleBean questionTitleBean = new QuestionTitleBean();
                                        questionTitleBean.setTitle(selfAnswerBean.getTitle());
                                        questionTitleBean.setStyleTypeName("[" + typeName + "]");
                                        questionTitleBean.setTestNO(testNo);
                                        questionPagerBean.setTitleBean(questionTitleBean);
                                        questionPagerBean.setOptionBean(questionOptionBean);

                                        QuestionAnswerBean questionAnswerBean = new QuestionAnswerBean();
                                        questionAnswerBean.setAnswer(selfAnswerBean.getAnswer());
                                        questionAnswerBean.setPictureShow(false);
                                        questionAnswerBean.setRight(false);
                                        questionAnswerBean.setUserChoice("");
                                        questionAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        allScore += questionAnswerBean.getScore();
                                        questionAnswerBean.setUserScore(0.0f);
                                        if (map != null && map.size() > 0) {
                                            Map<String, Object> tempData = (Map<String, Object>) map.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                            if (tempData != null) {
                                                questionAnswerBean.setShowAccuracyRate(false);
                                                questionAnswerBean.setAccuracyRate("0%");
                                                Map<String, Object> statistics = (Map<String, Object>) tempData.get("Statistics");
                                                if (statistics != null) {
                                                    Map<String, Object> testMap = (Map<String, Object>) statistics.get("Test");
                                                    if (testMap != null) {
                                                        double rightCount = (double) testMap.get("RightCount");
                                                        double userCount = (double) testMap.get("UserCount");
                                                        questionAnswerBean.setAccuracyRate(String.format("%.2f", rightCount * 100 / userCount) + "%");
                                                        questionAnswerBean.setShowAccuracyRate(true);
                                                    }
                                                }
                                            } else {
                                                questionAnswerBean.setShowAccuracyRate(false);
                                            }
                                        } else {
                                            questionAnswerBean.setShowAccuracyRate(false);
                                        }
                                        questionAnswerBean.setSrcId(R.mipmap.errorimage);
                                        questionAnswerBean.setUserChoiceTxtColor(R.color.questionError);
                                        questionAnswerBean.setShowTestLevel(false);
                                        if (levelMap != null && levelMap.size() > 0) {
                                            Map<String, Object> tempData = (Map<String, Object>) levelMap.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                            if (tempData != null && tempData.get("LevelRate") != null) {
                                                double levelRate = Double.parseDouble(tempData.get("LevelRate").toString());
                                                questionAnswerBean.setShowTestLevel(true);
                                                questionAnswerBean.setLevel(levelRate);
                                            }
                                        }
                                        questionPagerBean.setAnswerBean(questionAnswerBean);
                                        QuestionAnalysisBean questionAnalysisBean = new QuestionAnalysisBean();
                                        questionAnalysisBean.setAnalysis(selfAnswerBean.getExplain());
                                        questionPagerBean.setAnalysisBean(questionAnalysisBean);
                                        QuestionFavBean questionFavBean = new QuestionFavBean();
                                        questionFavBean.setFave(false);
                                        questionPagerBean.setFavBean(questionFavBean);
                                        QuestionDiscussBean discussBean = new QuestionDiscussBean();
                                        if (discussMap != null && discussMap.size() > 0) {
                                            Logger.debug(map.size() + "---讨论--" + answerData.size());
                                            Map<String, Object> discussData = (Map<String, Object>) discussMap.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                            if (discussData != null && discussData.containsKey("count")) {
                                                int count = (int) Double.parseDouble(discussData.get("count").toString());
                                                discussBean.setTalkNum(count);
                                            } else {
                                                discussBean.setTalkNum(0);
                                            }
                                        } else {
                                            discussBean.setTalkNum(0);
                                        }
                                        discussBean.setVisible(View.GONE);

                                        questionPagerBean.setDiscussBean(discussBean);
                                        answerData.add(questionPagerBean);
                                        Log.e("TAGARRDTA", selfAnswerBean.toString());
                                        nums.add(testNo);
                                    }
                                }
                            } else if (type.equals("ATEST") || type.equals("JDTEST") || type.equals("PDTEST") || type.equals("TKTEST") || type.equals("XTEST")) {
                                // Single-level types yield exactly one page per test item, with no
                                // sub-item loop.
                                SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                double allTestID = (double) testItemsBean.get("AllTestID");
                                selfAnswerBean.setStyleId(styleID);
                                selfAnswerBean.setAllTestId((int) allTestID);
                                // -1 stands in for the child table id. Lookup keys for these pages
                                // look like "1203_-1", so statistics, level, discuss and
                                // saved-answer records must carry ChildTableID -1 to match.
                                selfAnswerBean.setChildTableId(-1);
                                selfAnswerBean.setStyleItemIndex(i);
                                selfAnswerBean.setTestItemIndex(j);
                                selfAnswerBean.setExamHistoryId(examHistoryID);
                                // No sub-item index is set on single-level pages; only the style
                                // and test indices locate them.
                                int testNo = answerData.size() + 1;
                                selfAnswerBean.setTestNo(testNo);
                                selfAnswerBean.setStyleType(type);
                                selfAnswerBean.setStyleTypeName(typeName);
                                selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());

                                selfAnswerBean.setCptId((int) ((double) testItemsBean.get("CptID")));
                                selfAnswerBean.setTestCptId(((int) ((double) testItemsBean.get("CptID"))) + "");
                                selfAnswerBean.setSbjId((int) ((double) testItemsBean.get("SbjID")));
                                selfAnswerBean.setSrcId((int) ((double) testItemsBean.get("SrcID")));
                                // Answer is required here, since toString on a missing value
                                // throws.
                                String answer = testItemsBean.get("Answer").toString();
                                // JDTEST and TKTEST answers are shown as text, so they are
                                // formatted like explanations. PDTEST maps "对" to option tag "A"
                                // and any other value to "B", so it lines up with the two fixed
                                // options built below. The other types keep the raw letters.
                                if (!type.equals("JDTEST") && !type.equals("TKTEST")) {
                                    if (type.equals("PDTEST")) {
                                        if (answer.equals("对")) {
                                            answer = "A";
                                        } else {
                                            answer = "B";
                                        }
                                    }
                                    selfAnswerBean.setAnswer(answer);
                                } else {
                                    selfAnswerBean.setAnswer(wordUtil.formatContent(wordUtil.escapeHtml(answer), 0, imgAppEName));
                                }

                                String explain = (String) testItemsBean.get("Explain");
                                if (StringUtils.isEmpty(explain)) {
                                    selfAnswerBean.setExplain("无");
                                } else {
                                    selfAnswerBean.setExplain(wordUtil.formatContent(wordUtil.escapeHtml(explain), 0, imgAppEName));
                                }

                                // The title is decrypted from the raw Title when encoded is 1;
                                // otherwise the raw value is used.
                                String a3TestItemTitle = (String) testItemsBean.get("Title");
                                if (encoded == 1) {
                                    a3TestItemTitle = desCipher.decrypt((String) testItemsBean.get("Title"));
                                }
                                Log.e("------jiexi---", a3TestItemTitle);
                                selfAnswerBean.setTitle(wordUtil.formatContent(wordUtil.escapeHtml(a3TestItemTitle), 1, imgAppEName));

                                // ATEST, PDTEST and XTEST choose single or multi from the Style
                                // name, not from SubType. For ATEST and PDTEST, "多项" or "不定项" give
                                // 2 and anything else gives 1. For XTEST, only "单项" gives 1.
                                // JDTEST and TKTEST are set to 3 below.
                                if (type.equals("ATEST") || type.equals("PDTEST")) {
                                    if (typeName.equals("多项") || typeName.equals("不定项")) {
                                        selfAnswerBean.setType(2);
                                    } else {
                                        selfAnswerBean.setType(1);
                                    }
                                } else if (type.equals("XTEST")) {
                                    if (typeName.equals("单项")) {
                                        selfAnswerBean.setType(1);
                                    } else {
                                        selfAnswerBean.setType(2);
                                    }
                                }

                                QuestionOptionBean questionOptionBean = new QuestionOptionBean();
                                List<QuestionOptionBean.OptionItemBean> optionData = new ArrayList<>();

                                // PDTEST is forced to single-choice whatever the Style name says.
                                // It gets two fixed options, A "对" and B "错". The correct one
                                // follows the answer already mapped to "A" or "B".
                                if (type.equals("PDTEST")) {
                                    selfAnswerBean.setType(1);
                                    ChapterSelectedItemsBean itemsBean = new ChapterSelectedItemsBean();
                                    itemsBean.setItemName("A");
                                    itemsBean.setContent("对");
                                    QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                    optionItemBean.setOptionTag("A");
                                    optionItemBean.setOptionContent("对");
                                    QuestionOptionBean.OptionItemBean optionItemBean2 = new QuestionOptionBean.OptionItemBean();
                                    optionItemBean2.setOptionTag("B");
                                    optionItemBean2.setOptionContent("错");
                                    if (answer.equals("A")) {
                                        optionItemBean.setRightRight(true);
                                        optionItemBean2.setRightRight(false);
                                    } else {
                                        optionItemBean.setRightRight(false);
                                        optionItemBean2.setRightRight(true);
                                    }
                                    AnswerOptionStyler.applyOptionStyle(paperType, 1, "INIT", optionItemBean, context);
                                    AnswerOptionStyler.applyOptionStyle(paperType, 1, "INIT", optionItemBean2, context);
                                    optionItemBean.setSelected(false);
                                    optionItemBean2.setSelected(false);
                                    optionData.add(optionItemBean);
                                    optionData.add(optionItemBean2);
                                    questionOptionBean.setDatas(optionData);
                                } else if (type.equals("JDTEST") || type.equals("TKTEST")) {
                                    selfAnswerBean.setType(3);
                                } else {
                                    // ATEST and XTEST options use the type decided above for their
                                    // initial style, so the type must be set before this loop.
                                    List<Map<String, Object>> selectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");
                                    if (selectedItems != null) {
                                        for (int k = 0; k < selectedItems.size(); k++) {
                                            Map<String, Object> a3SelectedItemsBean = selectedItems.get(k);
                                            QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                            if (answer.contains((String) a3SelectedItemsBean.get("ItemName"))) {
                                                optionItemBean.setRightRight(true);
                                            } else {
                                                optionItemBean.setRightRight(false);
                                            }
                                            optionItemBean.setOptionTag((String) a3SelectedItemsBean.get("ItemName"));
                                            optionItemBean.setOptionContent(wordUtil.formatContent(wordUtil.escapeHtml((String) a3SelectedItemsBean.get("Content")), 0, imgAppEName));
                                            AnswerOptionStyler.applyOptionStyle(paperType, selfAnswerBean.getType(), "INIT", optionItemBean, context);
                                            optionItemBean.setSelected(false);
                                            optionData.add(optionItemBean);
                                        }
                                    }
                                    questionOptionBean.setDatas(optionData);
                                }
                                SelfAnswerBean.UserAnswerInfo info = new SelfAnswerBean.UserAnswerInfo();
                                info.setState("no");
                                info.setAnswerTime(selfAnswerBean.getAllTestId());
                                info.setRightCount(selfAnswerBean.getChildTableId());
                                info.setWrongCount(selfAnswerBean.getCptId());
                                info.setShownCount(selfAnswerBean.getSbjIdValue());
                                info.setLastState(selfAnswerBean.getSrcId());
                                info.setFlag(0);
                                userInfos.add(info);
                                selfAnswerBean.setUserAnswerInfo(info);

                                if (testItemsBean.containsKey("DealInfo")) {
                                    selfAnswerBean.setDealInfo(testItemsBean.get("DealInfo").toString());
                                }
                                if (testItemsBean.containsKey("OperateTime")) {
                                    selfAnswerBean.setOperateTime(testItemsBean.get("OperateTime").toString());
                                }
                                if (testItemsBean.containsKey("OldTestJson")) {
                                    selfAnswerBean.setOldTestJson(testItemsBean.get("OldTestJson").toString());
                                }

                                // Maps type 1 to ONECHOICENOT, type 2 to MORECHOICENOT, and type 3
                                // or anything else to SHORTANSWERNOT.
                                QuestionPagerBean questionPagerBean = new QuestionPagerBean();
                                if (selfAnswerBean.getType() == 1) {
                                    questionPagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                } else if (selfAnswerBean.getType() == 2) {
                                    questionPagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                } else {
                                    questionPagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                                }
                                // The raw SubType, or "", is kept as itemType and later passed
                                // into UserPyBean by the merge methods.
                                selfAnswerBean.setItemType(subType);
                                questionPagerBean.setSelfAnswerBean(selfAnswerBean);
                                QuestionTitleBean questionTitleBean = new QuestionTitleBean();
                                questionTitleBean.setTitle(selfAnswerBean.getTitle());
                                questionTitleBean.setStyleTypeName("[" + typeName + "]");
                                questionTitleBean.setTestNO(testNo);
                                questionPagerBean.setTitleBean(questionTitleBean);
                                questionPagerBean.setOptionBean(questionOptionBean);

                                QuestionAnswerBean questionAnswerBean = new QuestionAnswerBean();
                                questionAnswerBean.setAnswer(selfAnswerBean.getAnswer());
                                questionAnswerBean.setPictureShow(false);
                                questionAnswerBean.setRight(false);
                                questionAnswerBean.setUserChoice("");
                                questionAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                allScore += questionAnswerBean.getScore();
                                questionAnswerBean.setUserScore(0.0f);
                                // Accuracy is never shown for JDTEST and TKTEST pages, even when
                                // statistics exist for them.
                                if (map != null && map.size() > 0 && !type.equals("JDTEST") && !type.equals("TKTEST")) {
                                    Map<String, Object> tempData = (Map<String, Object>) map.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                    if (tempData != null) {
                                        questionAnswerBean.setShowAccuracyRate(false);
                                        questionAnswerBean.setAccuracyRate("0%");
                                        Map<String, Object> statistics = (Map<String, Object>) tempData.get("Statistics");
                                        if (statistics != null) {
                                            Map<String, Object> testMap = (Map<String, Object>) statistics.get("Test");
                                            if (testMap != null) {
                                                double rightCount = (double) testMap.get("RightCount");
                                                double userCount = (double) testMap.get("UserCount");
                                                questionAnswerBean.setAccuracyRate(String.format("%.2f", rightCount * 100 / userCount) + "%");
                                                questionAnswerBean.setShowAccuracyRate(true);
                                            }
                                        }
                                    } else {
                                        questionAnswerBean.setShowAccuracyRate(false);
                                    }
                                } else {
                                    questionAnswerBean.setShowAccuracyRate(false);
                                }
                                questionAnswerBean.setSrcId(R.mipmap.errorimage);
                                questionAnswerBean.setUserChoiceTxtColor(R.color.questionError);
                                questionAnswerBean.setShowTestLevel(false);
                                if (levelMap != null && levelMap.size() > 0) {
                                    Map<String, Object> tempData = (Map<String, Object>) levelMap.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                    if (tempData != null && tempData.get("LevelRate") != null) {
                                        double levelRate = Double.parseDouble(tempData.get("LevelRate").toString());
                                        questionAnswerBean.setShowTestLevel(true);
                                        questionAnswerBean.setLevel(levelRate);
                                    }
                                }

                                questionPagerBean.setAnswerBean(questionAnswerBean);
                                QuestionAnalysisBean questionAnalysisBean = new QuestionAnalysisBean();
                                questionAnalysisBean.setAnalysis(selfAnswerBean.getExplain());
                                questionPagerBean.setAnalysisBean(questionAnalysisBean);
                                QuestionFavBean questionFavBean = new QuestionFavBean();
                                questionFavBean.setFave(false);
                                questionPagerBean.setFavBean(questionFavBean);
                                QuestionDiscussBean discussBean = new QuestionDiscussBean();
                                if (discussMap != null && discussMap.size() > 0) {
                                    Logger.debug(map.size() + "---讨论--" + answerData.size());
                                    Map<String, Object> discussData = (Map<String, Object>) discussMap.get(selfAnswerBean.getAllTestId() + "_" + selfAnswerBean.getChildTableId());
                                    if (discussData != null && discussData.containsKey("count")) {
                                        int count = (int) Double.parseDouble(discussData.get("count").toString());
                                        discussBean.setTalkNum(count);
                                    } else {
                                        discussBean.setTalkNum(0);
                                    }

                                } else {
                                    discussBean.setTalkNum(0);
                                }
                                discussBean.setVisible(View.GONE);

                                questionPagerBean.setDiscussBean(discussBean);
                                // The page is appended and its number recorded, the same as in the
                                // grouped branches.
                                answerData.add(questionPagerBean);
                                Log.e("TAGARRDTA", selfAnswerBean.toString());
                                nums.add(testNo);
                            }
                        }
                    } else {
                        // A style with missing or empty TestItems is only logged. Its bean is
                        // still added below with an empty nums list.
                        Log.e("---", "testItems==null----题型解析");
                    }
                    bean.setNums(nums);
                    testAnswerTypeStatisticBeans.add(bean);
                }
                // These keys are written only when StyleItems is non-empty. Callers that read
                // answerData must handle its absence.
                dataMap.put("answerData", answerData);
                dataMap.put("userInfo", userInfos);
                dataMap.put("testType", testAnswerTypeStatisticBeans);
                dataMap.put("scoreAll", allScore);
            }
        }
        // ScoreType and scoreAll are always written. scoreAll is 0.0 when test is missing or no
        // page was built.
        dataMap.put("ScoreType", scoreType);
        dataMap.put("scoreAll", allScore);
        return dataMap;
    }

    /**
     * 构建简易答题卡数据。
     */
    public static Map<String, Object> buildAnswerSheet(int paperType, int encoded, Map<String, Object> body,
            Context context) throws Exception {
        // Same page building as buildPaperAnswers, with these differences. body is the test map
        // itself, with StyleItems at the top. encoded comes as a parameter. Every history id is
        // "". No discuss, level or accuracy data is attached. No ScoreType is returned.
        Map<String, Object> dataMap = new HashMap<>();
        // The formatter and cipher are shared by every page built in this call, as in
        // buildPaperAnswers.
        WordUtils wordUtil = new WordUtils(context);
        DesUtils desCipher = new DesUtils();
        float allScore = 0.0f;
        List<Map<String, Object>> tadata = new ArrayList<>();
        List<SelfAnswerBean.UserAnswerInfo> userInfos = new ArrayList<>();
        List<QuestionPagerBean> answerData = new ArrayList<>();
        // The default image app name is used when body lacks both ImgAppEName and APPEName, or
        // when both are empty.
        String defaultImgAppEName = UserManager.getInstance().getAppEName();

        if (body != null) {
            List<Map<String, Object>> styleItems = (List<Map<String, Object>>) body.get("StyleItems");
            String imgAppEName;
            // Same precedence as in buildPaperAnswers: a non-empty ImgAppEName first, then a
            // non-empty APPEName, then the user default.
            if (body.get("ImgAppEName") != null || body.get("APPEName") != null) {
                String rawImgAppEName = body.get("ImgAppEName") != null
                        ? body.get("ImgAppEName").toString() : "";
                String appEName = body.get("APPEName") != null
                        ? body.get("APPEName").toString() : "";
                if (StringUtils.isEmpty(rawImgAppEName)) {
                    if (!StringUtils.isEmpty(appEName)) {
                        imgAppEName = appEName;
                    } else {
                        imgAppEName = defaultImgAppEName;
                    }
                } else {
                    imgAppEName = rawImgAppEName;
                }
            } else {
                imgAppEName = defaultImgAppEName;
            }

            List<TestAnswerTypeStatisticBean> testAnswerTypeStatisticBeans = new ArrayList<>();
            if (styleItems != null && styleItems.size() > 0) {
                // Each style item adds one statistics bean, whether or not it produces pages.
                for (int i = 0; i < styleItems.size(); i++) {
                    Map<String, Object> styleItemsBean = styleItems.get(i);
                    String type = styleItemsBean.get("Type").toString();
                    String typeName = styleItemsBean.get("Style").toString();
                    // StyleID must be a Double: 12.0 becomes "12.0", which truncates to 12.
                    int styleID = (int) Double.parseDouble(((double) styleItemsBean.get("StyleID")) + "");

                    TestAnswerTypeStatisticBean bean = new TestAnswerTypeStatisticBean();
                    bean.setTypeName(typeName);
                    List<Integer> nums = new ArrayList<>();
                    List<Map<String, Object>> testItems = (List<Map<String, Object>>) styleItemsBean.get("TestItems");
                    if (testItems != null && testItems.size() > 0) {
                        for (int j = 0; j < testItems.size(); j++) {
                            Map<String, Object> testItemsBean = testItems.get(j);
                            if (testItemsBean == null) {
                                Log.e("---", "testItemsBean==null----题型解析");
                                continue;
                            }
                            if (type.equals("A3TEST")) {
                                String frontTitle = (String) testItemsBean.get("FrontTitle");
                                if (encoded == 1) {
                                    frontTitle = desCipher.decrypt(frontTitle);
                                }

                                List<Map<String, Object>> a3TestItems = (List<Map<String, Object>>) testItemsBean.get("A3TestItems");
                                // Unlike buildPaperAnswers, SubType has no fallback here. An
                                // A3TEST or BTEST style without SubType throws, while single-level
                                // styles never read it.
                                String subType = styleItemsBean.get("SubType").toString();
                                if (a3TestItems != null) {
                                    for (int k = 0; k < a3TestItems.size(); k++) {
                                        Map<String, Object> a3TestItemBean = a3TestItems.get(k);
                                        SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                        selfAnswerBean.setStyleId(styleID);
                                        double allTestIDA3 = (double) testItemsBean.get("AllTestID");
                                        selfAnswerBean.setAllTestId((int) (allTestIDA3));
                                        selfAnswerBean.setChildTableId((int) ((double) a3TestItemBean.get("A3TestItemID")));
                                        selfAnswerBean.setStyleItemIndex(i);
                                        selfAnswerBean.setTestItemIndex(j);
                                        selfAnswerBean.setSubTestItemIndex(k);
                                        // Numbering is again the page count plus one, taken before
                                        // the append, so the page index plus one equals testNo.
                                        int testNo = answerData.size() + 1;
                                        selfAnswerBean.setTestNo(testNo);
                                        // An empty history id, rather than null, lets
                                        // restoreHistoryAnswers call toString on it and gives
                                        // UserPyBean an empty string.
                                        selfAnswerBean.setExamHistoryId("");

                                        selfAnswerBean.setStyleType(type);
                                        selfAnswerBean.setStyleTypeName(typeName);

                                        selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());

                                        // Same unId joining as the paper builder: AllTestID 88 and
                                        // sub-id 3 give "883".
                                        selfAnswerBean.setUnId("" + (int) allTestIDA3 + (int) ((double) a3TestItemBean.get("A3TestItemID")));

                                        selfAnswerBean.setTestCptId(((int) ((double) testItemsBean.get("CptID"))) + "");

                                        selfAnswerBean.setCptId((int) ((double) testItemsBean.get("CptID")));
                                        selfAnswerBean.setSbjId((int) ((double) testItemsBean.get("SbjID")));
                                        selfAnswerBean.setSrcId((int) ((double) testItemsBean.get("SrcID")));

                                        String answer = a3TestItemBean.get("Answer") + "";
                                        selfAnswerBean.setAnswer(answer);
                                        String explain = (String) a3TestItemBean.get("Explain");
                                        if (StringUtils.isEmpty(explain)) {
                                            selfAnswerBean.setExplain("无");
                                        } else {
                                            selfAnswerBean.setExplain(wordUtil.formatContent(wordUtil.escapeHtml(explain), 0, imgAppEName));
                                        }
                                        String a3TestItemTitle = a3TestItemBean.get("Title") + "";
                                        String title;
                                        // The decrypted FrontTitle is prefixed to each sub-title,
                                        // whether or not decryption is on.
                                        if (encoded == 1) {
                                            title = frontTitle + desCipher.decrypt(a3TestItemTitle);
                                        } else {
                                            title = frontTitle + a3TestItemTitle;
                                        }
                                        selfAnswerBean.setTitle(wordUtil.formatContent(wordUtil.escapeHtml(title), 1, imgAppEName));

                                        // Only "单项" makes an A3 sub-question single-choice; this
                                        // matches the option kind below.
                                        if (subType.equals("单项")) {
                                            selfAnswerBean.setType(1);
                                        } else {
                                            selfAnswerBean.setType(2);
                                        }

                                        QuestionOptionBean questionOptionBean = new QuestionOptionBean();
                                        List<Map<String, Object>> selectedItems = (List<Map<String, Object>>) a3TestItemBean.get("SelectedItems");
                                        List<QuestionOptionBean.OptionItemBean> optionData = new ArrayList<>();

                                        if (selectedItems != null) {
                                            for (int l = 0; l < selectedItems.size(); l++) {
                                                Map<String, Object> selectedItemsBean = selectedItems.get(l);
                                                QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                // Options are flagged correct by containment of
                                                // their tag in the answer string, as in the paper
                                                // builder.
                                                if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                    optionItemBean.setRightRight(true);
                                                } else {
                                                    optionItemBean.setRightRight(false);
                                                }

                                                optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                optionItemBean.setOptionContent(wordUtil.formatContent(wordUtil.escapeHtml((String) selectedItemsBean.get("Content")), 0, imgAppEName));
                                                int optionType;
                                                if (subType.equals("单项")) {
                                                    optionType = 1;
                                                } else {
                                                    optionType = 2;
                                                }
                                                AnswerOptionStyler.applyOptionStyle(paperType, optionType, "INIT", optionItemBean, context);
                                                optionItemBean.setSelected(false);
                                                optionData.add(optionItemBean);
                                            }
                                        }
                                        questionOptionBean.setDatas(optionData);

                                        // Same compact record as in buildPaperAnswers, so the
                                        // merge methods can match sheet pages by AllTestID and
                                        // child id.
                                        SelfAnswerBean.UserAnswerInfo info = new SelfAnswerBean.UserAnswerInfo();
                                        info.setState("no");
                                        info.setAnswerTime(selfAnswerBean.getAllTestId());
                                        info.setRightCount(selfAnswerBean.getChildTableId());
                                        info.setWrongCount(selfAnswerBean.getCptId());
                                        info.setShownCount(selfAnswerBean.getSbjIdValue());
                                        info.setLastState(selfAnswerBean.getSrcId());
                                        info.setFlag(0);
                                        userInfos.add(info);
                                        selfAnswerBean.setUserAnswerInfo(info);

                                        if (a3TestItemBean.containsKey("DealInfo")) {
                                            selfAnswerBean.setDealInfo(a3TestItemBean.get("DealInfo").toString());
                                        }
                                        if (a3TestItemBean.containsKey("OperateTime")) {
                                            selfAnswerBean.setOperateTime(a3TestItemBean.get("OperateTime").toString());
                                        }
                                        if (a3TestItemBean.containsKey("OldTestJson")) {
                                            selfAnswerBean.setOldTestJson(a3TestItemBean.get("OldTestJson").toString());
                                        }

                                        Log.e("TAGARRDTA", selfAnswerBean.toString());
                                        QuestionPagerBean questionPagerBean = new QuestionPagerBean();
                                        if (subType.equals("单项")) {
                                            questionPagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                        } else {
                                            questionPagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                        }
                                        questionPagerBean.setSelfAnswerBean(selfAnswerBean);
                                        QuestionTitleBean questionTitleBean = new QuestionTitleBean();
                                        questionTitleBean.setTitle(selfAnswerBean.getTitle());
                                        questionTitleBean.setStyleTypeName("[" + typeName + "]");
                                        questionTitleBean.setTestNO(testNo);
                                        questionPagerBean.setTitleBean(questionTitleBean);
                                        questionPagerBean.setOptionBean(questionOptionBean);
                                        QuestionAnswerBean questionAnswerBean = new QuestionAnswerBean();
                                        questionAnswerBean.setAnswer(selfAnswerBean.getAnswer());
                                        questionAnswerBean.setPictureShow(false);
                                        questionAnswerBean.setRight(false);
                                        questionAnswerBean.setUserChoice("");
                                        questionAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        allScore += questionAnswerBean.getScore();
                                        questionAnswerBean.setUserScore(0.0f);
                                        if (tadata.size() > 0) {
                                            Map<String, Object> tempData = tadata.get(answerData.size());
                                            questionAnswerBean.setShowAccuracyRate(false);
                                            questionAnswerBean.setAccuracyRate("0%");
                                            Map<String, Object> statistics = (Map<String, Object>) tempData.get("Statistics");
                                            if (statistics != null) {
                                                Map<String, Object> testMap = (Map<String, Object>) statistics.get("Test");
                                                if (testMap != null) {
                                                    double rightCount = (double) testMap.get("RightCount");
                                                    double userCount = (double) testMap.get("UserCount");
                                                    questionAnswerBean.setAccuracyRate(String.format("%.2f", rightCount * 100 / userCount) + "%");
                                                    questionAnswerBean.setShowAccuracyRate(true);
                                                }
                                            }
                                        } else {
                                            questionAnswerBean.setShowAccuracyRate(false);
                                        }
                                        questionAnswerBean.setSrcId(R.mipmap.errorimage);
                                        questionAnswerBean.setUserChoiceTxtColor(R.color.questionError);
                                        questionPagerBean.setAnswerBean(questionAnswerBean);
                                        QuestionAnalysisBean questionAnalysisBean = new QuestionAnalysisBean();
                                        questionAnalysisBean.setAnalysis(selfAnswerBean.getExplain());
                                        questionPagerBean.setAnalysisBean(questionAnalysisBean);
                                        QuestionFavBean questionFavBean = new QuestionFavBean();
                                        questionFavBean.setFave(false);
                                        questionPagerBean.setFavBean(questionFavBean);
                                        // Sheet pages get no discussion bean and no level data,
                                        // only title, options, answer, analysis and favourite.
                                        answerData.add(questionPagerBean);
                                        nums.add(testNo);
                                    }
                                }

                            } else if (type.equals("BTEST")) {
                                List<Map<String, Object>> bTestItems = (List<Map<String, Object>>) testItemsBean.get("BTestItems");
                                // SubType is required for BTEST here too, and is read once per
                                // test item.
                                String subType = styleItemsBean.get("SubType").toString();
                                if (bTestItems != null) {
                                    for (int k = 0; k < bTestItems.size(); k++) {
                                        Map<String, Object> bTestItemsBean = bTestItems.get(k);

                                        SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                        selfAnswerBean.setStyleId(styleID);
                                        double allTestID = (double) testItemsBean.get("AllTestID");
                                        selfAnswerBean.setAllTestId((int) allTestID);
                                        selfAnswerBean.setChildTableId((int) ((double) bTestItemsBean.get("BTestItemID")));
                                        selfAnswerBean.setStyleItemIndex(i);
                                        selfAnswerBean.setTestItemIndex(j);
                                        selfAnswerBean.setSubTestItemIndex(k);
                                        int testNo = answerData.size() + 1;
                                        selfAnswerBean.setTestNo(testNo);
                                        selfAnswerBean.setStyleType(type);
                                        selfAnswerBean.setExamHistoryId("");
                                        selfAnswerBean.setStyleTypeName(typeName);
                                        selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        // unId joins the parent AllTestID and BTestItemID without
                                        // a separator.
                                        selfAnswerBean.setUnId("" + (int) ((double) testItemsBean.get("AllTestID")) + (int) ((double) bTestItemsBean.get("BTestItemID")));
                                        selfAnswerBean.setTestCptId(((int) ((double) testItemsBean.get("CptID"))) + "");
                                        selfAnswerBean.setCptId((int) ((double) testItemsBean.get("CptID")));
                                        selfAnswerBean.setSbjId((int) ((double) testItemsBean.get("SbjID")));
                                        selfAnswerBean.setSrcId((int) ((double) testItemsBean.get("SrcID")));
                                        String answer = (String) bTestItemsBean.get("Answer");
                                        selfAnswerBean.setAnswer(answer);
                                        String a3TestItemTitle = (String) bTestItemsBean.get("Title");
                                        if (encoded == 1) {
                                            a3TestItemTitle = desCipher.decrypt((String) bTestItemsBean.get("Title"));
                                        }
                                        selfAnswerBean.setTitle(wordUtil.formatContent(wordUtil.escapeHtml(a3TestItemTitle), 1, imgAppEName));

                                        String explain = (String) bTestItemsBean.get("Explain");
                                        if (StringUtils.isEmpty(explain)) {
                                            selfAnswerBean.setExplain("无");
                                        } else {
                                            selfAnswerBean.setExplain(wordUtil.formatContent(wordUtil.escapeHtml(explain), 0, imgAppEName));
                                        }

                                        QuestionOptionBean questionOptionBean = new QuestionOptionBean();
                                        List<QuestionOptionBean.OptionItemBean> optionData = new ArrayList<>();
                                        // As in the paper builder, BTEST options come from the
                                        // parent item and are shared by every sub-question in the
                                        // group.
                                        List<Map<String, Object>> selectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");
                                        if (selectedItems != null) {
                                            for (int l = 0; l < selectedItems.size(); l++) {
                                                Map<String, Object> selectedItemsBean = selectedItems.get(l);
                                                QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                                if (answer.contains((String) selectedItemsBean.get("ItemName"))) {
                                                    optionItemBean.setRightRight(true);
                                                } else {
                                                    optionItemBean.setRightRight(false);
                                                }
                                                optionItemBean.setOptionTag((String) selectedItemsBean.get("ItemName"));
                                                optionItemBean.setOptionContent(wordUtil.formatContent(wordUtil.escapeHtml((String) selectedItemsBean.get("Content")), 0, imgAppEName));
                                                int optionType;
                                                // "多项" or "不定项" give multi-choice option styling;
                                                // any other SubType gives single-choice.
                                                if (subType.equals("多项") || subType.equals("不定项")) {
                                                    optionType = 2;
                                                } else {
                                                    optionType = 1;
                                                }
                                                AnswerOptionStyler.applyOptionStyle(paperType, optionType, "INIT", optionItemBean, context);
                                                optionItemBean.setSelected(false);
                                                optionData.add(optionItemBean);
                                            }
                                        }

                                        questionOptionBean.setDatas(optionData);
                                        if (subType.equals("多项") || subType.equals("不定项")) {
                                            selfAnswerBean.setType(2);
                                        } else {
                                            selfAnswerBean.setType(1);
                                        }
                                        SelfAnswerBean.UserAnswerInfo info = new SelfAnswerBean.UserAnswerInfo();
                                        info.setState("no");
                                        info.setAnswerTime(selfAnswerBean.getAllTestId());
                                        info.setRightCount(selfAnswerBean.getChildTableId());
                                        info.setWrongCount(selfAnswerBean.getCptId());
                                        info.setShownCount(selfAnswerBean.getSbjIdValue());
                                        info.setLastState(selfAnswerBean.getSrcId());
                                        info.setFlag(0);
                                        userInfos.add(info);
                                        selfAnswerBean.setUserAnswerInfo(info);
                                        if (bTestItemsBean.containsKey("DealInfo")) {
                                            selfAnswerBean.setDealInfo(bTestItemsBean.get("DealInfo").toString());
                                        }
                                        if (bTestItemsBean.containsKey("OperateTime")) {
                                            selfAnswerBean.setOperateTime(bTestItemsBean.get("OperateTime").toString());
                                        }
                                        if (bTestItemsBean.containsKey("OldTestJson")) {
                                            selfAnswerBean.setOldTestJson(bTestItemsBean.get("OldTestJson").toString());
                                        }
                                        QuestionPagerBean questionPagerBean = new QuestionPagerBean();
                                        if (subType.equals("多项") || subType.equals("不定项")) {
                                            questionPagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                        } else {
                                            questionPagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                        }
                                        questionPagerBean.setSelfAnswerBean(selfAnswerBean);
                                        QuestionTitleBean questionTitleBean = new QuestionTitleBean();
                                        questionTitleBean.setTitle(selfAnswerBean.getTitle());
                                        questionTitleBean.setStyleTypeName("[" + typeName + "]");
                                        questionTitleBean.setTestNO(testNo);
                                        questionPagerBean.setTitleBean(questionTitleBean);
                                        questionPagerBean.setOptionBean(questionOptionBean);
                                        QuestionAnswerBean questionAnswerBean = new QuestionAnswerBean();
                                        questionAnswerBean.setAnswer(selfAnswerBean.getAnswer());
                                        questionAnswerBean.setPictureShow(false);
                                        questionAnswerBean.setRight(false);
                                        questionAnswerBean.setUserChoice("");
                                        questionAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                        allScore += questionAnswerBean.getScore();
                                        questionAnswerBean.setUserScore(0.0f);
                                        if (tadata.size() > 0) {
                                            if (answerData.size() < tadata.size()) {
                                                Map<String, Object> tempData = tadata.get(answerData.size());
                                                questionAnswerBean.setShowAccuracyRate(false);
                                                questionAnswerBean.setAccuracyRate("0%");
                                                Map<String, Object> statistics = (Map<String, Object>) tempData.get("Statistics");
                                                if (statistics != null) {
                                                    Map<String, Object> testMap = (Map<String, Object>) statistics.get("Test");
                                                    if (testMap != null) {
                                                        double rightCount = (double) testMap.get("RightCount");
                                                        double userCount = (double) testMap.get("UserCount");
                                                        questionAnswerBean.setAccuracyRate(String.format("%.2f", rightCount * 100 / userCount) + "%");
                                                        questionAnswerBean.setShowAccuracyRate(true);
                                                    }
                                                }
                                            } else {
                                                questionAnswerBean.setShowAccuracyRate(false);
                                            }

                                        } else {
                                            questionAnswerBean.setShowAccuracyRate(false);
                                        }
                                        questionAnswerBean.setSrcId(R.mipmap.errorimage);
                                        questionAnswerBean.setUserChoiceTxtColor(R.color.questionError);
                                        questionPagerBean.setAnswerBean(questionAnswerBean);
                                        QuestionAnalysisBean questionAnalysisBean = new QuestionAnalysisBean();
                                        questionAnalysisBean.setAnalysis(selfAnswerBean.getExplain());
                                        questionPagerBean.setAnalysisBean(questionAnalysisBean);
                                        QuestionFavBean questionFavBean = new QuestionFavBean();
                                        questionFavBean.setFave(false);
                                        questionPagerBean.setFavBean(questionFavBean);
                                        answerData.add(questionPagerBean);
                                        Log.e("TAGARRDTA", selfAnswerBean.toString());
                                        nums.add(testNo);
                                    }
                                }
                            } else if (type.equals("ATEST") || type.equals("JDTEST") || type.equals("PDTEST") || type.equals("TKTEST") || type.equals("XTEST")) {
                                SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                double allTestID = (double) testItemsBean.get("AllTestID");
                                selfAnswerBean.setStyleId(styleID);
                                selfAnswerBean.setAllTestId((int) allTestID);
                                // Single-level sheet pages also use -1 as the child id, so saved
                                // records must carry ChildTableID -1 to match.
                                selfAnswerBean.setChildTableId(-1);
                                selfAnswerBean.setStyleItemIndex(i);
                                selfAnswerBean.setTestItemIndex(j);
                                selfAnswerBean.setExamHistoryId("");
                                int testNo = answerData.size() + 1;
                                selfAnswerBean.setTestNo(testNo);
                                selfAnswerBean.setStyleType(type);
                                selfAnswerBean.setStyleTypeName(typeName);
                                selfAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                selfAnswerBean.setCptId((int) ((double) testItemsBean.get("CptID")));
                                selfAnswerBean.setTestCptId(((int) ((double) testItemsBean.get("CptID"))) + "");
                                selfAnswerBean.setSbjId((int) ((double) testItemsBean.get("SbjID")));
                                selfAnswerBean.setSrcId((int) ((double) testItemsBean.get("SrcID")));
                                String answer = testItemsBean.get("Answer").toString();
                                // PDTEST answers are mapped to "A" or "B", and JDTEST and TKTEST
                                // answers are formatted as text, as in the paper builder.
                                if (!type.equals("JDTEST") && !type.equals("TKTEST")) {
                                    if (type.equals("PDTEST")) {
                                        if (answer.equals("对")) {
                                            answer = "A";
                                        } else {
                                            answer = "B";
                                        }
                                    }
                                    selfAnswerBean.setAnswer(answer);
                                } else {
                                    selfAnswerBean.setAnswer(wordUtil.formatContent(wordUtil.escapeHtml(answer), 0, imgAppEName));
                                }

                                String explain = (String) testItemsBean.get("Explain");
                                if (StringUtils.isEmpty(explain)) {
                                    selfAnswerBean.setExplain("无");
                                } else {
                                    selfAnswerBean.setExplain(wordUtil.formatContent(wordUtil.escapeHtml(explain), 0, imgAppEName));
                                }
                                String a3TestItemTitle = (String) testItemsBean.get("Title");
                                if (encoded == 1) {
                                    a3TestItemTitle = desCipher.decrypt((String) testItemsBean.get("Title"));
                                }
                                Log.e("------jiexi---", a3TestItemTitle);
                                selfAnswerBean.setTitle(wordUtil.formatContent(wordUtil.escapeHtml(a3TestItemTitle), 1, imgAppEName));

                                // The single or multi decision again reads the Style name. JDTEST
                                // and TKTEST are left for the branch below.
                                if (type.equals("ATEST") || type.equals("PDTEST")) {
                                    if (typeName.equals("多项") || typeName.equals("不定项")) {
                                        selfAnswerBean.setType(2);
                                    } else {
                                        selfAnswerBean.setType(1);
                                    }
                                } else if (type.equals("XTEST")) {
                                    if (typeName.equals("单项")) {
                                        selfAnswerBean.setType(1);
                                    } else {
                                        selfAnswerBean.setType(2);
                                    }
                                }

                                QuestionOptionBean questionOptionBean = new QuestionOptionBean();
                                List<QuestionOptionBean.OptionItemBean> optionData = new ArrayList<>();

                                // The two fixed options A and B are used; the correct one follows
                                // the mapped answer.
                                if (type.equals("PDTEST")) {
                                    selfAnswerBean.setType(1);

                                    ChapterSelectedItemsBean itemsBean = new ChapterSelectedItemsBean();
                                    itemsBean.setItemName("A");
                                    itemsBean.setContent("对");

                                    QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                    optionItemBean.setOptionTag("A");
                                    optionItemBean.setOptionContent("对");
                                    QuestionOptionBean.OptionItemBean optionItemBean2 = new QuestionOptionBean.OptionItemBean();
                                    optionItemBean2.setOptionTag("B");
                                    optionItemBean2.setOptionContent("错");
                                    if (answer.equals("A")) {
                                        optionItemBean.setRightRight(true);
                                        optionItemBean2.setRightRight(false);
                                    } else {
                                        optionItemBean.setRightRight(false);
                                        optionItemBean2.setRightRight(true);
                                    }
                                    AnswerOptionStyler.applyOptionStyle(paperType, 1, "INIT", optionItemBean, context);
                                    AnswerOptionStyler.applyOptionStyle(paperType, 1, "INIT", optionItemBean2, context);
                                    optionItemBean.setSelected(false);
                                    optionItemBean2.setSelected(false);
                                    optionData.add(optionItemBean);
                                    optionData.add(optionItemBean2);
                                    questionOptionBean.setDatas(optionData);
                                } else if (type.equals("JDTEST") || type.equals("TKTEST")) {
                                    // Free-text types get type 3 and no option list.
                                    selfAnswerBean.setType(3);
                                } else {
                                    List<Map<String, Object>> selectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");
                                    if (selectedItems != null) {
                                        for (int k = 0; k < selectedItems.size(); k++) {
                                            Map<String, Object> a3SelectedItemsBean = selectedItems.get(k);
                                            QuestionOptionBean.OptionItemBean optionItemBean = new QuestionOptionBean.OptionItemBean();
                                            if (answer.contains((String) a3SelectedItemsBean.get("ItemName"))) {
                                                optionItemBean.setRightRight(true);
                                            } else {
                                                optionItemBean.setRightRight(false);
                                            }
                                            optionItemBean.setOptionTag((String) a3SelectedItemsBean.get("ItemName"));
                                            optionItemBean.setOptionContent(wordUtil.formatContent(wordUtil.escapeHtml((String) a3SelectedItemsBean.get("Content")), 0, imgAppEName));
                                            // The initial option style uses the type already set
                                            // from the Style name.
                                            AnswerOptionStyler.applyOptionStyle(paperType, selfAnswerBean.getType(), "INIT", optionItemBean, context);
                                            optionItemBean.setSelected(false);
                                            optionData.add(optionItemBean);
                                        }
                                    }
                                    questionOptionBean.setDatas(optionData);
                                }
                                SelfAnswerBean.UserAnswerInfo info = new SelfAnswerBean.UserAnswerInfo();
                                info.setState("no");
                                info.setAnswerTime(selfAnswerBean.getAllTestId());
                                info.setRightCount(selfAnswerBean.getChildTableId());
                                info.setWrongCount(selfAnswerBean.getCptId());
                                info.setShownCount(selfAnswerBean.getSbjIdValue());
                                info.setLastState(selfAnswerBean.getSrcId());
                                info.setFlag(0);
                                userInfos.add(info);
                                selfAnswerBean.setUserAnswerInfo(info);

                                if (testItemsBean.containsKey("DealInfo")) {
                                    selfAnswerBean.setDealInfo(testItemsBean.get("DealInfo").toString());
                                }
                                if (testItemsBean.containsKey("OperateTime")) {
                                    selfAnswerBean.setOperateTime(testItemsBean.get("OperateTime").toString());
                                }
                                if (testItemsBean.containsKey("OldTestJson")) {
                                    selfAnswerBean.setOldTestJson(testItemsBean.get("OldTestJson").toString());
                                }
                                // The page state is chosen from the final type, so a PDTEST page
                                // always starts in ONECHOICENOT.
                                QuestionPagerBean questionPagerBean = new QuestionPagerBean();
                                if (selfAnswerBean.getType() == 1) {
                                    questionPagerBean.setAnEnum(AnswerPageEnum.ONECHOICENOT);
                                } else if (selfAnswerBean.getType() == 2) {
                                    questionPagerBean.setAnEnum(AnswerPageEnum.MORECHOICENOT);
                                } else {
                                    questionPagerBean.setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                                }
                                questionPagerBean.setSelfAnswerBean(selfAnswerBean);
                                QuestionTitleBean questionTitleBean = new QuestionTitleBean();
                                questionTitleBean.setTitle(selfAnswerBean.getTitle());
                                questionTitleBean.setStyleTypeName("[" + typeName + "]");
                                questionTitleBean.setTestNO(testNo);
                                questionPagerBean.setTitleBean(questionTitleBean);
                                questionPagerBean.setOptionBean(questionOptionBean);
                                QuestionAnswerBean questionAnswerBean = new QuestionAnswerBean();
                                questionAnswerBean.setAnswer(selfAnswerBean.getAnswer());
                                questionAnswerBean.setPictureShow(false);
                                questionAnswerBean.setRight(false);
                                questionAnswerBean.setUserChoice("");
                                questionAnswerBean.setScore(Double.valueOf(styleItemsBean.get("Score") + "").floatValue());
                                allScore += questionAnswerBean.getScore();
                                questionAnswerBean.setUserScore(0.0f);
                                if (tadata.size() > 0) {
                                    Map<String, Object> tempData = tadata.get(answerData.size());
                                    questionAnswerBean.setShowAccuracyRate(false);
                                    questionAnswerBean.setAccuracyRate("0%");
                                    Map<String, Object> statistics = (Map<String, Object>) tempData.get("Statistics");
                                    if (statistics != null) {
                                        Map<String, Object> testMap = (Map<String, Object>) statistics.get("Test");
                                        if (testMap != null) {
                                            double rightCount = (double) testMap.get("RightCount");
                                            double userCount = (double) testMap.get("UserCount");
                                            questionAnswerBean.setAccuracyRate(String.format("%.2f", rightCount * 100 / userCount) + "%");
                                            questionAnswerBean.setShowAccuracyRate(true);
                                        }
                                    }

                                } else {
                                    questionAnswerBean.setShowAccuracyRate(false);
                                }

                                questionAnswerBean.setSrcId(R.mipmap.errorimage);
                                questionAnswerBean.setUserChoiceTxtColor(R.color.questionError);

                                questionPagerBean.setAnswerBean(questionAnswerBean);
                                QuestionAnalysisBean questionAnalysisBean = new QuestionAnalysisBean();
                                questionAnalysisBean.setAnalysis(selfAnswerBean.getExplain());
                                questionPagerBean.setAnalysisBean(questionAnalysisBean);
                                QuestionFavBean questionFavBean = new QuestionFavBean();
                                questionFavBean.setFave(false);
                                questionPagerBean.setFavBean(questionFavBean);
                                answerData.add(questionPagerBean);
                                Log.e("TAGARRDTA", selfAnswerBean.toString());
                                nums.add(testNo);
                            }
                        }
                    } else {
                        Log.e("---", "testItems==null----题型解析");
                    }
                    bean.setNums(nums);
                    testAnswerTypeStatisticBeans.add(bean);
                }
                // Written only when StyleItems is non-empty, as in the paper builder.
                dataMap.put("answerData", answerData);
                dataMap.put("userInfo", userInfos);
                dataMap.put("testType", testAnswerTypeStatisticBeans);
                dataMap.put("scoreAll", allScore);
            }
        }
        // scoreAll is always present and is 0.0 for an empty or null body.
        dataMap.put("scoreAll", allScore);
        return dataMap;
    }

    /**
     * 合并用户答题记录。
     */
    public static Map<String, Object> mergeSavedAnswers(int buildTag,
            int paperType,
            List<QuestionPagerBean> answerData,
            UserLoginBean.UserLoginInfo loginBean,
            Map<String, Object> testData,
            Context context) throws Exception {
        // For each saved record in testData.info, scans all pages and updates every page whose
        // record holds the same AllTestID and child id. It returns listInfo (the same list,
        // changed in place), pyList and doneList. pyList maps keys such as "1203-5" to UserPyBean,
        // and doneList is the set of those keys. The keys use "-", unlike the "_" of the index
        // maps. The map is empty when records or answerData is null.
        Map<String, Object> dataMap = new HashMap<>();

        // The cache supplies USER_ID for every UserPyBean built below. A user id that was never
        // cached yields null.
        ACache cache = ACache.get(context);

        int encoded = 0;
        if (testData.containsKey("encoded")) {
            encoded = ((Double) testData.get("encoded")).intValue();
        }
        Log.e("---------------", encoded + "-----");
        // The app id comes from the passed login bean. restoreHistoryAnswers reads it from
        // UserManager instead.
        int appID = loginBean.getAppID();
        List<Map<String, Object>> records = (List<Map<String, Object>>) testData.get("info");

        // A later record with the same key replaces the earlier UserPyBean, while doneList keeps a
        // single copy of the key.
        Map<String, UserPyBean> pyMap = new HashMap<>();
        Set<String> doneList = new HashSet<>();
        if (records != null && answerData != null) {
            for (int i = 0; i < records.size(); i++) {
                Map<String, Object> bean = records.get(i);
                bean.toString();

                // Only the presence of the IsPy key counts. A record whose IsPy is false or 0
                // still takes this branch.
                boolean isPy = bean.containsKey("IsPy");
                // Defaults for missing keys: IsFav 1, so the page is marked favourite; IsRight 1;
                // StyleID 0; and empty strings for the text fields.
                int fav = 1;
                String answerDetail = "";
                int right = 1;
                int answerStyleId = 0;
                String answerNote = "";
                String answerState = "";
                String userNoteBean = "";
                if (bean.containsKey("IsFav")) {
                    // parseIntOrZero accepts 1, 1.0 or "1" alike and returns 0 for null.
                    fav = parseIntOrZero(bean.get("IsFav"));
                }
                if (bean.containsKey("LastReplyTime")) {
                    answerDetail = (String) bean.get("LastReplyTime");
                }
                if (bean.containsKey("IsRight")) {
                    right = parseIntOrZero(bean.get("IsRight"));
                }
                if (bean.containsKey("StyleID")) {
                    answerStyleId = parseIntOrZero(bean.get("StyleID"));
                }
                if (bean.containsKey("NoteTime")) {
                    answerNote = (String) bean.get("NoteTime");
                }
                if (bean.containsKey("State")) {
                    answerState = (String) bean.get("State");
                }
                if (bean.containsKey("UserNote")) {
                    userNoteBean = (String) bean.get("UserNote");
                }

                if (isPy) {
                    // Record ids are parsed leniently, so "1203.0" matches a page whose AllTestID
                    // is 1203.
                    int allTestId = parseIntOrZero(bean.get("AllTestID"));
                    int childId = parseIntOrZero(bean.get("ChildTableID"));
                    int cptId = parseIntOrZero(bean.get("CptID"));
                    String userAnswer = (String) bean.get("UserAnswer");

                    // A linear scan over all pages, so the cost is records times pages. There is
                    // no break, so every matching page is updated.
                    for (int j = 0; j < answerData.size(); j++) {
                        final int answerTime = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getAnswerTime();
                        final int rightCount = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getRightCount();
                        final int wrongCount = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getWrongCount();
                        // Matches a page whose record fields answerTime and rightCount equal the
                        // saved AllTestID and ChildTableID.
                        if (answerTime == allTestId && rightCount == childId) {
                            // Copies the saved fields onto the page's shared UserAnswerInfo, which
                            // is the same object held in the builder's userInfo list, and marks it
                            // with IsPy 1.
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserAnswer(userAnswer);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setAnswerTime(answerTime);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setRightCount(rightCount);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setWrongCount(wrongCount);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsRight(right);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setAnswerDetail(answerDetail);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setAnswerNote(answerNote);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(fav);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setState(answerState);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setStyleId(answerStyleId);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserNote(userNoteBean);
                            answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsPy(1);
                            float score = answerData.get(j).getSelfAnswerBean().getScore();
                            float userScore = 0.0f;
                            // Uses exact string equality with the page's reference answer. A
                            // stored "AC" matches only "AC", not "CA". PDTEST pages hold "A" or
                            // "B", so their records must use those tags.
                            if (answerData.get(j).getAnswerBean().getAnswer().equals(userAnswer)) {
                                answerData.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionRight);
                                answerData.get(j).getAnswerBean().setUserChoice(userAnswer);
                                answerData.get(j).getAnswerBean().setRight(true);
                                // A correct answer earns the full page score, which is also passed
                                // to UserPyBean; a wrong one earns 0.
                                answerData.get(j).getAnswerBean().setUserScore(score);
                                answerData.get(j).getAnswerBean().setSrcId(R.mipmap.rightimage);
                                userScore = score;
                            } else {
                                answerData.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionError);
                                answerData.get(j).getAnswerBean().setUserChoice(userAnswer);
                                answerData.get(j).getAnswerBean().setRight(false);
                                answerData.get(j).getAnswerBean().setUserScore(0.0f);
                            }

                            QuestionPagerBean pageBean = answerData.get(j);
                            String styleTypeName = pageBean.getSelfAnswerBean().getStyleTypeName();
                            String itemType = pageBean.getSelfAnswerBean().getItemType();
                            String styleType = answerData.get(j).getSelfAnswerBean().getStyleType();
                            // The history id is converted to text, and a null id becomes "".
                            String examHistoryId = answerData.get(j).getSelfAnswerBean().getExamHistoryId() != null
                                    ? answerData.get(j).getSelfAnswerBean().getExamHistoryId().toString() : "";
                            // These come from the SelfAnswerBean getters: SbjID through
                            // getSbjIdValue and SrcID.
                            int shownCount = answerData.get(j).getSelfAnswerBean().getSbjIdValue();
                            int lastState = answerData.get(j).getSelfAnswerBean().getSrcId();
                            int styleId = answerData.get(j).getSelfAnswerBean().getStyleId();
                            String ptID = cache.getAsString("USER_ID");
                            String answer = answerData.get(j).getAnswerBean().getAnswer();
                            // Positional arguments: page index, style names, ids, app id, history
                            // id, paper type, user answer, earned score, SbjID, full score, a
                            // constant 10, SrcID, style id, user id and reference answer. The
                            // order must follow the UserPyBean constructor.
                            UserPyBean userPyBean = new UserPyBean(j, styleTypeName, itemType, allTestId, appID, childId, styleType,
                                    cptId, examHistoryId, paperType, userAnswer, userScore, shownCount, score, 10,
                                    lastState, styleId, ptID, answer);

                            // Both pyList and doneList use the "AllTestID-childId" key, for
                            // example "1203--1" for a single-level page.
                            String key = allTestId + "-" + childId;
                            pyMap.put(key, userPyBean);
                            doneList.add(key);
                            int type = pageBean.getSelfAnswerBean().getType();
                            List<QuestionOptionBean.OptionItemBean> data = pageBean.getOptionBean().getDatas();

                            // The analysis is hidden by default here and shown again only for
                            // single-choice pages.
                            answerData.get(j).getAnswerBean().setPictureShow(false);
                            // Single-choice pages go straight to the final state and show right or
                            // wrong styling. The styling uses buildTag, while UserPyBean is given
                            // paperType.
                            if (type == 1) {
                                answerData.get(j).getAnswerBean().setPictureShow(true);
                                answerData.get(j).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
                                for (int l = 0; l < data.size(); l++) {
                                    QuestionOptionBean.OptionItemBean itemBean = data.get(l);
                                    Boolean rightRight = itemBean.getRightRight();
                                    String styleKey = "INIT";
                                    // Chooses the style key as follows: a selected correct option
                                    // gets RIGHT_SEL, a selected wrong one WRONG_SEL, an
                                    // unselected correct one RIGHT_NO_SEL, and any other option
                                    // INIT. For example, with answer "B" and user answer "C", C
                                    // gets WRONG_SEL and B gets RIGHT_NO_SEL.
                                    if (userAnswer.contains(itemBean.getOptionTag())) {
                                        itemBean.setSelected(true);
                                        styleKey = (rightRight != null && rightRight) ? "RIGHT_SEL" : "WRONG_SEL";
                                    } else {
                                        itemBean.setSelected(false);
                                        styleKey = (rightRight != null && rightRight) ? "RIGHT_NO_SEL" : "INIT";
                                    }
                                    AnswerOptionStyler.applyOptionStyle(buildTag, 1, styleKey, itemBean, context);
                                    data.set(l, itemBean);
                                }
                                answerData.get(j).getOptionBean().setDatas(data);
                            } else if (type == 2) {
                                answerData.get(j).setAnEnum(AnswerPageEnum.MORECHOICEALREADY);
                                for (int l = 0; l < data.size(); l++) {
                                    QuestionOptionBean.OptionItemBean itemBean = data.get(l);
                                    String styleKey = "INIT";
                                    if (userAnswer.contains(itemBean.getOptionTag())) {
                                        itemBean.setSelected(true);
                                        styleKey = "SEL";
                                    } else {
                                        itemBean.setSelected(false);
                                        styleKey = "INIT";
                                    }
                                    AnswerOptionStyler.applyOptionStyle(buildTag, 2, styleKey, itemBean, context);
                                    data.set(l, itemBean);
                                }
                                answerData.get(j).getOptionBean().setDatas(data);
                            } else if (type == 3) {

                                answerData.get(j).setAnEnum(AnswerPageEnum.SHORTANSWERREADY);
                                QuestionImportBean importBean = new QuestionImportBean();
                                importBean.setUserAnswer(userAnswer);
                                answerData.get(j).setImportBean(importBean);
                            }
                            // A note bean is attached only for non-empty note text. Favourite is
                            // only ever set to true here, so IsFav 0 does not clear an existing
                            // favourite.
                            if (!TextUtils.isEmpty(userNoteBean)) {
                                QuestionNoteBean noteBean = new QuestionNoteBean();
                                noteBean.setNote(userNoteBean);
                                answerData.get(j).setNoteBean(noteBean);
                            }
                            if (fav == 1) {
                                answerData.get(j).getFavBean().setFave(true);
                            }
                        }
                    }
                } else {
                    // Missing keys default differently here than in the IsPy branch: IsFav and
                    // IsRight default to 0, not 1.
                    int recordFav = parseIntOrZero(bean.get("IsFav"));
                    int recordRight = parseIntOrZero(bean.get("IsRight"));
                    String recordLastReplyTime = (String) bean.get("LastReplyTime");
                    String recordNoteTime = (String) bean.get("NoteTime");
                    parseIntOrZero(bean.get("SbjID"));
                    parseIntOrZero(bean.get("SrcID"));
                    String recordState = (String) bean.get("State");
                    int recordStyleId = parseIntOrZero(bean.get("StyleID"));
                    String answerTitleBean = (String) bean.get("UserNote");
                    String userAnswer = (String) bean.get("UserAnswer");


                    // Ids are parsed the same way as in the IsPy branch, so matching uses the same
                    // AllTestID and child id pair.
                    int allTestId = parseIntOrZero(bean.get("AllTestID"));
                    int childId = parseIntOrZero(bean.get("ChildTableID"));
                    int cptId = parseIntOrZero(bean.get("CptID"));

                    String rightAnswer;
                    for (int j = 0; j < answerData.size(); j++) {

                        final int answerTime = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getAnswerTime();
                        final int rightCount = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getRightCount();
                        final int wrongCount = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getWrongCount();
                        // Matching is again by the record pair held in answerTime and rightCount.
                        if (answerTime == allTestId && rightCount == childId) {
                            QuestionPagerBean pageBean = answerData.get(j);
                            int type = pageBean.getSelfAnswerBean().getType();
                            List<QuestionOptionBean.OptionItemBean> list = pageBean.getOptionBean().getDatas();
                            // Only the exact state string "uncommited" takes this path. It copies
                            // the record and, when an answer exists, treats it like the IsPy
                            // branch: it adds a pyList entry and uses the ALREADY-style page
                            // states.
                            if ("uncommited".equals(recordState)) {
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(recordFav);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsRight(recordRight);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(recordFav);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setAnswerDetail(recordLastReplyTime);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setAnswerNote(recordNoteTime);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(recordFav);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setState(recordState);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setStyleId(recordStyleId);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserNote(answerTitleBean);
                                // Flag 1 marks the record as filled from saved data, in both the
                                // uncommitted and the committed paths.
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setFlag(1);
                                if (userAnswer != null && userAnswer.length() > 0) {
                                    answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserAnswer(userAnswer);
                                    answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsPy(1);
                                    float score = answerData.get(j).getSelfAnswerBean().getScore();
                                    float userScore = 0.0f;
                                    // Compares against the SelfAnswerBean answer, which holds the
                                    // same text as the AnswerBean answer set at build time.
                                    String answer = answerData.get(j).getSelfAnswerBean().getAnswer();
                                    if (answer.equals(userAnswer)) {
                                        answerData.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionRight);
                                        answerData.get(j).getAnswerBean().setUserChoice(userAnswer);
                                        answerData.get(j).getAnswerBean().setRight(true);
                                        answerData.get(j).getAnswerBean().setUserScore(score);
                                        answerData.get(j).getAnswerBean().setSrcId(R.mipmap.rightimage);
                                        userScore = score;
                                    } else {
                                        answerData.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionError);
                                        answerData.get(j).getAnswerBean().setUserChoice(userAnswer);
                                        answerData.get(j).getAnswerBean().setRight(false);
                                        answerData.get(j).getAnswerBean().setUserScore(0.0f);
                                    }
                                    String styleTypeName = pageBean.getSelfAnswerBean().getStyleTypeName();
                                    String itemType = pageBean.getSelfAnswerBean().getItemType();
                                    String styleType = answerData.get(j).getSelfAnswerBean().getStyleType();
                                    String examHistoryId = answerData.get(j).getSelfAnswerBean().getExamHistoryId() != null
                                            ? answerData.get(j).getSelfAnswerBean().getExamHistoryId().toString() : "";
                                    // Unlike the IsPy branch, these values come from the
                                    // UserAnswerInfo record: shownCount holds SbjID and lastState
                                    // holds SrcID.
                                    int shownCount = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getShownCount();
                                    int lastState = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getLastState();
                                    int styleId = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getStyleId();
                                    String ptID = cache.getAsString("USER_ID");
                                    // The reference answer for UserPyBean is taken from the answer
                                    // bean after the comparison.
                                    rightAnswer = answerData.get(j).getAnswerBean().getAnswer();
                                    UserPyBean userPyBean = new UserPyBean(j, styleTypeName, itemType, allTestId, appID, childId, styleType,
                                            cptId, examHistoryId, paperType, userAnswer, userScore, shownCount, score, 10,
                                            lastState, styleId, ptID, rightAnswer);

                                    // Only uncommitted records with an answer reach pyList.
                                    // Committed records are added to doneList alone.
                                    String key = allTestId + "-" + childId;
                                    pyMap.put(key, userPyBean);
                                    doneList.add(key);

                                    answerData.get(j).getAnswerBean().setPictureShow(false);
                                    // Single-choice pages get the final state with full right and
                                    // wrong styling, the same as in the IsPy branch.
                                    if (type == 1) {
                                        answerData.get(j).getAnswerBean().setPictureShow(true);
                                        answerData.get(j).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);

                                        for (int l = 0; l < list.size(); l++) {
                                            QuestionOptionBean.OptionItemBean itemBean = list.get(l);
                                            Boolean rightRight = itemBean.getRightRight();
                                            String styleKey = "INIT";
                                            if (userAnswer.contains(itemBean.getOptionTag())) {
                                                itemBean.setSelected(true);
                                                styleKey = (rightRight != null && rightRight) ? "RIGHT_SEL" : "WRONG_SEL";
                                            } else {
                                                itemBean.setSelected(false);
                                                styleKey = (rightRight != null && rightRight) ? "RIGHT_NO_SEL" : "INIT";
                                            }
                                            AnswerOptionStyler.applyOptionStyle(buildTag, 1, styleKey, itemBean, context);
                                            list.set(l, itemBean);
                                        }
                                        answerData.get(j).getOptionBean().setDatas(list);
                                    } else if (type == 2) {
                                        answerData.get(j).setAnEnum(AnswerPageEnum.MORECHOICEALREADY);
                                        for (int l = 0; l < list.size(); l++) {
                                            QuestionOptionBean.OptionItemBean itemBean = list.get(l);
                                            String styleKey = "INIT";
                                            if (userAnswer.contains(itemBean.getOptionTag())) {
                                                itemBean.setSelected(true);
                                                styleKey = "SEL";
                                            } else {
                                                itemBean.setSelected(false);
                                                styleKey = "INIT";
                                            }
                                            AnswerOptionStyler.applyOptionStyle(buildTag, 2, styleKey, itemBean, context);
                                            list.set(l, itemBean);
                                        }
                                        answerData.get(j).getOptionBean().setDatas(list);
                                    } else if (type == 3) {
                                        answerData.get(j).setAnEnum(AnswerPageEnum.SHORTANSWERREADY);
                                        QuestionImportBean importBean = new QuestionImportBean();
                                        importBean.setUserAnswer(userAnswer);
                                        answerData.get(j).setImportBean(importBean);
                                    }
                                } else {
                                    // An uncommitted record without an answer clears the user
                                    // answer and sets IsPy 0. The page state and option styles
                                    // keep their build-time values.
                                    answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserAnswer("");
                                    answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsPy(0);
                                }
                            } else {
                                // A committed record copies every field, sets IsPy 0 and flag 1,
                                // and always reveals the analysis, except for free-text pages.
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(recordFav);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsRight(recordRight);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(recordFav);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setAnswerDetail(recordLastReplyTime);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setAnswerNote(recordNoteTime);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsFav(recordFav);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setState(recordState);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setStyleId(recordStyleId);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserAnswer(userAnswer);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setUserNote(answerTitleBean);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setFlag(1);
                                answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().setIsPy(0);
                                float score = answerData.get(j).getSelfAnswerBean().getScore();
                                answerData.get(j).getAnswerBean().setPictureShow(true);
                                rightAnswer = answerData.get(j).getSelfAnswerBean().getAnswer();
                                // The committed path compares the reference answer with the user
                                // answer. The answer is then searched with contains for choice
                                // pages, so such records must carry a non-null UserAnswer.
                                if (rightAnswer.equals(userAnswer)) {
                                    answerData.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionRight);
                                    answerData.get(j).getAnswerBean().setUserChoice(userAnswer);
                                    answerData.get(j).getAnswerBean().setRight(true);
                                    answerData.get(j).getAnswerBean().setUserScore(score);
                                    answerData.get(j).getAnswerBean().setSrcId(R.mipmap.rightimage);
                                } else {
                                    answerData.get(j).getAnswerBean().setUserChoiceTxtColor(R.color.questionError);
                                    answerData.get(j).getAnswerBean().setUserChoice(userAnswer);
                                    answerData.get(j).getAnswerBean().setRight(false);
                                    answerData.get(j).getAnswerBean().setUserScore(0.0f);
                                }

                                // A committed question is marked done, with the same dash key as
                                // pyList, but gets no UserPyBean.
                                String questionId = allTestId + "-" + childId;
                                doneList.add(questionId);
                                answerData.get(j).getAnswerBean().setPictureShow(true);
                                // Single-choice pages get the final state and the four-way right
                                // and wrong styling.
                                if (type == 1) {
                                    answerData.get(j).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
                                    for (int l = 0; l < list.size(); l++) {
                                        QuestionOptionBean.OptionItemBean itemBean = list.get(l);
                                        Boolean rightRight = itemBean.getRightRight();
                                        String styleKey = "INIT";
                                        if (userAnswer.contains(itemBean.getOptionTag())) {
                                            itemBean.setSelected(true);
                                            styleKey = (rightRight != null && rightRight) ? "RIGHT_SEL" : "WRONG_SEL";
                                        } else {
                                            itemBean.setSelected(false);
                                            styleKey = (rightRight != null && rightRight) ? "RIGHT_NO_SEL" : "INIT";
                                        }
                                        AnswerOptionStyler.applyOptionStyle(buildTag, 1, styleKey, itemBean, context);
                                        list.set(l, itemBean);
                                    }
                                    answerData.get(j).getOptionBean().setDatas(list);
                                } else if (type == 2) {
                                    // Committed multi-choice pages also reach the final state,
                                    // with right and wrong keys per option. Selected options get a
                                    // white tag colour.
                                    answerData.get(j).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
                                    for (int l = 0; l < list.size(); l++) {
                                        QuestionOptionBean.OptionItemBean itemBean = list.get(l);
                                        Boolean rightRight = itemBean.getRightRight();
                                        String styleKey = "INIT";
                                        if (userAnswer.contains(itemBean.getOptionTag())) {
                                            itemBean.setSelected(true);
                                            itemBean.setOptionTagTxtColor(R.color.whiteColor);
                                            styleKey = (rightRight != null && rightRight) ? "RIGHT_SEL" : "WRONG_SEL";
                                        } else {
                                            itemBean.setSelected(false);
                                            styleKey = (rightRight != null && rightRight) ? "RIGHT_NO_SEL" : "INIT";
                                        }
                                        AnswerOptionStyler.applyOptionStyle(buildTag, 2, styleKey, itemBean, context);
                                        list.set(l, itemBean);
                                    }
                                    answerData.get(j).getOptionBean().setDatas(list);
                                } else if (type == 3) {
                                    // Free-text pages hide the analysis and switch to
                                    // SHORTANSWERFINAL, keeping the typed answer.
                                    answerData.get(j).getAnswerBean().setPictureShow(false);
                                    answerData.get(j).setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);
                                    QuestionImportBean importBean = new QuestionImportBean();
                                    importBean.setUserAnswer(userAnswer);
                                    answerData.get(j).setImportBean(importBean);
                                }
                            }
                            // Note and favourite are applied to every matched page, whatever the
                            // record's state.
                            if (!TextUtils.isEmpty(answerTitleBean)) {
                                QuestionNoteBean noteBean = new QuestionNoteBean();
                                noteBean.setNote(answerTitleBean);
                                answerData.get(j).setNoteBean(noteBean);
                            }
                            if (recordFav == 1) {
                                answerData.get(j).getFavBean().setFave(true);
                            }
                        }
                    }
                }
            }
            // listInfo is the caller's own list, changed in place, returned together with the
            // collected maps.
            dataMap.put("listInfo", answerData);
            dataMap.put("pyList", pyMap);
            dataMap.put("doneList", doneList);
        }
        return dataMap;
    }

    /**
     * 合并用户答题信息。
     */
    public static List<SelfAnswerBean.UserAnswerInfo> mergeUserAnswerInfos(Map<String, Object> testData,
            List<SelfAnswerBean.UserAnswerInfo> info,
            Context context) throws Exception {
        new WordUtils(context);
        int encoded = 0;
        // encoded must be a Double when present, the same as in the builders.
        if (testData.containsKey("encoded")) {
            encoded = ((Double) testData.get("encoded")).intValue();
        }
        Log.e("---------------", encoded + "-----");
        new DesUtils();
        // Works on a bare UserAnswerInfo list, such as the userInfo list from a builder, instead
        // of on pages. It uses the same matching, and returns the same list changed in place, or
        // null when info is null.
        List<Map<String, Object>> beans = (List<Map<String, Object>>) testData.get("info");
        if (beans != null && info != null) {

            for (int i = 0; i < beans.size(); i++) {

                Map<String, Object> bean = beans.get(i);
                bean.toString();
                // The branch is chosen by the presence of the IsPy key, as in mergeSavedAnswers.
                boolean isPy = bean.containsKey("IsPy");
                // Missing keys default to IsFav 1, IsRight 1, StyleID 0 and empty strings, and
                // these defaults feed both branches.
                int fav = 1;
                if (bean.containsKey("IsFav")) {
                    fav = parseIntOrZero(bean.get("IsFav"));
                }
                String answerDetail = "";
                if (bean.containsKey("LastReplyTime")) {
                    answerDetail = (String) bean.get("LastReplyTime");
                }
                int right = 1;
                if (bean.containsKey("IsRight")) {
                    right = parseIntOrZero(bean.get("IsRight"));
                }
                int answerStyleId = 0;
                if (bean.containsKey("StyleID")) {
                    answerStyleId = parseIntOrZero(bean.get("StyleID"));
                }
                String answerNote = "";
                if (bean.containsKey("NoteTime")) {
                    answerNote = (String) bean.get("NoteTime");
                }
                String answerState = "";
                if (bean.containsKey("State")) {
                    answerState = (String) bean.get("State");
                }
                String userNoteBean = "";
                if (bean.containsKey("UserNote")) {
                    userNoteBean = (String) bean.get("UserNote");
                }


                if (isPy) {
                    int allTestId = parseIntOrZero(bean.get("AllTestID"));
                    int childId = parseIntOrZero(bean.get("ChildTableID"));
                    parseIntOrZero(bean.get("CptID"));
                    String userAnswer = (String) bean.get("UserAnswer");

                    for (int j = 0; j < info.size(); j++) {
                        final int answerTime = info.get(j).getAnswerTime();
                        final int rightCount = info.get(j).getRightCount();
                        final int wrongCount = info.get(j).getWrongCount();
                        // Every record whose AllTestID and child id pair matches is updated, and
                        // the scan does not stop at the first match.
                        if (answerTime == allTestId && rightCount == childId) {
                            // The answer, flags and texts are copied, and IsPy is set to 1. The
                            // StyleID is not copied on this path.
                            info.get(j).setUserAnswer(userAnswer);
                            info.get(j).setAnswerTime(answerTime);
                            info.get(j).setRightCount(rightCount);
                            info.get(j).setWrongCount(wrongCount);
                            info.get(j).setIsFav(fav);
                            info.get(j).setIsRight(right);
                            info.get(j).setIsFav(fav);
                            info.get(j).setAnswerDetail(answerDetail);
                            info.get(j).setAnswerNote(answerNote);
                            info.get(j).setIsFav(fav);
                            info.get(j).setState(answerState);
                            info.get(j).setUserAnswer(userAnswer);
                            info.get(j).setUserNote(userNoteBean);
                            info.get(j).setIsPy(1);
                        }
                    }
                } else {
                    // Outside the IsPy branch, favourite and right default to 0. The text fields
                    // and StyleID reuse the values read above the branch.
                    int recordFav = parseIntOrZero(bean.get("IsFav"));
                    int recordRight = parseIntOrZero(bean.get("IsRight"));
                    parseIntOrZero(bean.get("SbjID"));
                    parseIntOrZero(bean.get("SrcID"));

                    String userAnswer = (String) bean.get("UserAnswer");
                    int allTestId = parseIntOrZero(bean.get("AllTestID"));
                    int childId = parseIntOrZero(bean.get("ChildTableID"));
                    parseIntOrZero(bean.get("CptID"));
                    for (int j = 0; j < info.size(); j++) {

                        final int answerTime = info.get(j).getAnswerTime();
                        final int rightCount = info.get(j).getRightCount();
                        final int wrongCount = info.get(j).getWrongCount();
                        // Matching again relies on the ids kept in answerTime and rightCount by
                        // the builders.
                        if (answerTime == allTestId && rightCount == childId) {
                            info.get(j).setIsFav(recordFav);
                            info.get(j).setIsRight(recordRight);
                            info.get(j).setIsFav(recordFav);
                            info.get(j).setAnswerDetail(answerDetail);
                            info.get(j).setAnswerNote(answerNote);
                            info.get(j).setIsFav(recordFav);
                            info.get(j).setState(answerState);
                            info.get(j).setStyleId(answerStyleId);
                            info.get(j).setUserAnswer(userAnswer);
                            info.get(j).setUserNote(userNoteBean);
                            // Flag 1 and IsPy 0 mark a committed, non-provisional record.
                            info.get(j).setFlag(1);
                            info.get(j).setIsPy(0);
                        }
                    }
                }
            }
        }
        // Returns the same list object it received, with matched entries changed.
        return info;
    }

    /**
     * 局部刷新笔记和收藏状态。
     */
    public static Map<String, Object> applyNotesAndFavorites(List<QuestionPagerBean> answerData,
            Map<String, Object> testData) throws Exception {
        // Updates only notes and favourites on matching pages. It leaves answers, states and
        // styles untouched and returns listInfo, the same list changed in place, with pyList and
        // doneList.
        Map<String, Object> dataMap = new HashMap<>();
        List<Map<String, Object>> beans = (List<Map<String, Object>>) testData.get("info");
        Map<String, UserPyBean> pyMap = new HashMap<>();
        Set<String> doneList = new HashSet<>();
        if (beans != null && answerData != null) {
            for (int i = 0; i < beans.size(); i++) {
                Map<String, Object> bean = beans.get(i);
                // A missing IsFav counts as 1, so the page becomes a favourite.
                int fav = 1;
                if (bean.containsKey("IsFav")) {
                    fav = parseIntOrZero(bean.get("IsFav"));
                }
                String userNoteBean = "";
                if (bean.containsKey("UserNote")) {
                    userNoteBean = (String) bean.get("UserNote");
                }
                // Ids are parsed leniently, and missing ids become 0.
                int allTestId = parseIntOrZero(bean.get("AllTestID"));
                int childId = parseIntOrZero(bean.get("ChildTableID"));

                // Scans every page and updates each one whose AllTestID and child id pair matches
                // the record.
                for (int j = 0; j < answerData.size(); j++) {
                    final int answerTime = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getAnswerTime();
                    final int rightCount = answerData.get(j).getSelfAnswerBean().getUserAnswerInfo().getRightCount();
                    if (answerTime == allTestId && rightCount == childId) {
                        // Only non-empty note text replaces the note bean, so an empty note leaves
                        // an earlier note in place.
                        if (!TextUtils.isEmpty(userNoteBean)) {
                            QuestionNoteBean noteBean = new QuestionNoteBean();
                            noteBean.setNote(userNoteBean);
                            answerData.get(j).setNoteBean(noteBean);
                        }
                        // Favourite is only ever switched on here; IsFav 0 does not clear it.
                        if (fav == 1) {
                            answerData.get(j).getFavBean().setFave(true);
                        }
                    }
                }
            }
            dataMap.put("listInfo", answerData);
            dataMap.put("pyList", pyMap);
            dataMap.put("doneList", doneList);
        }
        return dataMap;
    }

    /**
     * 恢复已作答题目的状态。
     */
    public static Map<String, Object> restoreHistoryAnswers(int paperType,
            Map<String, Object> testData,
            List<Map<String, Object>> info,
            Context context) {
        // Restores answered state from history records in info onto the pages in testData.
        // testData must be a buildPaperAnswers result holding answerData, testType and scoreAll.
        // Lookup uses the underscore index, not a scan, and only pages with a record are changed
        // and reported.
        Map<String, Object> dataMap = new HashMap<>();

        int userTime = 0;
        if (info != null && info.size() > 0) {
            // Elapsed time is taken from the first record only. For example, "125.0" gives 125,
            // and an empty or null list gives 0.
            userTime = parseIntOrZero(info.get(0).get("UserTime"));
        }
        // Converts through a string: 125 becomes "125" and then 125L.
        Long uTime = Long.valueOf(String.valueOf(userTime));
        MutableLiveData<Long> time = new MediatorLiveData<>();
        // The time is published on the shared QuestionBankBean through LiveData.setValue, which
        // must run on the main thread.
        time.setValue(uTime);
        QuestionBankBean.getInstance().setTime(time);

        // 调用 indexByAllTestAndChildTable 获取 map
        Map<String, Object> map = indexByAllTestAndChildTable(info);
        // The style tag comes from the shared QuestionBankBean, not from paperType, and is used
        // for every option restyle below.
        int tag = QuestionBankBean.getInstance().getTag();
        // answerData must be present, since the loop reads its size directly.
        List<QuestionPagerBean> answerData = (List<QuestionPagerBean>) testData.get("answerData");
        Map<String, UserPyBean> pyMap = new HashMap<>();
        Set<String> doneList = new HashSet<>();
        for (int j = 0; j < answerData.size(); j++) {
            if (map != null) {
                Map<String, Object> bean = (Map<String, Object>)
                        map.get(answerData.get(j).getSelfAnswerBean().getAllTestId()
                                + "_" + answerData.get(j).getSelfAnswerBean().getChildTableId());
                // Pages without a history record are skipped and stay out of pyList and doneList.
                if (bean != null) {
                    int isRight = parseIntOrZero(bean.get("IsRight"));
                    String userAnswer = (String) bean.get("UserAnswer");
                    Logger.debug("ii--" + j + "---" + isRight + "--" + userAnswer);
                    // An empty answer is treated as code 2, unanswered, which sends each page type
                    // back to its NOT state below.
                    if (TextUtils.isEmpty(userAnswer)) {
                        userAnswer = "";
                        isRight = 2;
                    }
                    Logger.debug("ii--333-" + j + "---" + isRight + "--" + userAnswer);
                    // The stored choice is the history answer, or "" when none was given.
                    answerData.get(j).getAnswerBean().setUserChoice(userAnswer);
                    SelfAnswerBean selfBean = answerData.get(j).getSelfAnswerBean();

                    // 显示答案解析
                    answerData.get(j).getAnswerBean().setPictureShow(true);
                    //显示收藏笔记、
                    QuestionOptionBean optionBean = answerData.get(j).getOptionBean();
                    // A missing IsFav counts as 1, so the restored page is marked favourite.
                    int fav = 1;
                    if (bean.containsKey("IsFav")) {
                        fav = parseIntOrZero(bean.get("IsFav"));
                    }
                    String userNote = "";
                    if (bean.containsKey("UserNote")) {
                        userNote = (String) bean.get("UserNote");
                    }
                    // A note bean is attached only when the history note is non-empty.
                    if (!TextUtils.isEmpty(userNote)) {
                        QuestionNoteBean noteBean = new QuestionNoteBean();
                        noteBean.setNote(userNote);
                        answerData.get(j).setNoteBean(noteBean);
                    }
                    if (fav == 1) {
                        answerData.get(j).getFavBean().setFave(true);
                    }
                    // IsRight codes here: 0 means correct, 1 means wrong, and anything else means
                    // unanswered. For example, a single-choice record with IsRight 0 and answer
                    // "B" becomes a right page in ONECHOICEALFINAL.
                    int type = selfBean.getType();
                    // 不同题型样式不同
                    if (type == 1) {
                        if (isRight == 0) {
                            answerData.get(j).getAnswerBean().setRight(true);
                            answerData.get(j).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
                        } else if (isRight == 1) {
                            answerData.get(j).getAnswerBean().setRight(false);
                            answerData.get(j).setAnEnum(AnswerPageEnum.ONECHOICEALFINAL);
                        } else {
                            answerData.get(j).getAnswerBean().setPictureShow(false);
                            answerData.get(j).setAnEnum(AnswerPageEnum.ONECHOICENOT);
                        }
                        if (optionBean != null && optionBean.getDatas() != null) {
                            List<QuestionOptionBean.OptionItemBean> list = optionBean.getDatas();
                            // Options are restyled even for unanswered pages. With an empty
                            // answer, contains never matches a non-empty tag, so correct options
                            // get RIGHT_NO_SEL and the rest INIT.
                            for (int l = 0; l < list.size(); l++) {
                                QuestionOptionBean.OptionItemBean itemBean = list.get(l);
                                Boolean rightRight = itemBean.getRightRight();
                                String styleKey = "INIT";
                                if (userAnswer.contains(itemBean.getOptionTag())) {
                                    itemBean.setSelected(true);
                                    styleKey = (rightRight != null && rightRight) ? "RIGHT_SEL" : "WRONG_SEL";
                                } else {
                                    itemBean.setSelected(false);
                                    styleKey = (rightRight != null && rightRight) ? "RIGHT_NO_SEL" : "INIT";
                                }
                                AnswerOptionStyler.applyOptionStyle(tag, 1, styleKey, itemBean, context);
                                list.set(l, itemBean);
                            }
                            answerData.get(j).getOptionBean().setDatas(list);
                        }
                    } else if (type == 2) {
                        if (isRight == 0) {
                            answerData.get(j).getAnswerBean().setRight(true);
                            answerData.get(j).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
                        } else if (isRight == 1) {
                            answerData.get(j).getAnswerBean().setRight(false);
                            answerData.get(j).setAnEnum(AnswerPageEnum.MORECHOICEALFINAL);
                        } else {
                            answerData.get(j).getAnswerBean().setPictureShow(false);
                            answerData.get(j).setAnEnum(AnswerPageEnum.MORECHOICENOT);
                        }
                        if (optionBean != null && optionBean.getDatas() != null) {
                            List<QuestionOptionBean.OptionItemBean> list = optionBean.getDatas();
                            for (int l = 0; l < list.size(); l++) {
                                QuestionOptionBean.OptionItemBean itemBean = list.get(l);
                                Boolean rightRight = itemBean.getRightRight();
                                String styleKey = "INIT";
                                if (userAnswer.contains(itemBean.getOptionTag())) {
                                    itemBean.setSelected(true);
                                    // On multi-choice pages, selected options also get a white tag
                                    // colour before their right or wrong style.
                                    itemBean.setOptionTagTxtColor(R.color.whiteColor);
                                    styleKey = (rightRight != null && rightRight) ? "RIGHT_SEL" : "WRONG_SEL";
                                } else {
                                    itemBean.setSelected(false);
                                    styleKey = (rightRight != null && rightRight) ? "RIGHT_NO_SEL" : "INIT";
                                }
                                AnswerOptionStyler.applyOptionStyle(tag, 2, styleKey, itemBean, context);
                                list.set(l, itemBean);
                            }
                            answerData.get(j).getOptionBean().setDatas(list);
                        }
                    } else if (type == 3) {
                        // Free-text pages always hide the analysis, pick the final or NOT state
                        // from the IsRight code, and keep the answer text in a QuestionImportBean.
                        answerData.get(j).getAnswerBean().setPictureShow(false);
                        if (isRight == 0) {
                            answerData.get(j).getAnswerBean().setRight(true);
                            answerData.get(j).setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);
                        } else if (isRight == 1) {
                            answerData.get(j).getAnswerBean().setRight(false);
                            answerData.get(j).setAnEnum(AnswerPageEnum.SHORTANSWERFINAL);
                        } else {
                            answerData.get(j).setAnEnum(AnswerPageEnum.SHORTANSWERNOT);
                        }
                        QuestionImportBean importBean = new QuestionImportBean();
                        importBean.setUserAnswer(userAnswer);
                        answerData.get(j).setImportBean(importBean);
                    }

                    // The UserPyBean is built from the page after restoring, so it carries the
                    // restored choice and user score. getExamHistoryId must be non-null, which
                    // holds for paper bodies that had examHistoryID and for sheet pages.
                    QuestionAnswerBean answerBean = answerData.get(j).getAnswerBean();
                    UserPyBean userPyBean = new UserPyBean(
                            j,
                            selfBean.getStyleTypeName(),
                            selfBean.getItemType(),
                            selfBean.getAllTestId(),
                            UserManager.getInstance().getLoginInfo().getAppID(),
                            selfBean.getChildTableId(),
                            selfBean.getStyleType(),
                            selfBean.getCptId(),
                            selfBean.getExamHistoryId().toString(),
                            paperType,
                            answerBean.getUserChoice(),
                            answerBean.getUserScore(),
                            selfBean.getSbjIdValue(),
                            answerBean.getScore(),
                            10,
                            selfBean.getSrcId(),
                            selfBean.getStyleId(),
                            ACache.get(context).getAsString("USER_ID"),
                            answerBean.getAnswer()
                    );
                    // The same dash key goes into both pyList and doneList for each restored page.
                    String key = selfBean.getAllTestId() + "-" + selfBean.getChildTableId();
                    pyMap.put(key, userPyBean);
                    doneList.add(key);
                }
            }
        }
        // testType is passed through unchanged. scoreAll must be a Float, as buildPaperAnswers
        // stores it, because the cast unboxes it.
        List<TestAnswerTypeStatisticBean> typeAnswer = (List<TestAnswerTypeStatisticBean>) testData.get("testType");
        float scoreAll = (float) testData.get("scoreAll");
        // The elapsed time is also returned, so callers need not read it back from
        // QuestionBankBean.
        dataMap.put("userTime", userTime);
        dataMap.put("listInfo", answerData);
        dataMap.put("pyList", pyMap);
        dataMap.put("doneList", doneList);
        dataMap.put("testType", typeAnswer);
        dataMap.put("scoreAll", scoreAll);
        return dataMap;
    }

    /**
     * 合并视频信息。
     */
    public static Map<String, Object> attachVideoTags(Map<String, Object> data) {
        // Returns a copy of data whose listInfo pages have their video flag set from the cached
        // video map. The pages themselves are changed in place, so the caller's list sees the same
        // flags.
        List<QuestionPagerBean> answerData = (List<QuestionPagerBean>) data.get("listInfo");
        // Reads the video map that cacheVideoList stored in the shared SpeakKHTestVideoBean, so
        // tags appear only after that has run.
        SpeakKHTestVideoBean manager = SpeakKHTestVideoBean.getInstance();
        Map<String, VideoKHTestBean> videoList = manager.getVideoList();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.clear();
        // Starts from all of data's entries, so keys other than listInfo pass through untouched.
        dataMap.putAll(data);
        // With no pages or no videos, the copy is returned unchanged and any earlier video flags
        // stay as they were.
        if (answerData != null && answerData.size() > 0 && videoList != null && videoList.size() > 0) {
            for (int i = 0; i < answerData.size(); i++) {
                int allTestId = answerData.get(i).getSelfAnswerBean().getAllTestId();
                // Looks up by AllTestID text, for example "1203". Every sub-question of an A3TEST
                // or BTEST group therefore shares its parent's video.
                if (videoList.containsKey(String.valueOf(allTestId))) {
                    VideoKHTestBean videoBean = videoList.get(String.valueOf(allTestId));
                    answerData.get(i).getAnswerBean().setHasVideoTag(true);
                    // The video position is the prePosition that cacheVideoList recorded, meaning
                    // the item's index in the raw video list.
                    answerData.get(i).getAnswerBean().setVideoPosition(videoBean.getPrePosition());
                } else {
                    answerData.get(i).getAnswerBean().setHasVideoTag(false);
                }
            }
            dataMap.put("listInfo", answerData);
        } else {
            Logger.debug("视频配置----else");
        }
        return dataMap;
    }

    /**
     * 将列表按照 AllTestID_ChildTableID 索引化为 Map。
     */
    public static Map<String, Object> indexByAllTestAndChildTable(List<Map<String, Object>> body) {
        // Keys each record as AllTestID_ChildTableID; for example, 1203.0 and 5.0 give "1203_5".
        // Records that are null or lack either key are skipped, and a later duplicate replaces an
        // earlier one. A null or empty list gives an empty map, never null.
        Map<String, Object> ageMap = new HashMap<>();
        if (body != null && body.size() > 0) {

            for (int i = 0; i < body.size(); i++) {
                Map<String, Object> bean = body.get(i);
                if (bean != null && bean.containsKey("AllTestID") && bean.containsKey("ChildTableID")) {
                    // Lenient parsing makes 5, 5.0 and "5" produce the same key part "5".
                    int allTestID = parseIntOrZero(bean.get("AllTestID"));
                    int childTableID = parseIntOrZero(bean.get("ChildTableID"));

                    ageMap.put(allTestID + "_" + childTableID, bean);
                }
            }
        }
        return ageMap;
    }

    /**
     * 将列表按照 AllTestID_ChildId 索引化为 Map。
     */
    public static Map<String, Object> indexByAllTestAndChildId(List<Map<String, Object>> body) {
        // Same indexing for the discuss list, whose records use the key names alltesid and
        // childTableid. The result shares the "_" key format, so one page key serves all three
        // lookups.
        Map<String, Object> ageMap = new HashMap<>();
        if (body != null && body.size() > 0) {

            for (int i = 0; i < body.size(); i++) {
                Map<String, Object> bean = body.get(i);
                if (bean != null && bean.containsKey("alltesid") && bean.containsKey("childTableid")) {
                    int allTestID = parseIntOrZero(bean.get("alltesid"));
                    int childTableID = parseIntOrZero(bean.get("childTableid"));

                    ageMap.put(allTestID + "_" + childTableID, bean);
                }
            }
        }
        return ageMap;
    }

    /**
     * 刷新视频列表中的状态。
     */
    public static void refreshVideoStatus(List<QuestionPagerBean> answerData) {
        // Sets each cached video's status from the pages that share its AllTestID, then hands the
        // updated map back to the singleton. The video list must be non-null, because putAll is
        // called on it directly.
        SpeakKHTestVideoBean manager = SpeakKHTestVideoBean.getInstance();
        Map<String, VideoKHTestBean> videoListData = new HashMap<>();
        // The copy is a new map, but its values are the same VideoKHTestBean objects, so setStatus
        // changes the beans held by the singleton too.
        videoListData.putAll(manager.getVideoList());
        if (videoListData.size() > 0 && answerData != null && answerData.size() > 0) {

            for (int i = 0; i < answerData.size(); i++) {
                QuestionPagerBean bean = answerData.get(i);
                int allTestId = bean.getSelfAnswerBean().getAllTestId();
                // When several pages share one AllTestID, the last page in list order sets the
                // status.
                if (videoListData.containsKey(String.valueOf(allTestId))) {
                    // Status codes: -1 when there is no user choice, 0 for a right answer and 1
                    // for a wrong one. For example, a page with choice "C" and Right false gives
                    // 1.
                    int right = -1;
                    if (!StringUtils.isEmpty(answerData.get(i).getAnswerBean().getUserChoice())) {
                        right = answerData.get(i).getAnswerBean().getRight() ? 0 : 1;
                    }
                    VideoKHTestBean videoBean = videoListData.get(String.valueOf(allTestId));
                    videoBean.setStatus(right);
                }
            }
            // Runs only when at least one video and one page exist; otherwise the singleton is
            // left as it was.
            manager.refreshVideoList(videoListData);
        }
    }

    // ─── Helper ──────────────────────────────────────────────────────

    public static String toStringOrEmpty(Object obj) {
        // Returns "" for null and otherwise casts. A non-String value, such as the number 5.0,
        // throws ClassCastException instead of being converted.
        if (obj == null) {
            return "";
        }
        return (String) obj;
    }

    public static int parseIntOrZero(Object obj) {
        // Parses through toString and parseDouble, then truncates toward zero: "7" gives 7, 7.9
        // gives 7, -1.5 gives -1, and null gives 0. Text that is not a number throws
        // NumberFormatException.
        if (obj == null) {
            return 0;
        }
        return (int) Double.parseDouble(obj.toString());
    }

    public static int doubleToInt(Object obj) {
        // Requires a Double: 3.0 becomes "3.0" and then 3, and null gives 0. An Integer or String
        // value throws ClassCastException.
        if (obj == null) {
            return 0;
        }
        return (int) Double.parseDouble(((double) obj) + "");
    }

    public static void cacheVideoList(List<Map<String, Object>> jsonArray) {
        // Builds a new video map keyed by AllTestID text and replaces the singleton's map with it.
        // jsonArray and its entries must be non-null.
        SpeakKHTestVideoBean manager = SpeakKHTestVideoBean.getInstance();
        Map<String, VideoKHTestBean> videoList = new HashMap<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            Map<String, Object> jsonObject = jsonArray.get(i);
            // Entries without a VideoID are skipped. Their index still counts toward the position
            // of later entries: for [no video, A, B], A gets position 1 and B gets 2.
            if (jsonObject.get("VideoID") != null) {
                VideoKHTestBean bean = new VideoKHTestBean();
                // AllTestID must be a Double, and a missing one becomes 0, giving the key "0". A
                // later entry with the same AllTestID replaces the earlier one.
                int allTestID = doubleToInt(jsonObject.get("AllTestID"));
                doubleToInt(jsonObject.get("ID"));
                String videoID = toStringOrEmpty(jsonObject.get("VideoID"));
                // VideoName and videoCode are stored as strings, and missing values become "".
                String videoUrl = toStringOrEmpty(jsonObject.get("VideoName"));
                String videoCode = toStringOrEmpty(jsonObject.get("videoCode"));
                bean.setAllTestID(allTestID);
                bean.setVideoID(videoID);
                bean.setVideoCode(videoCode);
                bean.setVideoName(videoUrl);
                // Position is the raw index in jsonArray, which attachVideoTags later copies onto
                // each page as its video position.
                bean.setPrePosition(i);
                Logger.debug(videoUrl + "---视频---" + i);
                videoList.put(String.valueOf(allTestID), bean);
            }
        }
        Logger.debug("---视频列表个数---" + videoList.size());
        // Replaces the whole shared list, so videos from an earlier call are dropped.
        manager.setVideoList(videoList);
    }
}
