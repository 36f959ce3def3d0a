/*
 * Turns a Gson-parsed exam-record response into one SelfAnswerBean per question and a parallel
 * list of UserAnswerInfo entries, then merges later server responses into those entries.
 * buildAnswerData is the starting point. It walks test, then StyleItems, then TestItems, and for
 * grouped styles goes down into A3TestItems or BTestItems, appending each answer bean and its
 * UserAnswerInfo in the same order. updateAnswerInfo and buildPyList find entries by AllTestID
 * plus ChildTableID. buildPyList also reads the answer list at the same index, so the two lists
 * must stay aligned. applyStatistics writes counts by position in the testInfo array. No state is
 * kept between calls, and JSON numbers are read as Doubles and truncated to int.
 */
package app.answer;

import app.util.DesUtils;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.utils.WordUtils;
import com.norvetec.baodian.utils.answer_sheet.ChapterSelectedItemsBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import app.util.ACache;
import app.util.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考试记录答案解析器
 * <p>
 * 提供以下方法：
 *   - buildAnswerData(Map, Context)           → 用于构建答案数据（题目 + 题目级答案）
 *   - updateAnswerInfo(Map, List, Context)    → 用于按服务端返回的作答记录更新用户答案信息
 *   - buildPyList(...)                        → 用于构建批阅数据
 *   - countSummary(Map)                       → 用于统计收藏/错题/笔记数量
 *   - applyStatistics(Map, List, Context)     → 用于写入统计数据
 */
@Deprecated
public class ExamAnswerParser {



