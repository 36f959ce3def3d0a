/*
 * Hosts four configuration pages: range, question types and counts, scores, and priority rules.
 * They sit in a NoScrollViewPager tied to a TabLayout, and taps on the tab headers are disabled.
 * onCreate stores the serialized list from the "SubjectID" extra as scoreConfigs. onResume builds
 * a new list of titles and fragments and a new adapter every time, and onStop empties both lists.
 * The inner adapter reads those two lists directly. The getters and setters keep subjectId,
 * configName, questionCounts and scoreConfigs on the activity for other code to share.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.presenter.ModifyConfigPresenter;

import com.google.android.material.tabs.TabLayout;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.fragment.FirstFragment;
import com.norvetec.baodian.mvp.ui.fragment.PointsFragment;
import com.norvetec.baodian.mvp.ui.fragment.RangeFragment;
import com.norvetec.baodian.mvp.ui.fragment.VolumeFragment;
import com.norvetec.baodian.utils.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Modify_Configuration_Activity extends DbaseActivity {

    @BindView(R.id.random_tab)
    public TabLayout randomTab;
    @BindView(R.id.random_pager)
    public NoScrollViewPager randomPager;

    /**
     * Read by MyPagerAdapter by index, so it must stay the same length and order as fragments.
     */
    public List<String> tabTitles=new ArrayList<>();
    public List<Fragment> fragments=new ArrayList<>();
    public int tabIndex=0;
    public String subjectId;
    public String configName;


    /**
     * Starts empty; only the setter replaces it.
     */
    public List<List<Integer>> questionCounts=new ArrayList<>();
    public List<Map<String,Object>> scoreConfigs=new ArrayList<>();


    public void setQuestionCounts(List<List<Integer>> questionCounts) {
        this.questionCounts = questionCounts;
    }

    public void setScoreConfigs(List<Map<String, Object>> scoreConfigs) {
        this.scoreConfigs = scoreConfigs;
    }


    public String getSubjectId() {
        return subjectId;
    }

    public List<List<Integer>> getQuestionCounts() {
        return questionCounts;
    }

    public List<Map<String, Object>> getScoreConfigs() {
        return scoreConfigs;
    }

    public String getConfigName() {
        return configName;
    }

    public void setSubjectId(String subjectId) {
       this.subjectId =subjectId;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify__configuration_);
        ButterKnife.bind(this);
        // The "SubjectID" extra fills scoreConfigs, not the subjectId field; when the extra is
        // absent the empty default stays.
        ArrayList list = (ArrayList)getIntent().getSerializableExtra("SubjectID");
        if (list!=null){
            if(list.size()>0){
                setScoreConfigs(list);
            }else{
                setScoreConfigs(list);
            }
        }

        // The first child of the TabLayout is the strip that holds one view per tab. At this point
        // there may be no tabs yet, since the adapter is attached in onResume.
        LinearLayout tabStrip = (LinearLayout) this.randomTab.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if(tabView!=null){
                tabView.setClickable(false);
            }else {
                tabView.setClickable(false);
            }
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // The tab titles and fragments are cleared and filled again on every resume so they do
        // not pile up.
        ModifyConfigPresenter sPresenter=new ModifyConfigPresenter(this);
        fragments.clear();
        tabTitles.clear();
        // 初始化添加标题
        tabTitles.add("抽题范围");
        tabTitles.add("题型题量");
        tabTitles.add("分数");
        tabTitles.add("优先规则");

        // 初始化 添加相应Fragment
        fragments.add(new RangeFragment());
        fragments.add(new VolumeFragment());
        fragments.add(new PointsFragment());
        fragments.add(new FirstFragment());
        // A new adapter is set on every resume. FragmentPagerAdapter reattaches a fragment that
        // the manager already holds for the same pager and position instead of calling getItem.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        randomPager.setAdapter(adapter);
        // Rebuilds the tab headers from getPageTitle, which is why the clickable loop below has to
        // run after it.
        randomTab.setupWithViewPager(randomPager);

        LinearLayout tabStrip = (LinearLayout) this.randomTab.getChildAt(0);
        // Makes each tab header non-clickable, so tapping a header does not switch pages.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            if(tabView!=null){
                tabView.setClickable(false);
            }else {
                tabView.setClickable(false);
            }
        }

    }



    @Override
    public void onStop() {
        super.onStop();
        // The adapter stays attached, so getCount returns 0 until onResume refills the lists and
        // installs a new adapter.
        fragments.clear();
        tabTitles.clear();
    }
    /**
     * An inner class, so it reads the activity's current lists each time it is asked.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            // The page count comes from fragments alone; tabTitles must have at least as many
            // entries for getPageTitle to work.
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
            return tabTitles.get(position);
        }
    }


}
