/*
 * Loads one list of questions per tab (mistakes, collections, notes, error-prone, hot-spot) for
 * MyMistakeTwoActivity and fills the pager's list view with a MistakeExpandableAdapter. loadTab
 * records the tab position and title and passes a request code from 1 to 5 to requestAsync, and
 * doInBackground issues the HTTP call for the same code. onSuccess parses the JSON reply into the
 * shared answers list. submitSelected and onExit later read that list for entries flagged by
 * isAnswered, and the sort popup changes oldFirst and reloads the tab.
 */
package app.ui.presenter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import app.answer.ExamAnswerParser;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import app.mistake.pager.MistakePager;
import app.study.adapter.MistakeExpandableAdapter;
import app.util.UserManager;

import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserPyBean;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MistakeListLoader extends BasePresenter2 {
    public MistakePager answerSheetHolder;
    /**
     * The five tab titles are compared with tabName through equals, so a title given to loadTab
     * must match one exactly to get a request, an adapter or a dialog.
     */
    public String mistakeTabName = "我的错题";
    public String collectTabName = "我的收藏";
    /**
     * Title of the tab on screen, set by loadTab.
     */
    public String tabName;
    public String noteTabName = "我的笔记";
    public String errorProneTabName = "易错试题";
    public String hotSpotTabName = "热点试题";
    /**
     * Page size sent as text with codes 1 to 3; the constructor falls back to "50" when the "size"
     * parameter is missing or empty.
     */
    public String pageSize;
    /**
     * Set to the tab position by loadTab, then sent as the page index for codes 1 to 3 and given
     * to each adapter.
     */
    public int pageIndex;

    /**
     * Sort flag sent with codes 1 to 3 and given to each adapter; the constructor replaces this
     * default with the "oldfirst" parameter.
     */
    public String oldFirst = "0";
    /**
     * Chapter filter sent with all five request codes; the constructor replaces this default with
     * the "cptId" parameter.
     */
    public String chapterId = "-1";

    public MyMistakeTwoActivity mistakeActivity;
    /**
     * Rows of the current tab, refilled by onSuccess and scanned by submitSelected and onExit for
     * entries whose isAnswered flag is set.
     */
    public List<SelfAnswerBean> answers;

    public static MyMistakeTwoActivity getActivity(MistakeListLoader loader) {
        return loader.mistakeActivity;
    }

    public static void submitSelectedStatic(MistakeListLoader loader, int code) {
        loader.submitSelected(code);
    }

    public static void showSortPopup(MistakeListLoader loader, View view) {
        loader.showSortPopup(view);
    }

    public static String getTabName(MistakeListLoader loader) {
        return loader.tabName;
    }

    public static String getMistakeTabName(MistakeListLoader loader) {
        return loader.mistakeTabName;
    }

    public static String getCollectTabName(MistakeListLoader loader) {
        return loader.collectTabName;
    }

    public static String getNoteTabName(MistakeListLoader loader) {
        return loader.noteTabName;
    }

    public static String getErrorProneTabName(MistakeListLoader loader) {
        return loader.errorProneTabName;
    }

    public static String getHotSpotTabName(MistakeListLoader loader) {
        return loader.hotSpotTabName;
    }

    /**
     * Reads the "oldfirst", "cptId" and "size" entries of param, hides the activity title and
     * binds the back-left listener; no tab data is requested until loadTab is called.
     */
    public MistakeListLoader(MyMistakeTwoActivity mistakeActivity, MistakePager holder, Map<String, String> param) {
        super(mistakeActivity);
        this.mistakeActivity = mistakeActivity;
        this.answerSheetHolder = holder;
        oldFirst = param.get("oldfirst");
        chapterId = param.get("cptId");

        pageSize = param.get("size");
        if (StringUtils.isEmpty(pageSize)) {
            pageSize = "50";
        }

        mistakeActivity.setTitleVisibility(View.GONE);
        answers = new ArrayList<>();
        bindListeners();
    }

    @Override
    public Object doInBackground(int code) throws Exception {
        UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        switch (code) {
            case 1:
                return httpUtils.getMyMisTakeData(loginInfo.getAppID() + "", loginInfo.getAppEName(), pageIndex + "", pageSize + "", "0", "0", loginInfo.getGuid() + "", chapterId, oldFirst + "");
            case 2:
                return httpUtils.getMyCollection(loginInfo.getAppID() + "", loginInfo.getAppEName(), pageIndex + "", pageSize + "", "0", "0", loginInfo.getGuid(), chapterId, oldFirst + "");
            case 3:
                return httpUtils.getMynote(loginInfo.getAppID() + "", loginInfo.getAppEName(), pageIndex, pageSize + "", "0", "0", loginInfo.getGuid(), chapterId, oldFirst + "");
            case 4:
                return httpUtils.getFavOrErrorRankTest(loginInfo.getAppID(), 0, 500, 3, loginInfo.getGuid(), chapterId);
            case 5:
                return httpUtils.getFavOrErrorRankTest(loginInfo.getAppID(), 0, 500, 2, loginInfo.getGuid(), chapterId);
        }
        return super.doInBackground(code);
    }

    @Override
    public void onFailure(int code, int errorCode, Object result) {
        super.onFailure(code, errorCode, result);
        Log.e("TADSGLIFGSLKFGS", result.toString());
    }

    /**
     * Parses the JSON string reply for the current tab, refills answers, rebuilds the list adapter
     * and updates the title, the liftSort view and its click listener.
     */
    @Override
    public void onSuccess(int code, Object result) throws Exception {
        // The result is logged through string concatenation, so a null result is logged as "null"
        // before the check below returns.
        Log.e("SHFSDLIUFGSFSG", "000000" + "---" + result);
        if (result == null) {
            return;
        }
        String ss = (String) result;
        // Untyped Gson parsing yields maps for JSON objects and a Double for every JSON number,
        // hence the casts below.
        Map<String, Object> jsonResult = new GsonBuilder().create().fromJson(ss, Map.class);
        Map data = (Map) jsonResult.get("data");

        // buildAnswerData supplies the "userInfo" and "answerData" entries that buildPyList needs;
        // the "listInfo" entry of its result becomes the adapter's child data.
        Map<String, Object> parseData = ExamAnswerParser.buildAnswerData(data, mistakeActivity);
        List<SelfAnswerBean.UserAnswerInfo> userInfo = (List<SelfAnswerBean.UserAnswerInfo>) parseData.get("userInfo");

        List<SelfAnswerBean> answerData = (List<SelfAnswerBean>) parseData.get("answerData");
        // Clearing and refilling keeps the same list instance, so earlier holders of the reference
        // see the new rows.
        answers.clear();
        answers.addAll(answerData);

        Map buildPyData = ExamAnswerParser.buildPyList(1, answerData, UserManager.getInstance().getLoginInfo(), data, userInfo, mistakeActivity);

        List<SelfAnswerBean.UserAnswerInfo> beans = (List<SelfAnswerBean.UserAnswerInfo>) buildPyData.get("listInfo");
        // For example, a count of 12.0 becomes 12 and the title reads the tab name followed by
        // "(12)".
        int count = Double.valueOf(((Double) data.get("count")).doubleValue()).intValue();
        if (count == 0) {
            mistakeActivity.getLiftSort().setVisibility(View.GONE);
        } else {
            mistakeActivity.getLiftSort().setVisibility(View.VISIBLE);
        }
        mistakeActivity.getMyTitle().setText(tabName + "(" + count + ")");
        // The fourth adapter argument is the tab's mode string, "0" to "4" in the same order as
        // request codes 1 to 5. A tabName matching no tab leaves the previous adapter in place.
        if (mistakeTabName.equals(tabName)) {
            answerSheetHolder.listView.setAdapter(new MistakeExpandableAdapter(answers, beans, mistakeActivity, "0", pageIndex, chapterId, oldFirst));
        } else if (collectTabName.equals(tabName)) {
            answerSheetHolder.listView.setAdapter(new MistakeExpandableAdapter(answers, beans, mistakeActivity, "1", pageIndex, chapterId, oldFirst));
        } else if (noteTabName.equals(tabName)) {
            answerSheetHolder.listView.setAdapter(new MistakeExpandableAdapter(answers, beans, mistakeActivity, "2", pageIndex, chapterId, oldFirst));
        } else if (errorProneTabName.equals(tabName)) {
            answerSheetHolder.listView.setAdapter(new MistakeExpandableAdapter(answers, beans, mistakeActivity, "3", pageIndex, chapterId, oldFirst));
        } else if (hotSpotTabName.equals(tabName)) {
            answerSheetHolder.listView.setAdapter(new MistakeExpandableAdapter(answers, beans, mistakeActivity, "4", pageIndex, chapterId, oldFirst));
        }
        mistakeActivity.dismissLoading();

        //删除按钮
        mistakeActivity.getLiftSort().setOnClickListener(v -> {
            // Only the mistake, collection and note tabs open a confirmation dialog; on the other
            // two tabs a click does nothing. The listener is replaced on every successful load.
            if (mistakeTabName.equals(tabName)) {
                showConfirmDialog(1);
            } else if (collectTabName.equals(tabName)) {
                showConfirmDialog(2);
            } else if (noteTabName.equals(tabName)) {
                showConfirmDialog(3);
            }
        });
        // Runs after the count check above, so the tab alone decides the final visibility: hidden
        // for the error-prone and hot-spot tabs, shown for the rest even when count is 0.
        if (errorProneTabName.equals(tabName)) {
            mistakeActivity.getLiftSort().setVisibility(View.GONE);
        } else if (hotSpotTabName.equals(tabName)) {
            mistakeActivity.getLiftSort().setVisibility(View.GONE);
        } else {
            mistakeActivity.getLiftSort().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Codes 1, 2 and 3 each show a cancel/confirm dialog whose message names mistakes, collections
     * or notes respectively. Cancel dismisses through DismissClickListener, and confirm hands the
     * same code to ActivityFinishClickListener. Any other code shows nothing.
     */
    private void showConfirmDialog(int code) {
        if (code == 1) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(mistakeActivity);
            alertDialog.create().setMessage("退出后将彻底删除您移除的错题,确定退出吗?").setNegativeButton("取消", Color.parseColor("#BBBBBB"), new DismissClickListener(this, alertDialog)).setPositiveButton("确定", Color.parseColor("#81C8FF"), new ActivityFinishClickListener(this, code)).show();
        } else if (code == 2) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(mistakeActivity);
            alertDialog.create().setMessage("退出后将彻底删除您移除的收藏,确定退出吗?").setNegativeButton("取消", Color.parseColor("#BBBBBB"), new DismissClickListener(this, alertDialog)).setPositiveButton("确定", Color.parseColor("#81C8FF"), new ActivityFinishClickListener(this, code)).show();
        } else if (code == 3) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(mistakeActivity);
            alertDialog.create().setMessage("退出后将彻底删除您移除的笔记,确定退出吗?").setNegativeButton("取消", Color.parseColor("#BBBBBB"), new DismissClickListener(this, alertDialog)).setPositiveButton("确定", Color.parseColor("#81C8FF"), new ActivityFinishClickListener(this, code)).show();
        }
    }

    /**
     * Sends the answers flagged by isAnswered to the server, using the same codes as
     * showConfirmDialog; other codes send nothing. With no flagged answers, code 1 sends an empty
     * JSON array and codes 2 and 3 send "[]" id lists.
     */
    private void submitSelected(int code) {
        ArrayList<UserPyBean.UserPyBeanItem> itemBeans = new ArrayList<>();
        UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        Map<String, Object> param = new HashMap<>();
        if (code == 1) {

            // Each flagged answer becomes one UserPyBeanItem. The local chapterId shadows the
            // field and holds the answer's getCptId value, and rightAnswer holds the user's answer
            // from getUserAnswerInfo. rightAnswer and point each fill two argument slots.
            for (int i = 0; i < answers.size(); i++) {
                if (answers.get(i).isAnswered()) {
                    int bookId = answers.get(i).getAllTestId();
                    int bookTestId = answers.get(i).getChildTableId();
                    String wareType = answers.get(i).getStyleTypeName();
                    int chapterId = answers.get(i).getCptId();
                    String showMode = answers.get(i).getExamHistoryId().toString();
                    String rightAnswer = answers.get(i).getUserAnswerInfo().getUserAnswer();
                    float point = answers.get(i).getScore();
                    int styleType = answers.get(i).getSrcId();
                    int errorNum = answers.get(i).getSbjIdValue();
                    int videoLength = answers.get(i).getStyleId();
                    itemBeans.add(new UserPyBean.UserPyBeanItem(
                            bookId, loginInfo.getAppID(),
                            bookTestId, wareType, chapterId,
                            showMode, 3, rightAnswer, point, errorNum, point,
                            40, styleType, videoLength, loginInfo.getUserPhone(), rightAnswer, "Android原生"));
                }
            }

            // The items go out as one JSON array string under "replsysJson", with points fixed at
            // 0. The request runs on the io scheduler and RemoveResultObserver receives the reply
            // on the main thread.
            String jsonString = new Gson().toJson(itemBeans);
            param.put("replsysJson", jsonString);
            Log.e("TADGAJFGSJFSG", jsonString);
            param.put("guid", loginInfo.getGuid());
            param.put("appID", loginInfo.getAppID());
            param.put("points", 0);
            httpUtils.commitTestPy(1, param).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RemoveResultObserver(this));
        } else if (code == 2) {
            // The two lists stay index-aligned, so entry i of each comes from the same answer.
            // List.toString sends them as text; for example, ids 3 and 7 become "[3, 7]".
            List<Integer> selectedId = new ArrayList<>();
            List<Integer> selectedChildId = new ArrayList<>();
            for (int i = 0; i < answers.size(); i++) {
                SelfAnswerBean answer = answers.get(i);
                if (answer.isAnswered()) {
                    selectedId.add(answer.getAllTestId());
                    selectedChildId.add(answer.getChildTableId());

                }
            }
            param.put("appID", loginInfo.getAppID());
            param.put("guid", loginInfo.getGuid());
            param.put("allTestID", selectedId.toString());
            param.put("childTableID", selectedChildId.toString());
            Log.e("TAGDAFGALJFALF", selectedId.toString() + "----" + selectedChildId.toString());
            // The response body reaches ResponseBodyLogObserver on the main thread.
            httpUtils.removeFav(param).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseBodyLogObserver(this));
        } else if (code == 3) {
            // Same id collection as the collection branch, sent to removeNote instead.
            List<Integer> selectedId = new ArrayList<>();
            List<Integer> selectedChildId = new ArrayList<>();
            for (int i = 0; i < answers.size(); i++) {
                SelfAnswerBean answer = answers.get(i);
                if (answer.isAnswered()) {
                    selectedId.add(answer.getAllTestId());
                    selectedChildId.add(answer.getChildTableId());
                }
            }
            param.put("appID", loginInfo.getAppID());
            param.put("guid", loginInfo.getGuid());
            param.put("allTestID", selectedId.toString());
            param.put("childTableID", selectedChildId.toString());
            Log.e("TAGDAFGALJFALF", selectedId.toString() + "----" + selectedChildId.toString());
            httpUtils.removeNote(param).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseBodyTraceObserver(this));
        }
    }

    /**
     * Wires the activity's back-left view to PresenterClickListener; called once from the
     * constructor.
     */
    public void bindListeners() {
        //试题记录
        mistakeActivity.getBackLeft().setOnClickListener(new PresenterClickListener(this));
    }

    /**
     * Records the tab position and title, then requests that tab's data by code 1 to 5. A title
     * matching no tab sends no request but still becomes the shown title. onSuccess writes the
     * title again with the count appended.
     */
    public void loadTab(int position, String title) {
        pageIndex = position;
        tabName = title;
        if (mistakeTabName.equals(tabName)) {
            requestAsync(1);
        } else if (collectTabName.equals(tabName)) {
            requestAsync(2);
        } else if (noteTabName.equals(tabName)) {
            requestAsync(3);
        } else if (errorProneTabName.equals(tabName)) {
            requestAsync(4);
        } else if (hotSpotTabName.equals(tabName)) {
            requestAsync(5);
        }
        Log.e("TADJGSAFLKSLKJSBGSDG", tabName);
        mistakeActivity.setTitleVisibility(View.GONE);
        mistakeActivity.getMyTitle().setText(tabName);

    }

    /**
     * 试题记录排序弹窗
     */
    @SuppressLint("ResourceAsColor")
    private void showSortPopup(View anchor) {
        // Inflates the sort layout with no parent and shows it below the anchor at full width and
        // content height.
        View popupView = LayoutInflater.from(mistakeActivity).inflate(R.layout.sortiteam, null, false);
        PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background plus outside-touchable lets a tap outside the popup dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(true);
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);
        int[] arr = new int[2];
        anchor.getLocationOnScreen(arr);
        window.setAnimationStyle(R.style.popwin_anim_style);
        RadioButton newAnswer = popupView.findViewById(R.id.newAnswer);
        RadioButton oldAnswer = popupView.findViewById(R.id.oldAnswer);
        // A value of "0" highlights the new-answer button and anything else highlights the old
        // one, matching bindSortRadios, which sets "0" for new and "1" for old.
        if (oldFirst.equals("0")) {
            oldAnswer.setTextColor(Color.parseColor("#000000"));
            newAnswer.setTextColor(Color.parseColor("#5BB8FF"));
        } else {
            oldAnswer.setTextColor(Color.parseColor("#5BB8FF"));
            newAnswer.setTextColor(Color.parseColor("#000000"));

        }
        bindSortRadios(newAnswer, oldAnswer, window);
        window.showAsDropDown(anchor);

        // Dims the whole activity window to 70% opacity while the popup is open; the dismiss
        // listener receives this presenter.
        final WindowManager.LayoutParams attributes = mistakeActivity.getWindow().getAttributes();
        attributes.alpha = 0.7f;
        mistakeActivity.getWindow().setAttributes(attributes);
        window.setOnDismissListener(new PopupDismissListener3(this));
    }

    @SuppressLint("ResourceAsColor")
    private void bindSortRadios(RadioButton newAnswer, RadioButton oldAnswer, PopupWindow window) {
        newAnswer.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Acts only on becoming checked, so this button being unchecked when the other is
            // chosen does nothing here.
            if (isChecked) {
                oldFirst = "0";
                newAnswer.setTextColor(Color.parseColor("#5BB8FF"));
                window.dismiss();
                mistakeActivity.setStatusCode(oldFirst);
                // The tab's own request again (pageIndex is the tab position, not a request code).
                loadTab(pageIndex, tabName);
            }
        });
        oldAnswer.setOnCheckedChangeListener(new SortCheckListener(this, oldAnswer, window));
    }

    /**
     * On the mistake, collection or note tab, when any answer is flagged by isAnswered, shows that
     * tab's confirmation dialog and returns without finishing. With an empty list, no flagged
     * answer or another tab, the activity finishes at once.
     */
    public void onExit() {
        Log.e("SHFSDLIUFGSFSG", "000000" + tabName);
        if (answers != null && answers.size() > 0) {
            boolean changed = false;
            for (int i = 0; i < answers.size(); i++) {
                if (answers.get(i).isAnswered()) {
                    changed = true;
                    break;
                }
            }
            if (mistakeTabName.equals(tabName)) {
                if (changed) {
                    showConfirmDialog(1);
                    return;
                }
            } else if (collectTabName.equals(tabName)) {
                if (changed) {
                    showConfirmDialog(2);
                    return;
                }
            } else if (noteTabName.equals(tabName)) {
                if (changed) {
                    showConfirmDialog(3);
                    return;
                }
            }
        }

        mistakeActivity.finish();
    }
}
