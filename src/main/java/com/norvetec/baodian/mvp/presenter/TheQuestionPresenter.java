/*
 * Sets up a feedback screen from the "STATUS_MESSAGE" intent extra: "FeedBackMessage" loads the
 * user's feedback list, and "Test_Questions" shows the answer row and loads the question-feedback
 * list. Both requests go through the FeedbackPresenter model, and their observers receive this
 * presenter so they can fill its public fields. The fragments and titles lists are the data
 * MyFragAdapter pages through. Any other extra value sets no title and starts no request.
 */
package com.norvetec.baodian.mvp.presenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.presenter.FeedbackPresenter;
import app.ui.presenter.AnswerDataObserver;
import app.ui.presenter.BasePresenter2;
import app.ui.presenter.QuestionTabsObserver;
import app.ui.presenter.QuestionTestSubscriber;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.activity.TheQuestionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TheQuestionPresenter extends BasePresenter2 {
    public TheQuestionActivity activity;
    public final String statusMessage;
    public FeedbackPresenter model;

    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;
    public ArrayList<Integer> integers;
    public List<Integer> integerList;

    public TheQuestionPresenter(TheQuestionActivity activity) {
        super(activity);
        this.activity = activity;
        model = new FeedbackPresenter(activity);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

        statusMessage = activity.getIntent().getStringExtra("STATUS_MESSAGE");

        switch (statusMessage) {
            case "FeedBackMessage":
                activity.setTitleContent("意见反馈");
                loadFeedback();
                break;
            case "Test_Questions":
                activity.answerLinlay.setVisibility(View.VISIBLE);
                activity.setTitleContent("试题反馈");
                loadTestQuestions();
                break;
        }
    }

    /**
     * Asks for page 0 with 50 entries per page, keyed by the model's guid and app ID. No scheduler
     * is chosen here, so threading is whatever the Observable from loadTalkList already uses.
     */
    private void loadTestQuestions() {
        HashMap<String, Object> options = new HashMap<>();
        options.put("guid", model.getGuid());
        options.put("appID", model.getAppId());
        options.put("curPage", 0);
        options.put("eachPageNum", 50);
        model.loadTalkList(options).subscribe(new QuestionTabsObserver(this));
    }

    /**
     * Unlike the other two loaders, this one takes guid and the app's English name from
     * UserManager rather than from the model, and it sends no paging fields.
     */
    private void loadFeedback() {

        HashMap<String, Object> options = new HashMap<>();
        options.put("guid", UserManager.getInstance().getGuid());
        options.put("AppEName", UserManager.getInstance().getAppEName());
        model.loadYijianList(options).subscribe(new AnswerDataObserver(this));
    }

    private void loadQuestionPage() {

        HashMap<String, Object> options = new HashMap<>();
        options.put("guid", model.getGuid());
        options.put("appID", model.getAppId());
        options.put("curPage", 0);
        options.put("eachPageNum", 50);
        model.loadVideoFeedbackList(options).subscribe(new QuestionTestSubscriber(this));
    }

    /**
     * Pages over the outer presenter's fragments list. titles is read with the same position, so
     * it has to hold at least as many entries as fragments, or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    public class MyFragAdapter extends FragmentPagerAdapter {

        public MyFragAdapter(@NonNull FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
