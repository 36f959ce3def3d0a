/*
 * Does the same as TextActivity, in Java: it calls super, then injects through a new
 * PageComponentImpl each time it is created, with no content view set.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.di.answerpage.PageComponentImpl;

/**
 * Bare activity, the Java twin of TextActivity; the page component gives it no members.
 */
public class TextJavaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageComponentImpl.builder().build().inject(this);
    }
}
