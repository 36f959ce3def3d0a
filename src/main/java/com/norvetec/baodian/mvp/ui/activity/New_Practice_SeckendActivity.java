/*
 * Reads its chapter from the shared NewChapterMainBean and builds the presenter and adapter around
 * chapterItems. The chapter's children show once checkNetwork finds a connection. clickedPosition,
 * set by the row listeners through the static helper, links a tap to what follows: the returning
 * answer page and a finished share both act on that row through the presenter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.listener3.NewPracticeClickListener;
import app.ui.listener3.NewPracticeConfirmListener;
import app.ui.listener3.NewPracticeDismissListener;
import app.ui.listener3.NewPracticeItemClickListener;
import app.ui.presenter.ChapterPracticePresenter;

import com.blankj.utilcode.util.NetworkUtils;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.NewChapterItemBean;
import com.norvetec.baodian.entity.NewChapterMainBean;
import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * A deeper level of question practice: the children of the chapter the previous level stored in
 * NewChapterMainBean.nextPageData. Rows open a further level or the answer page; when one comes
 * back, the tapped row's counts are read again and added up into the parent chapter, which the
 * previous level puts back in its list.
 */
public class New_Practice_SeckendActivity extends DbaseActivity implements UMShareListener, New_Practice_level_First_Adapter.ChapterClickListener {

    @BindView(R.id.new_practice_seckend_rv)
    public RecyclerView recyclerView;
    @BindView(R.id.new_practice_seckend_tv_empty)
    public TextView emptyText;

    /**
     * This level's chapter, read once in onCreate and written back to NewChapterMainBean after
     * every activity result.
     */
    public NewChapterItemBean parentItem;
    public List<NewChapterItemBean> chapterItems = new ArrayList<>();
    /**
     * -1 until a row is tapped; onActivityResult acts only when it lies inside chapterItems.
     */
    public int clickedPosition = -1;
    public New_Practice_level_First_Adapter adapter;
    public ChapterPracticePresenter presenter;
    public Dialog networkDialog;

    public static ChapterPracticePresenter getPresenter(New_Practice_SeckendActivity activity) {
        return activity.presenter;
    }

    /**
     * Static so the row listeners can record the tapped row; returns the position it was given.
     */
    public static int setClickedPosition(New_Practice_SeckendActivity activity, int position) {
        activity.clickedPosition = position;
        return position;
    }

    public static List getChapterItems(New_Practice_SeckendActivity activity) {
        return activity.chapterItems;
    }

    public List<NewChapterItemBean> getChapterItems() {
        return chapterItems;
    }

    /**
     * Shows new rows (a copy with updated counts).
     */
    public void refreshChapters(List<NewChapterItemBean> list) {
        // Copied before clearing because the caller may pass chapterItems itself, which clear()
        // would empty before addAll read it.
        List<NewChapterItemBean> rows = new ArrayList<>(list);
        chapterItems.clear();
        chapterItems.addAll(rows);
        // chapterItems is the list the adapter was built with, so it is changed in place rather
        // than replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_practice_seckend);
        // ButterKnife.bind finds New_Practice_SeckendActivity_ViewBinding, which fills
        // recyclerView and emptyText; nothing before this line may use them.
        ButterKnife.bind(this);
        setTitleContent(getIntent().getStringExtra("TitleName"));
        parentItem = NewChapterMainBean.getInstance().getNextPageData();
        presenter = new ChapterPracticePresenter(this);
        adapter = new New_Practice_level_First_Adapter(chapterItems, this, 1);
        // Row taps go to NewPracticeItemClickListener, while redo requests come back to
        // onRedoChapter below.
        adapter.setItemClickListener(new NewPracticeItemClickListener(this));
        adapter.setChapterClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is set, since refreshChapters notifies it.
        checkNetwork();
    }

    /**
     * Shows the chapters once the network is there; without it a dialog offers to try again.
     */
    public void checkNetwork() {
        if (NetworkUtils.isConnected()) {
            // Without a parent or child list, chapterItems stays as it was and the empty hint
            // decides the screen.
            if (parentItem != null && parentItem.getChapterList() != null) {
                refreshChapters(parentItem.getChapterList());
            }
            emptyText.setVisibility(chapterItems.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // Offline, the list and the hint are left as they were.
            showNetworkDialog();
        }
    }

    private void showNetworkDialog() {
        // Built once and reused; later calls only show it again.
        if (networkDialog == null) {
            // Assigned before the listeners below are made, so they receive this dialog and not
            // null.
            networkDialog = new Dialog(this, R.style.LoadingDialog);
            View view = View.inflate(this, R.layout.dialog_new_practice_network, null);
            view.setOnClickListener(new NewPracticeClickListener(this));
            view.findViewById(R.id.new_practice_dialog_tv_retry).setOnClickListener(new NewPracticeConfirmListener(this, networkDialog));
            view.findViewById(R.id.new_practice_dialog_tv_cancel).setOnClickListener(new NewPracticeDismissListener(this, networkDialog));
            networkDialog.setContentView(view);
        }
        networkDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can finish a share that went through another activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A deeper level stored its own chapter as nextPageData; this level's chapter goes back in.
        NewChapterMainBean.getInstance().setNextPageData(parentItem);
        // Requests 100 and 101 both re-read the tapped row; the bounds check skips the call when
        // no row was tapped (-1) or the list has shrunk.
        if ((requestCode == 100 || requestCode == 101) && clickedPosition >= 0 && clickedPosition < chapterItems.size()) {
            presenter.onChapterItemClicked(clickedPosition, chapterItems.get(clickedPosition));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        if (networkDialog != null) {
            // Dismissed so a dialog still showing does not outlive the activity.
            networkDialog.dismiss();
        }
    }

    @OnClick(R.id.new_practice_seckend_tv_empty)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_practice_seckend_tv_empty:
                checkNetwork();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRedoChapter(int position, NewChapterItemBean itemBean) {
        // presenter.redoChapter runs only on 确定; the 取消 handler is empty.
        new CustomAlertDialog(this).create()
                .setTitle("重做本章将会清除你的答题记录")
                .setMessage("本章错题也将被清除,但是收藏和笔记仍旧保留")
                .setPositiveButton("确定", v -> presenter.redoChapter(position, itemBean))
                .setNegativeButton("取消", v -> {
                })
                .show();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    /**
     * A finished share unlocks the tapped chapter.
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Acts on clickedPosition, the row tapped before the share began.
        presenter.commitShare(clickedPosition);
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        showToast("分享已取消");
    }
}
