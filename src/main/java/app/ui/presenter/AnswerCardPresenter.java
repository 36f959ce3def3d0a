/*
 * Drives the answer-card screen. It reads the test context from the launching Intent and builds a
 * five-column grid of per-question states from the shared QuestionBankBean pager data. It then
 * shows right and answered counts, either computed locally or fetched from the server.
 * submitAnswers posts the user's answers when userPyData is present and otherwise goes straight to
 * statistics. Each redo path posts a reset request, then clears the local answers and closes the
 * activity with result 300. Every request joins one CompositeDisposable that onDestroy clears, so
 * no callback runs against a destroyed activity.
 */
package app.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import app.mvp.contract.AnswerCardContract;
import app.presenter.CommonTestPresenter;
import app.util.ACache;
import app.util.StatisticsReporter;
import app.util.UserManager;
import app.util2.PageRouter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.constants.TiKaPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.mvp.ui.activity.NewAnswerCardActivity;
import com.norvetec.baodian.mvp.ui.adapter.Answer_InterFace_Adapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 答题卡页面
 */
public class AnswerCardPresenter extends BasePresenter2 implements AnswerCardContract.Presenter {
    /**
     * The screen this presenter drives; the static getActivity forwarder exposes it to other
     * classes.
     */
    public NewAnswerCardActivity cardActivity;
    /**
     * Intent extra "type"; submitChapter adds chapterType and bookID to its reset request only
     * when this is 1. The local variable type in submitAnswers is a separate variable that hides
     * this field.
     */
    public int type = 0;
    public int bookId;
    public int chapter;
    /**
     * Intent extra "cptid", -1 when absent; sent as cptID by submitAnswers, submitType and
     * submitChapter.
     */
    public int cptId;
    /**
     * Serialized answers from the Intent; when empty, submitAnswers skips the upload and only
     * loads statistics.
     */
    public String userPyData;
    public String testType;
    /**
     * Intent extra "CurrentItem", handed unchanged to the grid adapter.
     */
    public int currentItem;
    /**
     * Holds every request subscription so onDestroy can dispose them together.
     */
    public CompositeDisposable disposables;
    /**
     * One map per question with keys "number" (test number) and "state" (TiKaPageEnum); each
     * loadCardItems call replaces it with a new list.
     */
    public List<Map<String, Object>> cardItems;//题目状态
    /**
     * Makes the submit, reset and achievement requests, and supplies appID and guid for the reset
     * requests.
     */
    public CommonTestPresenter repository;

    /**
     * Extras are read once here, so later Intent changes are not seen; unset int extras fall back
     * to 0, except cptid, which falls back to -1.
     */
    public AnswerCardPresenter(NewAnswerCardActivity activity) {
        super(activity);
        this.cardActivity = activity;
        repository = new CommonTestPresenter(activity);
        this.cardActivity.setTitleContent("题卡");
        Intent intent = this.cardActivity.getIntent();
        userPyData = intent.getStringExtra("userpydata");
        type = intent.getIntExtra("type", 0);
        bookId = intent.getIntExtra("bookID", 0);
        chapter = intent.getIntExtra("chapter", 0);
        cptId = intent.getIntExtra("cptid", -1);
        testType = intent.getStringExtra("TestType");
        currentItem = intent.getIntExtra("CurrentItem", 0);
        // For these five test types the agineLy view is hidden; every other type leaves it as laid
        // out.
        if ("HigncallVideo".equals(testType) || "CaseExam".equals(testType) ||
                "PerefineTest".equals(testType) ||
                "ExamAnalyse".equals(testType) ||
                "PointExam".equals(testType)) {
            activity.agineLy.setVisibility(View.GONE);
        }

        // sfMb is true when the user's permission list contains "BaseTest"; only a FreeTest user
        // without it gets the purchase button on the right of the title.
        boolean sfMb = UserManager.getInstance().getFpPermission()
                .contains("BaseTest");

        if ("FreeTest".equals(testType) && !sfMb) {
            this.cardActivity.getTitleRight().setVisibility(View.VISIBLE);
            this.cardActivity.getTitleRight().setText("充值购买");
            this.cardActivity.getTitleRight().setOnClickListener(new BuyClickListener(this));
        }

        disposables = new CompositeDisposable();
    }

    /**
     * This forwarder and the ones below let other classes reach the activity, the card list, the
     * test type and the private redo and statistics methods.
     */
    public static NewAnswerCardActivity getActivity(AnswerCardPresenter presenter) {
        return presenter.cardActivity;
    }

