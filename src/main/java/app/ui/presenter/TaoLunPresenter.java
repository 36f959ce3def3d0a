/*
 * Shows a paged discussion list in a RecyclerView and manages its edit mode. The constructor wires
 * a MyTaoLunAdapter over dataList, requests page 0 and then attaches click listeners, each of
 * which receives this presenter. Pages are fetched five at a time and delivered to
 * TaoLunPageObserver along with their page number. The static getters let those helpers reach the
 * list, adapter, model and activity.
 */
package app.ui.presenter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvetec.baodian.entity.TaoLunBean;
import com.norvetec.baodian.mvp.ui.activity.TaoLunActivity;
import com.norvetec.baodian.mvp.ui.adapter.MyTaoLunAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaoLunPresenter extends BasePresenter2 {

    /**
     * Fully qualified because this class has the same simple name as the model type.
     */
    public app.presenter.TaoLunPresenter model;
    public TaoLunActivity taoLunActivity;
    public List<TaoLunBean.DataBean.ListBean> dataList;
    public MyTaoLunAdapter adapter;
    public List<TaoLunBean.DataBean.ListBean> filteredList;

    public TaoLunPresenter(TaoLunActivity activity) {
        super(activity);
        taoLunActivity = activity;
        model = new app.presenter.TaoLunPresenter(taoLunActivity);

        dataList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(taoLunActivity);
        // The adapter holds dataList itself, so changes to the list appear after
        // notifyDataSetChanged.
        adapter = new MyTaoLunAdapter(taoLunActivity, dataList);
        taoLunActivity.myVideoList.setLayoutManager(layoutManager);
        taoLunActivity.myVideoList.setAdapter(adapter);

        loadPage(0);
        // Listeners are bound after the adapter exists, because bindListeners calls
        // adapter.setListener.
        bindListeners();
        taoLunActivity.setTitleVisibility(View.GONE);
    }

    public static TaoLunActivity getActivity(TaoLunPresenter taoLunPresenter) {
        return taoLunPresenter.taoLunActivity;
    }

    public void loadPage(int page) {
        // Only the first page shows the loading state; later pages load without it.
        if (page == 0) {
            taoLunActivity.showLoading2();
        }
        Log.e("SKJFSHKFGSFS", page + "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("guid", model.getGuid());
        map.put("appID", model.getAppId());
        map.put("curPage", page);
        map.put("eachPageNum", 5);
        map.put("client", "Android原生");


        model.getTaoLunList(map).subscribe(new TaoLunPageObserver(this, page));
    }

    public void exitEditMode() {
        taoLunActivity.quanda.setVisibility(View.GONE);
        taoLunActivity.setQuanXuan.setText("编辑");
        taoLunActivity.isAllChecked.setText("全选");
        for (int i = 0; i < dataList.size(); i++) {

            // An unread item with image type 1 becomes read; after that, every item's check image
            // is hidden and its type is reset to 0.
            if (dataList.get(i).getImageType() == 1) {

                if (dataList.get(i).getIsRead() == 0) {
                    dataList.get(i).setIsRead(1);
                }

            }
            dataList.get(i).setImageIsVisibit(false);
            dataList.get(i).setImageType(0);
        }
        adapter.notifyDataSetChanged();
    }

    public void bindListeners() {
        if (dataList != null) {
            taoLunActivity.setQuanXuan.setOnClickListener(new EditToggleClickListener(this));
            taoLunActivity.isAllChecked.setOnClickListener(new SelectAllListener(this));
            taoLunActivity.yidu.setOnClickListener(new MarkReadClickListener(this));

            adapter.setListener(new TaoLunItemClickListener(this));
        }
        taoLunActivity.taolunBack.setOnClickListener(new FinishClickListener3(this));
    }

    public static app.presenter.TaoLunPresenter getModel(TaoLunPresenter taoLunPresenter) {
        return taoLunPresenter.model;

    }

    public static List<TaoLunBean.DataBean.ListBean> getFilteredList(TaoLunPresenter taoLunPresenter) {
        return taoLunPresenter.filteredList;
    }

    public static List<TaoLunBean.DataBean.ListBean> getDataList(TaoLunPresenter taoLunPresenter) {
        return taoLunPresenter.dataList;
    }

    public static MyTaoLunAdapter getAdapter(TaoLunPresenter taoLunPresenter) {
        return taoLunPresenter.adapter;
    }

    /**
     * Stores the list as filteredList and returns the same reference; filteredList stays null
     * until this is called.
     */
    public static List setFilteredList(TaoLunPresenter taoLunPresenter, List<TaoLunBean.DataBean.ListBean> collect) {
        taoLunPresenter.filteredList = collect;
        return collect;
    }
}
