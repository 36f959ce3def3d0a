package com.norvetec.baodian.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 学习计划 (a book's study plan, its days and tasks). Its screen is not in the sources yet: the class is here so the route that opens it
 * (DrowUpPlanPresenter's plan rows) names a real activity.
 */
public class StudyPlanActivity extends AppCompatActivity {
}
