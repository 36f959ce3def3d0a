/*
 * Builds the purchased-subjects screen with data binding. OpenSubjectModel is registered as a
 * lifecycle observer, seeded from the intent's JSON, and given to an activity-scoped
 * OpenSubjectViewModel. The adapter gets the view model's subject list once, at creation. The
 * binding receives both the activity, for the button's onClick, and the subject bean. A row tap
 * returns its position through setResult(RESULT_OK) and finishes; the renew button opens the
 * purchase page for that row's app id.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norvetec.baodian.R;
import com.norvetec.baodian.databinding.ActivityOpensubjectTwoBinding;
import com.norvetec.baodian.entity.AllClassesBean;
import com.norvetec.baodian.mvp.model.OpenSubjectModel;
import com.norvetec.baodian.mvp.viewmodel.OpenSubjectViewModel;

import app.ui.listener3.OpenSubjectAdapter;
import app.ui.listener3.OpenSubjectCloseListener;
import app.util2.PageRouter;
import app.util2.RouteNavigator;

/**
 * 已开通科目: the user's purchases, the current subject first. Tapping a subject hands its position
 * back to the main page, which switches to it; renew opens the purchase page; with no purchase the
 * button leads to the subject list.
 */
public class OpenSubjectActivity extends AppCompatActivity implements OnItemClickListener, OnItemChildClickListener {

    public ActivityOpensubjectTwoBinding binding;
    public OpenSubjectViewModel viewModel;
    public OpenSubjectModel model;
    public OpenSubjectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opensubject_two);
        binding.titleView.setText("已开通科目");
        binding.titleLeftView.setOnClickListener(new OpenSubjectCloseListener(this));
        model = new OpenSubjectModel(this);
        // The model follows this activity's lifecycle events from here on.
        getLifecycle().addObserver(model);
        // The personal page passes the current purchase as JSON, or "" when there is none.
        String json = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_json));
        if (!TextUtils.isEmpty(json)) {
            // A null or empty extra leaves the model unseeded.
            model.setUserBuyAllFromJson(json);
        }
        // The view model is scoped to this activity, so it can outlive a configuration change, but
        // setSubjectModel hands it the new model on every onCreate.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(OpenSubjectViewModel.class);
        viewModel.setSubjectModel(model);
        // The id array lists the child views that report through onItemChildClick; here that is
        // only the renew button.
        adapter = new OpenSubjectAdapter(this, R.layout.item_main_two, new int[]{R.id.mainitem_btn_renew});
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Exposes this activity to the layout, which is how onClick is reached.
        binding.setOpenSubjectActivity(this);
        AllClassesBean.OpenSubjectTwoBean subjects = viewModel.getOpenSubjects().getValue();
        binding.setOpenSubjectTwoBean(subjects);
        // Either the bean or its datas value can be null, and then the list stays empty. Otherwise
        // the items are copied into the adapter this once, and this code does not forward later
        // changes to datas.
        if (subjects != null && subjects.datas.getValue() != null) {
            adapter.setList(subjects.datas.getValue());
        }
    }

    /**
     * 去全部科目
     */
    public void onClick(View view) {
        // Opens the subject list with an empty argument and closes this screen.
        RouteNavigator.INSTANCE.navigateToSelectSubject("");
        finish();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent();
        // Only the tapped row's index is returned, under intent_tag_position; the caller must map
        // it onto its own data.
        intent.putExtra(getResources().getString(R.string.intent_tag_position), position);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 续费
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.mainitem_btn_renew) {
            // The typed field adapter is used instead of the wildcard parameter so that the item
            // comes back as a UserBuyAllBean. mVipAppBean must hold a value for the next line.
            AllClassesBean.OpenSubjectTwoBean.UserBuyAllBean item = this.adapter.getItem(position);
            // "OpenSubject" is passed to the purchase page as the source of the call.
            PageRouter.getInstance(this).openBuyPage(this, item.mVipAppBean.get().getAppID(), "OpenSubject");
        }
    }
}
