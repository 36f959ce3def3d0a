/*
 * Contact-service screen that binds a RecyclerView and a text view and exposes them through
 * getters. onCreate runs the InitView steps initUtil, findViews and setViews, then creates a
 * ContactServicePresenter and registers it as a lifecycle observer before setListener. Only
 * findViews does anything here: it sets the screen title; netForView is never called from
 * onCreate.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.main.module.mvp.contract.BaseContract;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.ContactServicePresenter;
import com.norvetec.baodian.network.async.InitView;

public class ContactServiceActivity extends DbaseActivity implements BaseContract.BaseView, InitView {

    @BindView(R.id.contactcervice_rv)
    public RecyclerView contactcerviceRv;

    @BindView(R.id.contactcervice_tv_content)
    public TextView contactcerviceTvContent;

    public ContactServicePresenter presenter;

    public RecyclerView getRecyclerView() {
        return contactcerviceRv;
    }

    public TextView getContentTextView() {
        return contactcerviceTvContent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactcervice);
        ButterKnife.bind(this);
        // These run in a fixed order, and all of it happens before the presenter is created, which
        // reads the views bound just above.
        initUtil();
        findViews();
        setViews();
        presenter = new ContactServicePresenter(this);
        // Registering it as an observer makes the presenter receive this activity's lifecycle
        // events for as long as the activity lives.
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void initUtil() {

    }


    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void netForView() {

    }

    @Override
    public void findViews() {
        // Sets the title from the contact_service_title string through the inherited activity
        // field.
        activity.setTitleContent(getResources().getString(R.string.contact_service_title));
    }
}