    /**
     * 构建答案数据列表
     * <p>
     * encoded=1 时标题需解密，再构建 SelfAnswerBean 列表
     *
     * @param data    API 响应的 Map（已 gson.fromJson 反序列化）
     * @param context 上下文
     * @return 包含 answerData / userInfo 的结果 Map
     * @throws Exception 解析异常
     */
    public static Map<String, Object> buildAnswerData(Map<String, Object> data, Context context)
            throws Exception {
        // Only gets the keys "answerData" and "userInfo" when "test" is present and has a
        // non-empty StyleItems list. Otherwise the empty map is returned, so callers must handle a
        // null from get.
        Map<String, Object> result = new HashMap<>();

        // One formatter is built per call and reused for every title, explanation, option and
        // free-text answer below, each formatted with the resolved appEName.
        WordUtils wordUtils = new WordUtils(context);
        // Only an "encoded" value of exactly 1 turns on decryption. With 0, a missing key, or any
        // other number, titles are used as sent.
        int encoded = 0;
        // encoded=1 时标题字段需解密
        if (data.containsKey("encoded")) {
            // Gson parses JSON numbers in an untyped map as Double, so this cast needs a numeric
            // value. For example 1.0 becomes 1; a string value would throw ClassCastException.
            double encodedValue = (double) data.get("encoded");
            encoded = Double.valueOf(encodedValue).intValue();
        }
        Log.e("---------------", encoded + "-----");
        // A single cipher instance decrypts every title in this call. Explanations, options and
        // answers are never passed through it.
        DesUtils desCipher = new DesUtils();
        // These two lists grow in step. Every branch below appends one bean and one info object
        // per question, so index n in one list describes the same question as index n in the
        // other.
        List<SelfAnswerBean> answerData = new ArrayList<>();
        List<SelfAnswerBean.UserAnswerInfo> userInfo = new ArrayList<>();

        // The paper sits under "test". If it is missing, nothing is parsed and the empty result
        // map is returned.
        Map<String, Object> info = (Map<String, Object>) data.get("test");
        // Kept as the raw deserialized object (a Double when the JSON holds a number) and copied
        // onto every bean. buildPyList later calls toString on it.
        Object examHistoryID = data.get("examHistoryID");
        // Default app name for content formatting. The response can override it just below.
        String appEName = UserManager.getInstance().getAppEName();
        if (info != null) {

            List<Map<String, Object>> styleItems = (List<Map<String, Object>>) info.get("StyleItems");
            // ImgAppEName wins when non-empty, then APPEName when non-empty. For example
            // ImgAppEName "" with APPEName "X" gives "X". If both are empty, the UserManager value
            // stays.
            if (info.get("ImgAppEName") != null || info.get("APPEName") != null) {
                String imgAppEName = "";
                String testAppEName = "";

                /** 根据返回的值优先取 ImgAppEName，其次 APPEName */
                if (info.get("ImgAppEName") != null) {
                    imgAppEName = info.get("ImgAppEName").toString();
                }
                if (info.get("APPEName") != null) {
                    testAppEName = info.get("APPEName").toString();
                }


                if (!StringUtils.isEmpty(imgAppEName)) {
                    appEName = imgAppEName;
                } else {
                    if (!StringUtils.isEmpty(testAppEName)) {
                        appEName = testAppEName;
                    }
                }

            }


            // Three nested levels follow: style group i, test item j and, for A3TEST and BTEST,
            // sub-question k. Each bean records all three indexes so it can be traced back to its
            // place in the response.
            if (styleItems != null && styleItems.size() > 0) {
                // A running question number shared across all style groups. It is incremented
                // before use, so the first question is 1. If group 0 yields three A3 sub-questions
                // (1, 2, 3), the next group starts at 4.
                int testNo = 0;
                for (int i = 0; i < styleItems.size(); i++) {
                    Map<String, Object> styleItemsBean = styleItems.get(i);
                    // Type, Style and StyleID must be present in every group. toString on a
                    // missing key throws NullPointerException, and StyleID must be a Double for
                    // the cast.
                    String styleType = styleItemsBean.get("Type").toString();
                    String styleTypeName = styleItemsBean.get("Style").toString();
                    double rawStyleId = (double) styleItemsBean.get("StyleID");
                    int styleID = Double.valueOf(rawStyleId).intValue();
                    // A group with no TestItems is only logged and skipped, so it adds no
                    // questions and does not advance testNo.
                    List<Map<String, Object>> testItems = (List<Map<String, Object>>) styleItemsBean.get("TestItems");
                    if (testItems != null && testItems.size() > 0) {
                        for (int j = 0; j < testItems.size(); j++) {
                            Map<String, Object> testItemsBean = testItems.get(j);
                            if (testItemsBean != null) {
                                // A fresh list per test item. It is attached to a bean only when
                                // it holds entries.
                                ArrayList<String> answerList = new ArrayList<>();

                                // The hightLight entries are copied into one map per test item.
                                // The same map instance is then set on every bean built from that
                                // item, including all of its A3 or B sub-questions.
                                Map<String, Object> extras = new HashMap<>();
                                if (testItemsBean.get("hightLight") != null) {
                                    extras.putAll((Map<String, Object>) testItemsBean.get("hightLight"));
                                }
                                // Each name defaults to "" when its key is absent. A key that is
                                // present with a null value gives null instead.
                                String newSourceName = "";
                                if (testItemsBean.containsKey("SourceName")) {
                                    newSourceName = (String) testItemsBean.get("SourceName");
                                }
                                String newSubjectName = "";
                                if (testItemsBean.containsKey("SubjectName")) {
                                    newSubjectName = (String) testItemsBean.get("SubjectName");
                                }
                                String newChapterName = "";
                                if (testItemsBean.containsKey("ChapterName")) {
                                    newChapterName = (String) testItemsBean.get("ChapterName");
                                }

                                // An A3TEST item carries a shared lead-in (FrontTitle) and a list
                                // of sub-questions. Each sub-question becomes its own bean, whose
                                // title is the lead-in followed by the sub-question's title.
                                if (styleType.equals("A3TEST")) {
                                    String frontTitle = (String) testItemsBean.get("FrontTitle");
                                    // The lead-in is decrypted once per test item, before the
                                    // sub-question loop. Each sub-title is then decrypted on its
                                    // own.
                                    if (encoded == 1) {
                                        frontTitle = desCipher.decrypt(frontTitle);
                                    }
                                    List<Map<String, Object>> subTestItems = (List<Map<String, Object>>) testItemsBean.get("A3TestItems");
                                    // SubType comes from the style group, not the test item, so
                                    // every A3 sub-question in the group gets the same single- or
                                    // multi-choice type.
                                    String subType = styleItemsBean.get("SubType").toString();
                                    if (subTestItems != null) {
                                        for (int k = 0; k < subTestItems.size(); k++) {
                                            Map<String, Object> subTestItem = subTestItems.get(k);
                                            SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                            selfAnswerBean.setStyleId(styleID);
                                            // The parent AllTestID is shared by all sub-questions.
                                            // The A3TestItemID becomes the child id that
                                            // updateAnswerInfo and buildPyList match against.
                                            selfAnswerBean.setAllTestId(Double.valueOf((double) testItemsBean.get("AllTestID")).intValue());
                                            selfAnswerBean.setChildTableId(Double.valueOf((double) subTestItem.get("A3TestItemID")).intValue());
                                            // The three indexes record where this question sits in
                                            // the nested response: group i, item j, sub-question
                                            // k.
                                            selfAnswerBean.setStyleItemIndex(i);
                                            selfAnswerBean.setTestItemIndex(j);
                                            selfAnswerBean.setSubTestItemIndex(k);
                                            testNo++;
                                            selfAnswerBean.setTestNo(testNo);
                                            selfAnswerBean.setExamHistoryId(examHistoryID);
                                            selfAnswerBean.setStyleType(styleType);

                                            selfAnswerBean.setStyleTypeName(styleTypeName);
                                            // The score is taken from the style group, so every
                                            // question in one group is worth the same amount.
                                            float testItemScore = Double.valueOf((double) styleItemsBean.get("Score")).floatValue();
                                            selfAnswerBean.setScore(testItemScore);
                                            // The ids are joined as decimal text with no
                                            // separator. AllTestID 1203 and child 45 give
                                            // "120345".
                                            selfAnswerBean.setUnId(Double.valueOf((double) testItemsBean.get("AllTestID")).intValue() + "" + Double.valueOf((double) subTestItem.get("A3TestItemID")).intValue());
                                            // The chapter id is stored twice, once as text and
                                            // once as a number. SbjID and SrcID must also be
                                            // numeric.
                                            selfAnswerBean.setTestCptId(Double.valueOf((double) testItemsBean.get("CptID")).intValue() + "");
                                            selfAnswerBean.setCptId(Double.valueOf((double) testItemsBean.get("CptID")).intValue());
                                            selfAnswerBean.setSbjId(Double.valueOf((double) testItemsBean.get("SbjID")).intValue());
                                            selfAnswerBean.setSrcId(Double.valueOf((double) testItemsBean.get("SrcID")).intValue());
                                            // String concatenation turns a missing Answer into the
                                            // text "null" and any non-string value into its text
                                            // form.
                                            String answer = subTestItem.get("Answer") + "";

                                            selfAnswerBean.setExtras(extras);
                                            if (answerList.size() > 0) {
                                                selfAnswerBean.setAnswerList(answerList);
                                            }
                                            selfAnswerBean.setAnswer(answer);

                                            // A null or empty explanation is replaced by the fixed
                                            // text "无". Anything else is HTML-escaped and
                                            // formatted in mode 0.
                                            String explain = (String) subTestItem.get("Explain");
                                            if (StringUtils.isEmpty(explain)) {
                                                selfAnswerBean.setExplain("无");
                                            } else {
                                                selfAnswerBean.setExplain(wordUtils.formatContent(wordUtils.escapeHtml(explain), 0,
                                                        appEName));
                                            }
                                            // In encoded mode only the sub-title is decrypted
                                            // here, because frontTitle was already decrypted
                                            // above. Lead-in "Case: " plus sub-title "Q1" gives
                                            // "Case: Q1".
                                            String title = subTestItem.get("Title") + "";
                                            if (encoded == 1) {
                                                title = frontTitle + desCipher.decrypt(title);
                                            } else {
                                                title = frontTitle + title;
                                            }
                                            // Titles are formatted in mode 1. Explanations,
                                            // options and free-text answers use mode 0.
                                            selfAnswerBean.setTitle(wordUtils.formatContent(wordUtils.escapeHtml(title), 1,
                                                    appEName));

                                            // A3 mapping: only the SubType "单项" gives type 1.
                                            // Every other SubType gives type 2.
                                            if (subType.equals("单项")) {
                                                selfAnswerBean.setType(1);
                                            } else {
                                                selfAnswerBean.setType(2);
                                            }
                                            // A3 options belong to each sub-question. A missing
                                            // SelectedItems leaves an empty option list.
                                            List<Map<String, Object>> selectedItems = (List<Map<String, Object>>) subTestItem.get("SelectedItems");

                                            List<ChapterSelectedItemsBean> selectedItemsBeans = new ArrayList<>();
                                            if (selectedItems != null) {
                                                for (int l = 0; l < selectedItems.size(); l++) {
                                                    Map<String, Object> selectedItemsBean = selectedItems.get(l);
                                                    ChapterSelectedItemsBean chapterSelectedItemsBean = new ChapterSelectedItemsBean();
                                                    // An option is marked right only when its ItemName
                                                    // equals the whole answer string. An answer such as
                                                    // "AB" therefore marks no single option as right.
                                                    if (answer.equals((String) selectedItemsBean.get("ItemName"))) {
                                                        chapterSelectedItemsBean.setRight(true);
                                                    } else {
                                                        chapterSelectedItemsBean.setRight(false);
                                                    }
                                                    chapterSelectedItemsBean.setItemName((String) selectedItemsBean.get("ItemName"));
                                                    chapterSelectedItemsBean.setContent(wordUtils.formatContent(wordUtils.escapeHtml((String) selectedItemsBean.get("Content")), 0,
                                                            appEName));
                                                    selectedItemsBeans.add(chapterSelectedItemsBean);
                                                }
                                            }
                                            selfAnswerBean.setSelectedItemsBean(selectedItemsBeans);

                                            // Every question starts with state "no" and hasRecord
                                            // 0. The ids copied here are the keys that later
                                            // merges use to find this entry.
                                            SelfAnswerBean.UserAnswerInfo userAnswerInfo = new SelfAnswerBean.UserAnswerInfo();
                                            userAnswerInfo.setState("no");
                                            userAnswerInfo.setAllTestId(selfAnswerBean.getAllTestId());
                                            userAnswerInfo.setChildTableId(selfAnswerBean.getChildTableId());
                                            userAnswerInfo.setCptId(selfAnswerBean.getCptId());
                                            userAnswerInfo.setSbjId(selfAnswerBean.getSbjIdValue());
                                            userAnswerInfo.setSrcId(selfAnswerBean.getSrcId());
                                            userAnswerInfo.setHasRecord(0);


                                            // The same UserAnswerInfo object is added to userInfo
                                            // and attached to the bean. Changes made later through
                                            // either list show up in both.
                                            userInfo.add(userAnswerInfo);
                                            selfAnswerBean.setUserAnswerInfo(userAnswerInfo);

                                            // These optional strings are copied only when their
                                            // key exists. A key that is present with a null value
                                            // would throw on toString.
                                            if (subTestItem.containsKey("DealInfo")) {
                                                selfAnswerBean.setDealInfo(subTestItem.get("DealInfo").toString());
                                            }
                                            if (subTestItem.containsKey("OperateTime")) {
                                                selfAnswerBean.setOperateTime(subTestItem.get("OperateTime").toString());
                                            }
                                            if (subTestItem.containsKey("OldTestJson")) {
                                                selfAnswerBean.setOldTestJson(subTestItem.get("OldTestJson").toString());
                                            }
                                            // SourceName is stored as the test name and
                                            // SubjectName as the extra info, on every bean built
                                            // from this test item.
                                            selfAnswerBean.setChapterName(newChapterName);
                                            selfAnswerBean.setTestName(newSourceName);
                                            selfAnswerBean.setExtraInfo(newSubjectName);
                                            Log.e("TAGARRDTA", selfAnswerBean.toString());
                                            answerData.add(selfAnswerBean);
                                        }
                                    }
                                } else if (styleType.equals("BTEST")) {
                                    // In a BTEST item the sub-questions share one option list held
                                    // on the parent item. Each sub-question has its own title,
                                    // answer and explanation, and there is no lead-in.
                                    List<Map<String, Object>> subTestItems = (List<Map<String, Object>>) testItemsBean.get("BTestItems");
                                    String subType = styleItemsBean.get("SubType").toString();
                                    if (subTestItems != null) {
                                        for (int k = 0; k < subTestItems.size(); k++) {
                                            Map<String, Object> subTestItem = subTestItems.get(k);
                                            SelfAnswerBean selfAnswerBean = new SelfAnswerBean();
                                            selfAnswerBean.setStyleId(styleID);
                                            selfAnswerBean.setAllTestId(Double.valueOf((double) testItemsBean.get("AllTestID")).intValue());
                                            // BTestItemID is the child id here. It plays the same
                                            // role for matching as A3TestItemID does in the A3
                                            // branch.
                                            selfAnswerBean.setChildTableId(Double.valueOf((double) subTestItem.get("BTestItemID")).intValue());
                                            selfAnswerBean.setStyleItemIndex(i);
                                            selfAnswerBean.setTestItemIndex(j);
                                            selfAnswerBean.setSubTestItemIndex(k);
                                            testNo++;
                                            selfAnswerBean.setTestNo(testNo);
                                            selfAnswerBean.setStyleType(styleType);
                                            selfAnswerBean.setExamHistoryId(examHistoryID);

                                            selfAnswerBean.setStyleTypeName(styleTypeName);
                                            float testItemScore = Double.valueOf((double) styleItemsBean.get("Score")).floatValue();
                                            selfAnswerBean.setScore(testItemScore);
                                            // Joined the same way as in the A3 branch: AllTestID
                                            // 77 and child 3 give "773".
                                            selfAnswerBean.setUnId(Double.valueOf((double) testItemsBean.get("AllTestID")).intValue() + "" + Double.valueOf((double) subTestItem.get("BTestItemID")).intValue());
                                            selfAnswerBean.setTestCptId(Double.valueOf((double) testItemsBean.get("CptID")).intValue() + "");
                                            selfAnswerBean.setCptId(Double.valueOf((double) testItemsBean.get("CptID")).intValue());
                                            selfAnswerBean.setSbjId(Double.valueOf((double) testItemsBean.get("SbjID")).intValue());
                                            selfAnswerBean.setSrcId(Double.valueOf((double) testItemsBean.get("SrcID")).intValue());

                                            // Unlike the A3 branch, the answer is cast directly,
                                            // so a missing Answer gives null rather than the text
                                            // "null".
                                            String answer = (String) subTestItem.get("Answer");

                                            selfAnswerBean.setAnswer(answer);

                                            String subTitle = (String) subTestItem.get("Title");
                                            String shownTitle = subTitle;
                                            // Only the sub-title is decrypted. There is no lead-in
                                            // to prepend in this style.
                                            if (encoded == 1) {
                                                shownTitle = desCipher.decrypt(subTitle);
                                            }
                                            selfAnswerBean.setTitle(wordUtils.formatContent(wordUtils.escapeHtml(shownTitle), 1,
                                                    appEName));
                                            String subExplain = (String) subTestItem.get("Explain");

                                            if (StringUtils.isEmpty(subExplain)) {
                                                selfAnswerBean.setExplain("无");
                                            } else {
                                                selfAnswerBean.setExplain(wordUtils.formatContent(wordUtils.escapeHtml(subExplain), 0,
                                                        appEName));
                                            }

                                            List<ChapterSelectedItemsBean> selectedItemsBeans = new ArrayList<>();

                                            // The options come from the parent item, not the
                                            // sub-question. Every sub-question in the item gets
                                            // its own option beans, built from the same entries
                                            // and marked right against its own answer.
                                            List<Map<String, Object>> selectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");

                                            if (selectedItems != null) {
                                                for (int l = 0; l < selectedItems.size(); l++) {
                                                    Map<String, Object> selectedItemsBean = selectedItems.get(l);
                                                    ChapterSelectedItemsBean chapterSelectedItemsBean = new ChapterSelectedItemsBean();
                                                    if (answer.equals((String) selectedItemsBean.get("ItemName"))) {
                                                        chapterSelectedItemsBean.setRight(true);
                                                    } else {
                                                        chapterSelectedItemsBean.setRight(false);
                                                    }
                                                    chapterSelectedItemsBean.setItemName((String) selectedItemsBean.get("ItemName"));
                                                    chapterSelectedItemsBean.setContent(wordUtils.formatContent(wordUtils.escapeHtml((String) selectedItemsBean.get("Content")), 0,
                                                            appEName));
                                                    selectedItemsBeans.add(chapterSelectedItemsBean);
                                                }
                                            }
                                            selfAnswerBean.setSelectedItemsBean(selectedItemsBeans);


                                            // B mapping is the reverse of A3: "多项" or "不定项" give
                                            // type 2, and any other SubType gives type 1.
                                            if (subType.equals("多项") || subType.equals("不定项")) {
                                                selfAnswerBean.setType(2);
                                            } else {
                                                selfAnswerBean.setType(1);
                                            }
                                            // Initial state matches the A3 branch, so merges treat
                                            // both grouped styles alike.
                                            SelfAnswerBean.UserAnswerInfo userAnswerInfo = new SelfAnswerBean.UserAnswerInfo();
                                            userAnswerInfo.setState("no");
                                            userAnswerInfo.setAllTestId(selfAnswerBean.getAllTestId());
                                            userAnswerInfo.setChildTableId(selfAnswerBean.getChildTableId());
                                            userAnswerInfo.setCptId(selfAnswerBean.getCptId());
                                            userAnswerInfo.setSbjId(selfAnswerBean.getSbjIdValue());
                                            userAnswerInfo.setSrcId(selfAnswerBean.getSrcId());
                                            userAnswerInfo.setHasRecord(0);


                                            userInfo.add(userAnswerInfo);



                                            // The extras map shared across the item's
                                            // sub-questions is attached here, as in the A3 branch.
                                            selfAnswerBean.setExtras(extras);
                                            if (answerList.size() > 0) {
                                                selfAnswerBean.setAnswerList(answerList);
                                            }
                                            selfAnswerBean.setUserAnswerInfo(userAnswerInfo);

                                            // The same optional fields as the A3 branch, copied
                                            // only when their keys are present.
                                            if (subTestItem.containsKey("DealInfo")) {
                                                selfAnswerBean.setDealInfo(subTestItem.get("DealInfo").toString());
                                            }

                                            if (subTestItem.containsKey("OperateTime")) {
                                                selfAnswerBean.setOperateTime(subTestItem.get("OperateTime").toString());
                                            }
                                            if (subTestItem.containsKey("OldTestJson")) {
                                                selfAnswerBean.setOldTestJson(subTestItem.get("OldTestJson").toString());
                                            }

                                            selfAnswerBean.setChapterName(newChapterName);
                                            selfAnswerBean.setTestName(newSourceName);
                                            selfAnswerBean.setExtraInfo(newSubjectName);
                                            // Appending to answerData here keeps it aligned with
                                            // userInfo, which received this question's info object
                                            // above.
                                            answerData.add(selfAnswerBean);
                                            Log.e("TAGARRDTA", selfAnswerBean.toString());
                                        }
                                    }
                                } else if (styleType.equals("ATEST") || styleType.equals("JDTEST")
                                        || styleType.equals("PDTEST") || styleType.equals("TKTEST") || styleType.equals("XTEST")) {
                                    // Single-question styles produce exactly one bean per test
                                    // item, with no sub-question index.
                                    SelfAnswerBean selfAnswerBean = new SelfAnswerBean();

                                    double allTestID = (double) testItemsBean.get("AllTestID");
                                    selfAnswerBean.setStyleId(styleID);
                                    selfAnswerBean.setAllTestId(Double.valueOf(allTestID).intValue());

                                    // A child id of -1 marks a question that has no sub-question.
                                    // Matches and pyList keys then look like "1203--1".
                                    selfAnswerBean.setChildTableId(-1);
                                    selfAnswerBean.setStyleItemIndex(i);
                                    selfAnswerBean.setTestItemIndex(j);

                                    selfAnswerBean.setExamHistoryId(examHistoryID);
                                    testNo++;
                                    selfAnswerBean.setTestNo(testNo);
                                    selfAnswerBean.setStyleType(styleType);
                                    selfAnswerBean.setStyleTypeName(styleTypeName);
                                    float testItemScore = Double.valueOf((double) styleItemsBean.get("Score")).floatValue();
                                    selfAnswerBean.setScore(testItemScore);
                                    selfAnswerBean.setTestCptId(Double.valueOf((double) testItemsBean.get("CptID")).intValue() + "");
                                    selfAnswerBean.setCptId(Double.valueOf((double) testItemsBean.get("CptID")).intValue());
                                    selfAnswerBean.setSbjId(Double.valueOf((double) testItemsBean.get("SbjID")).intValue());
                                    selfAnswerBean.setSrcId(Double.valueOf((double) testItemsBean.get("SrcID")).intValue());
                                    // Answer must be present for these styles, since toString on a
                                    // missing key throws.
                                    String answer = testItemsBean.get("Answer").toString();
                                    // JDTEST and TKTEST answers are free text, so they are escaped
                                    // and formatted for display. The other styles keep the raw
                                    // option code.
                                    if (!styleType.equals("JDTEST") && !styleType.equals("TKTEST")) {
                                        // 判断题答案转换为选项名
                                        if (styleType.equals("PDTEST")) {
                                            // A PDTEST answer of "对" becomes option "A". Any other
                                            // value, including a different spelling, becomes "B".
                                            if (answer.equals("对")) {
                                                answer = "A";
                                            } else {
                                                answer = "B";
                                            }
                                        }
                                        selfAnswerBean.setAnswer(answer);
                                    } else {
                                        selfAnswerBean.setAnswer(wordUtils.formatContent(wordUtils.escapeHtml(answer), 0,
                                                appEName));
                                    }

                                    // The same "无" fallback as the grouped styles, applied to the
                                    // test item's own Explain.
                                    String explain = (String) testItemsBean.get("Explain");
                                    if (StringUtils.isEmpty(explain)) {
                                        selfAnswerBean.setExplain("无");
                                    } else {
                                        selfAnswerBean.setExplain(wordUtils.formatContent(wordUtils.escapeHtml(explain), 0,
                                                appEName));
                                    }
                                    // Both variables start as the raw title. In encoded mode the
                                    // decrypted text replaces t; otherwise t is shown as sent.
                                    String t = (String) testItemsBean.get("Title");
                                    String ti = (String) testItemsBean.get("Title");
                                    if (encoded == 1) {
                                        t = desCipher.decrypt(ti);
                                    }
                                    Log.e("------jiexi---", t);
                                    selfAnswerBean.setTitle(wordUtils.formatContent(wordUtils.escapeHtml(t), 1,
                                            appEName));

                                    // For ATEST and PDTEST the type comes from the group's Style
                                    // text, not SubType. XTEST uses the opposite default. JDTEST
                                    // and TKTEST are typed further down.
                                    if (styleType.equals("ATEST") || styleType.equals("PDTEST")) {
                                        if (styleTypeName.equals("多项") || styleTypeName.equals("不定项")) {
                                            selfAnswerBean.setType(2);
                                        } else {
                                            selfAnswerBean.setType(1);
                                        }
                                    } else if (styleType.equals("XTEST")) {
                                        if (styleTypeName.equals("单项")) {
                                            selfAnswerBean.setType(1);
                                        } else {
                                            selfAnswerBean.setType(2);
                                        }
                                    }
                                    List<ChapterSelectedItemsBean> selectedItemsBeans = new ArrayList<>();

                                    // PDTEST is forced to type 1 after the Style-based choice
                                    // above. Its two options are built here as A "对" and B "错",
                                    // with the right flag following the converted answer.
                                    if (styleType.equals("PDTEST")) {
                                        selfAnswerBean.setType(1);
                                        ChapterSelectedItemsBean rightItem = new ChapterSelectedItemsBean();
                                        rightItem.setItemName("A");
                                        rightItem.setContent("对");
                                        if (answer.equals("A")) {
                                            rightItem.setRight(true);
                                        } else {
                                            rightItem.setRight(false);
                                        }
                                        selectedItemsBeans.add(rightItem);
                                        ChapterSelectedItemsBean wrongItem = new ChapterSelectedItemsBean();
                                        wrongItem.setItemName("B");
                                        wrongItem.setContent("错");
                                        if (answer.equals("B")) {
                                            wrongItem.setRight(true);
                                        } else {
                                            wrongItem.setRight(false);
                                        }

                                        selectedItemsBeans.add(wrongItem);
                                    } else if (styleType.equals("JDTEST") || styleType.equals("TKTEST")) {
                                        // Free-text styles get type 3 and keep an empty option
                                        // list.
                                        selfAnswerBean.setType(3);
                                    } else {
                                        // ATEST and XTEST read their options from the test item.
                                        // Right flags use the same whole-string match as the
                                        // grouped styles.
                                        List<Map<String, Object>> selectedItems = (List<Map<String, Object>>) testItemsBean.get("SelectedItems");
                                        if (selectedItems != null) {
                                            for (int l = 0; l < selectedItems.size(); l++) {
                                                Map<String, Object> selectedItemsBean = selectedItems.get(l);
                                                ChapterSelectedItemsBean chapterSelectedItemsBean = new ChapterSelectedItemsBean();
                                                if (answer.equals((String) selectedItemsBean.get("ItemName"))) {
                                                    chapterSelectedItemsBean.setRight(true);
                                                } else {
                                                    chapterSelectedItemsBean.setRight(false);
                                                }
                                                chapterSelectedItemsBean.setItemName((String) selectedItemsBean.get("ItemName"));
                                                chapterSelectedItemsBean.setContent(wordUtils.formatContent(wordUtils.escapeHtml((String) selectedItemsBean.get("Content")), 0,
                                                        appEName));
                                                selectedItemsBeans.add(chapterSelectedItemsBean);
                                            }
                                        }
                                    }

                                    selfAnswerBean.setSelectedItemsBean(selectedItemsBeans);

                                    // The same initial answer state as the grouped branches, with
                                    // child id -1 carried into the matching keys.
                                    SelfAnswerBean.UserAnswerInfo userAnswerInfo = new SelfAnswerBean.UserAnswerInfo();
                                    userAnswerInfo.setState("no");
                                    userAnswerInfo.setAllTestId(selfAnswerBean.getAllTestId());
                                    userAnswerInfo.setChildTableId(selfAnswerBean.getChildTableId());
                                    userAnswerInfo.setCptId(selfAnswerBean.getCptId());
                                    userAnswerInfo.setSbjId(selfAnswerBean.getSbjIdValue());
                                    userAnswerInfo.setSrcId(selfAnswerBean.getSrcId());
                                    userAnswerInfo.setHasRecord(0);


                                    userInfo.add(userAnswerInfo);

                                    selfAnswerBean.setExtras(extras);
                                    if (answerList.size() > 0) {
                                        selfAnswerBean.setAnswerList(answerList);
                                    }
                                    selfAnswerBean.setUserAnswerInfo(userAnswerInfo);
                                    // These fields come from the test item itself, because these
                                    // styles have no sub-question map.
                                    if (testItemsBean.containsKey("DealInfo")) {
                                        selfAnswerBean.setDealInfo(testItemsBean.get("DealInfo").toString());
                                    }
                                    if (testItemsBean.containsKey("OperateTime")) {
                                        selfAnswerBean.setOperateTime(testItemsBean.get("OperateTime").toString());
                                    }
                                    if (testItemsBean.containsKey("OldTestJson")) {
                                        selfAnswerBean.setOldTestJson(testItemsBean.get("OldTestJson").toString());
                                    }
                                    selfAnswerBean.setChapterName(newChapterName);
                                    selfAnswerBean.setTestName(newSourceName);
                                    selfAnswerBean.setExtraInfo(newSubjectName);
                                    // Adding here keeps answerData aligned with userInfo for
                                    // single-question styles too.
                                    answerData.add(selfAnswerBean);
                                    Log.e("TAGARRDTA", selfAnswerBean.toString());
                                }
                            } else {
                                // A null entry inside TestItems is logged and skipped without
                                // using a question number.
                                Log.e("---", "testItemsBean==null----题型解析");
                            }
                        }
                    } else {
                        Log.e("---", "testItems==null----题型解析");
                    }
                }

                // Both lists go into the result only after every group has been walked. Empty
                // lists are possible if no item matched a known style.
                result.put("answerData", answerData);
                result.put("userInfo", userInfo);
            }
        }
        return result;
    }

