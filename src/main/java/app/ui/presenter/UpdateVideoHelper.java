/*
 * Backs the update-video second screen. The constructor reads an update name from the starting
 * intent and, if one is present, asks the model for the video logs of that update.
 * UpdateVideoObserver handles the reply. The static accessors let other classes in the package
 * read and fill dataList, videoItems and the adapter. buildItems then converts dataList into
 * videoItems, so dataList must be filled before it is called.
 */
package app.ui.presenter;

import android.content.Intent;

import app.updatevideo.model.UpdateVideoModel;
import app.util.UserManager;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.UpdateVideoSeckendBean;
import com.norvetec.baodian.entity.VideoListItemBean;
import com.norvetec.baodian.mvp.ui.activity.UpdateVideoSenkendActivity;
import com.norvetec.baodian.mvp.ui.adapter.UpdateVideoSeckendAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpdateVideoHelper {
  public UpdateVideoSenkendActivity activity;
  public List<UpdateVideoSeckendBean.DataBean> dataList;
  public ArrayList<VideoListItemBean> videoItems;
  public UpdateVideoSeckendAdapter adapter;
  public UpdateVideoModel model;

  public UpdateVideoHelper(UpdateVideoSenkendActivity activity) {
    this.activity = activity;
    model = new UpdateVideoModel(this.activity);
    Intent intent = this.activity.getIntent();

    dataList = new ArrayList<>();
    videoItems = new ArrayList<>();
    // The extra key is the decimal text of the resource id number, not the string resource's text,
    // so the sender must build the key the same way.
    String updateName = intent.getStringExtra(String.valueOf(R.string.intent_tag_name));
    // StringUtils.isEmpty is true for both null and "", so without a name no request is made and
    // both lists stay empty.
    if (!StringUtils.isEmpty(updateName)) {
      loadUpdates(updateName);
    }
  }

  public static List getDataList(UpdateVideoHelper helper) {
    return helper.dataList;
  }

  public static void buildItems(UpdateVideoHelper helper) {
    helper.buildVideoItems();
  }

  public static UpdateVideoSenkendActivity getActivity(UpdateVideoHelper helper) {
    return helper.activity;
  }

  public static UpdateVideoSeckendAdapter getAdapter(UpdateVideoHelper helper) {
    return helper.adapter;
  }

  public static ArrayList getVideoItems(UpdateVideoHelper helper) {
    return helper.videoItems;
  }

  /**
   * Returns the adapter it stores so the caller can use it in the same expression.
   */
  public static UpdateVideoSeckendAdapter setAdapter(UpdateVideoHelper helper, UpdateVideoSeckendAdapter adapter) {
    helper.adapter = adapter;
    return adapter;
  }

  private void loadUpdates(String updateName) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("appID", UserManager.getInstance().getAppID());
    params.put("guid", UserManager.getInstance().getGuid());
    params.put("UpdateDate", updateName);
    params.put("client", "android_ys");
    // No schedulers are set here, so the threading is whatever fetchVideoLogNames returns.
    model
      .fetchVideoLogNames(params)
      .subscribe(new UpdateVideoObserver(this));
  }

  private void buildVideoItems() {
        /*
          将 dataList 转换成 videoItems 同时转换成
          可以让 databinding 使用的类型
         */
    for (int i = 0; i < dataList.size(); i++) {
      UpdateVideoSeckendBean.DataBean temp = dataList.get(i);
      VideoListItemBean videoItemBean = new VideoListItemBean();
      videoItemBean.getItemName().set(temp.getSummary());
      videoItemBean.setVideoCode(temp.getVideoCode());
      videoItemBean.setId(temp.getKnowledgeID());
      videoItemBean.setBookID(temp.getBookID());
      videoItemBean.setKnowledgeTxt(temp.getKnowledgeText());
      videoItemBean.setEasyData();
      // Only the last item gets a transparent line colour. With 3 entries, that is the item at i =
      // 2.
      if ((i + 1) == dataList.size()) {
        videoItemBean.setShowLineColor(R.color.transparent);
      }
      videoItems.add(videoItemBean);
    }
  }

}
