/*
 * Loads the sorted plan list off the main thread, then builds one DelegateAdapter on a
 * VirtualLayoutManager that stacks an "up" adapter above a "down" adapter. loadPlans subscribes
 * with SortPlanConsumer and ChapterErrorConsumer, which reach back through the static showPlanList
 * and getActivity helpers. A flat items list mirrors the up entries followed by the down entries,
 * and onItemClick indexes it to choose the next screen from the plan status. clearSubscriptions
 * disposes any pending load.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.OnItemClickListener2;
import app.presenter.PlanListPresenter;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.norvetec.baodian.entity.DrowUpPlanBean;
import com.norvetec.baodian.entity.SortPlanListBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.adapter.DrowDownPlanAdapter;
import com.norvetec.baodian.mvp.ui.adapter.DrowUpPlanAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DrowUpPlanPresenter implements OnItemClickListener2 {

    /**
     * Holds every load subscription so clearSubscriptions can dispose them together.
     */
    public CompositeDisposable disposables;
    public VirtualLayoutManager layoutManager;
    public DrowUpPlanActivity activity;
    public PlanListPresenter planRepo;
    public DelegateAdapter delegateAdapter;
    /**
     * Up entries first, then down entries, the same order in which the two adapters are stacked;
     * onItemClick indexes it with the position it receives.
     */
    public List<DrowUpPlanBean.ResultBean> items;
    public DrowDownPlanAdapter downAdapter;
    public DrowUpPlanAdapter upAdapter;

    /**
     * The layout manager is installed here, so activity.recyclerView must already be bound when
     * this presenter is created.
     */
    public DrowUpPlanPresenter(DrowUpPlanActivity activity) {
        this.activity = activity;
        disposables = new CompositeDisposable();
        planRepo = new PlanListPresenter(activity);
        initLayoutManager();
    }

    public static DrowUpPlanActivity getActivity(DrowUpPlanPresenter drowUpPlanPresenter) {
        return drowUpPlanPresenter.activity;
    }

    /**
     * Rebuilds items and both adapters on every call, so a repeat load replaces the list rather
     * than appending to it. A null bean still installs an empty DelegateAdapter, which clears the
     * list on screen.
     */
    private void bindPlanList(SortPlanListBean sortPlanListBean) {
        activity.hideLoading();
        List<DelegateAdapter.Adapter> delegateAdapters = new LinkedList<>();
        items = new ArrayList<>();
        if (sortPlanListBean != null) {
            //初始化 Adapter
            createAdapters(sortPlanListBean);
            List<DrowUpPlanBean.ResultBean> upListBeans = sortPlanListBean.getUpList();
            List<DrowUpPlanBean.ResultBean> downList = sortPlanListBean.getDownList();
            if (upListBeans != null) {
                items.addAll(upListBeans);
            }
            if (downList != null) {
                items.addAll(downList);
            }
            // createAdapters must have run first, because getPlanList sets listeners on the
            // upAdapter and downAdapter fields that it creates.
            getPlanList(delegateAdapters, upListBeans, downList);
        }

        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(delegateAdapters);
        activity.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * The null check keeps the first manager across repeated calls. The shared RecycledViewPool
     * lets both adapters reuse row views, and only view type 0 is capped, at 10 cached views.
     */
    public void initLayoutManager() {
        if (layoutManager == null) {
            layoutManager = new VirtualLayoutManager(activity);
            activity.recyclerView.setLayoutManager(layoutManager);
            //设置多个布局共用缓存池
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            activity.recyclerView.setRecycledViewPool(viewPool);
            viewPool.setMaxRecycledViews(0, 10);
        }
    }

    public static void showPlanList(DrowUpPlanPresenter drowUpPlanPresenter, SortPlanListBean sortPlanListBean) {
        drowUpPlanPresenter.bindPlanList(sortPlanListBean);
    }

    /*
     * 把作战计划列表内容显示出来
     */
    private void getPlanList(List<DelegateAdapter.Adapter> adapters,
                             List<DrowUpPlanBean.ResultBean> upListBeans,
                             List<DrowUpPlanBean.ResultBean> downList) {
        // A null or empty half contributes no adapter; for example, an empty up list leaves only
        // the down adapter in the stack.
        if (upListBeans!=null && upListBeans.size() > 0) {
            upAdapter.setListener(this);
            adapters.add(upAdapter);//显示列表
        }

        if (downList!=null && downList.size() > 0) {
            adapters.add(downAdapter);//显示作战计划列表
            downAdapter.setListener(this);
        }
    }

    /**
     * The fetch runs on the io scheduler and the result is delivered on the main thread, which
     * bindPlanList needs because it touches views.
     */
    public void loadPlans() {
        activity.showLoading2();
            Disposable disposable = planRepo.loadPlanList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SortPlanConsumer(this), new ChapterErrorConsumer(this));
            disposables.add(disposable);
    }

    /*
     *初始化 Adapter
     */
    private void createAdapters(SortPlanListBean sortPlanListBean) {
        LinearLayoutHelper adapterLayoutHelper = new LinearLayoutHelper();
        upAdapter = new DrowUpPlanAdapter(activity, adapterLayoutHelper, sortPlanListBean.getUpList());
        // The down adapter receives the whole bean, whereas the up adapter gets only getUpList.
        downAdapter = new DrowDownPlanAdapter(activity, new LinearLayoutHelper(), sortPlanListBean);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Status above 3 opens StudyPlanActivity, exactly 3 opens SetStudyPlanTimeActivity, and
        // anything lower opens AnswerPageActivity in plan mode. For example, status 5 goes to the
        // study plan and status 2 to the answer page.
        DrowUpPlanBean.ResultBean item = items.get(position);
        int status = item.getPlanStatus();
        if (status > 3) {
            Intent intent = new Intent(activity, StudyPlanActivity.class);
            intent.putExtra("bookID", item.getBookID());
            intent.putExtra("bookName", item.getBookName());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent();
            if (status == 3) {
                intent.setClass(activity, SetStudyPlanTimeActivity.class);
                intent.putExtra("bookID", item.getBookID());
                intent.putExtra("bookName", item.getBookName());
                // planType is 1 when getJustspring returns -1, and 0 for any other value.
                if (item.getJustspring() == -1) {
                    intent.putExtra("planType", 1);
                } else {
                    intent.putExtra("planType", 0);
                }
            } else {
                intent.setClass(activity, AnswerPageActivity.class);
                intent.putExtra("Avtivity", "PLAN");
                intent.putExtra("TitleName", item.getBookName());
                intent.putExtra("bookID", item.getBookID());
                intent.putExtra("bookName", item.getBookName());
                if (item.getJustspring() == -1) {
                    intent.putExtra("planType", 1);
                } else {
                    intent.putExtra("planType", 0);
                }
                intent.putExtra("tags", 2);
            }
            activity.startActivity(intent);
        }
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so loadPlans can
     * be called again afterwards.
     */
    public void clearSubscriptions() {
        disposables.clear();
    }
}
