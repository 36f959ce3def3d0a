/*
 * Loads the user's wrong answers off the main thread and turns them into one pager page each. It
 * also hands the same questions to the shared question bank so the answer card can show them. The
 * reply flows from loadMistakes to showMistakes, which fills answers and userAnswerInfos, sets the
 * pager adapter and only then arms the answer card button. QuestionPages renders each entry as
 * HTML text, and GlideImageGetter gives each picture a placeholder. The disposable in loading is
 * released in onDestroy.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.answer.ExamAnswerParser;
import app.ui.listener3.ErrorTestImageTarget;
import app.ui.listener3.ErrorTestTouchListener;
import app.ui.listener3.StartAnswerClickListener;
import app.util.UserManager;

import com.bumptech.glide.Glide;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.constants.AnswerPageEnum;
import com.norvetec.baodian.entity.QuestionBankBean;
import com.norvetec.baodian.entity.QuestionPagerBean;
import com.norvetec.baodian.entity.QuestionTitleBean;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;
import com.norvetec.baodian.utils.answer_sheet.ChapterSelectedItemsBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Redoing mistakes: the user's questions answered wrong, one a page. 答题卡 opens the answer card
 * (StartAnswerClickListener) at the page shown; a question picked there (result 200, "NextId" =
 * its number) turns the pager to it. Written from the classes that take it as host:
 * StartAnswerClickListener, ErrorTestTouchListener, ErrorTestImageTarget.
 */
public class ErrorTestActivity extends DbaseActivity {

    public ViewPager AnswerViewpagerError;
    public TextView questionCardIntentError;
    public TextView emptyText;

    /** Questions on each page; one question a page, so the first entry is the page count. */
    public List<Integer> pageQuestionCounts = new ArrayList<>();
    /**
     * Filled side by side with userAnswerInfos from the same parse; the pager and the answer-card
     * lookup both index into this list.
     */
    public List<SelfAnswerBean> answers = new ArrayList<>();
    public List<SelfAnswerBean.UserAnswerInfo> userAnswerInfos = new ArrayList<>();
    /**
     * The pending mistakes request, kept so onDestroy can dispose it if the screen closes before
     * the reply arrives.
     */
    public Disposable loading;

    /**
     * Static access for the host listener classes; the pager index equals the index in answers.
     */
    public static int getCurrentPage(ErrorTestActivity activity) {
        return activity.AnswerViewpagerError.getCurrentItem();
    }

