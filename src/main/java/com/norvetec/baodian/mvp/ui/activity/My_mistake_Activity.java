/*
 * Shows a user's wrong answers as pages in a ViewPager, with a presenter picked by the status
 * extra in the intent. initPresenter builds one of three presenters, and only the status "0"
 * presenter is asked here to load page 0. showAnswers takes a page of answers and builds or
 * refreshes an inner PagerAdapter whose single loaded page gets an expandable answer list, while
 * other pages stay empty shells. A page-change listener updates the page label, and onDestroy
 * releases whichever presenter was built.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.ACache;
import app.mvp.contract.MyMistakeContract;
import app.ui.presenter.MistakeListPresenter;
import app.ui.presenter.MistakeListPresenter2;
import app.ui.presenter.MyMistakePresenter;
import app.study.adapter.MistakeExpandableAdapter;
import app.ui.listener3.MyMistakePageChangeListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UserMyMistakeBean;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;

public class My_mistake_Activity extends DbaseActivity implements MyMistakeContract.IView{

    @BindView(R.id.myMistakaViewPager)
    public ViewPager myMistakaViewPager;
    @BindView(R.id.firstIteam)
    public TextView firstIteam;
    @BindView(R.id.curriteamText)
    public TextView curriteamText;
    @BindView(R.id.seckendIteam)
    public TextView seckendIteam;
    @BindView(R.id.nextIteam)
    public LinearLayout nextIteam;
    /**
     * adapter is created on the first showAnswers call and reused afterwards; answers holds the
     * items of the latest page.
     */
    public MyAdapter adapter;
    public List<View> views = new ArrayList<>();
    public List<SelfAnswerBean> answers;
    public List<UserMyMistakeBean.DataBean.TestBean.StyleItemsBean> styleItems = new ArrayList<>();
    public int currentPage = 0;

    public MistakeExpandableAdapter answerListAdapter;
    public String status;

    public MyMistakePresenter firstPresenter;
    public MistakeListPresenter2 secondPresenter;
    public MistakeListPresenter thirdPresenter;

    /**
     * These static accessors return the activity's presenters and status; each presenter is null
     * unless status selected it.
     */
    public static MyMistakePresenter getFirstPresenter(My_mistake_Activity activity) {
        return activity.firstPresenter;
    }

    public static MistakeListPresenter2 getSecondPresenter(My_mistake_Activity activity) {
        return activity.secondPresenter;
    }

    public static MistakeListPresenter getThirdPresenter(My_mistake_Activity activity) {
        return activity.thirdPresenter;
    }

    public static String getStatus(My_mistake_Activity activity) {
        return activity.status;
    }

    private void initPresenter() {

        // A missing status extra leaves status null, and the equals call below then throws a
        // NullPointerException.
        status = getIntent().getStringExtra("status");

        // Values other than "0", "1" and "2" build no presenter at all, and at most one of the
        // three checks can match a given value.
        if (status.equals("0")) {

            firstPresenter = new MyMistakePresenter(this);
            firstPresenter.loadPage(0);
        }

        if (status.equals("1")) {

            secondPresenter = new MistakeListPresenter2(this);
        }

        if (status.equals("2")) {

            thirdPresenter = new MistakeListPresenter(this);
            // Only status "2" stores the status in ACache under the key "Status".
            ACache.get(activity).put("Status", status);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mistake_);
        ButterKnife.bind(this);

        initPresenter();

        answers = new ArrayList<>();

        myMistakaViewPager.addOnPageChangeListener(new MyMistakePageChangeListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The else-if chain is enough because initPresenter builds at most one presenter; each one
        // is destroyed and then nulled.
        if (firstPresenter != null) {

            firstPresenter.onDestroy();
            firstPresenter = null;
        } else if (secondPresenter != null) {
            secondPresenter.onDestroy();
            secondPresenter = null;
        } else if (thirdPresenter != null) {
            thirdPresenter.onDestroy();
            thirdPresenter = null;
        }
    }

    /** The pager turned to another page: the page label follows it. */
    public void onPageSwitched() {
        // getCurrentItem is zero-based, so the first page is labelled 第0页 and the third 第2页.
        curriteamText.setText("第" + myMistakaViewPager.getCurrentItem() + "页");
    }

    /**
     * The first call gives the adapter the caller's list; later calls point it at the activity's
     * own answers list, which is cleared and refilled just below.
     */
    public void showAnswers(List<SelfAnswerBean> contentBean, List<SelfAnswerBean.UserAnswerInfo> answerInfos, int count, int currentPage) {
        answers.clear();
        answers.addAll(contentBean);
        // Logging the first element needs a non-empty contentBean; an empty list throws
        // IndexOutOfBoundsException here.
        Logger.debug(""+contentBean.get(0).toString());

        if (null == adapter) {
            adapter = new MyAdapter(contentBean, answerInfos, count, currentPage);
            myMistakaViewPager.setAdapter(adapter);
        } else {
            // Later calls update the items, answers, page count and loaded page of the adapter.
            adapter.setItems(answers);
            adapter.answerInfos = answerInfos;
            adapter.count = count;
            adapter.currentPage = currentPage;
            adapter.notifyDataSetChanged();
        }

        // The next control appears only when more than 50 items arrived: 51 shows it, 50 hides it.
        if (contentBean.size() > 50) nextIteam.setVisibility(View.VISIBLE);
        else nextIteam.setVisibility(View.GONE);
    }


    /**
     * The page count comes from the count field, not from items.size(); every page is inflated
     * from the same layout, but only the page matching currentPage gets a list adapter.
     */
    public class MyAdapter extends PagerAdapter {

        public List<SelfAnswerBean> items;
        public List<SelfAnswerBean.UserAnswerInfo> answerInfos;

        public int count;
        public int currentPage;

        public List<SelfAnswerBean> getItems() {
            return items;
        }

        public void setItems(List<SelfAnswerBean> items) {
            this.items = items;
        }

        public MyAdapter(List<SelfAnswerBean> models, List<SelfAnswerBean.UserAnswerInfo> answerInfos, int count, int currentPage) {
            this.items = models;
            this.count = count;
            this.currentPage = currentPage;
            this.answerInfos = answerInfos;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged discard and rebuild every page,
            // so a changed currentPage moves the filled list to the new position.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View views;

            views = View.inflate(container.getContext(), R.layout.my_mistake_iteam, null);
            ExpandableListView listView = views.findViewById(R.id.mistakeList);

            // Only the page that was loaded gets its list filled
            if (currentPage == position) {
                Logger.debug("page   " + currentPage + "position  " + position);
                // Each filled page replaces the activity's answerListAdapter field, so it always
                // refers to the most recently built list.
                answerListAdapter = new MistakeExpandableAdapter(items, answerInfos, My_mistake_Activity.this,
                        getStatus(My_mistake_Activity.this), currentPage, "","0");
                listView.setAdapter(answerListAdapter);
            }
            container.addView(views);

            return views;
        }
    }

}
