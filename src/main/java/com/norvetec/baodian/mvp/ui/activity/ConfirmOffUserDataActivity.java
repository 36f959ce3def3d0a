/*
 * Confirmation screen that binds four views, fills the phone text from UserManager and gives the
 * delete button and the close image to separate listener classes built with this activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.UserManager;
import app.ui.listener3.ConfirmOffUserNumberClickListener;
import app.ui.listener3.ConfirmOffFinishClickListener;

import com.norvetec.baodian.R;

public class ConfirmOffUserDataActivity extends AppCompatActivity {

    @BindView(R.id.conzhuxiao)
    public TextView conzhuxiao;

    @BindView(R.id.condelete)
    public Button condelete;

    @BindView(R.id.con_user_phone)
    public TextView conUserPhone;

    @BindView(R.id.conoff)
    public ImageView conoff;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_off_user_data);
        // Must run before the lines below, because conUserPhone, condelete and conoff are null
        // until bound.
        ButterKnife.bind(this);
        conUserPhone.setText(UserManager.getInstance().getUserPhone());
        condelete.setOnClickListener(new ConfirmOffUserNumberClickListener(this));
        conoff.setOnClickListener(new ConfirmOffFinishClickListener(this));
    }
}
