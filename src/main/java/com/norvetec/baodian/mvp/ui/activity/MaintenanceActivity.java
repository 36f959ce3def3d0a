/*
 * Shows the activity_maintenance layout and does nothing else.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetec.baodian.R;

public class MaintenanceActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
    }
}
