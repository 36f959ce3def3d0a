/*
 * Drives a list of past-exam chapters for an exercise screen through numbered async requests whose
 * results arrive in onSuccess. The constructor starts request 5, which caches the VIP status, and
 * request 1, whose response sets queryMode and chains request 3 or 4 to load the chapter tree.
 * That load chains menuRequestCode, which fetches practice statistics for the chapter at
 * selectedIndex. accumulateStats rolls those statistics up the tree, and chapters whose names
 * match the filter are marked by markAsShared and collected in historyChapters, the list the
 * adapter shows. onRetry later merges a cached child list back into the selected chapter.
 */
package app.ui.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.mvp.contract.SharingContract;
import app.presenter.ExamDataPresenter;
import app.study.adapter.ChapterListAdapter3;
import app.util.ACache;
import app.util.UserManager;

import com.google.gson.Gson;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.DiaLogBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class HistoryExamPresenter extends BasePresenter2  implements SharingContract.SharingTabListener {
    /**
     * The chapters the adapter displays. The request 3, 4 and menu branches fill it from
     * chapterItems using the name filter, and onRetry indexes it with selectedIndex.
     */
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> historyChapters = new ArrayList<>();
    public UserLoginBean.UserLoginInfo userLoginInfo;
    public Chaper_Exercise_level_Four exerciseActivity;
    public ListView listView;
    /**
     * Top-level chapters of the latest parsed chapter menu. doInBackground reads the entry at
     * selectedIndex for request 2 and menuRequestCode, so the list must hold that index before
     * those requests run.
     */
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapterItems;
    public ExamDataPresenter dataRepository;
    public ChapterListAdapter3 chapterAdapter;
    /**
     * Request code for the statistics query that follows each chapter load. It sends the same
     * query as request 2, but its result also rebuilds the chapter lists.
     */
    public final int menuRequestCode = 80;
    /**
     * Per-chapter test and right counts from the last statistics response. accumulateStats matches
     * them to leaf chapters and leaves the tree untouched while this list is empty.
     */
    public List<UserStasticsTopicBean.DataBean> topicStats;
    /**
     * 0 selects the ID-based statistics and chapter endpoints, and 1 selects the material-chapter
     * ones. It is set by the result of request 1 before the requests that read it.
     */
    public int queryMode = 0;
    public ACache settings;
    public TextView appNameView;
    /**
     * Index of the chosen chapter. It is used against chapterItems in doInBackground and against
     * historyChapters in onRetry.
     */
    public int selectedIndex = 0;

    /**
     * Any loading state is cleared and the title is set before requests 5 and 1 are fired. The
     * loading indicator shown last is dismissed when request 3 or 4 succeeds.
     */
    public HistoryExamPresenter(Chaper_Exercise_level_Four activity) {
        super(activity);
        this.exerciseActivity = activity;
        settings = ACache.getInstance();
        dataRepository = new ExamDataPresenter(exerciseActivity);
        listView = exerciseActivity.getListView();
        exerciseActivity.dismissLoading();
        exerciseActivity.setTitleVisibility(View.VISIBLE);
        exerciseActivity.setTitleContent("历年真题");
        chapterItems = new ArrayList<>();
        topicStats = new ArrayList<>();
        requestAsync(5);
        requestAsync(1);
        exerciseActivity.showLoading2();
    }

    /**
     * Accessor for helper listener classes. It returns the index it stored.
     */
    public int setSelectedIndex(int index) {
        selectedIndex = index;
        return index;
    }

    /**
     * These static accessors let the helper listener classes reach the activity and the VIP
     * dialog.
     */
    public static Chaper_Exercise_level_Four getActivity(HistoryExamPresenter presenter) {
        return presenter.exerciseActivity;
    }

    public static void openVipDialog(HistoryExamPresenter presenter) {
        presenter.showVipDialog();
    }

    public ExamDataPresenter getDataRepository() {
        return dataRepository;
    }

    public ACache getSettings() {
        return settings;
    }

    /**
     * Builds the VIP dialog from the user_vip_iteam layout and gives its cancel button a
     * RechargeClickListener that holds the dialog. appNameView is captured here so the request 6
     * branch of onSuccess can write into it, so that branch needs this method to have run first.
     */
    public void showVipDialog() {
        final View inflate = LayoutInflater.from(exerciseActivity).inflate(R.layout.user_vip_iteam, null, false);
        final AlertDialog mRegisterDialog = new AlertDialog.Builder(exerciseActivity).setView(inflate).create();
        Button btncancel = (Button) inflate.findViewById(R.id.btn_cancel_high_opion);
        appNameView = (TextView) inflate.findViewById(R.id.appCname);
        btncancel.setOnClickListener(new RechargeClickListener(this, mRegisterDialog));
        mRegisterDialog.show();
    }

    /**
     * Picks the network call for each request code, and codes not listed fall through to the base
     * class. Login info is read on every call and used by requests 3 to 6. Request 2 and
     * menuRequestCode send the same statistics query for the chapter at selectedIndex: in
     * queryMode 0 by its ID, otherwise by its material-chapter ID, book ID and chapter type.
     */
    @Override
    public Object doInBackground(int requestCode) throws Exception {
        UserLoginBean.UserLoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (requestCode == 1) {
            return httpUtils.testUserItembank();
        } else if (requestCode == 3) {
            return httpUtils.getUserChapterList(loginInfo.getAppEName());
        } else if (requestCode == 2) {
            if (queryMode == 0) {
                return httpUtils.getNum(dataRepository.getGuid(), dataRepository.getAppId(), chapterItems.get(selectedIndex).getID() + "");
            } else
                return httpUtils.getNumNew(dataRepository.getGuid(), dataRepository.getAppId(), chapterItems.get(selectedIndex).getMaterialCptID() + "", chapterItems.get(selectedIndex).getBookID() + "", chapterItems.get(selectedIndex).getChapterType());
        } else if (requestCode == 4) {
            return httpUtils.getUserChapterNewLists(loginInfo.getAppEName(), "1");
        } else if (requestCode == 5) {
            return httpUtils.judgeUserVipInfo(loginInfo.getAppEName(), loginInfo.getGuid(), loginInfo.getAppVn()+"");
        } else if (requestCode == 6) {
            return httpUtils.setVIPContent(loginInfo.getAppID()+"", "5888","1",loginInfo.getGuid(),"[0,2]");
        } else if (requestCode == menuRequestCode) {
            if (queryMode == 0) {
                return httpUtils.getNum(dataRepository.getGuid(), dataRepository.getAppId(), chapterItems.get(selectedIndex).getID() + "");
            } else
                return httpUtils.getNumNew(dataRepository.getGuid(), dataRepository.getAppId(), chapterItems.get(selectedIndex).getMaterialCptID() + "", chapterItems.get(selectedIndex).getBookID() + "", chapterItems.get(selectedIndex).getChapterType());
        }
        return super.doInBackground(requestCode);
    }

    /**
     * The base handler runs first, and then null results are ignored. Every branch casts result to
     * String before parsing it through dataRepository.
     */
    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        super.onSuccess(requestCode, result);
        if (result == null) return ;
            // Replaces topicStats with the new statistics and then re-reads the chapter menu from
            // dataRepository, so the counts are applied to freshly parsed chapter objects.
            if (requestCode == menuRequestCode) {
                dataRepository.parseStatistics((String) result);
                topicStats.clear();
                topicStats.addAll(dataRepository.getStatistics().getData());
                // 修改数据
                String chapterMenu = dataRepository.getChapterList().getData().getChapterMenuJson();
                Chapter_Classa_List_Bean result_class_list_p = dataRepository.gson.fromJson(chapterMenu, Chapter_Classa_List_Bean.class);
                // A synthetic root holds the parsed top-level chapters so that one recursive
                // accumulateStats call covers the whole tree.
                final Chapter_Classa_List_Bean.ChildsBeanXX childsBeans = new Chapter_Classa_List_Bean.ChildsBeanXX(1,"", "", 0,0,"",
                        result_class_list_p.getChilds(), 0);
                // The statistics type follows queryMode, the same as request 3's and request 4's branches.
                accumulateStats(childsBeans, queryMode);
                // 设置完毕
                chapterItems.clear();
                chapterItems.addAll(childsBeans.getChilds());
                // The adapter shows historyChapters, so it is rebuilt from the refreshed chapters.
                historyChapters.clear();
                // In mode 0 only names containing "历年真题" qualify, and in mode 1 any name
                // containing "历年" does. Matching chapters pass through markAsShared before being
                // listed.
                for (int i = 0; i < chapterItems.size(); i++) {
                    if (chapterItems.get(i).getName().contains(queryMode == 0 ? "历年真题" : "历年")) {
                        historyChapters.add(markAsShared(chapterItems.get(i)));
                    }
                }
                // chapterAdapter is created by the request 3 or 4 branch that chains this request,
                // so it exists by now.
                chapterAdapter.notifyDataSetChanged();
            } else if (requestCode == 1) {
                // saveSharing keeps the raw response. The response is then read as a JSON object,
                // and its keys are checked for the app's English name.
                dataRepository.saveSharing((String) result);
                Map result_id_bean = dataRepository.gson.fromJson((String) result, Map.class);
                // A null parse result gives mode 1, and so does a map that holds the key. Only a
                // non-null map that lacks the key gives mode 0.
                if (result_id_bean != null && !result_id_bean.containsKey(dataRepository.getAppEName())) {
                    queryMode = 0;
                } else {
                    queryMode = 1;
                }
                // The chapter tree is requested once queryMode is set; statistics follow with the
                // menu request, as request 2 would index the still empty chapterItems.
                requestAsync(queryMode == 0 ? 3 : 4);
            } else if (requestCode == 2) {
                // Request 2 refreshes topicStats and then reloads the chapter tree for the current
                // mode. That branch applies the new counts and chains the menu request.
                dataRepository.parseStatistics((String) result);
                topicStats.clear();
                topicStats.addAll(dataRepository.getStatistics().getData());
                if (queryMode == 0) {
                    requestAsync(3);
                } else {
                    requestAsync(4);
                }
            } else if (requestCode == 3) {
                // Branches 3 and 4 differ in the statistics match key, the name filter, the
                // adapter's type argument and the click listener.
                exerciseActivity.dismissLoading();
                dataRepository.savePractice((String) result);
                String chapterMenu = dataRepository.getChapterList().getData().getChapterMenuJson();
                Chapter_Classa_List_Bean result_class_list_p = dataRepository.gson.fromJson(chapterMenu, Chapter_Classa_List_Bean.class);
                final Chapter_Classa_List_Bean.ChildsBeanXX childsBeans = new Chapter_Classa_List_Bean.ChildsBeanXX(1,"", "", 0,0,"",
                        result_class_list_p.getChilds(), 0);
                // On the first load topicStats is still empty, so this call leaves the parsed
                // counts as they are. The menu request chained below fills them in.
                accumulateStats(childsBeans, 0);
                // 设置完毕
                chapterItems.clear();
                chapterItems.addAll(childsBeans.getChilds());
                // Matching chapters are appended to historyChapters here. The menu branch is where
                // that list is cleared and rebuilt.
                for (int i = 0; i < chapterItems.size(); i++) {
                    if (chapterItems.get(i).getName().contains("历年真题")) {
                        historyChapters.add(markAsShared(chapterItems.get(i)));
                    }
                }
                // The adapter is created once around historyChapters, so later loads only notify
                // it of changes to that same list.
                if (chapterAdapter == null) {
                    chapterAdapter = new ChapterListAdapter3(historyChapters, exerciseActivity, 0);
                    listView.setAdapter(chapterAdapter);
                } else {
                    chapterAdapter.notifyDataSetChanged();
                }
                // The listener receives the synthetic root, whose children are the chapters just
                // parsed.
                listView.setOnItemClickListener(new ChapterItemClickListener2(this, childsBeans));
                // Statistics are requested only now, because that query indexes chapterItems,
                // which this branch has just filled.
                requestAsync(menuRequestCode);
            } else if (requestCode == 4) {
                exerciseActivity.dismissLoading();
                dataRepository.savePractice((String) result);
                String chapterMenu = dataRepository.getChapterList().getData().getChapterMenuJson();
                Chapter_Classa_List_Bean result_class_list = dataRepository.gson.fromJson(chapterMenu, Chapter_Classa_List_Bean.class);
                final Chapter_Classa_List_Bean.ChildsBeanXX childsBeans = new Chapter_Classa_List_Bean.ChildsBeanXX(1,"", "", 0,0,"",
                        result_class_list.getChilds(), 0);
                // Mode 1 matches statistics by material-chapter ID rather than by chapter ID.
                accumulateStats(childsBeans, 1);
                chapterItems.clear();
                chapterItems.addAll(childsBeans.getChilds());
                // This loop reads chapterItems, refilled above from the parsed chapters.
                for (int i = 0; i < chapterItems.size(); i++) {
                    if (chapterItems.get(i).getName().contains("历年")) {
                        historyChapters.add(markAsShared(chapterItems.get(i)));
                    }
                }
                if (chapterAdapter == null) {
                    chapterAdapter = new ChapterListAdapter3(historyChapters, exerciseActivity, 1);
                    listView.setAdapter(chapterAdapter);
                } else {
                    chapterAdapter.notifyDataSetChanged();
                }
                // Unlike branch 3, this listener receives the parsed menu bean itself rather than
                // the synthetic root.
                listView.setOnItemClickListener(new ChapterPracticeItemClickListener(this, result_class_list));
                requestAsync(menuRequestCode);
            } else if (requestCode == 5) {
                // The VIP status is cached as a string under "VIPINFO" in ACache.
                dataRepository.parseVipInfo((String) result);
                int status = dataRepository.getVipInfo().getStatus();
                ACache.getInstance().put("VIPINFO", String.valueOf(status));
            } else if (requestCode == 6) {
                dataRepository.parseDialog((String)result);
                DiaLogBean appNameChs = dataRepository.getDialog();
                // Entries with buyListHide equal to 1, or with a verJson containing "hasBaseTest",
                // are skipped. Each remaining entry overwrites the text, so the last qualifying
                // entry in the list is the one shown.
                for (int i = 0; i < appNameChs.getData().size(); i++) {
                    if (appNameChs.getData().get(i).getBuyListHide() == 1) {
                        continue;
                    }
                    if (appNameChs.getData().get(i).getVerJson().contains("hasBaseTest")) {
                        continue;
                    }
                    appNameView.setText(appNameChs.getData().get(i).getAppCName());
                }
            }
    }

    @Override
    public void onFailure(int requestCode, int statusCode, Object result) {
        super.onFailure(requestCode, statusCode, result);
    }

    /**
     * Refresh and tab selection from SharingContract need no action in this presenter.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onTabSelected(int position) {

    }

    //保存至本地，在刷新后进行比对
    @Override
    public void onRetry() {
        // The cached "muluMenu" JSON is removed as soon as it is read, so each cached value is
        // merged at most once.
        String json = ACache.getInstance().getString("muluMenu");
        ACache.getInstance().remove("muluMenu");
        // Nothing happens when the cache is empty or no chapters are listed yet. A cached list
        // that equals the selected chapter's children as JSON is skipped too.
        if (json != null && json.length() > 0 && historyChapters != null && historyChapters.size() > 0) {
            if (!json.equals(new Gson().toJson(historyChapters.get(selectedIndex).getChilds()))) {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> result_chapter = new Gson().fromJson(json, new ChapterListToken(this).getType());
                if (result_chapter != null && result_chapter.size() > 0) {
                    int doneNum = 0;
                    int rightNum = 0;
                    // Only the top-level entries are summed. For example, entries with done counts
                    // 4 and 6 give the selected chapter a done count of 10, and right counts are
                    // summed the same way.
                    for (int j = 0; j < result_chapter.size(); j++) {
                        doneNum += result_chapter.get(j).getDoneNum();
                        rightNum += result_chapter.get(j).getRightNum();
                    }
                    historyChapters.get(selectedIndex).setDoneNum(doneNum);
                    historyChapters.get(selectedIndex).setRightNum(rightNum);
                    historyChapters.get(selectedIndex).setChilds(result_chapter);
                    chapterAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Fills done and right counts into a chapter tree from topicStats and returns the same node. A
     * leaf takes the counts of the first statistic whose chapter ID equals its ID when type is 0,
     * or its material-chapter ID otherwise; a leaf with no match keeps its values. A parent
     * processes each child recursively and takes the running totals, so children with done counts
     * 3 and 5 give it 8. A parent with an empty child list is left unchanged, and so is the whole
     * tree when topicStats is empty.
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX accumulateStats(Chapter_Classa_List_Bean.ChildsBeanXX item, int type) {
        if (topicStats != null && topicStats.size() > 0) {
            if (item.getChilds() == null) {
                for (int j = 0; j < topicStats.size(); j++) {
                    if (type == 0) {
                        if (item.getID() == topicStats.get(j).getCptID()) {
                            item.setDoneNum(topicStats.get(j).getTestCount());
                            item.setRightNum(topicStats.get(j).getRightCount());
                            break;
                        }
                    }else {
                        if (item.getMaterialCptID() == topicStats.get(j).getCptID()) {
                            item.setDoneNum(topicStats.get(j).getTestCount());
                            item.setRightNum(topicStats.get(j).getRightCount());
                            break;
                        }
                    }
                }
                return item;
            }
            List<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeans = item.getChilds();
            int testNum = 0, doneNum = 0, rightNum = 0;
            for (int i = 0; i < childsBeans.size(); i++) {
                Chapter_Classa_List_Bean.ChildsBeanXX result = accumulateStats(childsBeans.get(i), type);
                testNum += result.getTestNum();
                doneNum += result.getDoneNum();
                rightNum += result.getRightNum();
                // Totals are written after each child, so the node ends with the sums over all of
                // its children.
                item.setTestNum(testNum);
                item.setDoneNum(doneNum);
                item.setRightNum(rightNum);
            }
        }
        return item;
    }

    /**
     * Sets sharingType 11 on a node and on every node below it, then returns the node passed in. A
     * leaf is marked directly. A parent is marked while its children are visited, so a parent with
     * an empty child list keeps its type. A null item is returned as null.
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX markAsShared(Chapter_Classa_List_Bean.ChildsBeanXX item) {
        if (item != null) {
            if (item.getChilds() == null) {
                item.setSharingType(11);
                return item;
            }
            List<Chapter_Classa_List_Bean.ChildsBeanXX> childsBeans = item.getChilds();
            for (int i = 0; i < childsBeans.size(); i++) {
                markAsShared(childsBeans.get(i));
                item.setSharingType(11);
            }
        }
        return item;
    }

}
