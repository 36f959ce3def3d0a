/*
 * Shows the chapters passed to UltimateQuestionTwoActivity in a vertical list and opens the
 * practice screen for the one tapped. It makes no network request of its own: setViews, netForView
 * and onSuccess are empty, and doInBackground defers to the superclass. The constructor's order
 * matters because findViews attaches the adapter that initUtil creates, and setListener registers
 * on it.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.mvp.contract.UltimateQuestionTwoContract;
import app.presenter.UserItemBankPresenter;
import app.ui.presenter.BasePresenter2;

import com.google.gson.Gson;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity;
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionTwoActivity;
import com.norvetec.baodian.mvp.ui.adapter.UltimateQuestionTwoAdapter;
import com.norvetec.baodian.network.async.InitView;

public class UltimateQuestionTwoPresenter extends BasePresenter2
        implements UltimateQuestionTwoContract.View, InitView, LifecycleObserver {

    public UltimateQuestionTwoActivity activity;
    public UserItemBankPresenter questionModel;

    public RecyclerView recyclerView;
    public UltimateQuestionTwoAdapter adapter;

    public int pageIndex;

    public UltimateQuestionTwoPresenter(UltimateQuestionTwoActivity activity) {

        super(activity);
        this.activity = activity;

        initUtil();
        findViews();
        setViews();
        setListener();
    }


    @Override
    public void initUtil() {
        // Created so that onDestroy can release it; nothing else in this presenter calls the
        // model.
        questionModel = new UserItemBankPresenter(activity);
        // The adapter and the click handler both read activity.getChilds(), so positions refer
        // to the same list.
        adapter = new UltimateQuestionTwoAdapter(activity.getChilds());
    }

    @Override
    public void findViews() {
        recyclerView = activity.getRecyclerView();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached here, before setViews, because its data comes straight from the
        // activity and needs no request.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void netForView() {

    }

    @Override
    public void onSuccess(int type, Object object) {

    }

    @Override
    public void setListener() {
        // Passes the chapter twice: serialized through Gson for childList, and as its name for the
        // title. This assumes each element is a ChildsBeanXX.
        adapter.setOnItemClickListener((adapter,view,position)->{
            Intent intent=new Intent(activity, New_Practice_level_First_Activity.class);
            intent.putExtra("listType", "MSTest");
            Gson jp = new Gson();
            intent.putExtra("childList", jp.toJson(activity.getChilds().get(position)));
            intent.putExtra("title", activity.getChilds().get(position).getName());
            activity.startActivity(intent);
        });
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Runs the base cleanup first, then releases the model and drops the references to the
        // list, the adapter and the activity.
        super.onDestroy();
        if (questionModel!=null){
            questionModel.onDestroy();
        }
        questionModel=null;
        recyclerView = null;
        adapter = null;
        activity = null;
    }

    @Override
    public Object doInBackground(int type) throws Exception {

        return super.doInBackground(type);
    }
    @Override
    public void onFailure(int type, int states, Object data) {
        // The same dialog appears for every request type.
        new CustomAlertDialog(activity)
                .create()
                .setMessage("网络好像不太给力啊~~~")
                .setPositiveButton("重新刷新",v->{

                })
                .setNegativeButton("取消",v->{})
                .show();
    }
}
