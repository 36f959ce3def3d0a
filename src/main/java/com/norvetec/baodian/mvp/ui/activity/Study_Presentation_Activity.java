/*
 * Shows the study report page in a WebView, with a line that names the user's editions. onCreate
 * sets up the title, the back button and the WebView, then builds PresentationPresenter and starts
 * loadPresentation. loadWebPage and showEditions are the entry points that fill the page and the
 * editions line.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.presenter.PresentationPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.HomeDialog;

/**
 * 学习报告 (study report): the report page of the stand-in's web host in a web view, for the logged-in
 * user and subject, with the editions the user owns. Opened from the main screen's question bank
 * shortcut, the chapter list and the practice levels.
 */
public class Study_Presentation_Activity extends AppCompatActivity {
    public static final String REPORT_URL = "https://web.app.example/report/presentation.html";

    public WebView webView;
    public TextView editionsView;
    public PresentationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_presentation);
        ((TextView) findViewById(R.id.presentation_title)).setText("学习报告");
        findViewById(R.id.presentation_back).setOnClickListener(v -> finish());
        editionsView = findViewById(R.id.presentation_editions);
        webView = findViewById(R.id.presentation_web);
        // JavaScript is turned on for the report page. A plain WebViewClient keeps links loading
        // inside this view instead of handing them to a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        presenter = new PresentationPresenter(this);
        presenter.loadPresentation();
    }

    /** Loads the report page of the user and subject. */
    public void loadWebPage(String guid, int userId, String nickName, int appId, String appKey) {
        // Uri.Builder percent-encodes each value. For example, userId 7 and appId 3 add userID=7
        // and appID=3 as query parameters.
        webView.loadUrl(Uri.parse(REPORT_URL).buildUpon()
                .appendQueryParameter("guid", guid)
                .appendQueryParameter("userID", String.valueOf(userId))
                .appendQueryParameter("nickName", nickName == null ? "" : nickName)
                .appendQueryParameter("appID", String.valueOf(appId))
                .appendQueryParameter("appKey", appKey)
                .build().toString());
    }

    /** Names the editions of the subject the user owns. */
    public void showEditions(HomeDialog homeDialog) {
        StringBuilder names = new StringBuilder();
        // A missing data object or edition list leaves names empty, so the line reads "未开通版本".
        if (homeDialog.getData() != null && homeDialog.getData().getUserauth() != null) {
            for (HomeDialog.DataBean.UserauthBean edition : homeDialog.getData().getUserauth()) {
                // Every name after the first is preceded by "、", so editions A and B give "已开通:
                // A、B".
                names.append(names.length() == 0 ? "" : "、").append(edition.vname);
            }
        }
        editionsView.setText(names.length() == 0 ? "未开通版本" : "已开通: " + names);
    }
}