    /**
     * 按服务端返回的作答记录更新用户答案信息列表
     * <p>
     * 以 AllTestID + ChildTableID 匹配 mUserInfoList 中的条目，命中的写入最新值，未命中的保持不变
     *
     * @param data         API 响应的 Map（已 gson.fromJson 反序列化）
     * @param mUserInfoList 现有用户答案信息列表
     * @param context      上下文
     * @return 更新后的 mUserInfoList
     * @throws Exception 解析异常
     */
    public static List<SelfAnswerBean.UserAnswerInfo> updateAnswerInfo(Map<String, Object> data,
                                                                       List<SelfAnswerBean.UserAnswerInfo> mUserInfoList,
                                                                       Context context)
            throws Exception {
        // Builds a formatter and cipher and reads encoded for the log. The merge below copies the
        // server's values as they are.
        new WordUtils(context);
        int encoded = 0;
        if (data.containsKey("encoded")) {
            double encodedValue = (double) data.get("encoded");
            encoded = Double.valueOf(encodedValue).intValue();
        }
        Log.e("---------------", encoded + "-----");
        new DesUtils();

        // Each "info" record describes one question the server has data for. If it is missing, or
        // the target list is null, the list comes back unchanged.
        List<Map<String, Object>> infoList = (List<Map<String, Object>>) data.get("info");
        if (infoList != null && mUserInfoList != null) {
            for (int k = 0; k < infoList.size(); k++) {
                Map<String, Object> infoBean = infoList.get(k);
                infoBean.toString();
                // Only the presence of IsPy decides the branch. Its value is never read.
                boolean isPy = infoBean.containsKey("IsPy");
                // These defaults apply only to the IsPy branch: favourite 1, right 1, style 0 and
                // empty strings when a key is missing.
                int objFav = 1;
                String timeStr = "";
                int isRight = 1;
                int enSyleId = 0;
                String cTimeStr = "";
                String state = "";
                String note = "";
                if (infoBean.containsKey("IsFav")) {
                    // IsFav, IsRight and StyleID must be numeric, since toInt casts them to
                    // Double.
                    objFav = toInt(infoBean.get("IsFav"));
                }
                if (infoBean.containsKey("LastReplyTime")) {
                    timeStr = (String) infoBean.get("LastReplyTime");
                }
                if (infoBean.containsKey("IsRight")) {
                    isRight = toInt(infoBean.get("IsRight"));
                }
                if (infoBean.containsKey("StyleID")) {
                    enSyleId = toInt(infoBean.get("StyleID"));
                }
                if (infoBean.containsKey("NoteTime")) {
                    cTimeStr = (String) infoBean.get("NoteTime");
                }
                if (infoBean.containsKey("State")) {
                    state = (String) infoBean.get("State");
                }
                if (infoBean.containsKey("UserNote")) {
                    note = (String) infoBean.get("UserNote");
                }
                // IsPy records mark the question as answered and take the user answer from the
                // record. They leave styleId and hasRecord as they were.
                if (isPy) {
                    // 有批阅标识说明做过此题
                    int allTestID = toInt(infoBean.get("AllTestID"));
                    int chilTableID = toInt(infoBean.get("ChildTableID"));
                    toInt(infoBean.get("CptID"));
                    String usAnswer = (String) infoBean.get("UserAnswer");
                    // A linear scan over all entries, so each record costs one pass over the list.
                    // Every entry with matching ids is updated, and entries with no matching
                    // record keep their values.
                    for (int l = 0; l < mUserInfoList.size(); l++) {
                        SelfAnswerBean.UserAnswerInfo userAnswerInfo = mUserInfoList.get(l);
                        int dbAllTestID = userAnswerInfo.getAllTestId();
                        int dbChilTableID = userAnswerInfo.getChildTableId();
                        int cpt_ID = userAnswerInfo.getCptId();
                        // Two ids must both match. Record AllTestID 1203 with ChildTableID -1
                        // updates only the single-question entry built for item 1203.
                        if (dbAllTestID == allTestID && dbChilTableID == chilTableID) {
                            mUserInfoList.get(l).setUserAnswer(usAnswer);
                            mUserInfoList.get(l).setAllTestId(dbAllTestID);
                            mUserInfoList.get(l).setChildTableId(dbChilTableID);
                            mUserInfoList.get(l).setCptId(cpt_ID);
                            mUserInfoList.get(l).setIsFav(objFav);
                            mUserInfoList.get(l).setIsRight(isRight);
                            mUserInfoList.get(l).setIsFav(objFav);
                            mUserInfoList.get(l).setLastReplyTime(timeStr);
                            mUserInfoList.get(l).setNoteTime(cTimeStr);
                            mUserInfoList.get(l).setIsFav(objFav);
                            mUserInfoList.get(l).setState(state);
                            mUserInfoList.get(l).setUserAnswer(usAnswer);
                            mUserInfoList.get(l).setUserNote(note);
                            // Answered is set to 1 only in this branch. The other branch sets it
                            // to 0.
                            mUserInfoList.get(l).setAnswered(1);
                        }
                    }
                } else {
                    // Without IsPy, IsFav and IsRight are read directly, so a missing key gives 0
                    // here, not the default 1 used above.
                    int favValue = toInt(infoBean.get("IsFav"));
                    int rightValue = toInt(infoBean.get("IsRight"));
                    toInt(infoBean.get("SbjID"));
                    toInt(infoBean.get("SrcID"));
                    String usAnswer = (String) infoBean.get("UserAnswer");
                    int allTestID = toInt(infoBean.get("AllTestID"));
                    int chilTableID = toInt(infoBean.get("ChildTableID"));
                    toInt(infoBean.get("CptID"));
                    for (int l = 0; l < mUserInfoList.size(); l++) {
                        SelfAnswerBean.UserAnswerInfo userAnswerInfo = mUserInfoList.get(l);
                        int dbAllTestID = userAnswerInfo.getAllTestId();
                        int dbChilTableID = userAnswerInfo.getChildTableId();
                        userAnswerInfo.getCptId();
                        if (dbAllTestID == allTestID && dbChilTableID == chilTableID) {
                            mUserInfoList.get(l).setIsFav(favValue);
                            mUserInfoList.get(l).setIsRight(rightValue);
                            mUserInfoList.get(l).setIsFav(favValue);
                            mUserInfoList.get(l).setLastReplyTime(timeStr);
                            mUserInfoList.get(l).setNoteTime(cTimeStr);
                            mUserInfoList.get(l).setIsFav(favValue);
                            mUserInfoList.get(l).setState(state);
                            // The entry's style id is overwritten with the record's StyleID, or 0
                            // when the record has none.
                            mUserInfoList.get(l).setStyleId(enSyleId);
                            mUserInfoList.get(l).setUserAnswer(usAnswer);
                            mUserInfoList.get(l).setUserNote(note);
                            // Records without IsPy set hasRecord to 1 and answered to 0.
                            mUserInfoList.get(l).setHasRecord(1);
                            mUserInfoList.get(l).setAnswered(0);
                        }
                    }
                }
            }
        }
        // The list passed in is changed in place and the same reference is returned.
        return mUserInfoList;
    }

