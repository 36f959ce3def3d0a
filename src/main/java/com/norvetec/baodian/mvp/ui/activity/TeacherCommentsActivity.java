/*
 * Shows the teacher review page, with a back button in the title and one button that hands off to
 * WeChatHelper through TeacherCommentsPresenterClickListener. The helper is built before the
 * listeners that receive it. Its disposables are cleared in onDestroy so that pending
 * subscriptions end with the page.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import app.ui.listener3.TeacherCommentsFinishClickListener;
import app.ui.listener3.TeacherCommentsPresenterClickListener;
import app.ui.presenter.WeChatHelper;

import com.norvetec.baodian.R;

/**
 * 名师点评: the teachers review the user's answers in the subject's interview WeChat group; the
 * button asks for the group and shows it (WeChatHelper), ready to copy and open WeChat.
 */
public class TeacherCommentsActivity extends DbaseActivity {

    public WeChatHelper presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachercomments);
        setTitleContent("名师点评");
        presenter = new WeChatHelper(this);
        getTitleLeft().setOnClickListener(new TeacherCommentsFinishClickListener(this));
        findViewById(R.id.teachercomments_btn_wechat)
                .setOnClickListener(new TeacherCommentsPresenterClickListener(this, presenter));
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, while the page still exists.
        presenter.disposables.clear();
        super.onDestroy();
    }
}
