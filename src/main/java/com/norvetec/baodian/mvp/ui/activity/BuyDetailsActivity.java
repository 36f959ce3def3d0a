package com.norvetec.baodian.mvp.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 购买详情 (purchase details). Its screen is not in the sources yet: the class is here so the routes
 * that open it (intents built by the agreement and purchase listeners) name a real activity.
 */
public class BuyDetailsActivity extends AppCompatActivity {
}