    public static List<SelfAnswerBean.UserAnswerInfo> getUserAnswerInfos(ErrorTestActivity activity) {
        return activity.userAnswerInfos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_test);
        AnswerViewpagerError = findViewById(R.id.Answer_Viewpager_error);
        questionCardIntentError = findViewById(R.id.question_Card_Intent_error);
        emptyText = findViewById(R.id.error_test_empty);
        setTitleContent(getString(R.string.practice_error_test_title));
        AnswerViewpagerError.setOnTouchListener(new ErrorTestTouchListener(this));
        loadMistakes();
    }

    private void loadMistakes() {
        CommonHttpUtils httpUtils = new CommonHttpUtils(this);
        UserLoginBean.UserLoginInfo info = UserManager.getInstance().getLoginInfo();
        // fromCallable runs the blocking HTTP call on an io thread and delivers the raw string on
        // the main thread, where showMistakes touches views. Any exception, including one thrown
        // inside showMistakes, ends in a toast of its message.
        loading = Observable.fromCallable(() -> httpUtils.getMyMisTakeData(info.getAppID() + "", info.getAppEName(),
                        "0", "50", "0", "0", info.getGuid(), "-1", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMistakes, error -> showToast(error.getMessage()));
    }

    private void showMistakes(String result) throws Exception {
        // Only the "data" member of the JSON reply reaches the parser.
        Map<String, Object> data = (Map<String, Object>) new Gson().fromJson(result, Map.class).get("data");
        Map<String, Object> parsed = ExamAnswerParser.buildAnswerData(data, this);
        // With no "answerData" both lists keep what they had, which on this single load means
        // empty, and the empty hint below is shown.
        if (parsed.get("answerData") != null) {
            answers.addAll((List<SelfAnswerBean>) parsed.get("answerData"));
            userAnswerInfos.addAll((List<SelfAnswerBean.UserAnswerInfo>) parsed.get("userInfo"));
        }
        pageQuestionCounts.clear();
        // Cleared first so the list holds a single entry; with three mistakes it is [3].
        pageQuestionCounts.add(answers.size());
        // The answer card lists the pages of the question bank: here every mistake, none answered yet.
        List<QuestionPagerBean> pagers = new ArrayList<>();
        for (SelfAnswerBean answer : answers) {
            QuestionPagerBean pager = new QuestionPagerBean();
            QuestionTitleBean title = new QuestionTitleBean();
            title.setTestNO(answer.getTestNo());
            pager.setTitleBean(title);
            pager.setAnEnum(AnswerPageEnum.ONECHOICENOT);
            pagers.add(pager);
        }
        // Replaces the singleton's pages, so the card sees exactly this screen's questions.
        QuestionBankBean.getInstance().setPagerDatas(pagers);
        emptyText.setVisibility(answers.isEmpty() ? View.VISIBLE : View.GONE);
        AnswerViewpagerError.setAdapter(new QuestionPages());
        // Attached last, after the lists and the question bank are filled.
        questionCardIntentError.setOnClickListener(new StartAnswerClickListener(this, answers));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 200 from request 100 with data moves the pager; anything else leaves it
        // where it was.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            int number = data.getIntExtra("NextId", 0);
            // Matches by test number, not by position. The loop does not stop at a hit, so with
            // duplicate numbers the last one wins. With no match the page stays. A missing NextId
            // reads as 0 and moves the pager only if some question has number 0.
            for (int i = 0; i < answers.size(); i++) {
                if (answers.get(i).getTestNo() == number) {
                    AnswerViewpagerError.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loading != null) {
            loading.dispose();
        }
    }

    /** One page a question: its number, stem and options, pictures in them loaded by Glide. */
    public class QuestionPages extends PagerAdapter {
        @Override
        public int getCount() {
            return answers.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the whole
            // test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SelfAnswerBean answer = answers.get(position);
            // Builds HTML such as "12. stem<br/>A. first option<br/>B. second option"; stems and
            // options are read as HTML, so tags inside them render.
            StringBuilder html = new StringBuilder(answer.getTestNo() + ". " + answer.getTitle());
            if (answer.getSelectedItemsBean() != null) {
                for (ChapterSelectedItemsBean item : answer.getSelectedItemsBean()) {
                    html.append("<br/>").append(item.getItemName()).append(". ").append(item.getContent());
                }
            }
            TextView page = new TextView(container.getContext());
            // 16dp in pixels: at density 2.0 this is 32, truncated by the int cast.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            page.setPadding(padding, padding, padding, padding);
            // fromHtml asks the getter for one drawable per img tag; the page goes to the getter
            // so a loaded picture can be put into this TextView.
            page.setText(Html.fromHtml(html.toString(), new GlideImageGetter(page, ErrorTestActivity.this), null));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Shows an empty placeholder at once; ErrorTestImageTarget puts the loaded picture in. */
    public static class GlideImageGetter implements Html.ImageGetter {
        /**
         * Kept so the image target can reach the text view the placeholder sits in.
         */
        public final TextView textView;
        public final Context context;

        public GlideImageGetter(TextView textView, Context context) {
            this.textView = textView;
            this.context = context;
        }

        @Override
        public Drawable getDrawable(String url) {
            LevelListDrawable drawable = new LevelListDrawable();
            // Each img tag starts its own Glide request, tied to the given context.
            Glide.with(context).asBitmap().load(url).into(new ErrorTestImageTarget(this, drawable, url));
            return drawable;
        }
    }
}
