/*
 * Teacher screen. After binding, the QQ image gets a QQClickListener built from this activity and
 * a TeacherPresenter. A back image, looked up by id instead of being bound, gets a
 * BackClickListener2 built from the activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.presenter.TeacherPresenter;
import app.ui.listener3.QQClickListener;
import app.ui.listener3.BackClickListener2;

import com.norvetec.baodian.R;

public class LearningTeacherActivity extends AppCompatActivity {
    @BindView(R.id.intentQQ)
    public ImageView intentQQ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_teacher);
        ButterKnife.bind(this);
        // The presenter is kept only in this local and reaches the rest of the screen through the
        // QQ listener.
        final TeacherPresenter mTeacherPresenter = new TeacherPresenter(this);

        intentQQ.setOnClickListener(new QQClickListener(this, mTeacherPresenter));
        // This view is outside the binding, so if the id is absent findViewById returns null and
        // the next line throws NullPointerException.
        ImageView imageView = (ImageView) findViewById(R.id.back_img_learn);
        imageView.setOnClickListener(new BackClickListener2(this));

    }
}
