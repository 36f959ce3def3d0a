/*
 * Looks up the code-entry views into public fields, wires the close view, and builds
 * SendCodePresenter last. Because the presenter is built after the lookups, every field is already
 * set when its constructor runs.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener3.OfUserNumberCloseListener;
import app.ui.presenter.SendCodePresenter;

import com.norvetec.baodian.R;

/**
 * 注销账号 (the last step of deactivation): with a bound phone (intent type "true") a code sent to it
 * after the captcha; without one the account is deactivated at once (SendCodePresenter).
 */
public class OfUserfNumberActivity extends AppCompatActivity {

    public TextView yifasog;
    public View offRela;
    public View ytext;
    public TextView getOffCode;
    public EditText offCoteEdit;
    public Button deleteUserdata;
    public SendCodePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_of_userf_number);
        yifasog = findViewById(R.id.yifasog);
        offRela = findViewById(R.id.off_rela);
        ytext = findViewById(R.id.ytext);
        getOffCode = findViewById(R.id.get_off_code);
        offCoteEdit = findViewById(R.id.off_cote_edit);
        deleteUserdata = findViewById(R.id.delete_userdata);
        // Closing goes through OfUserNumberCloseListener, which is given this activity.
        findViewById(R.id.of_user_close).setOnClickListener(new OfUserNumberCloseListener(this));
        // Created after every findViewById above, so any field the presenter reads at construction
        // is already filled.
        presenter = new SendCodePresenter(this);
    }
}
