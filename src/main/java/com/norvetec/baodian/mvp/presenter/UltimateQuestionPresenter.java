/*
 * Loads the user's answer statistics, then the chapter tree of the subject, rolls the per-chapter
 * done and right counts up the tree, and shows the top-level chapters in a vertical list. The
 * constructor runs initUtil, findViews, setViews and setListener in that order, because each step
 * uses objects that an earlier step made. Requests go through requestAsync: doInBackground picks
 * the HTTP call by type, and onSuccess handles the result. Type 3 (statistics) fills statsList and
 * chapterId before it triggers type 2 (chapters). Tapping a row opens the second-level screen with
 * that chapter.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.mvp.contract.UltimateQuestionContract;
import app.presenter.SubjectPresenter2;
import app.ui.presenter.BasePresenter2;
import app.util2.ResponseChecker;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.UltimateQuestionAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UltimateQuestionPresenter extends BasePresenter2
        implements UltimateQuestionContract.View, InitView, LifecycleObserver {

    public UltimateQuestionActivity activity;
    public SubjectPresenter2 questionModel;

    public RecyclerView recyclerView;
    public List<UserStasticsTopicBean.DataBean> statsList;
    public String subjectFilter="allsubject";
    public UltimateQuestionAdapter adapter;
    public String chapterId;



    public UltimateQuestionPresenter(UltimateQuestionActivity activity) {

        super(activity);
        this.activity = activity;
        statsList=new ArrayList<>();
        initUtil();
        findViews();
        setViews();
        setListener();
    }


    @Override
    public void initUtil() {
        questionModel = new SubjectPresenter2(activity);
        adapter = new UltimateQuestionAdapter(activity);
    }

    @Override
    public void findViews() {
        recyclerView = activity.getRecyclerView();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setViews() {
        recyclerView.setAdapter(adapter);
        activity.showLoading2();
        // statistics first, the chapter request follows on success
        requestAsync(3);

    }

    @Override
    public void netForView() {

    }

    @Override
    public void onSuccess(int type, Object object) {
        switch (type){

            // Parses the chapter response into the model, then wraps the chapter list in a
            // synthetic root with ID 1 so that one fillChapterStats call fills every chapter; type
            // 0 matches leaves by getID. Only this case dismisses the loading view shown in
            // setViews.
            case 2:
                questionModel.setChapterInfo((String) object);
                ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX> chcharpterList = (ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>) questionModel.getChildList();
                Chapter_Classa_List_Bean.ChildsBeanXX chapterInfo = new Chapter_Classa_List_Bean.ChildsBeanXX(1, "", "", 0, 0, "", chcharpterList, 0);

                Chapter_Classa_List_Bean.ChildsBeanXX nna=  fillChapterStats(chapterInfo, 0);

                adapter.setChapters( (ArrayList<Chapter_Classa_List_Bean.ChildsBeanXX>)nna.getChilds());
                activity.dismissLoading();
                break;
            // A null or non-OK statistics response returns here, so no chapter request follows and
            // statsList keeps its previous contents.
            case 3:
                if (object==null)return;
                if (!ResponseChecker.isStatusOk((String) object))return;
                questionModel.setTopicStatistics((String) object);
                UserStasticsTopicBean userStasticsTopicBean = questionModel.getTopicStatistics();
                // Cleared before refilling so that a repeated request does not double the entries
                // that fillChapterStats searches.
                statsList.clear();
                statsList.addAll(userStasticsTopicBean.getData());
                String subjectVn = questionModel.getSubjectVn();
                // Drops the leading comma; with no class of this subject, no chapter request is
                // made.
                if (subjectVn!=null&&subjectVn.length()>0) subjectVn=subjectVn.substring(1);
                if (subjectVn!=null&&subjectVn.length()>0){
                    // chapterId is the user's versions of the subject, comma separated, read later
                    // by doInBackground case 2.
                    chapterId = subjectVn;
                    requestAsync(2);
                }
                break;

        }



    }

    //数据填充
    private Chapter_Classa_List_Bean.ChildsBeanXX fillChapterStats(Chapter_Classa_List_Bean.ChildsBeanXX chapterInfo, int type){
        // Walks the tree depth first and changes the nodes in place; with no statistics, the node
        // comes back unchanged. A leaf takes testCount as doneNum and rightCount as rightNum from
        // the first entry whose cptID equals its ID (type 0) or its materialCptID (any other
        // type). A leaf with no match keeps its values.
        if (statsList != null && statsList.size() > 0) {

            List<Chapter_Classa_List_Bean.ChildsBeanXX> childs = chapterInfo.getChilds();

            if (childs==null){
                for (int i = 0; i < statsList.size(); i++) {
                    if (type == 0) {
                        if (chapterInfo.getID() == statsList.get(i).getCptID()) {
                            chapterInfo.setDoneNum(statsList.get(i).getTestCount());
                            chapterInfo.setRightNum(statsList.get(i).getRightCount());
                            return chapterInfo;
                        }
                    } else {
                        if (chapterInfo.getMaterialCptID() == statsList.get(i).getCptID()) {
                            chapterInfo.setDoneNum(statsList.get(i).getTestCount());
                            chapterInfo.setRightNum(statsList.get(i).getRightCount());
                            return chapterInfo;
                        }
                    }
                }

            }else {
                // A parent gets the sums of its children's testNum, doneNum and rightNum after
                // each child is filled. Example: leaves with done 5/right 3 and done 2/right 2
                // give the parent done 7, right 5. testNum is only summed from the children and
                // never read from the statistics.
                int testNum = 0;
                int doneNum = 0;
                int rightNum = 0;
                for (int i = 0; i < childs.size(); i++) {
                    Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = fillChapterStats(childs.get(i), type);
                    testNum = testNum + childsBeanXX.getTestNum();
                    doneNum = doneNum + childsBeanXX.getDoneNum();
                    rightNum = rightNum + childsBeanXX.getRightNum();
                    chapterInfo.setTestNum(testNum);
                    chapterInfo.setDoneNum(doneNum);
                    chapterInfo.setRightNum(rightNum);
                }
            }
        }
        return chapterInfo;
    }



    @Override
    public void setListener() {

        // position is used as an index into questionModel.getChildList(), the list that case 2 of
        // onSuccess wrapped in the root before handing its children to the adapter.
        adapter.setClickListener((view, position) -> {
            Intent intent=new Intent(activity, UltimateQuestionTwoActivity.class);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_data), (Serializable) questionModel.getChildList().get(position));
            activity.startActivity(intent);
        });
    }

    /**
     * Bound to ON_DESTROY. Releases the model, clears the statistics and drops the view and
     * activity references so the presenter no longer holds them.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (questionModel!=null){
            questionModel.onDestroy();
        }
        questionModel=null;
        adapter = null;
        statsList.clear();
        recyclerView = null;
        activity = null;
    }

    /**
     * Runs the request chosen by requestAsync. Type 3 fetches topic statistics with 1 as the last
     * argument. Type 2 fetches the chapter info using the chapterId stored by onSuccess case 3.
     * Any other type goes to the superclass.
     */
    @Override
    public Object doInBackground(int type) throws Exception {
        switch (type) {
            case 3:
                return httpUtils.getUserMsdtNum(questionModel.getAppId(), questionModel.getGuid(), 1);
            case 2:
                return httpUtils.getUltimateQuestionInfo(questionModel.getAppEName(),"1",chapterId,questionModel.getUserId());
        }
        return super.doInBackground(type);
    }
    /**
     * The same dialog appears for every request type, whichever one failed.
     */
    @Override
    public void onFailure(int type, int states, Object data) {
        new CustomAlertDialog(activity)
                .create()
                .setMessage("网络好像不太给力啊~~~")
                .setPositiveButton("重新刷新",v->{

                })
                .setNegativeButton("取消",v->{})
                .show();
    }
}
