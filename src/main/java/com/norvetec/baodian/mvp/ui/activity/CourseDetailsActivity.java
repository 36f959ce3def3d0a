/*
 * A course-details pager. onCreate injects three lazy helpers, binds the layout, and then takes
 * one of two paths. It either builds the pages at once from the JSON list in the intent, or asks
 * CourseDetailsPresenter to load the price list, which also leads to setupCourseData.
 * courseDetailsLiveData holds the UI bean whose data list and pager index setupCourseData updates,
 * and the page listener receives this activity to follow page changes. getBinding is static, so
 * other code can reach the binding given the activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.google.gson.Gson;
import com.norvetec.baodian.R;
import com.norvetec.baodian.databinding.ActivityCoursedetailsBinding;
import com.norvetec.baodian.entity.CourseDetailsUiBean;
import com.norvetec.baodian.mvp.ui.adapter.CourseDetailsVpAdapter;

import java.util.List;

import javax.inject.Inject;

import app.di.answerpage.PageComponentImpl;
import app.ui.listener3.CourseDetailsCallback;
import app.ui.listener3.CourseDetailsPageListener;
import app.ui.presenter.CourseDetailsPresenter;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import dagger.Lazy;

/**
 * 班次详情：one pager page per class of the price list. Opened from the price list with the list
 * (JSON) and the 1-based position of the tapped class, or from an ad with the version number to
 * look up in the price list.
 */
public class CourseDetailsActivity extends BaseActivityA {

    /**
     * Dagger Lazy: each helper is created only on the first get() call.
     */
    @Inject
    public Lazy<UserManager> contactProvider;
    @Inject
    public Lazy<FpPermissionManager> courseProvider;
    @Inject
    public Lazy<ACache> settingsProvider;

    /**
     * Given a fresh bean in onCreate before anything reads it; setupCourseData relies on that
     * value being non-null.
     */
    public MutableLiveData<CourseDetailsUiBean> courseDetailsLiveData = new MutableLiveData<>();

    private ActivityCoursedetailsBinding binding;
    private CourseDetailsPresenter presenter;

    public static ActivityCoursedetailsBinding getBinding(CourseDetailsActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after the base onCreate, before any injected helper can be asked
        // for.
        PageComponentImpl.builder().build().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coursedetails);
        // With a lifecycle owner set, LiveData used in the layout updates the views while the
        // screen is active.
        binding.setLifecycleOwner(this);
        courseDetailsLiveData.setValue(new CourseDetailsUiBean());
        binding.titleText.setText("班次详情");
        binding.titleLeftText.setOnClickListener(v -> finish());
        binding.viewPager.addOnPageChangeListener(new CourseDetailsPageListener(this));
        presenter = new CourseDetailsPresenter(this);

        String json = getIntent().getStringExtra(getString(R.string.intent_tag_json));
        if (json != null) {
            // CourseDetailsCallback is used only for its generic list type, which Gson needs in
            // order to build AbaseBean items.
            List<AbaseBean> items = new Gson().fromJson(json, new CourseDetailsCallback(this).getType());
            // If the position extra is missing, it defaults to 1, the first class.
            setupCourseData(getIntent().getIntExtra(getString(R.string.intent_tag_id), 1), items);
        } else {
            // From an ad: the version number is matched against the price list.
            presenter.loadCourseData(getIntent().getIntExtra(getString(R.string.intent_tag_buyVn), 0));
        }
    }

    /**
     * Shows the classes, one page each, starting at the 1-based position.
     */
    public void setupCourseData(int position, List<AbaseBean> items) {
        CourseDetailsUiBean uiBean = courseDetailsLiveData.getValue();
        uiBean.getDatas().setValue(items);
        // The position is 1-based and the pager is 0-based, so position 3 shows page index 2. The
        // position must lie between 1 and the list size, or items.get below throws.
        uiBean.getPagerNum().set(position - 1);
        binding.viewPager.setAdapter(new CourseDetailsVpAdapter(this, items));
        // The tab strip is attached after the adapter is set, so it sees every page.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(position - 1);
        binding.setCourseBean(items.get(position - 1));
    }

    /**
     * The action at the right of the bottom bar. Asked for once the price list request has ended,
     * which also ends the loading mask that request showed.
     */
    public TextView getTitleRight() {
        hideLoadingDialog();
        return binding.actionText;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is never null here, because onCreate builds it before either data path runs.
        presenter.onDestroy();
    }
}
