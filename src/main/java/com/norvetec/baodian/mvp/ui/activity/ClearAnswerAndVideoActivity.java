/*
 * Shows the activity_clear_answer_and_video layout only, with no view binding, listeners or data
 * loading.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetec.baodian.R;

public class ClearAnswerAndVideoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_answer_and_video);
    }
}
