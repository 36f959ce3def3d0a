/*
 * Looks up the close button, title, class list, grid, header and list. It then builds the
 * presenter and has it read the intent to decide which of them to fill. The getters hand these
 * views to the presenter and its listeners; the activity itself only sets the title text and wires
 * close.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener3.SwitchSubjectsFinishListener;
import app.ui.presenter.SwitchSubjectsPresenter;

import com.norvetec.baodian.R;

/**
 * The second level of the subject switch, opened by SwitchSubjectsClickListener: for a job type
 * with classes ("type" 1) the classes as radio buttons and the subjects of the picked one in a
 * grid, else the subjects of the class "ksbClassId" in a list. Written from the classes that take
 * it as host: SwitchSubjectsPresenter, TypeJobDataObserver, ClassListItemClickListener,
 * TypeJobItemClickListener, SwitchSecondItemClickListener, SwitchSubjectsFinishListener.
 */
public class NewSwitchSubjectsSeckend extends DbaseActivity {

    public TextView closeView;
    public TextView titleText;
    public TextView gridTitleView;
    public RecyclerView subjectRecyclerView;
    public GridView gridView;
    public TextView headerView;
    public ListView listView;

    public SwitchSubjectsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_switch_subjects_seckend);
        closeView = findViewById(R.id.switch_seckend_close);
        titleText = findViewById(R.id.switch_seckend_title);
        gridTitleView = findViewById(R.id.switch_seckend_grid_title);
        subjectRecyclerView = findViewById(R.id.switch_seckend_classes);
        gridView = findViewById(R.id.switch_seckend_grid);
        headerView = findViewById(R.id.switch_seckend_header);
        listView = findViewById(R.id.switch_seckend_list);
        // Created after every view is found, since the presenter works through the getters below.
        presenter = new SwitchSubjectsPresenter(this); // it hides the base title bar
        closeView.setOnClickListener(new SwitchSubjectsFinishListener(this));
        // Last step: reads the intent extras and fills the screen, so all views and the close
        // listener are already set.
        presenter.loadIntentData();
    }

    /**
     * Public so the presenter can set the title.
     */
    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getGridTitleView() {
        return gridTitleView;
    }

    public RecyclerView getSubjectRecyclerView() {
        return subjectRecyclerView;
    }

    public GridView getGridView() {
        return gridView;
    }

    public ListView getListView() {
        return listView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
