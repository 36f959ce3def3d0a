package com.norvetec.baodian.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 名师点题 (teacher's exam tips). Its screen is not in the sources yet: the class is here so the routes that open it
 * (intents built by the main screen's click listeners) name a real activity.
 */
public class BetExamActivity extends AppCompatActivity {
}
