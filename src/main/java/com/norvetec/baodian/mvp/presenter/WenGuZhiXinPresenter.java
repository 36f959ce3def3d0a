/*
 * Builds the review menu when constructed. Injection first fills injectedRepository, then
 * MenuPresenter supplies the items, which go to SimulationExamAdapter in a two-column grid on the
 * activity's RecyclerView. A tap looks up the item's name by position, and openMenu turns that
 * name into an intent. ON_DESTROY hands cleanup to the MenuPresenter and drops every view
 * reference.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.module3.DataManagerFactory;
import app.presenter.MenuPresenter;
import app.ui.presenter.WenGuZhiXinPresenterInjector;
import app.util.FpPermissionManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.Find_the_questions_Activity;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity;
import com.norvetec.baodian.mvp.ui.adapter.SimulationExamAdapter;

import dagger.Lazy;

/**
 * Presenter of 温故知新: a two-column grid of the fixed review menu (my mistakes, favourites,
 * notes, question search, error-prone and hot questions). "查找试题" opens the question search,
 * every other entry opens the mistakes screen for that list, named by the entry.
 */
public class WenGuZhiXinPresenter implements LifecycleObserver {

    public WenGuZhiXinActivity activity;
    public MenuPresenter menuModel;
    public SimulationExamAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * The subject's function-point permissions, set by WenGuZhiXinPresenterInjector.
     */
    public Lazy<FpPermissionManager> injectedRepository;

    public WenGuZhiXinPresenter(WenGuZhiXinActivity activity) {
        // Runs before anything else, so injectedRepository is set before the rest of the
        // constructor uses the activity.
        WenGuZhiXinPresenterInjector.create(DataManagerFactory.create()).injectMembers(this);
        this.activity = activity;
        menuModel = new MenuPresenter(activity);
        adapter = new SimulationExamAdapter();
        recyclerView = activity.getRecyclerView();
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(menuModel.getMenuItems());
        // getMenuItems is called again on every tap, and the position indexes that list directly.
        // It must therefore return the items in the same order the adapter received them.
        adapter.setOnItemClickListener((adapter1, view, position) -> openMenu(menuModel.getMenuItems().get(position).getName()));
    }

    private void openMenu(String name) {
        Intent intent = new Intent();
        // The match is on the exact shown name. "查找试题" opens the search, and any other name,
        // including one outside the fixed list, goes to MyMistakeTwoActivity.
        if ("查找试题".equals(name)) {
            intent.setClass(activity, Find_the_questions_Activity.class);
        } else {
            intent.setClass(activity, MyMistakeTwoActivity.class);
            // The entry's name travels under the intent_tag_tag key, so one screen class serves
            // every list and is told which one by this extra.
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), name);
        }
        activity.startActivity(intent);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The model is told to clean up first, while it is still referenced. Every field is then
        // nulled, so the presenter keeps no view after destroy.
        menuModel.onDestroy();
        menuModel = null;
        adapter = null;
        recyclerView = null;
        activity = null;
    }
}
