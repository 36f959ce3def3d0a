/*
 * Sets up the about screen in a fixed order in onCreate. Layout and title come first. findViews
 * then binds the seven views, setViews fills the QQ and phone texts from UserManager and installs
 * the web view client, and setListener gives each text its own listener. Every listener and the
 * web view client receive the activity itself, so they work through it.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import app.ui.listener3.AboutUsAgreementClickListener;
import app.ui.listener3.AboutUsConcealClickListener;
import app.ui.listener3.AboutUsCopyQqListener;
import app.ui.listener3.AboutUsCopyTextListener;
import app.ui.listener3.AboutUsDialListener;
import app.ui.listener3.AboutUsShareListener;
import app.ui.listener3.AboutUsWebViewClient;
import app.util.UserManager;

import com.norvetec.baodian.R;

/**
 * 关于我们: the use and privacy agreements, the service QQ and phone, the company name to copy and
 * the online consultation, each handled by its app.ui.listener3.AboutUs* listener; its web view
 * keeps to the page it shows (AboutUsWebViewClient).
 */
public class AboutUsActivity extends DbaseActivity {

    public TextView agreementText;
    public TextView concealText;
    public TextView qqText;
    public TextView companyText;
    public TextView phoneText;
    public TextView consultText;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitleContent("关于我们");
        // findViews must run first: setViews and setListener dereference the fields it fills and
        // would throw on a null view.
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void findViews() {
        agreementText = findViewById(R.id.aboutUsAgreement);
        concealText = findViewById(R.id.aboutUsConceal);
        qqText = findViewById(R.id.aboutUsQq);
        companyText = findViewById(R.id.aboutUsCompany);
        phoneText = findViewById(R.id.aboutUsPhone);
        consultText = findViewById(R.id.aboutUsConsult);
        webView = findViewById(R.id.aboutUsWeb);
    }

    @Override
    public void setViews() {
        // The QQ and phone values are read from the UserManager singleton at creation, so a later
        // change there shows only when the screen is created again.
        qqText.setText("客服QQ：" + UserManager.getInstance().getServiceQQ());
        phoneText.setText("客服电话：" + UserManager.getInstance().getServicePhone());
        // webView is a public field, so the listeners that hold this activity can reach it as well
        // as the client.
        webView.setWebViewClient(new AboutUsWebViewClient(this));
    }

    @Override
    public void setListener() {
        agreementText.setOnClickListener(new AboutUsAgreementClickListener(this));
        concealText.setOnClickListener(new AboutUsConcealClickListener(this));
        qqText.setOnClickListener(new AboutUsCopyQqListener(this));
        companyText.setOnClickListener(new AboutUsCopyTextListener(this));
        phoneText.setOnClickListener(new AboutUsDialListener(this));
        consultText.setOnClickListener(new AboutUsShareListener(this));
    }
}