    /**
     * 构建批阅数据列表
     */
    public static Map<String, Object> buildPyList(int status, List<SelfAnswerBean> mList,
                                                  UserLoginBean.UserLoginInfo login_info,
                                                  Map<String, Object> data,
                                                  List<SelfAnswerBean.UserAnswerInfo> mUserInfoList,
                                                  Context context) throws Exception {
        // Holds "listInfo" and "pyList" only when both the "info" array and mUserInfoList are
        // non-null. Otherwise the result is empty.
        Map<String, Object> result = new HashMap<>();
        // The cache is opened once. USER_ID is read from it again for every review bean built
        // below.
        ACache mCache = ACache.get(context);

        new WordUtils(context);
        int encoded = 0;
        if (data.containsKey("encoded")) {
            double encodedValue = (double) data.get("encoded");
            encoded = Double.valueOf(encodedValue).intValue();
        }
        Log.e("---------------", encoded + "-----");
        new DesUtils();



        // login_info must be non-null. Its AppID is passed into every review bean.
        int AppID = login_info.getAppID();

        List<Map<String, Object>> infoList = (List<Map<String, Object>>) data.get("info");
        // Review beans are keyed "AllTestID-ChildTableID", for example "1203-45". A later record
        // with the same key replaces the earlier bean.
        Map<String, UserPyBean> pyList = new HashMap<>();
        if (infoList != null && mUserInfoList != null) {
            for (int k = 0; k < infoList.size(); k++) {
                Map<String, Object> infoBean = infoList.get(k);
                infoBean.toString();
                // As in updateAnswerInfo, the presence of IsPy picks the branch. Here that branch
                // also always produces a review bean for each matching entry.
                if (infoBean.containsKey("IsPy")) {
                    // 有批阅标识说明做过此题
                    int objFav = 1;
                    String timeStr = "";
                    int isRight = 1;
                    int enSyleId = 0;
                    String cTimeStr = "";
                    String state = "";
                    String note = "";
                    if (infoBean.containsKey("IsFav")) {
                        objFav = toInt(infoBean.get("IsFav"));
                    }
                    if (infoBean.containsKey("LastReplyTime")) {
                        timeStr = (String) infoBean.get("LastReplyTime");
                    }

                    if (infoBean.containsKey("IsRight")) {
                        isRight = toInt(infoBean.get("IsRight"));
                    }

                    if (infoBean.containsKey("StyleID")) {
                        enSyleId = toInt(infoBean.get("StyleID"));
                    }

                    if (infoBean.containsKey("NoteTime")) {
                        cTimeStr = (String) infoBean.get("NoteTime");
                    }
                    if (infoBean.containsKey("State")) {
                        state = (String) infoBean.get("State");
                    }
                    if (infoBean.containsKey("UserNote")) {
                        note = (String) infoBean.get("UserNote");
                    }
                    int allTestID = toInt(infoBean.get("AllTestID"));
                    int chilTableID = toInt(infoBean.get("ChildTableID"));
                    int cptID = toInt(infoBean.get("CptID"));
                    String usAnswer = (String) infoBean.get("UserAnswer");
                    // Precondition: mList and mUserInfoList must share indexes. A match at index l
                    // reads the question's score, answer and style from mList at l, which holds
                    // when both lists come from one buildAnswerData result.
                    for (int l = 0; l < mUserInfoList.size(); l++) {
                        SelfAnswerBean.UserAnswerInfo userAnswerInfo = mUserInfoList.get(l);
                        int dbAllTestID = userAnswerInfo.getAllTestId();
                        int dbChilTableID = userAnswerInfo.getChildTableId();
                        int cpt_ID = userAnswerInfo.getCptId();
                        // Both ids must match, the same key as in updateAnswerInfo.
                        if (dbAllTestID == allTestID && dbChilTableID == chilTableID) {

                            mUserInfoList.get(l).setUserAnswer(usAnswer);
                            mUserInfoList.get(l).setAllTestId(dbAllTestID);
                            mUserInfoList.get(l).setChildTableId(dbChilTableID);
                            mUserInfoList.get(l).setCptId(cpt_ID);
                            mUserInfoList.get(l).setIsFav(objFav);
                            mUserInfoList.get(l).setIsRight(isRight);
                            mUserInfoList.get(l).setIsFav(objFav);
                            mUserInfoList.get(l).setLastReplyTime(timeStr);
                            mUserInfoList.get(l).setNoteTime(cTimeStr);
                            mUserInfoList.get(l).setIsFav(objFav);
                            mUserInfoList.get(l).setState(state);
                            mUserInfoList.get(l).setStyleId(enSyleId);
                            mUserInfoList.get(l).setUserAnswer(usAnswer);
                            mUserInfoList.get(l).setUserNote(note);
                            // Unlike updateAnswerInfo's IsPy branch, this one also overwrites
                            // styleId with the record's value.
                            mUserInfoList.get(l).setAnswered(1);

                            // All or nothing scoring: the full item score when the stored answer
                            // equals the user answer exactly, otherwise 0. Score 2.0 with "AB"
                            // against "AB" gives 2.0; against "BA" it gives 0.
                            float testItemScore = mList.get(l).getScore();
                            float userScore = 0;
                            String anw = mList.get(l).getAnswer();
                            if (anw.equals(usAnswer)) {
                                userScore = mList.get(l).getScore();
                            }
                            // Constructor arguments are positional: index l, then style and item
                            // type, ids, app id, the exam history id as text, the caller's status,
                            // user answer and score, source and full score, a fixed 10, style id,
                            // user count, cached user id and the stored answer. Keep their order
                            // in step with UserPyBean.
                            UserPyBean userPyBean = new UserPyBean(l, mList.get(l).getStyleTypeName(),
                                    mList.get(l).getItemType(),
                                    allTestID,
                                    AppID,
                                    chilTableID,
                                    mList.get(l).getStyleType(),
                                    cptID,
                                    mList.get(l).getExamHistoryId().toString(),
                                    status,
                                    usAnswer,
                                    userScore,
                                    mUserInfoList.get(l).getSrcId(),
                                    testItemScore,
                                    10,
                                    mUserInfoList.get(l).getStyleId(),
                                    mUserInfoList.get(l).getUserCount(),
                                    mCache.getAsString("USER_ID"),
                                    mList.get(l).getAnswer());
                            // For a single-question entry the key contains the -1 child id, giving
                            // "1203--1".
                            pyList.put(allTestID + "-" + chilTableID, userPyBean);
                        }
                    }
                } else {
                    // Without IsPy every field is read directly. Missing numbers become 0 and
                    // missing strings become null.
                    int objFav = toInt(infoBean.get("IsFav"));
                    int isRight = toInt(infoBean.get("IsRight"));
                    toInt(infoBean.get("SbjID"));
                    toInt(infoBean.get("SrcID"));
                    String timeStr = (String) infoBean.get("LastReplyTime");
                    String cTimeStr = (String) infoBean.get("NoteTime");
                    String state = (String) infoBean.get("State");
                    int enSyleId = toInt(infoBean.get("StyleID"));
                    String note = (String) infoBean.get("UserNote");
                    String usAnswer = (String) infoBean.get("UserAnswer");
                    int allTestID = toInt(infoBean.get("AllTestID"));
                    int chilTableID = toInt(infoBean.get("ChildTableID"));
                    int cptID = toInt(infoBean.get("CptID"));
                    for (int l = 0; l < mUserInfoList.size(); l++) {
                        SelfAnswerBean.UserAnswerInfo userAnswerInfo = mUserInfoList.get(l);
                        int dbAllTestID = userAnswerInfo.getAllTestId();
                        int dbChilTableID = userAnswerInfo.getChildTableId();
                        userAnswerInfo.getCptId();
                        if (dbAllTestID == allTestID && dbChilTableID == chilTableID) {


                            // The constant comes first, so a null state falls through to the else
                            // branch. Only the exact text "uncommited" takes this path.
                            if ("uncommited".equals(state)) {
                                mUserInfoList.get(l).setIsFav(objFav);
                                mUserInfoList.get(l).setIsRight(isRight);
                                mUserInfoList.get(l).setIsFav(objFav);
                                mUserInfoList.get(l).setLastReplyTime(timeStr);
                                mUserInfoList.get(l).setNoteTime(cTimeStr);
                                mUserInfoList.get(l).setIsFav(objFav);
                                mUserInfoList.get(l).setState(state);
                                mUserInfoList.get(l).setStyleId(enSyleId);
                                mUserInfoList.get(l).setUserNote(note);
                                mUserInfoList.get(l).setHasRecord(1);

                                // An in-progress record with a non-empty answer counts as answered
                                // and gets a review bean. With a null or empty answer, the entry's
                                // answer is cleared and no bean is made.
                                if (null != usAnswer && usAnswer.length() > 0) {
                                    mUserInfoList.get(l).setUserAnswer(usAnswer);
                                    mUserInfoList.get(l).setAnswered(1);
                                    float testItemScore = mList.get(l).getScore();
                                    float userScore = 0;
                                    String anw = mList.get(l).getAnswer();
                                    if (anw.equals(usAnswer)) {
                                        userScore = mList.get(l).getScore();
                                    }
                                    UserPyBean userPyBean = new UserPyBean(l, mList.get(l).getStyleTypeName(),
                                            mList.get(l).getItemType(),
                                            allTestID,
                                            AppID,
                                            chilTableID,
                                            mList.get(l).getStyleType(),
                                            cptID,
                                            mList.get(l).getExamHistoryId().toString(),
                                            status,
                                            usAnswer,
                                            userScore,
                                            mUserInfoList.get(l).getSrcId(),
                                            testItemScore,
                                            10,
                                            mUserInfoList.get(l).getStyleId(),
                                            mUserInfoList.get(l).getUserCount(),
                                            mCache.getAsString("USER_ID"),
                                            mList.get(l).getAnswer());
                                    pyList.put(allTestID + "-" + chilTableID, userPyBean);
                                } else {
                                    // Clearing to "" rather than copying null keeps the entry's
                                    // answer a string.
                                    mUserInfoList.get(l).setUserAnswer("");
                                    mUserInfoList.get(l).setAnswered(0);
                                }

                            } else {
                                // Any other state stores the record's answer, sets answered to 0
                                // and still builds a review bean. A null answer never equals the
                                // stored answer, so it scores 0.
                                mUserInfoList.get(l).setIsFav(objFav);
                                mUserInfoList.get(l).setIsRight(isRight);
                                mUserInfoList.get(l).setIsFav(objFav);
                                mUserInfoList.get(l).setLastReplyTime(timeStr);
                                mUserInfoList.get(l).setNoteTime(cTimeStr);
                                mUserInfoList.get(l).setIsFav(objFav);
                                mUserInfoList.get(l).setState(state);
                                mUserInfoList.get(l).setStyleId(enSyleId);
                                mUserInfoList.get(l).setUserAnswer(usAnswer);
                                mUserInfoList.get(l).setUserNote(note);
                                mUserInfoList.get(l).setHasRecord(1);
                                mUserInfoList.get(l).setAnswered(0);
                                float testItemScore = mList.get(l).getScore();
                                float userScore = 0;
                                String anw = mList.get(l).getAnswer();
                                if (anw.equals(usAnswer)) {
                                    userScore = mList.get(l).getScore();
                                }
                                UserPyBean userPyBean = new UserPyBean(l, mList.get(l).getStyleTypeName(),
                                        mList.get(l).getItemType(),
                                        allTestID,
                                        AppID,
                                        chilTableID,
                                        mList.get(l).getStyleType(),
                                        cptID,
                                        mList.get(l).getExamHistoryId().toString(),
                                        status,
                                        usAnswer,
                                        userScore,
                                        mUserInfoList.get(l).getSrcId(),
                                        testItemScore,
                                        10,
                                        mUserInfoList.get(l).getStyleId(),
                                        mUserInfoList.get(l).getUserCount(),
                                        mCache.getAsString("USER_ID"),
                                        mList.get(l).getAnswer());
                                pyList.put(allTestID + "-" + chilTableID, userPyBean);
                            }
                        }
                    }
                }
            }
            // The result holds the same mutated list instance, not a copy.
            result.put("listInfo", mUserInfoList);
            result.put("pyList", pyList);
        }
        return result;
    }

