/*
 * Builds the course payment detail screen as one RecyclerView stacked from six vlayout
 * sub-adapters: banner, text, tab, image, title and trial details. setupView installs a
 * VirtualLayoutManager and a view pool once, then creates the sub-adapters, wraps them in a
 * DelegateAdapter and finally attaches the click listener to the trial-details adapter. That last
 * step needs the adapters to exist first. The static getters expose the activity, the
 * app.presenter page helper and the disposable container to other classes.
 */
package app.ui.presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemViewCallback;
import app.ui.listener.OnItemClickListener2;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CourseDetailsPayBean;
import com.norvetec.baodian.mvp.ui.activity.CoursePayDetailsActivity;
import com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter.CourseImageAdapter;
import com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter.CoursePayBannerAdapter;
import com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter.CoursePayTxtAdapter;
import com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter.CourseTabAdapter;
import com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter.CourseTitleAdapter;
import com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter.CourseTryDetailsAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedList;
import java.util.List;

public class CoursePayPresenter {
    public CoursePayDetailsActivity activity;
    public DelegateAdapter delegateAdapter;
    public VirtualLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public OnItemClickListener2 clickListener;

    public CoursePayBannerAdapter bannerAdapter;
    public CoursePayTxtAdapter txtAdapter;
    public CourseTabAdapter tabAdapter;
    public CourseTitleAdapter titleAdapter;
    public CourseImageAdapter imageAdapter;

    public CourseTryDetailsAdapter tryDetailsAdapter;

    /**
     * This is a different class with the same simple name, from app.presenter; it is built with
     * the same activity.
     */
    public app.presenter.CoursePayPresenter pageHelper;
    /**
     * Like clickListener, this field is read only when the adapters are first created. The banner
     * adapter takes both, and the text adapter takes clickListener. Nothing in this class assigns
     * either field, so each must be set before setupView for the adapters to receive it.
     */
    public ItemViewCallback courseHelper;

    /**
     * clearDisposables disposes the current members, but the container stays usable for new ones.
     */
    public CompositeDisposable disposables;

    public CoursePayPresenter(CoursePayDetailsActivity activity) {
        this.activity = activity;
        // The RecyclerView is captured once here, while scrollToSubjectPosition re-reads it from
        // the activity.
        this.recyclerView = activity.getRecycleList();
        pageHelper = new app.presenter.CoursePayPresenter(activity);
        disposables = new CompositeDisposable();
    }

    public static CoursePayDetailsActivity getActivity(CoursePayPresenter presenter) {
        return presenter.activity;
    }

    public static app.presenter.CoursePayPresenter getPageHelper(CoursePayPresenter presenter) {
        return presenter.pageHelper;
    }

    public static CompositeDisposable getDisposables(CoursePayPresenter presenter) {
        return presenter.disposables;
    }

    //设置每个adapter
    private void initAdapters() {
        bannerAdapter = createBannerAdapter();

        txtAdapter = createTxtAdapter();

        tabAdapter = createTabAdapter();

        imageAdapter = createImageAdapter();

        titleAdapter = createTitleAdapter();

        tryDetailsAdapter = createTryDetailsAdapter();

    }

    private CoursePayBannerAdapter createBannerAdapter() {
        CoursePayBannerAdapter adapter = bannerAdapter;
        if (adapter == null) {
            //用于标识每个adapter类型
            int viewType = 1;
            LinearLayoutHelper helper = new LinearLayoutHelper();
            adapter = new CoursePayBannerAdapter(helper, activity, viewType, clickListener, courseHelper);
        }
        return adapter;
    }

    private CourseTryDetailsAdapter createTryDetailsAdapter() {
        CourseTryDetailsAdapter adapter = tryDetailsAdapter;
        if (adapter == null) {
            LinearLayoutHelper helper = new LinearLayoutHelper();
            // The trial items are read from the CourseDetailsPayBean singleton at first creation,
            // so its data bean has to be non-null before setupView runs.
            adapter = new CourseTryDetailsAdapter(helper, CourseDetailsPayBean.getInstance().getDataBean().getItemBeans());
        }
        return adapter;
    }

