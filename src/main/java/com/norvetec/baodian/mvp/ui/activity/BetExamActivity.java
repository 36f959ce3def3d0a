/*
 * Lists the current subject's bet papers and opens a tapped paper in
 * New_Practice_level_First_Activity. onCreate starts the list with an empty adapter and shows the
 * loading mask. It then runs the paper request off the main thread and hands the result to
 * SubjectPresenter2, whose child list fills the adapter. The request is kept so that onDestroy can
 * dispose it before the presenter is released.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SubjectPresenter2;

import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.adapter.UltimateQuestionTwoAdapter;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 名师点题 / 终极圈题 / 特训密卷 (the BetExam function point, opened by the main screen's tile once the
 * subject's sprint settings answer): the subject's bet papers for the user's classes (the ultimate
 * question request with isYTMJ "0"); a paper opens its chapters for practice, as a 终极圈题 paper does.
 */
public class BetExamActivity extends DbaseActivity {

    public RecyclerView recyclerView;
    public UltimateQuestionTwoAdapter adapter;
    public SubjectPresenter2 model;
    private Disposable request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultimate_question);
        String title = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name));
        setTitleContent(title == null ? "名师点题" : title);
        recyclerView = findViewById(R.id.ultimate_question_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        model = new SubjectPresenter2(this);
        adapter = new UltimateQuestionTwoAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> {
            // The whole paper goes to the practice screen as JSON under childList. It is marked
            // with listType MSTest, and its name is used as the title.
            Chapter_Classa_List_Bean.ChildsBeanXX paper = adapter.getData().get(position);
            Intent intent = new Intent(this, New_Practice_level_First_Activity.class);
            intent.putExtra("listType", "MSTest");
            intent.putExtra("childList", new Gson().toJson(paper));
            intent.putExtra("title", paper.getName());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        showLoading2();
        // The call runs on the io scheduler, and the result is handled on the main thread, where
        // views may be touched. A null or empty subject version makes substring(1) throw inside
        // the callable, so that case ends in the error branch.
        request = Observable.fromCallable(() -> model.httpUtils.getUltimateQuestionInfo(model.getAppEName(), "0",
                        model.getSubjectVn().substring(1), model.getUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dismissLoading();
                    // The adapter is filled from the presenter's child list as read after
                    // setChapterInfo, not from the raw result.
                    model.setChapterInfo(result);
                    // A null list and an empty list are treated alike: the adapter stays empty and
                    // only the toast shows.
                    if (model.getChildList() == null || model.getChildList().isEmpty()) {
                        showToast("暂无试卷");
                    } else {
                        adapter.setList(model.getChildList());
                    }
                }, error -> {
                    dismissLoading();
                    showToast("获取试卷失败，请稍后再试");
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late result from touching the views or the dialog of a dead screen. It
        // comes before model.onDestroy, so the callback never uses a released presenter.
        if (request != null) {
            request.dispose();
        }
        if (model != null) {
            model.onDestroy();
        }
        super.onDestroy();
    }
}
