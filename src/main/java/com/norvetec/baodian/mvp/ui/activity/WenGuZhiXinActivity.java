/*
 * Screen that shows the RecyclerView sprintpackage_rv inside the activity_simulationexam layout
 * and hands its work to a WenGuZhiXinPresenter. onCreate inflates the layout, binds views, runs
 * the InitView setup steps, then creates the presenter with this activity and registers it as a
 * lifecycle observer; getRecyclerView exposes the bound list.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.mvp.contract.PageContract;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.WenGuZhiXinPresenter;
import com.norvetec.baodian.network.async.InitView;

public class WenGuZhiXinActivity extends DbaseActivity implements InitView, PageContract.PageView {

    @BindView(R.id.sprintpackage_rv)
    public RecyclerView mRecyclerView;

    public WenGuZhiXinPresenter presenter;

    @Override
    public void initUtil() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void findViews() {
        activity.setTitleContent(this.getResources().getString(R.string.wgzx_title));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void netForView() {

    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulationexam);
        // Must follow setContentView: binding looks up sprintpackage_rv in the inflated layout and
        // throws if it is missing.
        ButterKnife.bind(this);
        initUtil();
        findViews();
        setViews();
        presenter = new WenGuZhiXinPresenter(this);
        // Registering lets the presenter receive this activity's lifecycle callbacks; it is
        // created after setup, so the bound list is already set when it gets this activity.
        getLifecycle().addObserver(presenter);
        setListener();
    }
}
