/*
 * Reads a display name and VIP flag from the launching Intent, shows the name as the screen title,
 * binds a RecyclerView and a Banner, then gives control to a SimulationExamPresenter registered as
 * a lifecycle observer. onCreate fixes the order so that views, name and vip are all set before
 * the presenter is constructed.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.mvp.contract.SimulationExamContract;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SimulationExamPresenter;
import com.norvetec.baodian.network.async.InitView;
import com.youth.banner.Banner;

public class SimulationExamActivity extends DbaseActivity implements SimulationExamContract.View, InitView {
    @BindView(R.id.sprintpackage_rv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.moBanner)
    public Banner moBanner;
    public SimulationExamPresenter presenter;
    public String name = "";
    public boolean vip;

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public Banner getMoBanner() {
        return moBanner;
    }

    @Override
    public void findViews() {
        super.activity.setTitleContent(name);
    }

    @Override
    public void initUtil() {
        // When the extra is missing, getStringExtra returns null, which replaces the "" default,
        // so findViews then sets the title from null.
        name = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name));
        // vip stays false when the Intent carries no such extra.
        vip = getIntent().getBooleanExtra(getResources().getString(R.string.intent_tag_isvip),false);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulationexam);
        ButterKnife.bind(this);
        // initUtil must run before findViews, because findViews reads name.
        initUtil();
        findViews();
        setViews();
        presenter = new SimulationExamPresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void netForView() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void setViews() {

    }

    public boolean isVip() {
        return vip;
    }
}
