/*
 * Sprint-package screen. It reads a package name and VIP flag from the Intent and shows the name
 * as the title. For two app IDs it switches to package type 1, where it also parses a JSON extra
 * into an extra "考前狂背" child item whose show flag follows the parsed VIP value. A
 * SprintPackagePresenter is created after all of this and registered as a lifecycle observer; the
 * getters expose the list, type, item and flag.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.UserManager;
import app.mvp.contract.SprintPackageContract;
import com.google.gson.GsonBuilder;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FunctionPointBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.mvp.presenter.SprintPackagePresenter;
import com.norvetec.baodian.network.async.InitView;

public class SprintPackageActivity extends DbaseActivity implements SprintPackageContract.View, InitView {
    @BindView(R.id.sprintpackage_rv)
    public RecyclerView mRecyclerView;
    public SprintPackageInfoBean.DataBean.ChildsBean prepareExamItem;
    /**
     * Stays 0 unless initUtil finds app ID 1951 or 342. setViews builds prepareExamItem only when
     * this is 1, so for other apps the item stays null.
     */
    public int packageType = 0;
    public SprintPackagePresenter presenter;
    public String packageName = "";
    public boolean vip;

    public SprintPackageInfoBean.DataBean.ChildsBean getPrepareExamItem() {
        return prepareExamItem;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public int getPackageType() {
        return packageType;
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    public void findViews() {
        super.activity.setTitleContent(packageName);
    }

    @Override
    public void initUtil() {
        if(UserManager.getInstance().getAppID() == 1951
            || UserManager.getInstance().getAppID() == 342){
            packageType = 1;
        }

        packageName = getIntent().getStringExtra(super.activity.getResources().getString(R.string.intent_tag_name));
        vip = getIntent().getBooleanExtra(super.activity.getResources().getString(R.string.intent_tag_isvip),false);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sprintpackage);
        // The presenter reads mRecyclerView when it is created below.
        ButterKnife.bind(this);
        // initUtil sets packageType before setViews tests it, and packageName before findViews
        // shows it.
        initUtil();
        findViews();
        setViews();
        presenter = new SprintPackagePresenter(this);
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
        if(packageType == 1){
            // The JSON extra is parsed as a PrepareExamBean and read through its BaseTestBean
            // type.
            String json = getIntent().getStringExtra(super.activity.getResources().getString(R.string.intent_tag_json));
            FunctionPointBean.DataBean.BaseTestBean item = new GsonBuilder().create().fromJson(json,
                    FunctionPointBean.DataBean.PrepareExamBean.class);
            prepareExamItem = new SprintPackageInfoBean.DataBean.ChildsBean();
            prepareExamItem.setName("考前狂背");
            // The flag "PrepareExam" marks the item, and its show value copies isIsVip from the
            // parsed bean.
            prepareExamItem.setFlag("PrepareExam");
            prepareExamItem.setShow(item.isIsVip());
        }

    }
}
