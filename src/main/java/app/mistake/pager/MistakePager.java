/*
 * One page of the mistake list. initView inflates a layout holding an ExpandableListView. A
 * MistakeListLoader, built in the constructor from the activity, this pager and the subtask ID
 * map, fills that list. initData starts loading the tab given by position and tag.
 */
package app.mistake.pager;

import android.view.View;
import android.widget.ExpandableListView;

import app.ui.presenter.MistakeListLoader;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.MyMistakeTwoActivity;
import com.norvetec.baodian.mvp.ui.views.BasePager;

import java.util.Map;

/**
 * @描述：错题列表页
 */

public class MistakePager extends BasePager{
    public MistakeListLoader presenter;
    public ExpandableListView listView;
    public int position;
    public String tag;
    public MistakePager(MyMistakeTwoActivity activity, int position, String tag, Map<String, String> subTaskIDs) {
        super(activity);
        this.position=position;
        this.tag=tag;
        // The loader receives this pager before initView has run, so listView is still null at
        // that moment.
        presenter=new MistakeListLoader(activity,this,subTaskIDs);
    }

    @Override
    public View initView() {
        View view = View.inflate(activity, R.layout.my_mistake_iteam,null);
        listView=(ExpandableListView)view.findViewById(R.id.mistakeList);
        return view;
    }

    public void refreshData(){
        // Delegates to the loader's onExit and does not call loadTab.
        presenter.onExit();
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData(), using the position and tag fixed in the constructor.
        presenter.loadTab(position,tag);
    }
}
