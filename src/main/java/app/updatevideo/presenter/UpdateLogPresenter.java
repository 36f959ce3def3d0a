/*
 * Drives the video update log screen. It takes the list, empty-image and empty-text views from
 * UpdateVideoFragment, asks UpdateVideoModel for the update list, and hands the response to
 * UpdateVideoObserver, which fills dataList and installs the adapter. The static accessors let the
 * observer and UpdateVideoItemClickListener reach this presenter's state. A row click returns that
 * row's date through requestUpdateLogByDate. dataList is shared by the presenter, the observer and
 * the adapter; it grows by addAll on each load until clearData empties it.
 */
package app.updatevideo.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.updatevideo.model.UpdateVideoModel;
import app.util.UserManager;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.entity.UpdateVideoBean;
import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity;
import com.norvetec.baodian.mvp.ui.adapter.UpdateVideoAdapter;
import com.norvetec.baodian.mvp.ui.fragment.updatefragment.UpdateVideoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述：视频课件Presenter层
 */

public class UpdateLogPresenter {
    public UpdateLogActivity activity;
    public UpdateVideoModel model;
    public RecyclerView recyclerView;//更新视频列表
    public ImageView emptyImage;//空数据图片
    public TextView emptyText;//空数据提示
    /**
     * Created empty once in the constructor; the observer appends to it, and every adapter is
     * given this same list.
     */
    public List<UpdateVideoBean.DataBean> dataList;
    public UpdateVideoAdapter adapter;

    public UpdateLogPresenter(UpdateLogActivity activity, UpdateVideoFragment fragment) {
        this.activity = activity;
        this.model = new UpdateVideoModel(this.activity);
        dataList = new ArrayList<>();
        // Views are read only once, so the fragment must already return them when this presenter
        // is built; later loads reuse these references.
        bindViews(fragment);

    }

    public static List getDataList(UpdateLogPresenter presenData) {
        return presenData.dataList;
    }

    public static RecyclerView getRecyclerView(UpdateLogPresenter presenData) {
        return presenData.recyclerView;
    }

    public static ImageView getEmptyImage(UpdateLogPresenter presenData) {
        return presenData.emptyImage;
    }

    public static TextView getEmptyText(UpdateLogPresenter presenData) {
        return presenData.emptyText;
    }

    public static UpdateLogActivity getActivity(UpdateLogPresenter presenData) {
        return presenData.activity;
    }

    public static UpdateVideoAdapter getAdapter(UpdateLogPresenter presenData) {
        return presenData.adapter;
    }

    /**
     * Returns the adapter it stores, so a caller can use the result directly.
     */
    public static UpdateVideoAdapter setAdapter(UpdateLogPresenter presenData, UpdateVideoAdapter setAdapter) {
        presenData.adapter = setAdapter;
        return setAdapter;
    }

    //获取课件列表
    public void loadUpdateVideos() {
        // The loading indicator stays up until UpdateVideoObserver calls dismissLoading, on
        // success or on error.
        activity.showLoading2();
        Map<String, Object> params = new HashMap<>();
        // Any non-empty fp permission counts as VIP and is sent as 1; a null or empty value sends
        // 0.
        boolean isVip = StringUtils.isEmpty(UserManager.getInstance().getFpPermission()) ? false : true;
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("vip", isVip ? 1 : 0);
        params.put("client", "android_ys");
        // The observer appends results to dataList, so rows from an earlier load remain unless
        // clearData was called.
        model.fetchVideoLogs(params).subscribe(new UpdateVideoObserver(this));
    }

    //按日期更新阅读红点
    public static void requestUpdateLogByDate(UpdateLogPresenter presenData, String date) {
        presenData.requestUpdateLog(date);
    }

    private void bindViews(UpdateVideoFragment updateVideoFragment) {
        recyclerView = updateVideoFragment.getVideoList();
        emptyImage = updateVideoFragment.getEmptyImage();
        emptyText = updateVideoFragment.getEmptyText();
    }


    //按日期更新阅读红点
    private void requestUpdateLog(String date) {
        Map<String, Object> params = new HashMap<>();
        params.put("appID", UserManager.getInstance().getAppID());
        params.put("guid", UserManager.getInstance().getGuid());
        params.put("UpdateDate", date);
        params.put("client", "android_ys");
        // Sends the given update date with the app ID, guid and client tag; unlike the list
        // request, it carries no vip flag.
        model.updateRedDot(params).subscribe(new UpdateLogObserver(this));
    }

    public void clearData() {
        dataList.clear();
    }
}
