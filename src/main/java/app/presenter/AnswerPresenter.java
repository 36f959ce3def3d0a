/*
 * Builds the network requests for the answer page and turns their replies into view data.
 * loadAnswers reads the current question's stored answer from the QuestionBankBean singleton. It
 * merges that with the pager's answer and the login info into one form map, and picks the submit
 * variant from the bank's "from" source. The discussion methods run on the io scheduler.
 * DiscussListFunction parses a list reply through parseDiscussInfo, and posting a talk goes
 * through LoginResultFilter to a Boolean. Delete, report and toggleZan subscribe themselves and
 * report through toast observers. getTeacherTalk also reads the current pager from the singleton,
 * so the bank must hold a current question before these calls.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import app.answer.TestTypeCodes;
import app.mvp.contract.AnswerPageContract;
import app.util.UserManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.TeacherTalkBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * CheckResult is suppressed because deleteAnswerTalk, reportAnswerTalk and toggleZan call
 * subscribe and drop the returned Disposable, so nothing here can cancel those requests.
 */
@SuppressLint("CheckResult")
public class AnswerPresenter extends BaseVideoModel implements AnswerPageContract.QuestionLoadModel {


    /**
     * httpUtils, getAppId, getUserId and getUserLoginInfo used below are inherited through
     * BaseVideoModel, which receives the activity here.
     */
    public AnswerPresenter(Activity view) {
        super(view);

    }

