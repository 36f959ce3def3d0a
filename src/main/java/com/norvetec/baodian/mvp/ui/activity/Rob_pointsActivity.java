package com.norvetec.baodian.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 抓分点 (grab points). Its screen is not in the sources yet: the class is here so the routes that open it
 * (intents built by the main screen's click listeners) name a real activity.
 */
public class Rob_pointsActivity extends AppCompatActivity {
}
