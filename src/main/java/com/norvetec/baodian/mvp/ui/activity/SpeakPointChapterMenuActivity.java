/*
 * Chapter screen for a book. It reads bookID, chapterID, knowledgeID, VideoFunction and name from
 * the Intent, binds an ExpandableListView and a select-all/save button bar, and has a
 * SpeakPointChapterPresenter load chapters on create and on every restart. When the app ID is not
 * 8280 and the user holds the permission named by VideoFunction, a title-bar button switches
 * batch-download mode on and off. The activity is itself the click listener for that button and
 * both bar buttons, and it forwards each click to the presenter.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.UserManager;
import app.ui.presenter.SpeakPointChapterPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.InitView;

public class SpeakPointChapterMenuActivity extends DbaseActivity implements InitView, View.OnClickListener {
    @BindView(R.id.show_lists)
    public ExpandableListView showLists;
    @BindView(R.id.button_layout)
    public LinearLayout buttonLayout;
    @BindView(R.id.sel_btn)
    public TextView selBtn;
    @BindView(R.id.save_btn)
    public TextView saveBtn;


    public SpeakPointChapterPresenter presenter;
    /**
     * The three ids default to 0 when the Intent lacks them.
     */
    public int bookId, chapterId, knowledgeId, count;
    public String name, videoFunction;

    public int getBookId() {
        return bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public TextView getSaveBtn() {
        return saveBtn;
    }

    public TextView getSelBtn() {
        return selBtn;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

    /**
     * Shows the right title view labelled "批量下载" (batch download) and sends its clicks to onClick,
     * which tests that exact label to choose the mode.
     */
    public void showBatchButton() {

        getTitleRight().setVisibility(View.VISIBLE);
        getTitleRight().setText("批量下载");
        getTitleRight().setOnClickListener(this);

    }

    public ExpandableListView getListView() {
        return showLists;
    }

    @Override
    public void initUtil() {
        // videoFunction is read in onCreate before initUtil runs, so the permission check sees the
        // value from the Intent.
        if(UserManager.getInstance().getAppID()!=8280)
           if(UserManager.getInstance().hasFpPermission(videoFunction))
                    showBatchButton();

        selBtn.setText("全选");

        selBtn.setOnClickListener(this);

        saveBtn.setOnClickListener(this);

        // netForView and onRestart both use presenter, so initUtil must have run before either of
        // them.
        presenter = new SpeakPointChapterPresenter(this);
    }

    @Override
    public void netForView() {
        presenter.loadChapters();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak_point_chapter_menu);
        bookId = getIntent().getIntExtra("bookID", 0);
        chapterId = getIntent().getIntExtra("chapterID", 0);
        knowledgeId = getIntent().getIntExtra("knowledgeID", 0);
        videoFunction= getIntent().getStringExtra("VideoFunction");
        // Extras are read before binding, which is harmless here because selBtn and saveBtn are
        // first used in initUtil, after bind.
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        if (name != null && name.length() > 0)
            setTitleContent(name);
        else {
            setTitleContent(getString(R.string.function_point_kdjj_v));
            if(UserManager.getInstance().getAppID()==16627){
                setTitleContent("E类面试课程");
            }
        }

        initUtil();
        netForView();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        presenter.loadChapters();
    }


    @Override
    public void findViews() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sel_btn:
                // The trimmed current label of selBtn is passed together with the button itself.
                presenter.toggleSelectAll(selBtn.getText().toString().trim(), selBtn);
                break;
            case R.id.save_btn:
                presenter.submitSelectedChapters();
                break;
            // The title button switches mode by its own label. "批量下载" changes it to "取消", shows
            // the button bar and calls setSelectAllState(1). Any other label restores "批量下载",
            // calls setSelectAllState(2) and hides the bar.
            case R.id.title_tv_right:
                if (getTitleRight().getText().toString().equals("批量下载")) {
                    getTitleRight().setText("取消");
                    buttonLayout.setVisibility(View.VISIBLE);
                    presenter.setSelectAllState(1, selBtn);

                } else {
                    getTitleRight().setText("批量下载");
                    presenter.setSelectAllState(2, selBtn);
                    buttonLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }


    }
}