    public static List getCardItems(AnswerCardPresenter presenter) {
        return presenter.cardItems;
    }

    public static String getTestType(AnswerCardPresenter presenter) {
        return presenter.testType;
    }

    public static void redoChapter(AnswerCardPresenter presenter) {
        presenter.submitChapter();
    }

    public static void redoByType(AnswerCardPresenter presenter) {
        presenter.submitType();
    }

    public static void redoFreeTest(AnswerCardPresenter presenter) {
        presenter.submitFinish();
    }

    public static void redoTest(AnswerCardPresenter presenter) {
        presenter.resetTest();
    }

    public static void showStatistics(AnswerCardPresenter presenter, int flag, int achievementType) {
        presenter.loadStatistics(flag, achievementType);
    }

    /**
     * Bound to the ON_DESTROY lifecycle event; clear() disposes every pending request but keeps
     * the container usable.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        disposables.clear();
    }

    /**
     * Creates a new adapter over the current cardItems on each call, so loadCardItems must fill
     * the list first.
     */
    private void initAdapter() {
        Answer_InterFace_Adapter collectionAdapter =
                new Answer_InterFace_Adapter(cardActivity, cardItems,
                        currentItem);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(cardActivity, 5);
        cardActivity.getQuestionCardList().setLayoutManager(gridLayoutManager);
        cardActivity.getQuestionCardList().setAdapter(collectionAdapter);
        // Taps on a grid cell go to QuestionPositionListener, which holds this presenter.
        collectionAdapter.setListener(new QuestionPositionListener(this));
    }

    /**
     * Builds a fresh list from the shared pager data and drops the earlier one; if the pager data
     * is null the grid is still set up, just empty.
     */
    private void loadCardItems() {
        cardItems = new ArrayList<>();
        List<QuestionPagerBean> mCardItems = QuestionBankBean.getInstance().getPagerDatas();
        if (mCardItems != null) {
            for (int i = 0; i < mCardItems.size(); i++) {
                QuestionPagerBean bean = mCardItems.get(i);
                TiKaPageEnum pageEnum = bean.getTiKaPageEnum();
                Map<String, Object> item = new HashMap<>();
                // The number comes from each page's title bean via getTestNO, not from its
                // position in the list.
                item.put("number", bean.getTitleBean().getTestNO());
                item.put("state", pageEnum);
                cardItems.add(item);
            }
        }
        initAdapter();
    }

