/*
 * Looks up the list, agreement text, checkbox and button into public fields and wires the close
 * view. Only then does it create OffNumberAgreementPresenter and call initView, so the presenter
 * meets no unset field.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener3.AgreementCloseListener;
import app.ui.presenter.OffNumberAgreementPresenter;

import com.norvetec.baodian.R;

/**
 * 注销账号协议 (account deactivation agreement): what deactivation deletes, the agreement box and the
 * button that goes on to the confirmation (OffNumberAgreementPresenter builds the list and wires them).
 */
public class OffNumber_AgreementActivity extends AppCompatActivity {

    public ListView xieyiList;
    public TextView offTextXieyi;
    public CheckBox isOffCheck;
    public Button againOffNumber;
    public OffNumberAgreementPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_number_agreement);
        xieyiList = findViewById(R.id.xieyi_list);
        offTextXieyi = findViewById(R.id.off_text_xieyi);
        isOffCheck = findViewById(R.id.is_off_check);
        againOffNumber = findViewById(R.id.again_off_number);
        // The close view is wired here rather than by the presenter.
        findViewById(R.id.off_agreement_close).setOnClickListener(new AgreementCloseListener(this));
        presenter = new OffNumberAgreementPresenter(this);
        // Runs last, once the four fields and the presenter itself exist.
        presenter.initView();
    }
}
