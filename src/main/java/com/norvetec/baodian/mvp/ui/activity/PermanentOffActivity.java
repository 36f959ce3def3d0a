/*
 * Lists the classes that deactivation gives up, taken from the cached "allsubject" JSON. The JSON
 * is parsed with Gson using the type that PermanentOffVipListCallback provides, and the result
 * feeds a PermanentVipAdapter. Close, content, next and revoke each get their own listener holding
 * this activity. handlePermanentOff is the static way for such listeners to finish it.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener3.PermanentOffAgreementClickListener;
import app.ui.listener3.PermanentOffFinishClickListener;
import app.ui.listener3.PermanentOffNoopClickListener;
import app.ui.listener3.PermanentOffRevokeClickListener;
import app.ui.listener3.PermanentOffVipListCallback;
import app.util.ACache;
import app.study.adapter.PermanentVipAdapter;

import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VipInfoBean;

import java.util.ArrayList;

/**
 * 永久注销 (permanent account deactivation) for a user with running classes: lists the classes that
 * deactivation gives up (the cached "allsubject" purchases), then goes on to the deactivation
 * agreement or gives up.
 */
public class PermanentOffActivity extends AppCompatActivity {

    public ListView perList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permanent_off);
        perList = findViewById(R.id.per_list);
        ArrayList<VipInfoBean.DataBean.VipAppBean> vipApps = new Gson().fromJson(
                ACache.getInstance().getString("allsubject"), new PermanentOffVipListCallback(this).getType());
        // A null parse becomes an empty list, so the adapter never gets null.
        perList.setAdapter(new PermanentVipAdapter(vipApps == null ? new ArrayList<>() : vipApps, this));
        findViewById(R.id.per_close).setOnClickListener(new PermanentOffFinishClickListener(this));
        findViewById(R.id.per_content).setOnClickListener(new PermanentOffNoopClickListener(this));
        findViewById(R.id.per_next).setOnClickListener(new PermanentOffAgreementClickListener(this));
        findViewById(R.id.per_revoke).setOnClickListener(new PermanentOffRevokeClickListener(this));
    }

    /** 放弃注销: leaves the account as it is and closes the screen. */
    public static void handlePermanentOff(PermanentOffActivity activity) {
        activity.finish();
    }
}