    /**
     * 填写统计数据
     */
    private void loadStatistics(int flag, int i) {
        // Always refreshes the grid first. YHYCTest and ZDALTest read the counts from the server
        // for achievement type i; every other type counts locally. flag only matters on the server
        // path: 0 takes the total from the local pager size, any other value from the server's
        // totalTestNum.
        loadCardItems();
        if ("YHYCTest".equals(testType) || "ZDALTest".equals(testType)) {
            Disposable disposable = repository.fetchAchievement(i)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataBean -> {
                        // Loading is dismissed on both success and error, so an indicator shown
                        // before this call is always hidden.
                        cardActivity.dismissLoading();
                        int answerC = 0;
                        int answerR = 0;
                        int total = 0;
                        // A null response or null data leaves all three counts at 0, so the screen
                        // shows "/0" and a 0/0 result.
                        if (null != dataBean && null != dataBean.getData()) {
                            answerC = dataBean.getData().getTestCount();
                            answerR = dataBean.getData().getRightCount();
                            if (flag == 0) {
                                if (QuestionBankBean.getInstance().getPagerDatas() != null) {
                                    total = QuestionBankBean.getInstance().getPagerDatas().size();
                                }
                            } else {
                                total = dataBean.getData().getTotalTestNum();
                            }
                        }
                        cardActivity.getAllCurr().setText("/" + String.valueOf(total));
                        cardActivity.showResult(answerR, answerC);
                    }, throwable -> {
                        cardActivity.dismissLoading();
                        cardActivity.showResult(0, 0);
                    });
            disposables.add(disposable);
        } else {
            cardActivity.dismissLoading();
            int answerC = 0;
            int answerR = 0;
            // answerR counts ANSWER_RIGHT pages and answerC counts every page not in NO_ANSWER.
            // Example: states ANSWER_RIGHT, NO_ANSWER and one other state give answerR=1,
            // answerC=2 and a total of "/3".
            List<QuestionPagerBean> mCardItems = QuestionBankBean.getInstance().getPagerDatas();
            if (mCardItems != null) {
                for (int index = 0; index < mCardItems.size(); index++) {
                    TiKaPageEnum pageEnum = mCardItems.get(index).getTiKaPageEnum();
                    if (pageEnum == TiKaPageEnum.ANSWER_RIGHT) {
                        answerR++;
                    }
                    if (pageEnum != TiKaPageEnum.NO_ANSWER) {
                        answerC++;
                    }
                }
            }
            // Null pager data shows "/0".
            cardActivity.getAllCurr().setText("/" + String.valueOf(mCardItems != null ? mCardItems.size() : 0));
            cardActivity.showResult(answerR, answerC);
        }
    }

    /**
     * 数据提交
     */
    public void submitAnswers() {
        // Shows loading first; the error path below and loadStatistics dismiss it.
        cardActivity.showLoading2();
        // The local type becomes the points value sent with the request. commitType is passed as
        // the first argument of commitTest, and resultType is handed to BooleanConsumer.
        int type = 0;
        int commitType = 1;
        int resultType = 1;
        int achievementType;
        Timber.e("---hih--" + testType);
        // achievementType is 2 only for ZDALTest; YHYCTest and every other type use 1.
        if ("YHYCTest".equals(testType)) {
            achievementType = 1;
        } else if ("ZDALTest".equals(testType)) {
            achievementType = 2;
        } else {
            achievementType = 1;
        }
        if (!TextUtils.isEmpty(userPyData)) {
            Map<String, Object> param = new HashMap<>();
            param.put("guid", UserManager.getInstance().getGuid());
            param.put("appID", UserManager.getInstance().getAppID());
            param.put("replsysJson", userPyData);
            // Practice types: points is 2 when the question bank's "from" entry is "MSDT", else 0,
            // and resultType becomes -1.
            if ("FreeTest".equals(testType) ||
                    "BaseTest".equals(testType) || "BexTest".equals(testType)) {
                String tiKuType = (String) QuestionBankBean.getInstance().getTiKuInfo().get("from");
                if (!TextUtils.isEmpty(tiKuType) && "MSDT".equals(tiKuType)) {
                    type = 2;
                }
                param.put("cptID", cptId);
                param.put("clientType", "Android原生");
                resultType = -1;
            } else if (!TextUtils.isEmpty(testType) && ("ExamAnalyse".equals(testType) ||
                    "PointExam".equals(testType) ||
                    "zdTTest".equals(testType) ||
                    "ndTTest".equals(testType))) {
                // Two-step mapping from test type to the Type value sent: PointExam 3, ExamAnalyse
                // 4, zdTTest 6, ndTTest 7. The last two also switch commitType to 2.
                int examType = -1;
                switch (testType) {
                    case "PointExam":
                        examType = 0;
                        break;
                    case "ExamAnalyse":
                        examType = 1;
                        break;
                    case "zdTTest":
                        examType = 2;
                        break;
                    case "ndTTest":
                        examType = 3;
                        break;
                }
                switch (examType) {
                    case 0:
                        type = 3;
                        break;
                    case 1:
                        type = 4;
                        break;
                    case 2:
                        type = 6;
                        commitType = 2;
                        break;
                    case 3:
                        type = 7;
                        commitType = 2;
                        break;
                }
                param.put("cptID", cptId);
                param.put("clientType", "Android原生");
                param.put("Type", type);
                // After Type is stored, points is overwritten with 3 for all four exam types and
                // resultType is 3. Example: zdTTest sends Type 6 and points 3 with commitType 2.
                type = 3;
                resultType = 3;
            }
            // Test types in neither group send only guid, appID, the answers and points 0, with
            // commitType and resultType left at 1.
            param.put("points", type);
            Disposable disposable = repository.commitTest(commitType, param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(netBackBean -> {
                        if (netBackBean.getStatus() == 200) {
                            return Observable.just(true);
                        }
                        return Observable.just(false);
                    })
                    .subscribe(new BooleanConsumer(this, resultType, achievementType), throwable -> {
                        // A network error only logs and hides loading; no result is shown.
                        Timber.e(throwable);
                        cardActivity.dismissLoading();
                    });
            disposables.add(disposable);
        } else {
            // With no answers to upload, statistics load directly: flag 0 for BaseTest and 1 for
            // every other type.
            loadStatistics(!"BaseTest".equals(testType) ? 1 : 0, achievementType);
        }
    }


    /**
     * Resets the free test. Any response holding "status" clears local answers and closes with
     * result 300, and status 200 also stores "ZJLXRE" as "true" in ACache. The status must be a
     * Double, or the cast throws. A response without "status" leaves the screen open, and an error
     * clears answers and closes without result 300.
     */
    private void submitFinish() {
        Map<String, Object> param = new HashMap<>();
        param.put("appID", repository.getAppId());
        param.put("guid", repository.getGuid());
        Disposable disposable = repository.restartFreeTest(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(netBackBean -> {
                    if (netBackBean.containsKey("status")) {
                        if (((Double) netBackBean.get("status")).intValue() == 200) {
                            ACache.getInstance().put("ZJLXRE", "true");
                        }
                        QuestionBankBean.getInstance().clearUserAnswerData();
                        cardActivity.setResult(300);
                        cardActivity.finish();
                    }
                }, throwable -> {
                    QuestionBankBean.getInstance().clearUserAnswerData();
                    cardActivity.finish();
                });
        disposables.add(disposable);
    }

    /**
     * Same response handling as submitFinish, but resets by category: Type is the code PageRouter
     * derives from testType, sent with cptID.
     */
    private void submitType() {
        Map<String, Object> param = new HashMap<>();
        param.put("appID", repository.getAppId());
        param.put("cptID", cptId);
        param.put("guid", repository.getGuid());
        param.put("Type", PageRouter.getInstance(cardActivity).parseCategoryCode(testType));
        Disposable disposable = repository.resetVideoTest(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(netBackBean -> {
                    if (netBackBean.containsKey("status")) {
                        if (((Double) netBackBean.get("status")).intValue() == 200) {
                            ACache.getInstance().put("ZJLXRE", "true");
                        }
                        QuestionBankBean.getInstance().clearUserAnswerData();
                        cardActivity.setResult(300);
                        cardActivity.finish();
                    }
                }, throwable -> {
                    QuestionBankBean.getInstance().clearUserAnswerData();
                    cardActivity.finish();
                });
        disposables.add(disposable);
    }

    /**
     * Same response handling as submitFinish, for a chapter reset; chapterType and bookID are
     * added only when the Intent type is 1.
     */
    private void submitChapter() {
        Map<String, Object> param = new HashMap<>();
        param.put("appID", repository.getAppId());
        param.put("cptID", cptId);
        param.put("guid", repository.getGuid());
        if (this.type == 1) {
            param.put("chapterType", chapter);
            param.put("bookID", bookId);
        }
        Timber.e(this.type+"-------------"+chapter+"---"+bookId+"----"+param.toString());
        Disposable disposable = repository.resetTestReply(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(netBackBean -> {
                    if (netBackBean.containsKey("status")) {
                        if (((Double) netBackBean.get("status")).intValue() == 200) {
                            ACache.getInstance().put("ZJLXRE", "true");
                        }
                        QuestionBankBean.getInstance().clearUserAnswerData();
                        cardActivity.setResult(300);
                        cardActivity.finish();
                    }
                }, throwable -> {
                    QuestionBankBean.getInstance().clearUserAnswerData();
                    cardActivity.finish();
                });
        disposables.add(disposable);

    }

    /**
     * Same response handling as submitFinish; type is 1 for YHYCTest, 2 for ZDALTest and 0 for any
     * other test type.
     */
    private void resetTest() {
        Map<String, Object> param = new HashMap<>();
        param.put("appID", repository.getAppId());
        param.put("guid", repository.getGuid());
        param.put("type", "YHYCTest".equals(testType) ? 1 : ("ZDALTest".equals(testType) ? 2 : 0));
        Disposable disposable = repository.resetTest(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(netBackBean -> {
                    if (netBackBean.containsKey("status")) {
                        if (((Double) netBackBean.get("status")).intValue() == 200) {
                            ACache.getInstance().put("ZJLXRE", "true");
                        }
                        QuestionBankBean.getInstance().clearUserAnswerData();
                        cardActivity.setResult(300);
                        cardActivity.finish();
                    }
                }, throwable -> {
                    QuestionBankBean.getInstance().clearUserAnswerData();
                    cardActivity.finish();
                });
        disposables.add(disposable);
    }

    /**
     * Reports the click, then shows the confirmation dialog, with the positive button wired to
     * TestTypeClickListener and the negative one to NoopClickListener.
     */
    public void showRedoDialog() {
        StatisticsReporter.getInstance().reportClick(cardActivity,
                "", "重做本章-题卡");
        new CustomAlertDialog(cardActivity).create()
                .setTitle("重做本章将会清除你的答题记录")
                .setMessage("本章错题也将被清除,但是收藏和笔记仍旧保留")
                .setPositiveButton("确定 ", new TestTypeClickListener(this))
                .setNegativeButton("取消", new NoopClickListener(this))
                .show();
    }


}
