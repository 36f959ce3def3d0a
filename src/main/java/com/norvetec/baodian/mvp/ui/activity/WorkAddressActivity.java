/*
 * Screen with an EditText myWork and a Button intentAddress; onCreate inflates the layout, binds
 * both views, sets a fixed title and gives the button a WorkAddressSaveClickListener that receives
 * this activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listener3.WorkAddressSaveClickListener;

import com.norvetec.baodian.R;

public class WorkAddressActivity extends DbaseActivity {
    @BindView(R.id.myWork)
    public EditText myWork;
    @BindView(R.id.intentAddress)
    public Button intentAddress;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_address);
        ButterKnife.bind(this);
        getIntent().getStringExtra("workNames");
        setTitleContent("设置工作单位");
        // Binding above must come first; otherwise intentAddress is still null here and this call
        // throws NullPointerException.
        intentAddress.setOnClickListener(new WorkAddressSaveClickListener(this));
    }
}
