/*
 * Shows the random test screen: ButterKnife binds its list, start button and two text views in
 * onCreate. On every onStart a RandomTestPresenter is built, which works on the screen through the
 * getters and loads the catalogue and the exam record. Because Android calls onRestart before
 * onStart, the record reload there runs on the presenter from the previous start, which is already
 * set because a restart only follows a stop.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.presenter.RandomTestPresenter;

import com.norvetec.baodian.R;

public class Random_test_Activity extends DbaseActivity {

     @BindView(R.id.suijimenuList)
     public RecyclerView suijimenuList;
     @BindView(R.id.startexamination)
     public Button startexamination;
     @BindView(R.id.settingText)
     public TextView settingText;
     @BindView(R.id.isvisibitText)
     public TextView isvisibitText;
     public RandomTestPresenter presenter;

     public Button getStartexamination() {
          return startexamination;
     }

     public RecyclerView getSuijimenuList() {
          return suijimenuList;
     }

     public TextView getIsvisibitText() {
          return isvisibitText;
     }

     public TextView getSettingText() {
          return settingText;
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_random_test_);
          // Binding must follow setContentView so the ids resolve.
          ButterKnife.bind(this);

     }

     @Override
     public void onRestart() {
          super.onRestart();
          presenter.loadExamRecord();
     }

     @Override
     public void onStart() {
          super.onStart();
          // A new presenter replaces the previous one on each start.
          presenter = new RandomTestPresenter(this);

          presenter.loadRandomExam();//加载目录

          presenter.loadExamRecord();//记录
     }
}