    @Override
    public Observable<ResponseBody> loadAnswers(QuestionPagerBean pager) {
        Map<String, Object> map = new HashMap<>();
        // Every field here comes from the pager stored under getCurrentId, not from the pager
        // argument, so both must refer to the same question. A null exam history id is sent as
        // "0".
        Object o = QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getExamHistoryId();
        map.put("examHistoryID", o != null ? o.toString() : "0");
        map.put("appID", this.getAppId());
        map.put("userID", this.getUserId());
        map.put("cptID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getCptId());
        map.put("allTestID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getAllTestId());
        map.put("childTableID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableId());
        map.put("childTableName", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getChildTableName());
        map.put("srcID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSrcId());
        map.put("sbjID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getSbjIdValue());
        map.put("styleID", QuestionBankBean.getInstance().getPagerDatas().get(QuestionBankBean.getInstance().getCurrentId()).getSelfAnswerBean().getStyleId());
        // Short-answer pages in the SHORTANSWERREADY or SHORTANSWERFINALCHANGE state that have an
        // import bean submit the imported user answer as lastUserReply. Every other case uses the
        // answer bean's user choice, so getAnswerBean must be non-null.
        if (pager.getImportBean() != null &&
                (pager.anEnum == AnswerPageEnum.SHORTANSWERREADY ||
                        pager.anEnum == AnswerPageEnum.SHORTANSWERFINALCHANGE)) {
            map.put("lastUserReply", pager.getImportBean().getUserAnswer());
        } else {
            map.put("lastUserReply", pager.getAnswerBean().getUserChoice());

        }


        map.put("score", pager.getAnswerBean().getScore());
        map.put("lastUserScore", pager.getAnswerBean().getUserScore());
        map.put("userName", this.getUserLoginInfo().getUserPhone());
        map.put("guid", this.getUserLoginInfo().getGuid());
        map.put("spendTime", 2);
        map.put("testReply", pager.getAnswerBean().getAnswer());
        map.put("clientType", "Android原生");

        // The bank's "from" entry sets both examType, through TestTypeCodes, and the local type
        // code. It must be present, because a switch on a null String throws NullPointerException.
        String from = (String) QuestionBankBean.getInstance().getTiKuInfo().get("from");
        map.put("examType", TestTypeCodes.getTestTypeCode(from));
        int type;
        // Maps the source to an internal code. For example "PointExam" gives 3, and any source not
        // listed gives -1.
        switch (from) {
            case "QF1000":
                type = 1;
                break;
            case "PointExam":
                type = 3;
                break;
            case "ExamAnalyse":
                type = 4;
                break;
            case "QF3000":
                type = 0;
                break;
            case "zdTTest":
                type = 5;
                break;
            case "ndTTest":
                type = 6;
                break;
            case "MSDT":
                type = 2;
                break;
            default:
                type = -1;
        }


        // Sets the points and Type fields and the newType passed to commitUserAnswer. Codes 0 to 4
        // use newType 1, and 5 and 6 use 2. For example "zdTTest" gives type 5, so points 3, Type
        // 6 and newType 2. For -1 no case matches, so points and Type are left out and newType
        // stays 1.
        int newType = 1;
        switch (type) {
            case 0:
                map.put("points", 1);
                newType = 1;
                break;
            case 1:
                map.put("points", 1);
                newType = 1;
                break;
            case 2:
                map.put("points", 2);
                newType = 1;
                break;
            case 3:
                map.put("points", 3);
                map.put("Type", 3);
                newType = 1;
                break;
            case 4:
                map.put("points", 3);
                map.put("Type", 4);
                newType = 1;
                break;
            case 5:
                map.put("points", 3);
                map.put("Type", 6);
                newType = 2;
                break;
            case 6:
                map.put("points", 3);
                map.put("Type", 7);
                newType = 2;
                break;
        }


        return httpUtils.commitUserAnswer(newType, map);
    }

    @Override
    public Observable<ResponseBody> loadRecord(QuestionPagerBean pager) {
        return null;
    }

    @Override
    public Observable<ResponseBody> loadSummary(QuestionPagerBean pager) {
        return null;
    }


    /**
     * Posts a discussion entry and emits true when the reply status is 200, otherwise false.
     * subscribeOn and observeOn are both io, so subscribers run off the main thread.
     */
    public Observable<Boolean> addAnswerTalk(Map<String, Object> params) {
        return httpUtils
                .answerAddtalk(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new LoginResultFilter(this));
    }

    /**
     * Deletes a discussion entry. The request starts here and only LogToastObserver sees its
     * result, on the main thread, so the caller gets nothing back.
     */
    public void deleteAnswerTalk(Map<String, Object> params) {
        httpUtils
                .deleteAnswerTalk(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogToastObserver(this));
    }

    /**
     * Reports a discussion entry. Like deleteAnswerTalk it subscribes at once, and ToastObserver
     * receives the reply on the main thread.
     */
    public void reportAnswerTalk(Map<String, Object> params) {
        httpUtils
                .reportAnswerTalk(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastObserver(this));
    }

    /**
     * Fetches the discussion list and maps the raw body to beans on an io thread. id is handed on
     * as the top position that parseDiscussInfo uses, and paper supplies the type name written
     * into every item.
     */
    public Observable<List<QuestionDiscussInfoBean>> getAnswerTalkList(Map<String, Object> map, QuestionPagerBean paper, int id) {
        return httpUtils
                .getAnswerTalkList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new DiscussListFunction(this, id, paper));
    }


    /**
     * Builds one list item from a Gson-parsed map. Gson reads JSON numbers into a HashMap as
     * Double, so counts and ids go through toString and Double.valueOf before intValue; for
     * example 12.0 becomes 12. Missing text fields become empty strings and missing numbers become
     * 0, except userHeadID, which defaults to 1.
     */
    private QuestionDiscussInfoBean parseDiscussInfo(Map<String, Object> m, int topPosition, int recyPosition, String typeName) {
        QuestionDiscussInfoBean discussInfoBean = new QuestionDiscussInfoBean();
        String content;
        String nickName;
        int commendCount;
        boolean isCommended;
        String createTime;
        nickName = m.get("nickName") != null ? m.get("nickName").toString() : "";
        content = m.get("content") != null ? m.get("content").toString() : "";
        commendCount = m.get("commendCount") != null ? Double.valueOf(m.get("commendCount").toString()).intValue() : 0;
        // isCommended is true only when the field is present and its value is 1.
        isCommended = m.get("isCommended") != null && Double.valueOf(m.get("isCommended").toString()).intValue() == 1;
        createTime = m.get("createTime") != null ? m.get("createTime").toString() : "";
        int discussionID = m.get("discussionID") != null ? Double.valueOf(m.get("discussionID").toString()).intValue() : 0;
        int userHeadID = m.get("userHeadID") != null ? Double.valueOf(m.get("userHeadID").toString()).intValue() : 1;
        int userID = m.get("userID") != null ? Double.valueOf(m.get("userID").toString()).intValue() : 0;


        String hfContent;
        String hfNickName;
        int replyUserID;
        hfContent = m.get("replyContent") != null ? m.get("replyContent").toString() : "";
        hfNickName = m.get("replyNickName") != null ? m.get("replyNickName").toString() : "";
        replyUserID = m.get("replyUserID") != null ? Double.valueOf(m.get("replyUserID").toString()).intValue() : 0;
        // The reply block is shown when replyToID is 0 or greater and hidden when it is negative.
        // With no replyToID field the visibility setter is not called, so the bean keeps its own
        // default.
        if (m.get("replyToID") != null) {
            int replyToID = Double.valueOf(m.get("replyToID").toString()).intValue();
            if (replyToID > -1) {
                discussInfoBean.setHfLayoutVisibility(View.VISIBLE);
            } else {
                discussInfoBean.setHfLayoutVisibility(View.GONE);
            }
        }
        // Only the first item of the list whose top position is 0 shows the line. For example id 0
        // with j 0 shows it, while id 0 with j 1, or id 2 with j 0, hides it.
        if (topPosition == 0 && recyPosition == 0) {
            discussInfoBean.setLineVisibility(View.VISIBLE);
        } else {
            discussInfoBean.setLineVisibility(View.GONE);
        }
        discussInfoBean.setTypeName(typeName);
        discussInfoBean.setNickName(nickName);
        discussInfoBean.setContent(content);
        discussInfoBean.setZanCount(commendCount);
        discussInfoBean.setZan(isCommended);
        discussInfoBean.setCreateTime(createTime);
        discussInfoBean.setDiscussionID(discussionID);
        discussInfoBean.setUserHeadID(userHeadID);
        discussInfoBean.setUserID(userID);
        discussInfoBean.setHfContent(hfContent);
        discussInfoBean.setHfNickName(hfNickName);
        discussInfoBean.setReplyUserID(replyUserID);
        return discussInfoBean;
    }

    /**
     * Sends the state the bean holds now as isCommended 1 or 0, not its opposite. The request
     * subscribes at once, and ToastMsgObserver handles the reply on the main thread.
     */
    public void toggleZan(QuestionDiscussInfoBean bean) {
        boolean zan = bean.isZan();
        // Login info comes from UserManager here rather than from the inherited getUserLoginInfo.
        // It must be non-null, since getGuid is called on it.
        UserLoginBean.UserLoginInfo info = UserManager.getInstance().getLoginInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("discussionID", bean.getDiscussionID());
        params.put("guid", info.getGuid());
        // 点赞为1
        if (zan) {
            params.put("isCommended", 1);
        } else {
            // 取消点赞为0
            params.put("isCommended", 0);
        }
        params.put("client", "Android原生");

        httpUtils
                .setDianZan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastMsgObserver(this));
    }

    /**
     * Reads the body once as a string, takes the "data" array as a list of maps and turns each map
     * into a bean, passing its index j as the inner position. A missing "data" gives an empty list
     * rather than an error.
     */
    private static class DiscussListFunction implements Function<ResponseBody, List<QuestionDiscussInfoBean>> {
        private final AnswerPresenter presenter;
        private final int id;
        private final QuestionPagerBean paper;

        public DiscussListFunction(AnswerPresenter presenter, int id, QuestionPagerBean paper) {
            this.presenter = presenter;
            this.id = id;
            this.paper = paper;
        }

        @Override
        public List<QuestionDiscussInfoBean> apply(@NonNull ResponseBody body) throws Exception {
            String json = body.string();
            Map map = new Gson().fromJson(json, HashMap.class);
            List<Map<String, Object>> listMap = (List<Map<String, Object>>) map.get("data");
            QuestionDiscussInfoBean discussInfoBean;
            List<QuestionDiscussInfoBean> answerTalkList = new ArrayList<>();
            if (listMap != null) {
                for (int j = 0; j < listMap.size(); j++) {
                    Map m = listMap.get(j);
                    discussInfoBean = presenter.parseDiscussInfo(m, id, j, paper.anEnum.name());
                    answerTalkList.add(discussInfoBean);
                }
            }

            return answerTalkList;
        }
    }

    /**
     * Requests the teacher talk for the current pager in QuestionBankBean, keyed by its allTestId
     * and childTableId. The reply is flat-mapped on io through TeacherTalkPassThrough.
     */
    public Observable<TeacherTalkBean> getTeacherTalk() {
        Map<String, Object> params = new HashMap<>();
        QuestionPagerBean paper = QuestionBankBean.getInstance().getCurrentPagerData();
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("allTestID", paper.getSelfAnswerBean().getAllTestId());
        params.put("childTableID", paper.getSelfAnswerBean().getChildTableId());

        return httpUtils.getTeacherTalk(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TeacherTalkPassThrough(this));
    }


    /**
     * Parses any reply body as UserLoginBean only to read status and msg. Status 200 emits true;
     * any other status shows msg as a toast and emits false, so the stream completes normally
     * either way. The "" + prefix shows "null" instead of failing when msg is missing.
     */
    private static class LoginResultFilter implements Function<ResponseBody, Observable<Boolean>> {
        private final AnswerPresenter presenter;

        public LoginResultFilter(AnswerPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public Observable<Boolean> apply(@NonNull ResponseBody body) throws Exception {
            String json = body.string();
            UserLoginBean bean = new Gson().fromJson(json, UserLoginBean.class);
            if (bean.getStatus() == 200) {
                return Observable.just(true);
            } else {
                ToastUtils.showShort("" + bean.getMsg());
                return Observable.just(false);
            }
        }
    }
}
