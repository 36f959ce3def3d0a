/*
 * Uploads the results of a finished question set and closes the result card screen. Its data comes
 * from the QuestionBankBean singleton: the page list, the map of user answers, and tiKuInfo, whose
 * "from" value picks the upload path and the request fields. rightCount and totalScore are shared
 * fields. buildAnswerInfo, submitReplySys and submitMoNiAnswers reset and fill them, and
 * saveExamResult later sends whatever the last of those calls left.
 */
package app.ui.presenter;

import app.presenter.ExamApiPresenter;
import app.util.UserManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionAnswerBean;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.UserMoNiPyBean;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.entity.YMLJPPostAnswer;
import com.norvetec.baodian.mvp.ui.activity.Result_Card_Activity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ResultCardPresenter extends BasePresenter2 {

    public Result_Card_Activity activity;
    /**
     * Number of questions counted right by the latest counting pass; each pass resets it to 0.
     */
    public int rightCount = 0;
    /**
     * Sum of the user's scores from the latest replies pass; submitReplySys and submitMoNiAnswers
     * reset it to 0.
     */
    public float totalScore = 0;
    public ExamApiPresenter examService;

    public ResultCardPresenter(Result_Card_Activity activity) {
        super(activity);
        this.activity = activity;

        examService = new ExamApiPresenter(activity);
    }

    public static Result_Card_Activity getActivity(ResultCardPresenter presenter) {
        return presenter.activity;
    }

    /**
     * Sends the practice answers for the video, test and plan flows. Type 1 attaches planID as
     * bookID and taskIndex as taskID, read from tiKuInfo as Integers; any other type attaches the
     * current page's cptID. Responses pass SuccessStatusPredicate2 before reaching
     * RefreshConsumer.
     */
    private void saveReadOverRecord(int type) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("guid", examService.getGuid());
        data.put("appID", examService.getAppId());
        data.put("type", type); // 取决于是计划还是一日六练
        // buildAnswerInfo is called twice here, and each call rebuilds the object and resets
        // rightCount, so the stored answer and the count both come from the second call.
        if (buildAnswerInfo() != null) {
            data.put("answer", buildAnswerInfo());
            if (type == 1) {
                int planID = (int) QuestionBankBean.getInstance().getTiKuInfo().get("planID");
                int taskIndex = (int) QuestionBankBean.getInstance().getTiKuInfo().get("taskIndex");
                data.put("bookID", planID);
                data.put("taskID", taskIndex);
            } else {
                int cptID = QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getCptId();
                data.put("cptID", cptID);
            }

            Timber.e("-&&&-saveReadOverPresenter--" + data.toString());
            examService.saveAnswer(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new SuccessStatusPredicate2(this))
                    .subscribe(new RefreshConsumer(this), new SilentErrorConsumer(this));
        }
    }

    /**
     * Builds the answer upload body from every page in order, one InfoBean per page carrying its
     * ids, user choice and an isRight code. With no pages it returns an empty JsonObject with
     * neither arrInfo nor UserTime.
     */
    private JsonObject buildAnswerInfo() {
        List<QuestionPagerBean> plist = QuestionBankBean.getInstance().getPagerDatas();
        List<YMLJPPostAnswer.InfoBean> list = new ArrayList<>();
        rightCount = 0;
        JsonObject p = new JsonObject();
        if (plist != null && plist.size() > 0) {
            for (int j = 0; j < plist.size(); j++) {
                SelfAnswerBean selfAnswerBean = plist.get(j).getSelfAnswerBean();
                int allTestId = selfAnswerBean.getAllTestId();
                int childTableId = selfAnswerBean.getChildTableId();
                int cptId = selfAnswerBean.getCptId();
                int sbjId = selfAnswerBean.getSbjIdValue();
                int srcId = selfAnswerBean.getSrcId();
                int styleId = selfAnswerBean.getStyleId();

                QuestionAnswerBean answerBean = plist.get(j).getAnswerBean();
                Boolean right = answerBean.getRight(); // 是否正确
                String userChoice = answerBean.getUserChoice(); // 用户答案

                AnswerPageEnum answerPageEnum = plist.get(j).getAnEnum();


                YMLJPPostAnswer.InfoBean bean = new YMLJPPostAnswer.InfoBean(1);
                bean.setAllTestID(allTestId);
                bean.setChildTableID(childTableId);
                bean.setCptID(cptId);
                bean.setSbjID(sbjId);
                bean.setSrcID(srcId);
                bean.setStyleID(styleId);

                // Pages with one of these three enum values get code 2 and are not counted. Other
                // pages use getRight, which must be non-null because unboxing a null Boolean
                // throws. Example: pages answered right, answered wrong, and of type ONECHOICENOT
                // give codes 0, 1 and 2, and rightCount 1.
                if (answerPageEnum == AnswerPageEnum.MORECHOICENOT || answerPageEnum == AnswerPageEnum.ONECHOICENOT
                        || answerPageEnum == AnswerPageEnum.SHORTANSWERNOT) {
                    bean.setIsRight(2);
                } else {
                    if (right) { //正确
                        bean.setIsRight(0); // 正确的
                        rightCount++;
                    } else { //错误
                        bean.setIsRight(1); //错题
                    }
                }
                bean.setUserAnswer(userChoice); //用户答案

                list.add(bean);

            }
            Gson gson = new Gson();
            JsonElement daan = gson.toJsonTree(list);
            p.add("arrInfo", daan);
            String time = String.valueOf(QuestionBankBean.getInstance().getTime().getValue());
            p.addProperty("UserTime", time);//练习时长
        }
        return p;
    }

    /**
     * Uploads subjective replies from the answer map and totals their scores. A reply counts as
     * right only when its last user score equals the item's score, compared as floats. For
     * example, a score of 2.0 with 2.0 counts as right, while 2.0 with 1.5 does not, though the
     * 1.5 is still added to totalScore. With an empty map nothing is sent, but both counters are
     * still reset.
     */
    private void submitReplySys() {
        Map<String, Object> p = new HashMap<>();
        p.put("guid", examService.getGuid());
        p.put("appID", examService.getAppId());
        totalScore = 0;
        rightCount = 0;
        List list = new ArrayList<>();
        Map<String, UserPyBean> maps = QuestionBankBean.getInstance().getMaps();
        for (Map.Entry<String, UserPyBean> entry : maps.entrySet()) {
            list.add(entry.getValue().getUserPyBeanItem());
            float lastUserScore = entry.getValue().getUserPyBeanItem().getLastUserScore();
            totalScore += lastUserScore;
            if (entry.getValue().getUserPyBeanItem().getScore() == lastUserScore) {
                rightCount++;
            }
        }
        if (maps.size() > 0) {
            Gson gson = new Gson();
            p.put("replsysJson", gson.toJson(list));
            Map<String, Object> tiKuInfo = QuestionBankBean.getInstance().getTiKuInfo();
            String from = (String) tiKuInfo.get("from");

            // Only the BZCP flow adds a cptID, which tiKuInfo must then hold as an Integer.
            if ("BZCP".equals(from)) {
                int cptID = (int) tiKuInfo.get("cptID");
                p.put("cptID", cptID);
            }
            examService.updateUserReplys(p)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new StatusOkFilter(this))
                    .subscribe(new SaveReadOverConsumer(this), new ErrorLogConsumer(this));
        }
    }

    /**
     * Picks the upload from tiKuInfo's "from". An empty value, "mzcp", "SJMK_COMMON" or
     * "SJMK_SELF" sends nothing. "PLANKH" calls saveReadOverRecord with type 1, and "YMLJPVideo"
     * or "YMLJPTest" call it with type 2. Any other value goes to submitReplySys; for example,
     * "BZCP" goes there and adds its cptID.
     */
    public void loadAnswerData() {
        Map<String, Object> tiKuInfo = QuestionBankBean.getInstance().getTiKuInfo();
        String from = (String) tiKuInfo.get("from");

        // 上传点击交卷成绩
        if (!StringUtils.isEmpty(from) && !"mzcp".equals(from)) {
            if ("YMLJPVideo".equals(from) || "YMLJPTest".equals(from) || "PLANKH".equals(from)) {
                int type = "PLANKH".equals(from) ? 1 : 2;
                saveReadOverRecord(type);
            } else if (!"SJMK_COMMON".equals(from) && !"SJMK_SELF".equals(from)) {
                submitReplySys();
            }
        }
    }

    public void loadEvaluation(int cptID) {
        httpUtils.getEvaluationTest(String.valueOf(examService.getAppId()), examService.getGuid(), cptID, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new MeasurementStatusPredicate(this))
                .subscribe(new MeasurementConsumer(this), new MeasurementErrorConsumer(this));

    }

    /**
     * Both schedulers are io, so ResponseToastObserver is called off the main thread.
     */
    public void loadScoreHistory() {
        examService.scoreAlter(examService.getGuid(), examService.getAppId(), examService.getAppEName())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new ResponseToastObserver(this));
    }

    /**
     * Sets the bank's tag to 2, clears the user's answers and returns result code 402 before
     * finishing, so the answers are gone once this runs.
     */
    public void finishWithResult() {
        QuestionBankBean.getInstance().setTag(2);
        QuestionBankBean.getInstance().clearUserAnswerData();
        activity.setResult(402);
        activity.finish();
    }

    /**
     * Clears saved progress on the server, except for "SpeakPointKHTest", which skips the request
     * and finishes at once. "PLANKH" sends the plan ids and the user id. Any other value sends
     * cptID, which tiKuInfo must hold as an Integer, or the cast throws.
     */
    public void clearHistory(String from) {
        if ("SpeakPointKHTest".equals(from)) {
            // 本章考核
            finishWithResult();
        } else {
            Map<String, Object> p = new HashMap<>();
            if ("PLANKH".equals(from)) {
                int planID = (int) QuestionBankBean.getInstance().getTiKuInfo().get("planID");
                int taskIndex = (int) QuestionBankBean.getInstance().getTiKuInfo().get("taskIndex");
                p.put("guid", examService.getGuid());
                p.put("appID", examService.getAppId());
                p.put("bookID", planID);
                p.put("taskID", taskIndex);
                p.put("userID", UserManager.getInstance().getUserID());
            } else {
                int cptID = (int) QuestionBankBean.getInstance().getTiKuInfo().get("cptID");
                p.put("guid", examService.getGuid());
                p.put("appID", examService.getAppId());
                p.put("cptID", cptID);
            }
            httpUtils.resetYMLJPClear(p)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlanRefreshConsumer(this), new ErrorRefreshConsumer(this));
        }
    }

    /**
     * Uploads the score summary for the set, relying on rightCount and totalScore from an earlier
     * counting pass; if none has run yet, zeros or values from a previous set are sent. testNum is
     * the answer-map size while totalNum is the page count, so unanswered pages count only in
     * totalNum.
     */
    public void saveExamResult() {
        int currentId = QuestionBankBean.getInstance().getCurrentId();
        SelfAnswerBean selfAnswerBean = QuestionBankBean.getInstance().getPagerDatas().get(currentId).getSelfAnswerBean();
        Map<String, Object> tiKuInfo = QuestionBankBean.getInstance().getTiKuInfo();
        String from = (String) tiKuInfo.get("from");
        // scoreAll must be stored as a Float, because casting a boxed Integer to float throws.
        float scoreAll = (float) tiKuInfo.get("scoreAll");
        String replyStartTime = (String) tiKuInfo.get("replyStartTime");

        HashMap<String, Object> data = new HashMap<>();
        data.put("examHistoryID", selfAnswerBean.getExamHistoryId());
        data.put("appID", examService.getAppId());
        // cptID comes from the current page for PLANKH, or when tiKuInfo has no cptID or holds 0;
        // otherwise tiKuInfo's value is sent as stored.
        if ("PLANKH".equals(from) || tiKuInfo.get("cptID") == null || (int) tiKuInfo.get("cptID") == 0) {
            data.put("cptID", QuestionBankBean.getInstance().getCurrentPagerData().getSelfAnswerBean().getCptId());
        } else {
            data.put("cptID", tiKuInfo.get("cptID"));
        }
        data.put("caption", "成绩");
        data.put("replyStartTime", replyStartTime);//开始时间
        data.put("replySpendTime", QuestionBankBean.getInstance().getTime().getValue());//用时时长
        data.put("rightTestNum", rightCount);//正确题数
        data.put("totalNum", QuestionBankBean.getInstance().getPagerDatas().size());//总题数
        data.put("testNum", QuestionBankBean.getInstance().getMaps().size());//做题总数
        data.put("score", scoreAll);//总分
        data.put("userScore", totalScore);//得分

        data.put("srcID", selfAnswerBean.getSrcId());
        data.put("sbjID", selfAnswerBean.getSbjIdValue());
        data.put("viewCount", 0);
        // examType is 7 for the video and test flows, 9 with userID for SpeakPointKHTest, and 2
        // for the rest. Within that last case, PLANKH also adds bookID, the lowercase key
        // taskindex, and appEName.
        if ("YMLJPVideo".equals(from) || "YMLJPTest".equals(from)) {
            data.put("examType", 7);
        } else if ("SpeakPointKHTest".equals(from)) {
            // 本章考核 examType=9 带上 userID
            data.put("examType", 9);
            data.put("userID", UserManager.getInstance().getUserID());
        } else {
            data.put("examType", 2);
            if ("PLANKH".equals(from)) {
                int planID = (int) QuestionBankBean.getInstance().getTiKuInfo().get("planID");
                int taskIndex = (int) QuestionBankBean.getInstance().getTiKuInfo().get("taskIndex");
                data.put("bookID", planID);
                data.put("taskindex", taskIndex);
                data.put("appEName", UserManager.getInstance().getAppEName());
            }
        }
        data.put("guid", examService.getGuid());

        Timber.e("-&&&-saveReadOverPresenter--" + data.toString());
        if ("PLANKH".equals(from)) {
            //  上传到计划接口
            examService.updateChapters(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReadOverLogObserver(this));
        } else {
            examService.updateChapterHistory(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReadOverSaveObserver(this));
        }
    }

    /**
     * Turns each answer into a simulated-exam bean through getMoNiBean, then totals the scores and
     * counts full-score answers as submitReplySys does. A missing ScoreType is passed as -1, and
     * an empty answer map sends nothing.
     */
    public void submitMoNiAnswers() {
        Map<String, Object> p = new HashMap<>();
        p.put("guid", examService.getGuid());
        p.put("appID", examService.getAppId());

        totalScore = 0;
        rightCount = 0;
        List<UserMoNiPyBean> list = new ArrayList<>();
        Map<String, UserPyBean> maps = QuestionBankBean.getInstance().getMaps();

        Object rawScoreType = QuestionBankBean.getInstance().getTiKuInfo().get("ScoreType");
        int scoreType = -1;
        if (rawScoreType != null) {
            scoreType = (int) rawScoreType;
        }
        for (Map.Entry<String, UserPyBean> entry : maps.entrySet()) {
            UserPyBean value = entry.getValue();

            UserMoNiPyBean moNiBean = value.getUserPyBeanItem().getMoNiBean(value.getSubType(), value.getStyles(), scoreType);

            list.add(moNiBean);
            float lastUserScore = moNiBean.getLastUserScore();
            totalScore += lastUserScore;
            if (moNiBean.getScore() == lastUserScore) {
                rightCount++;
            }

        }
        if (maps.size() > 0) {
            Gson gson = new Gson();
            p.put("replsysJson", gson.toJson(list));
            examService.addSimulationReplys(p)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MoniScoreObserver(this));//保存模拟考试分数
        }
    }

}
