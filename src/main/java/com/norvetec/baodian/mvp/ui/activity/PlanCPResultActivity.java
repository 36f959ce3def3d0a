package com.norvetec.baodian.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 规划测评结果 (study plan test result). Its screen is not in the sources yet: the class is here so the route
 * that opens it (the answer page's plan test submit, AnswerSubmitHelper) names a real activity.
 */
public class PlanCPResultActivity extends AppCompatActivity {
}
