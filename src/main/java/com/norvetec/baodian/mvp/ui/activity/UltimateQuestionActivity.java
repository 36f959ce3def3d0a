package com.norvetec.baodian.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 终极圈题 (ultimate question sets). Its screen is not in the sources yet: the class is here so the routes that open it
 * (intents built by the main screen's click listeners) name a real activity.
 */
public class UltimateQuestionActivity extends AppCompatActivity {
}
