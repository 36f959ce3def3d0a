package com.norvetec.baodian.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 学习报告 (study report). Its screen is not in the sources yet: the class is here so the routes that open it
 * (intents built by the main screen's click listeners) name a real activity.
 */
public class Study_Presentation_Activity extends AppCompatActivity {
}
