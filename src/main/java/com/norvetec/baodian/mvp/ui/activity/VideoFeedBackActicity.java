/*
 * Shows the activity_video_feed_back_acticity layout on creation and nothing more: no views are
 * looked up and no listeners are set.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetec.baodian.R;

public class VideoFeedBackActicity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_feed_back_acticity);
    }
}
