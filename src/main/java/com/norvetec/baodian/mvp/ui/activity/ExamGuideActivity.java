/*
 * Fetches the guide menu on an io thread through the presenter's HTTP helper. The presenter parses
 * the reply, and its child list goes to the adapter on the main thread. Taps go through openEntry,
 * which both guide levels share, so entries nest to any depth. onDestroy disposes the request and
 * then releases the presenter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.ExamGuideBean;
import com.norvetec.baodian.mvp.ui.adapter.ExamGuideAdapter;

import java.util.HashMap;
import java.util.Map;

import app.presenter.ExamGuideListPresenter;
import app.util2.RouteNavigator;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 考试指南: the subject's guide menu. An entry with sub-entries opens them on ExamGuideTwoActivity,
 * one without opens its page in the web view.
 */
public class ExamGuideActivity extends DbaseActivity {

    public RecyclerView recyclerView;
    public ExamGuideAdapter adapter;
    public ExamGuideListPresenter model;
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examguide);
        setTitleContent("考试指南");
        recyclerView = findViewById(R.id.examguide_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        model = new ExamGuideListPresenter(this);
        adapter = new ExamGuideAdapter(this);
        // The listener reads adapter.items at tap time, so it sees the list from the latest
        // setItems.
        adapter.setItemListener((view, position) -> openEntry(this, adapter.items.get(position)));
        recyclerView.setAdapter(adapter);
        // Each outcome of the request below dismisses it; a request disposed in onDestroy delivers
        // neither.
        showLoading2();
        request = Observable.fromCallable(() -> model.httpUtils.getExamGuideInfo(model.getGuid(), model.getAppId(),
                        model.getAppEName(), model.getGuideStatus()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoading();
                    model.parseExamGuide(result);
                    adapter.setItems(model.getChildList());
                }, error -> {
                    dismissLoading();
                    showToast("获取考试指南失败，请稍后再试");
                });
    }

    /**
     * Opens a guide entry: its sub-entries when it has some, else its page.
     */
    public static void openEntry(DbaseActivity from, ExamGuideBean.ChildBean.ChildsBeanX item) {
        // A null or empty child list counts as a leaf and goes to the web view.
        if (item.getChilds() != null && !item.getChilds().isEmpty()) {
            Intent intent = new Intent(from, ExamGuideTwoActivity.class);
            intent.putExtra(from.getResources().getString(R.string.intent_tag_data), item);
            from.startActivity(intent);
        } else {
            Map<String, Object> params = new HashMap<>();
            // The web view gets the tag "ExamGuideTwoPresenter" and the whole entry as JSON under
            // the json key.
            params.put(from.getResources().getString(R.string.intent_tag_tag), "ExamGuideTwoPresenter");
            params.put(from.getResources().getString(R.string.intent_tag_json), new Gson().toJson(item));
            RouteNavigator.INSTANCE.navigateToWebView(params);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before model.onDestroy so a late reply cannot reach a presenter already torn
        // down.
        if (request != null) {
            request.dispose();
        }
        if (model != null) {
            model.onDestroy();
        }
        super.onDestroy();
    }
}
