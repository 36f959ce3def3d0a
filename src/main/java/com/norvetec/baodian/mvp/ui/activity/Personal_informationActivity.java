/*
 * Edits the user's profile. All row views are looked up first, then PersonalInfoPresenter is
 * built, one listener is attached per row, and the presenter loads the current user info. Picks
 * from other screens come back two ways. The school pick arrives as an extra on this activity's
 * own intent and is read in onResume. The employer, major and department picks arrive in
 * onActivityResult and are told apart by result code. Among these returns, only an employer pick
 * reveals the submit button.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listener3.PersonalInfoClickListener;
import app.ui.listener3.PersonalInfoCommitListener;
import app.ui.listener3.PersonalInfoLoadListener;
import app.ui.listener3.PersonalInfoNameEditListener;
import app.ui.listener3.PersonalInfoNextListener;
import app.ui.listener3.PersonalInfoPickListener;
import app.ui.listener3.PersonalInfoQqEditListener;
import app.ui.listener3.PersonalInfoSaveListener;
import app.ui.listener3.PersonalInfoSaveListener2;
import app.ui.listener3.PersonalInfoSecondClickListener;
import app.ui.listener3.PersonalInfoSubmitListener;
import app.ui.listener3.PersonalInfoThirdClickListener;
import app.ui.listener3.PersonalInfoViewClickListener;
import app.ui.presenter.PersonalInfoPresenter;

import com.norvetec.baodian.R;

/**
 * 个人信息编辑: avatar, nickname, sex, QQ, phone, school, major, graduation year, education,
 * title, occupation, department and employer. Every row's action lives in PersonalInfoPresenter;
 * the submit button shows once something was changed.
 */
public class Personal_informationActivity extends DbaseActivity {

    public ImageView headerImage;
    public EditText myName;
    public TextView mySex;
    public EditText myQQ;
    public TextView tongxingNumber;
    public TextView myschool;
    public TextView myspeciality;
    public TextView myTime;
    public TextView myXueLi;
    public TextView mytechnical;
    public TextView myoccupation;
    public TextView mykeshi;
    public TextView myunit;
    public TextView commitInformation;

    public PersonalInfoPresenter presenter;

    /**
     * Static accessor through which the row listeners reach the presenter.
     */
    public static PersonalInfoPresenter getPresenter(Personal_informationActivity activity) {
        return activity.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        headerImage = findViewById(R.id.headerImage);
        myName = findViewById(R.id.myName);
        mySex = findViewById(R.id.mySex);
        myQQ = findViewById(R.id.myQQ);
        tongxingNumber = findViewById(R.id.tongxingNumber);
        myschool = findViewById(R.id.myschool);
        myspeciality = findViewById(R.id.myspeciality);
        myTime = findViewById(R.id.myTime);
        myXueLi = findViewById(R.id.myXueLi);
        mytechnical = findViewById(R.id.mytechnical);
        myoccupation = findViewById(R.id.myoccupation);
        mykeshi = findViewById(R.id.mykeshi);
        myunit = findViewById(R.id.myunit);
        commitInformation = findViewById(R.id.commitInformation);
        // The presenter sets the title and needs the views above.
        presenter = new PersonalInfoPresenter(this);
        // Runs after the presenter is assigned, so no tap can see getPresenter return null.
        setListener();
        presenter.loadUserInfo();
    }

    @Override
    public void setListener() {
        headerImage.setOnClickListener(new PersonalInfoViewClickListener(this));
        myName.setOnClickListener(new PersonalInfoNameEditListener(this));
        myQQ.setOnClickListener(new PersonalInfoQqEditListener(this));
        mySex.setOnClickListener(new PersonalInfoClickListener(this));
        myschool.setOnClickListener(new PersonalInfoLoadListener(this));
        myspeciality.setOnClickListener(new PersonalInfoSaveListener(this));
        myTime.setOnClickListener(new PersonalInfoPickListener(this));
        myXueLi.setOnClickListener(new PersonalInfoSecondClickListener(this));
        mytechnical.setOnClickListener(new PersonalInfoThirdClickListener(this));
        myoccupation.setOnClickListener(new PersonalInfoNextListener(this));
        mykeshi.setOnClickListener(new PersonalInfoSaveListener2(this));
        myunit.setOnClickListener(new PersonalInfoSubmitListener(this));
        commitInformation.setOnClickListener(new PersonalInfoCommitListener(this));
    }

    /**
     * The school list puts its pick into this screen's intent (it is not started for a result).
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, because the school list returns by writing into this intent rather
        // than through a result.
        String school = getIntent().getStringExtra("schoolData");
        if (!TextUtils.isEmpty(school)) {
            myschool.setText(school);
            // Removed once it is applied, so a later resume does not undo a newer change. For
            // example, a picked school would otherwise come back after returning from the major
            // screen.
            getIntent().removeExtra("schoolData");
        }
    }

    /**
     * Picks of the employer (result 200), major (350) and department (450) screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without data, such as by back, changes nothing.
        if (data == null) {
            return;
        }
        // The branch is chosen on resultCode, not requestCode. For example, an employer screen
        // that returns 200 fills myunit and shows the submit button, while 350 and 450 fill their
        // field and leave the button as it is.
        if (resultCode == 200) {
            myunit.setText(data.getStringExtra("workName"));
            commitInformation.setVisibility(View.VISIBLE);
        } else if (resultCode == 350) {
            myspeciality.setText(data.getStringExtra("zhuanyeData"));
        } else if (resultCode == 450) {
            mykeshi.setText(data.getStringExtra("keshiData"));
        }
    }
}
