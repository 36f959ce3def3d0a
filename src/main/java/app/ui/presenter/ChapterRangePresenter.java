/*
 * Shows a selectable list of chapters for a configuration screen and turns the checked rows into
 * chapter IDs. The constructor binds the fragment's RecyclerView and creates the model and
 * adapter. loadChapters fetches the menu on the io scheduler and hands it to ChapterListObserver2
 * on the main thread, which fills chapterList and selectedList. getCheckedIds later maps the
 * adapter's checked positions back through these two lists, collects leaf IDs, and stores them on
 * the activity and in ACache.
 */
package app.ui.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ChapterListModel;
import app.util.ACache;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;
import com.norvetec.baodian.mvp.ui.adapter.RangeAdapter;
import com.norvetec.baodian.mvp.ui.fragment.RangeFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChapterRangePresenter extends LegacyAsyncRequester {
    public ChapterListModel model;     //Module
    public Modify_Configuration_Activity configActivity;   //View
    /**
     * This is the same list object the adapter is given, so rows added here appear once the
     * adapter is notified.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapterList = new ArrayList<>();    //数据源
    public RecyclerView recyclerView;              //展示列表二级目录
    public RangeAdapter adapter;
    /**
     * Holds the rows the observer marked as selected; collectCptIds finds matches here by name.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> selectedList = new ArrayList<>();

    public ChapterRangePresenter(Modify_Configuration_Activity activity, RangeFragment fragment) {
        super(activity);
        this.configActivity = activity;
        // Must run before initAdapter, which calls setLayoutManager on the RecyclerView that this
        // sets.
        bindFragment(fragment);
        model = new ChapterListModel(this.configActivity);      //获取目录列表的model
        initAdapter();
    }

    /**
     * Static accessors through which ChapterListObserver2 reaches the shared lists and adapter.
     */
    public static List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapterList(ChapterRangePresenter presenter) {
        return presenter.chapterList;
    }

    public static List<Chapter_Classa_List_Bean.ChildsBeanXX> getSelectedList(ChapterRangePresenter presenter) {
        return presenter.selectedList;
    }

    public static RangeAdapter getAdapter(ChapterRangePresenter presenter) {
        return presenter.adapter;
    }

    private void initAdapter() {
        adapter = new RangeAdapter(configActivity, chapterList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(configActivity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void bindFragment(RangeFragment fragment) {
        this.recyclerView = fragment.getRecyclerView();
    }

    public ArrayList<Integer> getCheckedIds() {
        ArrayList<Integer> cptIdList = new ArrayList<>();
        // Returns an empty list when there is no adapter or no checked-state map, and then the
        // cache writes in collectCptIds are skipped.
        if (adapter != null && adapter.getCheckedStates() != null) {
            cptIdList.addAll(collectCptIds(adapter.getCheckedStates()));
        }
        return cptIdList;
    }

    public void loadChapters() {
        model.loadChapterList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterListObserver2(this));
    }

    /**
     * Keys of checkedStates are used as positions in chapterList. Each key is matched to
     * selectedList rows, their leaf IDs are gathered per key, and the flattened result is
     * returned. Example: key 0 maps to a chapter whose two leaves have IDs 12 and 15, so
     * isCheckedids is [[12, 15]], the returned list is [12, 15] and idString is "[12, 15]".
     */
    private List<Integer> collectCptIds(Map<Integer, Boolean> checkedStates) {
        List<Integer> idList = new ArrayList<>();          //idList----》cptidList
        List<List<Integer>> isCheckedids = new ArrayList<>();

        // An empty map means nothing is selected, so both cached keys and the activity's question
        // counts are cleared and an empty list is returned.
        if (checkedStates.size() == 0) {
            // 没有选中项时清除缓存的选择
            ACache.getInstance().remove("cptidList");
            ACache.getInstance().remove("CptIds");
            configActivity.getQuestionCounts().clear();
        } else {
            List<Chapter_Classa_List_Bean.ChildsBeanXX> idTemplate = new ArrayList<>();   //idTemplate----》selectedChapters
            for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
                Integer key = entry.getKey();
                Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = chapterList.get(key);
                // When isNewOld is "Yes", rows are matched by chapter name; otherwise they are
                // matched by getName, with a null or empty name compared as "".
                boolean isOld = ACache.getInstance().getAsString("isNewOld").equals("Yes");
                if (isOld) {
                    String oldType = childsBeanXX.getChapterName();
                    for (int index = 0; index < selectedList.size(); index++) {
                        String name = selectedList.get(index).getChapterName();
                        if (oldType.equals(name)) {
                            idTemplate.add(selectedList.get(index));
                        }
                    }
                } else {
                    String id = childsBeanXX.getName();

                    if (StringUtils.isEmpty(id)) {
                        id = "";
                    }
                    for (int i = 0; i < selectedList.size(); i++) {
                        String name = selectedList.get(i).getName();
                        if (id.equals(name)) {
                            idTemplate.add(selectedList.get(i));

                        }
                    }
                }
                // idTemplate is cleared after each entry, so each list holds only that entry's IDs.
                ArrayList<Integer> childIdList = new ArrayList<>();
                collectIds(idTemplate, childIdList, ACache.getInstance().getAsString("isNewOld"));
                isCheckedids.add(childIdList);
                idList.addAll(childIdList);
                idTemplate.clear();
            }
            // This is the List.toString form, e.g. "[12, 15]", and it is stored both on the
            // activity and under CptIds.
            String idString = idList.toString().trim();
            configActivity.setQuestionCounts(isCheckedids);
            configActivity.setSubjectId(idString);
            ACache.getInstance().put("cptidList", isCheckedids);
            ACache.getInstance().put("CptIds", idString);
        }
        return idList;
    }

    /**
     * Walks the tree depth-first. An entry with null children is a leaf and adds its ID: the
     * material chapter ID when isNewOld is "Yes", otherwise getID. Any other entry recurses into
     * its children. Results are appended to idList, which is also returned.
     */
    private List<Integer> collectIds(List<Chapter_Classa_List_Bean.ChildsBeanXX> contents, List<Integer> idList, String isNewOld) {
        if (contents != null && contents.size() > 0) {
            for (int i = 0; i < contents.size(); i++) {
                List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = contents.get(i).getChilds();
                if (childs == null) {
                    if (isNewOld.equals("Yes")) {
                        idList.add(contents.get(i).getMaterialCptID());
                    } else {
                        idList.add(contents.get(i).getID());
                    }
                } else {
                    collectIds(childs, idList, isNewOld);
                }
            }
        }
        return idList;
    }
}
