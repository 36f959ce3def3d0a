/*
 * Drives a chapter-practice list screen: it loads chapter trees through the ChapterDataPresenter
 * in pst, fills the display list chapterBeans, writes per-chapter answer counts into rows, and
 * shows a summary header plus buy and share dialogs. Separate listener, observer and function
 * classes call back through the static accessors below, so the fields act as state shared with
 * those classes. requestChapterInfo stores the target row in index before sending request 1, and
 * onSuccess writes the reply into that row of the activity's chapter list.
 * getTotalTestQuestionsNew walks a chapter tree, copying counts from allQuests onto leaves,
 * summing them into parents and marking the current chapter with level 11. The "lnzt" and "mnst"
 * modes of showChapterLevelFour read classA_Bean, so it must be set before those calls.
 */
package app.ui.presenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.presenter.ChapterDataPresenter;
import app.study.adapter.ChapterListAdapter4;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ChapterListPresenter2 extends NetRequestPresenter {

    public ChapterDataPresenter dataModel;
    /**
     * Selection data read by getTotalTestQuestionsNew and passed to each new adapter. With request
     * type 0 its "data" entry is a map from node type to a numeric chapter ID. With any other
     * type, "data" is a list of ID strings and "chapterType" holds an Integer.
     */
    public Map<String, Object> allQz;
    public HashMap<String, Object> param;
    public Chapter_list_Activity chapterListActivity;
    /**
     * Read and written only through the static accessors getCurrentPage and setCurrentPage.
     */
    public int currentPage;
    public Chapter_Classa_List_Bean chapterBean;
    /**
     * Chapter whose children showChapterLevelFour filters in "lnzt" and "mnst" mode; it must be
     * non-null with non-null children there.
     */
    public Chapter_Classa_List_Bean.ChildsBeanXX classA_Bean;
    /**
     * Per-chapter answer statistics matched by cptID in getTotalTestQuestionsNew; while it is
     * empty, that method returns its argument untouched.
     */
    public List<UserStasticsTopicBean.DataBean> allQuests;
    public ChapterListAdapter4 adapter;
    public Chaper_Exercise_level_Four context;
    /**
     * List backing the adapter. "zhangjieNew" mode clears and refills it, while the other modes
     * append to it.
     */
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapterBeans;
    public String title;
    public final int type;
    public ChapterDataPresenter pst;
    public int shareType;
    /**
     * Row of the activity's chapter list that a tag 1 response updates; set by requestChapterInfo.
     */
    public int index;
    /**
     * Row of chapterBeans that updateChapterStatistics overwrites and highlights; it must be a
     * valid index there.
     */
    public int selectedIndex;
    public int sortType;

    /**
     * Sets the page title and creates two ChapterDataPresenter instances on the activity. It also
     * starts both lists empty so later clear, addAll and loops work before any load.
     */
    public ChapterListPresenter2(Chapter_list_Activity activity) {
        super(activity);
        chapterListActivity = activity;
        pst = new ChapterDataPresenter(chapterListActivity);
        chapterListActivity.setTitleContent("章节列表");//设置页面标题
        dataModel = new ChapterDataPresenter(activity);
        type = new Intent().getIntExtra("type", 0);

        chapterBeans = new ArrayList<>();
        allQuests = new ArrayList<>();
    }

    // 以下静态方法供各监听器类访问本类成员
    public static ChapterDataPresenter getDataModel(ChapterListPresenter2 presenter) {
        return presenter.pst;
    }

    public static int getCurrentPage(ChapterListPresenter2 presenter) {
        return presenter.currentPage;
    }

    public static List<UserStasticsTopicBean.DataBean> getStatisticsList(ChapterListPresenter2 presenter) {
        return presenter.allQuests;
    }

    public static ChapterListAdapter4 getChapterAdapter(ChapterListPresenter2 presenter) {
        return presenter.adapter;
    }

    public static Chapter_list_Activity getActivity(ChapterListPresenter2 presenter) {
        return presenter.chapterListActivity;
    }

    public Chapter_list_Activity getActivity() {
        return chapterListActivity;
    }

    public static Chapter_Classa_List_Bean getChapterBean(ChapterListPresenter2 presenter) {
        return presenter.chapterBean;
    }

    public static Chapter_Classa_List_Bean.ChildsBeanXX getSelectedChapter(ChapterListPresenter2 presenter) {
        return presenter.classA_Bean;
    }

    public static ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> getDisplayList(ChapterListPresenter2 presenter) {
        return presenter.chapterBeans;
    }

    public static void showBuyDialogFor(ChapterListPresenter2 presenter) {
        presenter.showBuyDialog();
    }

    /**
     * Passes the arguments on in swapped order, with type first and index second.
     */
    public static void showShareDialogFor(ChapterListPresenter2 presenter, int index, int type) {
        presenter.showShareDialog(type, index);
    }

    /**
     * Like the other setters here, returns the assigned value so a caller can use the assignment
     * inline.
     */
    public static int setSelectedIndex(ChapterListPresenter2 presenter, int selectedIndex) {
        presenter.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static int setCurrentPage(ChapterListPresenter2 presenter, int currentPage) {
        presenter.currentPage = currentPage;
        return currentPage;
    }

    /**
     * Reaches loadChapterData through getChapterOldList; type selects which chapter-list request
     * runs.
     */
    public static void loadChapterDataFor(ChapterListPresenter2 presenter, String json, int type) {
        presenter.getChapterOldList(json, type);
    }

    public static void showChapterLevelFourFor(ChapterListPresenter2 presenter, String string, ACache aCache, ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> userBase, int requestType) {
        presenter.showChapterLevelFour(string, aCache, userBase, requestType);
    }

    public static Chapter_Classa_List_Bean setChapterBean(ChapterListPresenter2 presenter, Chapter_Classa_List_Bean chapterBean) {
        presenter.chapterBean = chapterBean;
        return chapterBean;
    }

    public static Chapter_Classa_List_Bean.ChildsBeanXX setSelectedChapter(ChapterListPresenter2 presenter, Chapter_Classa_List_Bean.ChildsBeanXX classA_Bean) {
        presenter.classA_Bean = classA_Bean;
        return classA_Bean;
    }

    /**
     * Fills classA_bean in place with counts and level markers, then returns the same object.
     */
    public static Chapter_Classa_List_Bean.ChildsBeanXX updateChapterProgressFor(ChapterListPresenter2 presenter, Chapter_Classa_List_Bean.ChildsBeanXX classA_bean, int requestType) {
        presenter.getTotalTestQuestionsNew(classA_bean, requestType);
        return classA_bean;
    }

    /**
     * Passes the app's version name and a version text built for "BaseTest" to SlipDialog, with a
     * fixed practice label.
     */
    private void showBuyDialog() {
        String shareStr = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String thisName = FpPermissionManager.getInstance().getAppVersionName();
        SlipDialog.getInstance().showBuyDialog(chapterListActivity, thisName, shareStr, "章节练习");
    }

    /**
     * Request 1 reads the four keys requestChapterInfo puts into param. The int casts unbox, so a
     * missing "type" or "codeType" throws NullPointerException. Any other request code goes to the
     * parent.
     */
    @Override
    public Object doInBackground(int requestCode, Map<String, Object> dataMap) throws Exception {
        switch (requestCode) {
            case 1:
                String sunID = (String) dataMap.get("id");
                String BookID = (String) dataMap.get("bookID");
                int type_getnum = (int) dataMap.get("type");
                int codeType = (int) dataMap.get("codeType");
                // Type 0 sends the ID wrapped as a one-element list string, e.g. id "12" becomes
                // "[12]". Other types also send the book ID and code type.
                if (type_getnum == 0) {
                    return httpUtils.getNum(pst.getGuid(), pst.getAppId(), "[" + sunID + "]");
                } else {
                    return httpUtils.getNumNew(pst.getGuid(), pst.getAppId(), sunID, BookID, codeType);
                }
        }
        return super.doInBackground(requestCode, dataMap);
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread to
     * TestJsonObserver. The "siginType" key is sent as spelled.
     */
    public void fetchSignInfo() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("guid", pst.getGuid());
        hashMap.put("appID", UserManager.getInstance().getAppID());
        hashMap.put("siginType", 1);

        pst.getPremenu(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestJsonObserver(this));
    }

    /**
     * No subscribeOn or observeOn is set here, unlike the other requests, so
     * ClearAllQuestionsObserver receives the result on whatever thread restAllAnswer emits on.
     */
    public void clearAnswerRecords() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("guid", pst.getGuid());
        hashMap.put("appID", pst.getAppId());
        pst.restAllAnswer(hashMap).subscribe(new ClearAllQuestionsObserver(this));
    }

    /**
     * The wrong counts shown go with the answers that clearAnswerRecords removes; the reload that
     * follows reads the emptied state.
     */
    public void clearWrongQuestions() {
        // Only the error counts are zeroed; done, right, favourite and note counts are left as
        // they are.
        for (Chapter_Classa_List_Bean.ChildsBeanXX bean : chapterBeans) {
            bean.setTestErrorNum(0);
        }
    }

    public void fetchTestList() {
        pst.getUserItembanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AnswerCheckObserver(this));
    }

    @Override
    public void onSuccess(int tag, Object response, Map<String, Object> params) throws Exception {
        // A null response is dropped before any tag is handled, so the loading indicator stays up
        // in that case.
        if (response == null) {
            return;
        }
        switch (tag) {
            case 1:
                chapterListActivity.dismissLoading();
                Log.e("TAGCPTIDS", response.toString());

                // Gson parses untyped JSON numbers into Double, so status is cast to double and
                // truncated, e.g. 200.0 becomes 200.
                Map<String, Object> maps = pst.gson.fromJson((String) response, Map.class);
                Object data = maps.get("data");
                double status = (double) maps.get("status");
                int resultCode = Double.valueOf(status).intValue();

                if (resultCode == 200) {
                    if (data != null) {
                        List<Map<String, Object>> mm = (List<Map<String, Object>>) maps.get("data");
                        // The first element holds the counts for the chapter requested by
                        // requestChapterInfo, each a Double truncated to int.
                        if (mm != null && mm.size() > 0) {
                            Map<String, Object> strings = mm.get(0);
                            int testCount = Double.valueOf((Double) strings.get("testCount")).intValue();
                            int RightCount = Double.valueOf((Double) strings.get("RightCount")).intValue();//做对的
                            int TestErrorNum = Double.valueOf((Double) strings.get("TestErrorNum")).intValue();
                            int NoteNum = Double.valueOf((Double) strings.get("NoteNum")).intValue();//笔记总数
                            int FavNum = Double.valueOf((Double) strings.get("FavNum")).intValue();//收藏数量
                            chapterListActivity.getChapterList().get(index).setDoneNum(testCount);
                            chapterListActivity.getChapterList().get(index).setRightNum(RightCount);
                            chapterListActivity.getChapterList().get(index).setTestErrorNum(TestErrorNum);
                            chapterListActivity.getChapterList().get(index).setFavNum(FavNum);
                            chapterListActivity.getChapterList().get(index).setNoteNum(NoteNum);
                            // Clearing every row's level before setting 11 on row index leaves
                            // exactly one highlighted row.
                            for (int i = 0; i < chapterListActivity.getChapterList().size(); i++) {
                                chapterListActivity.getChapterList().get(i).setCptLevel(0);
                            }
                            Log.e("TAGNOTENUM", chapterListActivity.getChapterList().get(index).toString());
                            chapterListActivity.getChapterList().get(index).setCptLevel(11);
                            chapterListActivity.getAdapter().notifyDataSetChanged();
                        } else {
                            // An empty data list zeroes the done and right counts of row index
                            // only when the stored "ZJLXRE" flag reads "true".
                            String zjlx = pst.sharedPrefs.getString("ZJLXRE");
                            ((DbaseActivity) chapterListActivity).userInfoCache.remove("ZJLXRE");
                            if (zjlx != null && zjlx.length() > 0 && zjlx.equals("true")) {
                                chapterListActivity.getChapterList().get(index).setDoneNum(0);
                                chapterListActivity.getChapterList().get(index).setRightNum(0);
                                chapterListActivity.getAdapter().notifyDataSetChanged();
                            }
                        }
                    } else {
                        // The flag is read and removed before it is tested, so a "true" value
                        // triggers the reset once.
                        String zjlx = pst.sharedPrefs.getString("ZJLXRE");
                        pst.sharedPrefs.remove("ZJLXRE");
                        if (zjlx != null && zjlx.length() > 0 && zjlx.equals("true")) {
                            chapterListActivity.getChapterList().get(index).setDoneNum(0);
                            chapterListActivity.getChapterList().get(index).setRightNum(0);
                            chapterListActivity.getAdapter().notifyDataSetChanged();
                        }
                    }
                }

                break;
        }
    }

    /**
     * 试卷试题获取
     */
    public void requestChapterInfo(int type, int id, int cptId, int cptParentId, int cptType) {
        // IDs go in as strings while type and codeType go in as boxed ints, matching the reads in
        // doInBackground. The id argument is the row position, not a chapter ID.
        param = new HashMap<>();
        param.put("id", "" + cptId);
        param.put("bookID", "" + cptParentId);
        param.put("type", type);
        param.put("codeType", cptType);
        // index is set before the request is sent, so the response handled in onSuccess lands on
        // this row.
        index = id;
        sendRequestWithParams(1, param);
    }

    private void getChapterOldList(String json, int type) {
        loadChapterData(json, type);
    }


    /**
     * Records shareType in the field, then hands it to the share button's listener. The dialog
     * reuses the share layout, showing the current version name and a version text.
     */
    private void showShareDialog(int type, int index) {

        shareType = type;
        String shareStr = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String thisName = FpPermissionManager.getInstance().getAppVersionName();

        View dialog = View.inflate(chapterListActivity, R.layout.dialog_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(chapterListActivity);
        builder.setView(dialog);
        AlertDialog share_dialog = builder.show();
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        share_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_close_dg = (TextView) dialog.findViewById(R.id.close_dg);//关闭
        TextView tv_show_now = (TextView) dialog.findViewById(R.id.show_now);//当前版本
        TextView tv_tip_bc = (TextView) dialog.findViewById(R.id.tip_bc);//tip。
        Button share_btn_buy = dialog.findViewById(R.id.go_buy);//购买
        Button share_btn_share = dialog.findViewById(R.id.go_share);//分享

        tv_show_now.setText(thisName);
        tv_tip_bc.setText(shareStr);

        // Each listener gets the dialog so it can dismiss it after handling the click.
        tv_close_dg.setOnClickListener(new DialogDismissListener4(this, share_dialog));
        share_btn_buy.setOnClickListener(new BuyDialogConfirmListener(this, share_dialog));
        share_btn_share.setOnClickListener(new ShareClickListener3(this, share_dialog, shareType));

    }

    /**
     * The mode string picks the content. "zhangjieNew" shows the header, sums totals over visible
     * items and replaces chapterBeans with userBase. "lnzt" and "mnst" hide the header and append
     * matching children of classA_Bean, using name for request type 0 and chapterName otherwise.
     * Any other string leaves the list as it is. A new adapter and item listener are bound in
     * every case.
     */
    private void showChapterLevelFour(String string, ACache aCache, ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> userBase, int requestType) {
        if (string.equals("zhangjieNew")) {
            chapterListActivity.showHeader();
            chapterListActivity.showLoading2();
            int allDog = 0, yesDog = 0, noDog = 0;
            for (int i = 0; i < userBase.size(); i++) {
                // Items whose isHide is "true" or "TRUE" are left out of the totals. For example,
                // visible items with testNum 10 and 5, rightNum 4 and 1, and doneNum 6 and 3 give
                // onShow(15, 5, 9).
                if (!"true".equals(userBase.get(i).getIsHide()) && !"TRUE".equals(userBase.get(i).getIsHide())) {
                    allDog = allDog + userBase.get(i).getTestNum();
                    yesDog = yesDog + userBase.get(i).getRightNum();
                    noDog = noDog + userBase.get(i).getDoneNum();
                }
            }
            onShow(allDog, yesDog, noDog);
            chapterListActivity.zhangjieTongJi.setVisibility(View.VISIBLE);
            // Clearing before addAll keeps a repeated "zhangjieNew" call from duplicating rows.
            chapterBeans.clear();
            chapterBeans.addAll(userBase);
        } else if (string.equals("lnzt")) {
            chapterListActivity.hideHeader();
            // Keeps every child whose name contains the past-exam label. Matches are appended
            // without clearing chapterBeans first.
            for (int i = 0; i < classA_Bean.getChilds().size(); i++) {
                if (requestType == 0) {
                    if (classA_Bean.getChilds().get(i).getName().contains("历年真题")) {
                        chapterListActivity.showLoading2();
                        chapterListActivity.setTitleContent("历年真题");
                        chapterBeans.add(classA_Bean.getChilds().get(i));
                    }
                } else {
                    if (classA_Bean.getChilds().get(i).getChapterName().contains("历年真题")) {
                        chapterListActivity.showLoading2();
                        chapterListActivity.setTitleContent("历年真题");
                        chapterBeans.add(classA_Bean.getChilds().get(i));
                    }
                }
            }
        } else if (string.equals("mnst")) {
            chapterListActivity.hideHeader();
            for (int i = 0; i < classA_Bean.getChilds().size(); i++) {
                if (requestType == 0) {
                    // Keeps only children whose name is exactly the mock-exam label.
                    if (classA_Bean.getChilds().get(i).getName().equals("模拟试题") && classA_Bean.getChilds().get(i).getName().contains("模拟试题")) {
                        chapterListActivity.showLoading2();
                        chapterListActivity.setTitleContent("模拟试题");
                        chapterBeans.add(classA_Bean.getChilds().get(i));
                    }
                } else {
                    if (classA_Bean.getChilds().get(i).getChapterName().equals("模拟试题") && classA_Bean.getChilds().get(i).getChapterName().contains("模拟试题")) {
                        chapterListActivity.showLoading2();
                        chapterListActivity.setTitleContent("模拟试题");
                        chapterBeans.add(classA_Bean.getChilds().get(i));
                    }
                }
            }
        }
        // The adapter is rebuilt on each call, so it always sees the current allQz and
        // chapterBeans.
        adapter = new ChapterListAdapter4(chapterBeans, chapterListActivity, requestType, allQz);
        chapterListActivity.chapterLevelFourList.setAdapter(adapter);
        chapterListActivity.dismissLoading();
        UserManager.getInstance().getLoginInfo();
        chapterListActivity.chapterLevelFourList.setOnItemClickListener(new ChapterItemClickListener4(this, requestType));

    }

    /**
     * Request type 0 fetches the old chapter list. Any other value fetches the new lists with
     * argument "1". observeOn comes before flatMap, so ChapterLoadFunction and ChapterZipFunction3
     * run on the main thread. Errors go to the log consumers.
     */
    private void loadChapterData(String json, int requestType) {
        if (requestType == 0) {
            pst.getUserChapterOldList(pst.getAppEName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new ChapterLoadFunction(this, requestType))
                    .subscribe(new ChapterListConsumer2(this, json, requestType), new LogErrorConsumer(this));
        } else {
            pst.getUserChapterNewLists(pst.getAppEName(), "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new ChapterZipFunction3(this, requestType))
                    .subscribe(new ChapterListConsumer3(this, json, requestType), new ErrorLogConsumer3(this));
        }
    }


    /**
     * Shows the loading indicator, then fetches right-answer counts. ChapterStatsObserver gets
     * paramId with the result on the main thread.
     */
    public void loadChapterDetails(String paramId) {
        chapterListActivity.showLoading2();
        pst.getRightNums(pst.getAppId() + "", pst.getGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterStatsObserver(this, paramId));
    }

    /**
     * Fetches the new chapter lists. ChapterProgressObserver receives data and requestType to
     * apply the result.
     */
    public void updateChapterProgress(Chapter_Classa_List_Bean.ChildsBeanXX user, List<Chapter_Classa_List_Bean.ChildsBeanXX> data, int requestType) {
        pst.getUserChapterNewLists(pst.getAppEName(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterProgressObserver(this, data, requestType));
    }

    /**
     * 汇总章节及其子章节的答题统计，并设置选中标记
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX getTotalTestQuestionsNew(Chapter_Classa_List_Bean.ChildsBeanXX classA_bean, int requestType) {
        if (allQuests != null && allQuests.size() > 0) {
            if (classA_bean.getChilds() == null) {
                for (int i = 0; i < allQuests.size(); i++) {
                    if (requestType == 0) {
                        if (allQz != null) {
                            Map<String, Object> zzz = (Map<String, Object>) allQz.get("data");
                            if (zzz != null && zzz.containsKey(classA_bean.getNodeType()) && zzz.get(classA_bean.getNodeType()) != null) {
                                // The stored ID is a Double from Gson, e.g. 42.0 truncates to 42
                                // before the comparison with getID.
                                if (Double.valueOf(((Double) zzz.get(classA_bean.getNodeType()))).intValue() == classA_bean.getID()) {
                                    classA_bean.setCptLevel(11);
                                } else {
                                    classA_bean.setCptLevel(0);
                                }
                            } else {
                                classA_bean.setCptLevel(0);
                            }
                            if (classA_bean.getID() == allQuests.get(i).getCptID()) {
                                classA_bean.setDoneNum(allQuests.get(i).getTestCount());
                                classA_bean.setRightNum(allQuests.get(i).getRightCount());
                                classA_bean.setFavNum(allQuests.get(i).getFavNum());
                                classA_bean.setNoteNum(allQuests.get(i).getNoteNum());
                                classA_bean.setTestErrorNum(allQuests.get(i).getTestErrorNum());
                                return classA_bean;
                            }
                        }
                    } else {
                        if (allQz != null) {
                            List<String> zzz = (List<String>) allQz.get("data");
                            // This cast needs "chapterType" stored as an Integer; a missing entry
                            // throws NullPointerException when unboxed.
                            int cprl_taype = (int) allQz.get("chapterType");
                            // A material ID of 0 counts as selected whenever the chapter type
                            // matches, whatever the list holds.
                            if (classA_bean.getChapterType() == cprl_taype && (zzz.contains(String.valueOf(classA_bean.getMaterialCptID())) || classA_bean.getMaterialCptID() == 0)) {
                                classA_bean.setCptLevel(11);
                            } else {
                                classA_bean.setCptLevel(0);
                            }
                            if (classA_bean.getMaterialCptID() == allQuests.get(i).getCptID()) {
                                classA_bean.setDoneNum(allQuests.get(i).getTestCount());
                                classA_bean.setRightNum(allQuests.get(i).getRightCount());
                                classA_bean.setFavNum(allQuests.get(i).getFavNum());
                                classA_bean.setNoteNum(allQuests.get(i).getNoteNum());
                                classA_bean.setTestErrorNum(allQuests.get(i).getTestErrorNum());
                                return classA_bean;
                            }
                        }
                    }

                }
                return classA_bean;
            } else {
                //N 级目录
                List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = classA_bean.getChilds();
                // Running totals over the children, including testNum, which leaves do not copy
                // from allQuests.
                int cptTest = 0;
                int doneNum = 0;//做过的
                int rightNum = 0;
                int favNum = 0;//收藏的
                int noteNum = 0;//笔记数量
                int testErrorNum = 0;
                for (int i = 0; i < childs.size(); i++) {
                    Chapter_Classa_List_Bean.ChildsBeanXX child = getTotalTestQuestionsNew(childs.get(i), requestType);
                    cptTest = cptTest + child.getTestNum();
                    doneNum = doneNum + child.getDoneNum();
                    rightNum = rightNum + child.getRightNum();
                    favNum = favNum + child.getFavNum();
                    noteNum = noteNum + child.getNoteNum();
                    testErrorNum = testErrorNum + child.getTestErrorNum();

                    // The totals are written after each child, so once the loop ends the parent
                    // holds the full sums. For example, children with testNum 10 and 20 give the
                    // parent 30.
                    classA_bean.setTestNum(cptTest);
                    classA_bean.setDoneNum(doneNum);
                    classA_bean.setRightNum(rightNum);
                    classA_bean.setFavNum(favNum);
                    classA_bean.setNoteNum(noteNum);
                    classA_bean.setTestErrorNum(testErrorNum);
                    // Each child's level is set again here with the same rules as for leaves. The
                    // parent's own level is not set in this branch.
                    if (requestType == 0) {
                        if (allQz != null) {
                            Map<String, Object> zzz = (Map<String, Object>) allQz.get("data");
                            if (zzz != null && zzz.containsKey(child.getNodeType()) && zzz.get(child.getNodeType()) != null) {
                                if (Double.valueOf(((Double) zzz.get(child.getNodeType()))).intValue() == child.getID()) {
                                    child.setCptLevel(11);
                                } else {
                                    child.setCptLevel(0);
                                }
                            } else {
                                child.setCptLevel(0);
                            }
                        }
                    } else {
                        if (allQz != null) {
                            List<String> zzz = (List<String>) allQz.get("data");
                            int cprl_taype = (int) allQz.get("chapterType");
                            if (child.getChapterType() == cprl_taype && (zzz.contains(String.valueOf(child.getMaterialCptID())) || child.getMaterialCptID() == 0)) {
                                child.setCptLevel(11);
                            } else {
                                child.setCptLevel(0);
                            }
                        }
                    }
                }
            }
        }
        return classA_bean;
    }

    /**
     * Sets shareType on the whole subtree and returns the same node; null input returns null. A
     * parent with an empty child list is not updated, because its own setter runs inside the loop.
     */
    public Chapter_Classa_List_Bean.ChildsBeanXX applySharingType(Chapter_Classa_List_Bean.ChildsBeanXX user, int shareType) {

        if (user != null) {
            if (user.getChilds() == null) {
                user.setSharingType(shareType);
                return user;
            } else {
                //N 级目录
                List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = user.getChilds();
                for (int i = 0; i < childs.size(); i++) {
                    applySharingType(childs.get(i), shareType);
                    user.setSharingType(shareType);
                }
            }
        }
        return user;
    }


    /**
     * Refreshes the activity's adapter, then opens the share layout dialog. The share listener
     * gets doneTest before allTest.
     */
    public void showStatisticsSelective(int allTest, int doneTest) {
        String shareStr = FpPermissionManager.getInstance().buildVersionNameText("BaseTest");
        String thisName = FpPermissionManager.getInstance().getAppVersionName();

        chapterListActivity.getAdapter().notifyDataSetChanged();
        View dialog = View.inflate(chapterListActivity, R.layout.dialog_share, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(chapterListActivity);
        builder.setView(dialog);
        AlertDialog share_dialog = builder.show();
        share_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_close_dg = (TextView) dialog.findViewById(R.id.close_dg);
        TextView tv_show_now = (TextView) dialog.findViewById(R.id.show_now);
        TextView tv_tip_bc = (TextView) dialog.findViewById(R.id.tip_bc);
        Button share_btn_buy = dialog.findViewById(R.id.go_buy);
        Button share_btn_share = dialog.findViewById(R.id.go_share);


        tv_show_now.setText(thisName);
        tv_tip_bc.setText(shareStr);
        tv_close_dg.setOnClickListener(new DismissDialogClickListener(this, share_dialog));
        share_btn_buy.setOnClickListener(new ConfirmDismissClickListener(this, share_dialog));
        share_btn_share.setOnClickListener(new ShareClickListener4(this, share_dialog, doneTest, allTest));

    }

    /**
     * 刷新答题数量
     */
    public void updateChapterStatistics(int allTest, int yesTest, int noTest, int colToest, int noteNum, List<Chapter_Classa_List_Bean.ChildsBeanXX> data) {
        chapterBeans.get(selectedIndex).setDoneNum(allTest);
        chapterBeans.get(selectedIndex).setRightNum(yesTest);//做对的
        chapterBeans.get(selectedIndex).setTestErrorNum(noTest);//答错的
        chapterBeans.get(selectedIndex).setFavNum(colToest);
        chapterBeans.get(selectedIndex).setNoteNum(noteNum);
        chapterBeans.get(selectedIndex).setChilds(data);
        int allDog = 0, yesDog = 0, noDog = 0;
        for (int i = 0; i < chapterBeans.size(); i++) {
            chapterBeans.get(i).setCptLevel(0);
            if (!"true".equals(chapterBeans.get(i).getIsHide()) && !"TRUE".equals(chapterBeans.get(i).getIsHide())) {
                allDog = allDog + chapterBeans.get(i).getTestNum();
                yesDog = yesDog + chapterBeans.get(i).getRightNum();
                noDog = noDog + chapterBeans.get(i).getDoneNum();
            }
        }
        chapterBeans.get(selectedIndex).setCptLevel(11);
        adapter.notifyDataSetChanged();
        onShow(allDog, yesDog, noDog);
    }

    /**
     * 设置首页百分比
     */
    public void onShow(int daoNum, int yesDog, int noDog) {
        if (yesDog > 0) {
            int i = yesDog * 100 / noDog;
            Log.e("SKFHSSKJHFSKHFSFHS", i + "--" + yesDog + "---" + noDog);
            chapterListActivity.airProgressBar.setProgress3(i);
        } else {
            chapterListActivity.airProgressBar.setProgress3(0);
        }
        chapterListActivity.answeredTextWrite.setText(daoNum + "题");
        chapterListActivity.answeredTextYellow.setText(noDog + "");
        chapterListActivity.rightTextYellow.setText(yesDog + "");
    }
}
