/*
 * Sets up the first level of question practice. It reads the title, listType, planJson and
 * childList extras, resets the shared NewChapterMainBean to the list type, and then hands loading
 * to PracticeLevelPresenter, which fills the RecyclerView and owns the adapter whose chapter
 * callbacks come back here. Results from child screens pick between two refreshes: code 101 calls
 * loadNextPage and code 100 runs a full reload. Redoing one chapter and resetting everything are
 * Rx calls on the presenter's repository, kept in disposables. Each success reloads with the same
 * planJson and childList pair, so the list keeps its scope, and onDestroy cancels any call still
 * pending.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.listener3.OpenUserBuyListener;
import app.ui.presenter.PracticeLevelPresenter;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.entity.NewChapterMainBean;
import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * First level of question practice (章节练习, 历年真题, 专题特训, 模拟试题...): the top chapters of the
 * subject's question bank for the list type passed in "listType", with the statistics header for
 * the chapter practice. A chapter with children opens {@link New_Practice_SeckendActivity}, a leaf
 * opens the answer page (PageRouter.handlePermissionClick). Optional extras: "planJson" (chapters
 * of a study plan day) and "childList" (one chapter of a paper group, as JSON).
 */
public class New_Practice_level_First_Activity extends DbaseActivity implements New_Practice_level_First_Adapter.ChapterClickListener {

    @BindView(R.id.new_practice_rv)
    public RecyclerView recyclerView;
    @BindView(R.id.new_practice_ll_buy)
    public LinearLayout buyLayout;
    @BindView(R.id.new_practice_tv_reset)
    public TextView resetText;

    public PracticeLevelPresenter presenter;
    public String listType;
    public String planJson;
    public String childList;
    /**
     * Holds the redo and reset subscriptions so that onDestroy can cancel them together; clear()
     * leaves the container usable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The chapter list the presenter fills.
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Id of the chapter last tapped, sent again when the presenter retries its share commit.
     */
    public int getCurrentChapterId() {
        // Looks up the presenter's item at currentPosition and casts it to NewChapterItemBean, so
        // the position must still point inside that list and the entry there must be such a bean.
        return ((NewChapterItemBean) PracticeLevelPresenter.getItems(presenter).get(presenter.currentPosition)).getId();
    }

    /**
     * List position of the chapter last tapped.
     */
    public int getCurrentPosition() {
        return presenter.currentPosition;
    }

    public void hideLoading() {
        // Lets the presenter end the loading state through the base activity's dismissLoading.
        dismissLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_practice_level_first);
        // Fills recyclerView, buyLayout and resetText through the generated binding; it must come
        // before the lines below that use buyLayout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        setTitleContent(intent.getStringExtra("title"));
        listType = intent.getStringExtra("listType");
        planJson = intent.getStringExtra("planJson");
        childList = intent.getStringExtra("childList");
        // The list type must be in place before the presenter picks its adapter mode from it.
        NewChapterMainBean.clear();
        NewChapterMainBean.getInstance().setListPoint(listType);
        presenter = new PracticeLevelPresenter(this);
        // The adapter is created inside the presenter, so the click listener can only be attached
        // after construction; a row's redo then reaches onRedoChapter.
        presenter.adapter.setChapterClickListener(this);
        // VIP users never see the buy strip; everyone else gets it with a tap that opens the
        // purchase flow.
        buyLayout.setVisibility(UserManager.getInstance().isVip() ? View.GONE : View.VISIBLE);
        buyLayout.setOnClickListener(new OpenUserBuyListener(this));
        // planJson and childList are null when the extras are absent; the same pair goes to every
        // later reload.
        presenter.loadSubjectData(planJson, childList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded for every request code, before the list refresh is chosen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 101: a chapter list closed; its chapter (with the new counts) replaces the tapped row.
        // 100: an answer page closed; the counts of the whole list are read again.
        if (requestCode == 101) {
            presenter.loadNextPage();
        } else if (requestCode == 100) {
            presenter.loadSubjectData(planJson, childList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a redo or reset still in flight, so its callback no longer reloads the list of a
        // destroyed screen.
        disposables.clear();
        UMShareAPI.get(this).release();
    }

    @OnClick(R.id.new_practice_tv_reset)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_practice_tv_reset:
                // Only the confirm button runs resetAll; the empty cancel lambda just closes the
                // dialog.
                new CustomAlertDialog(this).create()
                        .setTitle("重置全部答题记录")
                        .setMessage("本题库的答题记录和错题将被清除,收藏和笔记仍旧保留")
                        .setPositiveButton("确定", v -> resetAll())
                        .setNegativeButton("取消", v -> {
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Redo of one chapter from the row's popup: its answer records are cleared on the server, then
     * the list is loaded again.
     */
    @Override
    public void onRedoChapter(int position, NewChapterItemBean itemBean) {
        Map<String, Object> param = new HashMap<>();
        param.put("appID", UserManager.getInstance().getAppID());
        param.put("guid", UserManager.getInstance().getGuid());
        param.put("cptID", itemBean.getId());
        // For test type 1 the server also gets the chapter's type and book id; other types
        // identify the chapter by cptID alone.
        if (NewChapterMainBean.getInstance().getTestType() == 1) {
            param.put("chapterType", itemBean.getChapterTYPE());
            param.put("bookID", itemBean.getBookID());
        }
        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the reload touches views on the UI thread.
        disposables.add(PracticeLevelPresenter.getRepository(presenter).resetNormalTestAnswers(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> presenter.loadSubjectData(planJson, childList),
                        throwable -> showToast("重做失败,请稍后再试")));
    }

    /**
     * Clears every answer record of this appID and guid, then reloads the list; on failure only a
     * toast shows and the list stays as it was.
     */
    private void resetAll() {
        Map<String, Object> param = new HashMap<>();
        param.put("appID", UserManager.getInstance().getAppID());
        param.put("guid", UserManager.getInstance().getGuid());
        disposables.add(PracticeLevelPresenter.getRepository(presenter).resetAllAnswers(param)
                .subscribe(result -> presenter.loadSubjectData(planJson, childList),
                        throwable -> showToast("重置失败,请稍后再试")));
    }
}
