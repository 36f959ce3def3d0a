/*
 * Shows a live room screen. ButterKnife fills the header views, while two pages, a course details
 * page and a schedule list, are inflated by hand and shown in a pager linked to tabs. onCreate
 * builds the pages, then hands the activity to LiveListPresenter and loads the list; the getters
 * expose views to whoever holds the activity. Page views and titles sit in two parallel lists that
 * the inner adapter reads by index, so both lists must keep the same length and order.
 */
package com.norvetec.baodian.dbylive.mvp.view.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.norvetec.baodian.R;
import app.live.presenter.LiveListPresenter;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.utils.NoScrollViewPager;
import live.room.listeners.OpenReviewListener;

import java.util.ArrayList;

public class LiveListActivity extends DbaseActivity {
    @BindView(R.id.live_banner)
    public ImageView liveBanner;
    @BindView(R.id.live_name)
    public TextView liveName;
    @BindView(R.id.look_live)
    public TextView lookLive;
    @BindView(R.id.action_live_time)
    public TextView actionLiveTime;
    @BindView(R.id.live_QQgroup_number)
    public TextView liveQQgroupNumber;
    @BindView(R.id.wangqi_live)
    public TextView wangqiLive;
    @BindView(R.id.live_table)
    public TabLayout liveTable;
    @BindView(R.id.live_pager)
    public NoScrollViewPager livePager;
    /**
     * Pages are kept for the activity's lifetime; the view at index i pairs with the title at
     * index i of pageTitles.
     */
    public ArrayList<View> pageViews;
    public ArrayList<String> pageTitles;
    public ListView liveList;
    public ImageView classImage;

    /**
     * Returns only the live time label.
     */
    public TextView getActionLiveTime() {
        return actionLiveTime;
    }

    /**
     * Returns only the schedule list, which stays null until onCreate
     * inflates it.
     */
    public ListView getLiveList() {
        return liveList;
    }

    public ImageView getClassImage() {
        return classImage;
    }

    public ImageView getLiveBanner() {
        return liveBanner;
    }

    public TextView getLiveName() {
        return liveName;
    }

    public TextView getLiveQQgroupNumber() {
        return liveQQgroupNumber;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        // Must follow setContentView, because binding looks up the annotated views in the window
        // content; after this call fields such as liveTable and wangqiLive are set.
        ButterKnife.bind(this);
        setTitleContent("直播间");

        activity.showLoading2();
        pageViews = new ArrayList<>();
        pageTitles = new ArrayList<>();
        // Inflated without a parent, so nothing is attached until the adapter adds the view to the
        // pager.
        View class_details = LinearLayout.inflate(this, R.layout.class_details, null);
        View live_list_iteam = LinearLayout.inflate(this, R.layout.live_list_iteam,null);

        classImage = class_details.findViewById(R.id.class_image);
        liveList = live_list_iteam.findViewById(R.id.live_list);

        pageViews.add(class_details);
        pageViews.add(live_list_iteam);

        pageTitles.add("课程详情");
        pageTitles.add("课程表");
        // Runs after classImage and liveList are assigned, so both are already set when the
        // presenter receives this activity.
        new LiveListPresenter(this).loadLiveList();

        liveTable.addTab(liveTable.newTab().setText(pageTitles.get(0)));
        liveTable.addTab(liveTable.newTab().setText(pageTitles.get(1)));
        // setupWithViewPager rebuilds the tabs from the pager adapter's titles, which read the
        // same pageTitles list, so the labels match the two tabs added just above.
        liveTable.setupWithViewPager(livePager);
        livePager.setAdapter(new LiveListActivity.AboutUsAdapter());
        wangqiLive.setOnClickListener(new OpenReviewListener(this));

    }

    public class AboutUsAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page is keyed by its own view object, so an identity comparison is enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the pre-inflated view rather than creating a new one for each position, so
            // position 1 always yields the same schedule page instance.
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }
    }
}