    /**
     * 统计批阅数据
     *
     * @return Map（key: note/fave/error，value: 数量）
     */
    public static Map<String, Integer> countSummary(Map<String, Object> data) {
        // Always returns all three keys. Each is zero when "info" is missing or empty.
        Map<String, Integer> result = new HashMap<>();
        int noteQuantity = 0;
        int favorite = 0;
        int wrongTopic = 0;
        // Reads the same "info" array that updateAnswerInfo and buildPyList consume.
        List<Map<String, Object>> infoList = (List<Map<String, Object>>) data.get("info");

        if (infoList != null) {
            for (int c = 0; c < infoList.size(); c++) {
                Map<String, Object> dataBean = infoList.get(c);
                // IsFav and IsRight must be numeric, and missing values count as 0.
                int objFav = toInt(dataBean.get("IsFav"));
                int right = toInt(dataBean.get("IsRight"));
                String note = (String) dataBean.get("UserNote");
                // Only a value of exactly 1 counts.
                if (objFav == 1) {
                    favorite++;
                }
                // The "error" count adds each record whose IsRight is exactly 1. Records {IsFav 1,
                // IsRight 0, UserNote ""}, {IsFav 0, IsRight 1, UserNote "x"} and {IsFav 1,
                // IsRight 1} give fave 2, error 2, note 1.
                if (right == 1) {
                    wrongTopic++;
                }
                // TextUtils.isEmpty treats both null and "" as empty, so only records with actual
                // note text count.
                if (!TextUtils.isEmpty(note)) {
                    noteQuantity++;
                }
            }
        }
        result.put("note", noteQuantity);
        result.put("fave", favorite);
        result.put("error", wrongTopic);
        return result;
    }