    private CourseImageAdapter createImageAdapter() {
        CourseImageAdapter adapter = imageAdapter;
        if (adapter == null) {
            int viewType = 1;
            LinearLayoutHelper helper = new LinearLayoutHelper();
            adapter = new CourseImageAdapter(helper, activity, viewType);
        }
        return adapter;
    }

    private CoursePayTxtAdapter createTxtAdapter() {
        CoursePayTxtAdapter adapter = txtAdapter;
        if (adapter == null) {
            int viewType = 1;
            LinearLayoutHelper helper = new LinearLayoutHelper();
            adapter = new CoursePayTxtAdapter(helper, activity, clickListener, viewType);
        }
        return adapter;
    }

    private CourseTabAdapter createTabAdapter() {
        CourseTabAdapter adapter = tabAdapter;
        if (adapter == null) {
            int viewType = 1;
            LinearLayoutHelper helper = new LinearLayoutHelper();
            adapter = new CourseTabAdapter(helper, viewType);
        }
        return adapter;
    }

    private CourseTitleAdapter createTitleAdapter() {
        CourseTitleAdapter adapter = titleAdapter;
        if (adapter == null) {
            int viewType = 1;
            LinearLayoutHelper helper = new LinearLayoutHelper();
            adapter = new CourseTitleAdapter(helper, viewType);
        }
        return adapter;
    }

    /**
     * The order in which adapters are added fixes the top-to-bottom order of the sections.
     * Positions in the combined adapter count items across all sections in this order.
     */
    private void setupAdapters() {
        //添加每个adapter布局
        initAdapters();
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(bannerAdapter);
        adapters.add(txtAdapter);
        adapters.add(tabAdapter);
        adapters.add(imageAdapter);
        adapters.add(titleAdapter);
        adapters.add(tryDetailsAdapter);
        // A new DelegateAdapter is made on every call and bound to the manager from setupView;
        // before setupView, that manager is null.
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * 初始化界面
     */
    public void setupView() {
        // The manager and pool are installed only on the first call, so later calls only rebuild
        // the adapter chain.
        if (layoutManager == null) {
            layoutManager = new VirtualLayoutManager(activity);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            recyclerView.setRecycledViewPool(viewPool);
            // Only view type 0 is capped here, at 10 recycled views; other types keep the pool's
            // default limit.
            viewPool.setMaxRecycledViews(0, 10);
        }
        setupAdapters();
        // This must run after setupAdapters, because it dereferences tryDetailsAdapter, which is
        // null until initAdapters runs.
        loadTryDetails();
    }

    //滚动到第4个位置
    public void scrollToSubjectPosition() {
        // The cast needs the list's manager to be a LinearLayoutManager or a subclass. If
        // setupView has not yet set one, manager is null and the scroll call throws.
        LinearLayoutManager manager = (LinearLayoutManager) activity.getRecycleList().getLayoutManager();
        // Puts overall item 4, the fifth item in the combined adapter, at the top edge with zero
        // offset.
        manager.scrollToPositionWithOffset(4, 0);
        manager.setStackFromEnd(false);
    }

    /**
     * 清空rxjava
     */
    public void clearDisposables() {
        disposables.clear();
    }

    /**
     * 课程试学监听
     */
    public void loadTryDetails() {
        tryDetailsAdapter.setListener(new CourseItemClickListener(this));
    }

    /**
     * A null or empty appCName gives the fixed first message. Otherwise the name is placed between
     * the second and third strings, so a name N yields two + N + three.
     */
    private String getToastMessage(String appCName) {
        String toast;
        if (TextUtils.isEmpty(appCName)) {
            toast = activity.getResources().getString(R.string.course_dlg_toast_one);
        } else {
            toast = activity.getResources().getString(R.string.course_dlg_toast_two) + appCName +
                    activity.getResources().getString(R.string.course_dlg_toast_three);
        }
        return toast;
    }
}
