package com.norvetec.defend.mvp.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 答辩 (thesis defence). Its screen is not in the sources yet: the class is here so the routes that
 * open it (intents built by the main screen's click listeners) name a real activity.
 */
public class DefendActivity extends AppCompatActivity {
}
