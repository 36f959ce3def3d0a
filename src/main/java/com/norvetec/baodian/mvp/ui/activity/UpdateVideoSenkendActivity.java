/*
 * Shows a screen with a back button and a RecyclerView. After ButterKnife binds the views, it
 * hands the activity to `UpdateVideoHelper`. The back button finishes the activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.presenter.UpdateVideoHelper;

import com.norvetec.baodian.R;

public class UpdateVideoSenkendActivity extends AppCompatActivity {
    @BindView(R.id.back_ly)
    public LinearLayout backLy;
    @BindView(R.id.updateSeckendVideoList)
    public RecyclerView updateSeckendVideoList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_video_senkend);
        ButterKnife.bind(this);
        // Only the helper's constructor runs here. The instance is not stored, so any list setup
        // has to come from that constructor using the activity it is given.
        new UpdateVideoHelper(UpdateVideoSenkendActivity.this);
    }


    @OnClick(R.id.back_ly)
    public void onViewClicked() {
        this.finish();
    }
}
