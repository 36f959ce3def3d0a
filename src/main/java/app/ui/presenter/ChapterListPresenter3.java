/*
 * Loads the mock-exam chapters for Chapter_list_Activity through a chain of numbered background
 * requests and shows them in the activity's list. The constructor fires request 5, which caches
 * the VIP status, and request 1, whose result sets loadStep and so picks request 3 or 4. Those
 * parse the chapter menu, keep only entries named 模拟试题 in mockExamItems, bind the adapter and
 * click listener, then fire request 80, which fetches statistics and rebuilds both lists with
 * counts rolled up by fillStatistics. onRetry merges a cached child menu back into the selected
 * item, and the static accessors expose state to listener classes.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.presenter.ExamDataPresenter;
import app.study.adapter.ChapterListAdapter3;
import app.mvp.contract.SharingContract;
import app.util.ACache;
import app.util.UserManager;

import com.google.gson.Gson;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.DiaLogBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Chapter_list_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class ChapterListPresenter3 extends BasePresenter2 implements SharingContract.SharingTabListener {
    /**
     * 0 means the chapter-list flow (request 3, stats from getNum). 1 means the new-list flow
     * (request 4, stats from getNumNew). It is set by the result of request 1.
     */
    public int loadStep = 0;
    public UserLoginBean.UserLoginInfo userLoginInfo;
    public ListView listView;
    /**
     * Holds the parsed responses and the Gson instance used for parsing; each parse or save call
     * must run before the getter that reads its result.
     */
    public ExamDataPresenter repository;
    /**
     * Top-level chapters of the last parsed menu, cleared and refilled by requests 3, 4 and 80,
     * and indexed by selectedPosition when requests 2 and 80 are built.
     */
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    /**
     * Requests 3 and 4 only append to it, so repeated loads add the same chapters again. Request 80
     * rebuilds it from the refreshed chapters.
     */
    public ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> mockExamItems = new ArrayList<>();
    /**
     * Set to 80 in the constructor, the code onSuccess handles as the statistics refresh fired
     * after each chapter-list load.
     */
    public final int refreshRequestCode;
    /**
     * Index into chapters for requests 2 and 80 and into mockExamItems for onRetry; updated
     * through setCurrentIndex.
     */
    public int selectedPosition = 0;
    public ACache preferences;
    /**
     * Assigned by showVipDialog from the inflated dialog layout; request 6 writes the app name
     * into it.
     */
    public TextView appNameView;
    public ChapterListAdapter3 adapter;
    public Chapter_list_Activity chapterListActivity;
    /**
     * Done and right counts per chapter ID from the last statistics response; requests 2 and 80
     * replace its contents and fillStatistics reads it.
     */
    public List<UserStasticsTopicBean.DataBean> statisticsList;

    /**
     * Wires the activity's list and the cache, then queues requests 5 and 1; the loading view is
     * shown after queueing and dismissed when request 3 or 4 succeeds.
     */
    public ChapterListPresenter3(Chapter_list_Activity act) {
        super(act);
        refreshRequestCode = 80;
        this.chapterListActivity = act;
        preferences = ACache.getInstance();
        repository = new ExamDataPresenter(chapterListActivity);
        listView = chapterListActivity.getListView();
        chapterListActivity.dismissLoading();
        chapterListActivity.setTitleVisibility(View.VISIBLE);
        chapterListActivity.setTitleContent("模拟试题");
        chapters = new ArrayList<>();
        statisticsList = new ArrayList<>();
        // Request 5 caches the VIP status. Request 1 starts the chain 1 → 3 or 4 → 80.
        requestAsync(5);
        requestAsync(1);
        chapterListActivity.showLoading2();
    }

    /**
     * Stores the position and returns it, so a caller can set and use the index in one expression.
     */
    public static int setCurrentIndex(ChapterListPresenter3 presenter, int position) {
        presenter.selectedPosition = position;
        return position;
    }

    /**
     * Gives code outside the class a way to open the private VIP dialog.
     */
    public static void showVipDialogFor(ChapterListPresenter3 presenter) {
        presenter.showVipDialog();
    }

    public static ExamDataPresenter getRepository(ChapterListPresenter3 presenter) {
        return presenter.repository;
    }

    /**
     * Reads and removes the cached muluMenu JSON, so each cached value is applied at most once.
     * When it differs from the selected item's children, the parsed list replaces them and its
     * counts are summed into the item: children with done 4 and 6 and right 3 and 5 give 10 and 8.
     * A null or empty cache, an empty mockExamItems or an empty parsed list changes nothing.
     */
    @Override
    public void onRetry() {
        String chapListStr = ACache.getInstance().getAsString("muluMenu");
        ACache.getInstance().remove("muluMenu");
        if (chapListStr != null && chapListStr.length() > 0) {
            if (mockExamItems != null && mockExamItems.size() > 0) {
                // Comparing against the current children re-serialised by Gson skips the parse and
                // update when nothing changed.
                if (!chapListStr.equals(new Gson().toJson(mockExamItems.get(selectedPosition).getChilds()))) {
                    List<Chapter_Classa_List_Bean.ChildsBeanXX> list = (List<Chapter_Classa_List_Bean.ChildsBeanXX>)
                            new Gson().fromJson(chapListStr, new ChapterMenuTypeToken(this).getType());
                    if (list != null && list.size() > 0) {
                        int dNum = 0;
                        int rNum = 0;
                        for (int j = 0; j < list.size(); j++) {
                            dNum  += list.get(j).getDoneNum();
                            rNum  += list.get(j).getRightNum();
                        }
                        mockExamItems.get(selectedPosition).setDoneNum(dNum);
                        mockExamItems.get(selectedPosition).setRightNum(rNum);
                        mockExamItems.get(selectedPosition).setChilds(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Maps each request code to its HTTP call and returns the raw response; unknown codes go to
     * the base class. Requests 2 and 80 read chapters.get(selectedPosition), so chapters must
     * already hold the list from request 3 or 4. loadStep 0 queries getNum with the chapter ID,
     * and 1 queries getNumNew with material chapter ID, book ID and chapter type.
     */
    @Override
    public Object doInBackground(int requestCode) throws Exception {
        UserLoginBean.UserLoginInfo userInfo = UserManager.getInstance().getLoginInfo();
        if (requestCode == 1) {
            return httpUtils.testUserItembank();
        } else if (requestCode == 3) {
            return httpUtils.getUserChapterList(userInfo.getAppEName());
        } else if (requestCode == 2) {
            if (loadStep == 0) {
                return httpUtils.getNum(repository.getGuid(), repository.getAppId(), chapters.get(selectedPosition).getID() + "");
            } else {
                return httpUtils.getNumNew(repository.getGuid(), repository.getAppId(),
                        chapters.get(selectedPosition).getMaterialCptID() + "", chapters.get(selectedPosition).getBookID() + "",
                        chapters.get(selectedPosition).getChapterType());
            }
        } else if (requestCode == 4) {
            return httpUtils.getUserChapterNewLists(userInfo.getAppEName(), "1");
        } else if (requestCode == 5) {
            return httpUtils.judgeUserVipInfo(userInfo.getAppEName(), userInfo.getGuid(), userInfo.getAppVn() + "");
        } else if (requestCode == 6) {
            return httpUtils.setVIPContent(userInfo.getAppID() + "", "5888", "1", userInfo.getGuid(), "[0,2]");
        } else if (requestCode == 80) {
            if (loadStep == 0) {
                return httpUtils.getNum(repository.getGuid(), repository.getAppId(), chapters.get(selectedPosition).getID() + "");
            } else {
                return httpUtils.getNumNew(repository.getGuid(), repository.getAppId(),
                        chapters.get(selectedPosition).getMaterialCptID() + "", chapters.get(selectedPosition).getBookID() + "",
                        chapters.get(selectedPosition).getChapterType());
            }
        }
        return super.doInBackground(requestCode);
    }

    /**
     * Runs the base failure handling first, then logs the error object.
     */
    @Override
    public void onFailure(int requestCode, int errorCode, Object obj) {
        super.onFailure(requestCode, errorCode, obj);
        Log.e("Vipstatusssss", obj + "");
    }

    /**
     * Dispatches each response by request code after the base handling; a null response is ignored
     * for every code.
     */
    @Override
    public void onSuccess(int requestCode, Object obj) throws Exception {
        super.onSuccess(requestCode, obj);
        if (obj == null) return;
        else if (requestCode == 80) {
            // Statistics replace statisticsList before fillStatistics runs, and the chapter menu
            // saved by the last request 3 or 4 is parsed again so the counts land on fresh beans.
            repository.parseStatistics((String) obj);
            statisticsList.clear();
            statisticsList.addAll(repository.getStatistics().getData());
            String chapJsonStr = repository.getChapterList().getData().getChapterMenuJson();
            Chapter_Classa_List_Bean gsonChapListBean = repository.gson.fromJson(chapJsonStr, Chapter_Classa_List_Bean.class);
            // fillStatistics starts from one node, so the parsed chapters are wrapped in this
            // synthetic root and a single call fills the whole tree.
            Chapter_Classa_List_Bean.ChildsBeanXX chapListBean = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", gsonChapListBean.getChilds(), 0);
            // loadStep picks the field matched against statistics: chapter ID for 0, material
            // chapter ID for 1.
            fillStatistics(chapListBean, loadStep);
            chapters.clear();
            chapters.addAll(chapListBean.getChilds());
            // Unlike requests 3 and 4, this clears mockExamItems before refilling it, then
            // notifies the adapter built on it.
            mockExamItems.clear();
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).getName().equals("模拟试题") && chapters.get(i).getName().contains("模拟试题")) {
                    mockExamItems.add(chapters.get(i));
                }
            }
            // The adapter exists here, because request 80 is only fired by requests 3 and 4 after
            // they have created it.
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1) {
            repository.saveSharing((String) obj);
            // The chapter list is requested once loadStep is set; statistics follow with request 80.
            Map config = repository.gson.fromJson((String) obj, Map.class);
            // A response without an entry for the app's English name selects flow 0; a response
            // that parses to null, or that has the key, selects flow 1.
            if (config != null && !config.containsKey(repository.getAppEName())) {
                loadStep = 0;
            } else {
                loadStep = 1;
            }
            requestAsync(loadStep == 0 ? 3 : 4);

        } else if (requestCode == 2) {
            // statisticsList is refreshed first, then the chapter list is reloaded for the current
            // flow, so fillStatistics in request 3 or 4 sees the new counts.
            repository.parseStatistics((String) obj);
            statisticsList.clear();
            statisticsList.addAll(repository.getStatistics().getData());
            if (loadStep == 0) {
                requestAsync(3);
            } else {
                requestAsync(4);
            }
        } else if (requestCode == 3) {
            Log.e("TAGFORE", "333333333333333333333");
            chapterListActivity.dismissLoading();
            // The saved response is what repository.getChapterList() reads next, here and again in
            // request 80.
            repository.savePractice((String) obj);
            String chapJsonStr = repository.getChapterList().getData().getChapterMenuJson();
            Chapter_Classa_List_Bean gsonChapListBeann = repository.gson.fromJson(chapJsonStr, Chapter_Classa_List_Bean.class);
            Chapter_Classa_List_Bean.ChildsBeanXX chapListBean = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", gsonChapListBeann.getChilds(), 0);
            // Type 0 matches by chapter ID. While statisticsList is still empty, as on first load,
            // fillStatistics returns the beans unchanged and the counts arrive with request 80.
            fillStatistics(chapListBean, 0);
            chapters.clear();
            chapters.addAll(chapListBean.getChilds());
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).getName().equals("模拟试题") && chapters.get(i).getName().contains("模拟试题")) {
                    mockExamItems.add(chapters.get(i));
                }
            }
            // The adapter is created once, in mode 0 for this flow; later loads only notify it.
            if (adapter == null) {
                adapter = new ChapterListAdapter3(mockExamItems, chapterListActivity, 0);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // This listener receives the root that fillStatistics filled above.
            listView.setOnItemClickListener(new ExerciseItemClickListener(this, chapListBean));
            // Statistics are fetched only now, because request 80 reads
            // chapters.get(selectedPosition), which needs the list filled above.
            requestAsync(refreshRequestCode);
        } else if (requestCode == 4) {
            chapterListActivity.dismissLoading();
            repository.savePractice((String) obj);
            String chapJsonStr = repository.getChapterList().getData().getChapterMenuJson();
            Chapter_Classa_List_Bean gsonChapListBean = repository.gson.fromJson(chapJsonStr, Chapter_Classa_List_Bean.class);
            Chapter_Classa_List_Bean.ChildsBeanXX chapListBean = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", gsonChapListBean.getChilds(), 0);
            // Type 1 matches statistics by material chapter ID.
            fillStatistics(chapListBean, 1);

            // This scans chapters, refreshed here from the parsed list.
            chapters.clear();
            chapters.addAll(chapListBean.getChilds());
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).getName().equals("模拟试题") && chapters.get(i).getName().contains("模拟试题")) {
                    mockExamItems.add(chapters.get(i));
                }
            }

            if (adapter == null) {
                adapter = new ChapterListAdapter3(mockExamItems, chapterListActivity, 1);
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Unlike request 3, this listener receives the raw parsed bean rather than the root
            // that fillStatistics filled.
            listView.setOnItemClickListener(new ChapterListItemClickListener(this, gsonChapListBean));
            requestAsync(refreshRequestCode);
        } else if (requestCode == 5) {
            repository.parseVipInfo((String) obj);
            int status = repository.getVipInfo().getStatus();
            // The status is kept in ACache as a string under VIPINFO.
            ACache.getInstance().put("VIPINFO", String.valueOf(status));
        } else if (requestCode == 6) {
            repository.parseDialog((String) obj);
            DiaLogBean body = repository.getDialog();
            // Each entry with buyListHide not equal to 1 and no hasBaseTest in its verJson
            // overwrites the name view, so the last such entry wins.
            for (int i = 0; i < body.getData().size(); i++) {
                if (body.getData().get(i).getBuyListHide() != 1 && !body.getData().get(i).getVerJson().contains("hasBaseTest")) {
                    appNameView.setText(body.getData().get(i).getAppCName());
                }
            }
        }
    }

    public static Chapter_list_Activity getActivity(ChapterListPresenter3 presenter) {
        return presenter.chapterListActivity;
    }

    /**
     * Inflates the VIP layout into a new AlertDialog and keeps its name view in appNameView for
     * request 6. The close button gets a RechargeClickListener2 that holds this dialog.
     */
    private void showVipDialog() {
        View dialogView = LayoutInflater.from(chapterListActivity).inflate(R.layout.user_vip_iteam, null, false);
        AlertDialog dialog = new AlertDialog.Builder(chapterListActivity).setView(dialogView).create();
        Button btnClose = dialogView.findViewById(R.id.btn_cancel_high_opion);
        appNameView = dialogView.findViewById(R.id.appCname);
        btnClose.setOnClickListener(new RechargeClickListener2(this, dialog));
        dialog.show();
    }
    /**
     * Fills done and right counts recursively. A leaf (null children) takes testCount and
     * rightCount from the first statistics entry whose cptID equals its chapter ID (type 0) or
     * material chapter ID (type 1), and is unchanged if none matches. A parent gets the sums of
     * its children's test, done and right counts, so children with done 3 and 5 and right 2 and 4
     * give 8 and 6. An empty statisticsList returns the item untouched, and the same item is
     * returned in every case.
     */
    private Chapter_Classa_List_Bean.ChildsBeanXX fillStatistics(Chapter_Classa_List_Bean.ChildsBeanXX item, int dataType) {
        if (statisticsList == null || statisticsList.size() <= 0) {
            return item;
        }
        if (item.getChilds() == null) {
            for (int i = 0; i < statisticsList.size(); i++) {
                if (dataType == 0) {
                    if (item.getID() == statisticsList.get(i).getCptID()) {
                        item.setDoneNum(statisticsList.get(i).getTestCount());
                        item.setRightNum(statisticsList.get(i).getRightCount());
                        return item;
                    }
                } else {
                    if (item.getMaterialCptID() == statisticsList.get(i).getCptID()) {
                        item.setDoneNum(statisticsList.get(i).getTestCount());
                        item.setRightNum(statisticsList.get(i).getRightCount());
                        return item;
                    }
                }
            }
            return item;
        }
        List<Chapter_Classa_List_Bean.ChildsBeanXX> chi = item.getChilds();
        int total = 0;
        int dNum = 0;
        int rNum = 0;
        for (int i = 0; i < chi.size(); i++) {
            Chapter_Classa_List_Bean.ChildsBeanXX child = fillStatistics(chi.get(i), dataType);
            total += child.getTestNum();
            dNum += child.getDoneNum();
            rNum += child.getRightNum();
            // Writing inside the loop leaves the full sums after the last child; a parent with an
            // empty child list keeps its previous values.
            item.setTestNum(total);
            item.setDoneNum(dNum);
            item.setRightNum(rNum);
        }
        return item;
    }

    /**
     * Left empty; tab changes need no handling in this presenter.
     */
    @Override
    public void onTabSelected(int index) {
    }

    @Override
    public void onRefresh() {
    }

}