    /**
     * 将统计数据写入用户答案信息列表
     * <p>
     * 将服务端返回的统计数据（Statistics/Test 中的 RightCount、UserCount）按下标写入对应条目。
     *
     * @param data 服务端返回的数据
     * @param mUserInfoList 用户答案信息列表
     * @param context 上下文
     * @return 写入统计数据后的用户答案信息列表
     */
    public static List<SelfAnswerBean.UserAnswerInfo> applyStatistics(Map<String, Object> data,
                                                                       List<SelfAnswerBean.UserAnswerInfo> mUserInfoList,
                                                                       Context context)
            throws Exception {
        new WordUtils(context);
        int encoded = 0;
        if (data.containsKey("encoded")) {
            double encodedValue = (double) data.get("encoded");
            encoded = Double.valueOf(encodedValue).intValue();
        }
        Log.e("---------------", encoded + "-----");
        new DesUtils();

        // Reads "testInfo", not "info". Entry k is written to mUserInfoList at index k, so the
        // list must have at least as many entries as the array, or get throws
        // IndexOutOfBoundsException.
        List<Map<String, Object>> infoList = (List<Map<String, Object>>) data.get("testInfo");
        if (infoList != null && mUserInfoList != null) {
            for (int k = 0; k < infoList.size(); k++) {
                Map<String, Object> infoBean = infoList.get(k);
                // Statistics.Test holds the counts. If either level is missing, both counts stay 0
                // and are still written.
                Map<String, Object> Statistics = (Map<String, Object>) infoBean.get("Statistics");
                int rightNum = 0;
                int userNum = 0;
                if (Statistics != null) {
                    Map<String, Object> Test = (Map<String, Object>) Statistics.get("Test");
                    if (Test != null) {
                        // Both counts pass through toInt, so a missing count is written as 0.
                        rightNum = toInt(Test.get("RightCount"));
                        userNum = toInt(Test.get("UserCount"));
                    }
                }
                SelfAnswerBean.UserAnswerInfo userAnswerInfo= mUserInfoList.get(k);
                // The entry is updated in place. Only RightCount and UserCount change, and
                // buildPyList later reads UserCount from the same entry.
                mUserInfoList.get(k).setRightCount(rightNum);
                mUserInfoList.get(k).setUserCount(userNum);
            }
        }
        return mUserInfoList;
    }

    /**
     * Shared numeric reader for Gson-parsed maps, where JSON numbers arrive as Double.
     */
    public static int toInt(Object value) {
        // A missing key counts as 0. Callers such as countSummary depend on that.
        if (value == null) return 0;
        // Truncates toward zero: 2.9 gives 2 and -2.9 gives -2. Values beyond int range clamp, so
        // 1e10 gives 2147483647. A value that is not a Double, such as a string, throws
        // ClassCastException.
        return Double.valueOf((double) value).intValue();
    }

}
